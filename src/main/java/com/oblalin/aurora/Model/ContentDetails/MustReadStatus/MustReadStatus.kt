package com.oblalin.aurora.Model.ContentDetails.MustReadStatus

/**
 * Reply to marking content as read. The caller ignores its content, so no field is read from it.
 */
class MustReadStatus
