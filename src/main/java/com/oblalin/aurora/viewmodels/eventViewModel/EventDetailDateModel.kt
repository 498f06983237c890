/*
 * Holds one event entry's date strings, raw converted dates and two position indexes as mutable
 * fields, plus two accessors renamed for Java callers.
 */
package com.oblalin.aurora.viewmodels.eventViewModel

data class EventDetailDateModel(
    var aheadBehindString: String,
    var adapterInAdapterPosition : Int,
    var position : Int,
    var startDate : String,
    var endDate   : String,
    var monthDate : String,
    var monthName : String,
    var startDateConvertedRaw : String,
    var endDateConvertedRaw   : String
) {
    // startDate and monthDate under the Java-style names MustReadAdapter calls.
    @JvmName("startDateText") fun getStartDate() = startDate
    @JvmName("monthDateText") fun getMonthDate() = monthDate
}
