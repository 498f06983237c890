/*
 * Wraps a required status string around an optional HelpResult.
 */
package com.oblalin.aurora.help.model

data class HelpResultModel(val status: String, val result: HelpResult?)
