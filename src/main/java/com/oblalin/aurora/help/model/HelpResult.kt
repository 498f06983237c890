package com.oblalin.aurora.help.model

/**
 * Pairs an optional status string with an optional message.
 */
data class HelpResult(val status: String?, val message: String?)
