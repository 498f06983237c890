package com.oblalin.aurora.Model.ContentDetails.ContentDetail.RSVP_Pac

/**
 * Reply to an RSVP choice. The caller ignores its content, so no field is read from it.
 */
class RSVP_R
