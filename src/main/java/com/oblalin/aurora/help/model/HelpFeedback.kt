/*
 * Holds one feedback entry's position, description and two optional codes.
 */
package com.oblalin.aurora.help.model

data class HelpFeedback(val position: Int =0, val feedbackDescriptionValue:String?, val feedbackHowCanWeHelp:Int?,
                        val feedbackEmailProductResearchValue:Int?)
