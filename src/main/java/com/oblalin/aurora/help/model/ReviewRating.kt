package com.oblalin.aurora.help.model

/**
 * Tracks install date, shown count, last-shown date and already-rated value.
 */
data class ReviewRating(val position: Int =0, val appInstallDate:String?, val shownCount:Int=0,
                        val LastShownDate:String?, val alreadyRated:Int=0)
