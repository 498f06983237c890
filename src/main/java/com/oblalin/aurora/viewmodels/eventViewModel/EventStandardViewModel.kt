/*
 * Turns event start and end timestamps, given as text in the pattern
 * yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ, into display strings and posts them through LiveData to listing,
 * feed, timeline and group screens. Each public getEvent entry point stores the caller's Context,
 * then getDateAndTime copies the event and user zone details into fields that getTragetTime,
 * isToday, isTomorrow and the time formatter read, so those helpers depend on an earlier call
 * having set that state. The result is an EventDetailDateModel whose position fields the entry
 * point fills in before posting it to its own LiveData. A batch method does the same for a whole
 * list, writing each start time back into its item. getEventTimeZoneOffsetDifference words the gap
 * between the last event zone and the user's zone.
 */
package com.oblalin.aurora.viewmodels.eventViewModel

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventListResult
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formatting settings live in shared fields rather than parameters, and every entry point
 * overwrites them, so a result depends on the fields set by that same call.
 */
class EventStandardViewModel : ViewModel() {

    /**
     * getEventListingDate and getEventScreenListingDate both post to dateListing, so an observer
     * can tell their results apart only by the position fields.
     */
    var dateListing: MutableLiveData<EventDetailDateModel> = MutableLiveData()
    var dateCarousal: MutableLiveData<EventDetailDateModel> = MutableLiveData()
    var dateDetail: MutableLiveData<EventDetailDateModel> = MutableLiveData()
    var dateFeedListingTimeline: MutableLiveData<EventDetailDateModel> = MutableLiveData()
    var dateFeedListingLink: MutableLiveData<EventDetailDateModel> = MutableLiveData()
    var dateGroupTimeLine: MutableLiveData<EventDetailDateModel> = MutableLiveData()
    /**
     * The batch getEventListingDate posts the same list it received here, after rewriting each
     * item's groupDate.
     */
    var dateEventList: MutableLiveData<ArrayList<EventListResult>> = MutableLiveData()
    /**
     * Only the entry points that take a Context set this. getDateAndTime,
     * dateFormat3_eventListing_atTime and getEventTimeZoneOffsetDifference can read it, and
     * reading it before any entry point has run throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Parses incoming timestamps. getDateAndTime, isToday, isTomorrow and each batch item rebuild
     * it, and getTragetTime needs it to be initialized.
     */
    private lateinit var dateFormatter: SimpleDateFormat
    private var eventTimeZoneISO: String = ""
    /**
     * The offsets are in milliseconds. getEventTimeZoneOffsetDifference divides their difference
     * by 1000 to get seconds, and the rawOffset assignments take milliseconds.
     */
    private var userTimeZoneOffset: Long = 0
    private var userTimeZoneISO: String = ""
    private var eventTimeZoneOffset: Long = 0
    private lateinit var locale: Locale
    private var isAllDay: Boolean = false
    /**
     * Set when the two offsets are equal, so two zones with the same offset count as the same even
     * if their IDs differ.
     */
    private var isSameTimeZone: Boolean = false
    /**
     * After getDateAndTime this holds the formatted start day. isToday and isTomorrow overwrite it
     * with Date.toString() along the way, so getDateAndTime sets it again at the end of each
     * branch.
     */
    var startDateMonth = ""
    private var isListing_Detail = false

    /**
     * The offset in the text fixes the parsed instant, and targetFormat only chooses the zone the
     * result is shown in. All-day events in another zone use eventTimeZoneISO; every other case
     * uses userTimeZoneISO. TimeZone.getTimeZone returns GMT for an ID it does not recognise.
     * targetFormat is changed in place.
     */
    private fun getTragetTime(date: String, targetFormat: SimpleDateFormat): String {

        var formattedDate = ""

        // All-day events in another time zone are shown in the event's own time zone
        if (isAllDay && !isSameTimeZone) {

            val dateValue = dateFormatter.parse(date)
            targetFormat.timeZone = TimeZone.getTimeZone(eventTimeZoneISO)
            return targetFormat.format(dateValue!!)

        } else {

            // When targetFormat is dateFormatter itself, as in isToday, isTomorrow and the batch
            // method, this line changes the parser's zone too. The offset in the input text still
            // decides the parsed instant.
            targetFormat.timeZone = TimeZone.getTimeZone(userTimeZoneISO)
            val newDate = dateFormatter.parse(date)
            formattedDate = targetFormat.format(Date(newDate.time))
            return formattedDate

        }


    }

    /**
     * Compares calendar days, not instants. Both ends are rendered as dd MMM yyyy in the zone
     * getTragetTime picks, so an end later on the same day counts as the same date.
     */
    private fun isDateNotSame(firstDate: String, secondDate: String): Boolean {

        val firstDateNew = getTragetTime(firstDate, SimpleDateFormat("dd MMM yyyy"))
        val secondDateNew = getTragetTime(secondDate, SimpleDateFormat("dd MMM yyyy"))
        return firstDateNew != secondDateNew

    }


    /**
     * Shows weekday, month, two-digit day and year in the default locale, since no locale is
     * passed.
     */
    fun dateFormat1_eventDetail(date: String): String {

        return getTragetTime(date, SimpleDateFormat("EEE, MMM dd, yyyy"))

    }

    /**
     * Has no year and uses the default locale. It serves for all-day starts and for startDateMonth
     * in the all-day branches.
     */
    fun dateFormat1_eventListing(date: String): String {

        return getTragetTime(date, SimpleDateFormat("EEE, MMM dd"))

    }

    /**
     * The leading space and hyphen are not pattern letters, so SimpleDateFormat copies them as
     * they are, and the result can be appended straight after a start date.
     */
    fun dateFormat2_eventListing(date: String): String {

        return getTragetTime(date, SimpleDateFormat(" - MMM dd"))

    }

    /**
     * Like dateFormat1_eventListing, but with a one-digit day where possible and the locale from
     * the last getDateAndTime call. That call must have run first, because locale is lateinit.
     */
    fun dateFormat3_eventListing(dateValue: String): String {

        return getTragetTime(dateValue, SimpleDateFormat("EEE, MMM d",locale))

    }

    /**
     * Returns a leading space, the localized "at" string and the time, so callers append it
     * directly after a date or the "today" string.
     */
    fun dateFormat3_eventListing_atTime(dateValue: String): String {

        val dateFormatter = SimpleDateFormat("h:mm a",locale)
        // This symbol set comes from the default locale and replaces the formatter's own. Only the
        // am/pm strings matter for h:mm a, and those are swapped for the app's resources.
        val symbols = DateFormatSymbols(Locale.getDefault())
        symbols.amPmStrings = arrayOf(context.getString(R.string.am),context.getString(R.string.pm))
        dateFormatter.dateFormatSymbols = symbols
        // The local formatter shadows the field, so this.dateFormatter is the ISO parser and the
        // local one only formats.
        val date = this.dateFormatter.parse(dateValue)
        val newDate = Date(date?.time!!)
        // Uses the user's configured zone, the same zone getTragetTime uses for the date part,
        // so daylight saving follows that zone's rules. Without a configured zone the device zone
        // is patched to the user's offset in milliseconds, as before.
        val timeZone = if (MyUtility.isValidString(userTimeZoneISO)) TimeZone.getTimeZone(userTimeZoneISO)
            else TimeZone.getDefault().also { it.rawOffset = userTimeZoneOffset.toInt() }
        dateFormatter.timeZone= timeZone
        return " ${context.getString(R.string.common_at)} ${dateFormatter.format(newDate)}"

    }

    /**
     * Formats in the device's default zone with its raw offset replaced by the userTimeZoneOffset
     * stored by the last call.
     */
    fun formatDateToString(date: Date,targetFormat: SimpleDateFormat): String {
        val timeZone = TimeZone.getDefault()
        // Converting from Long to Int keeps the value, because millisecond offsets within a day
        // fit in an Int.
        timeZone.rawOffset = userTimeZoneOffset.toInt()
        targetFormat.timeZone= timeZone
        return targetFormat.format(date)

    }

    /*Builds the display text of an event's date depending on all-day and time zone*/

    fun getDateAndTime(
        eventTimeZoneISOvalue: String,
        isListingDetail: Boolean,
        index: Int,
        eventTimeZoneName: String,
        eventTimeZoneOffset: Long,
        startDate: String,
        endDate: String,
        isAllDay: Boolean,
        isRange: Boolean,
        locale: Locale,
        userTimeZoneOffset: Long
    ): EventDetailDateModel {

        var newDate = ""

        // Every field below is overwritten before any formatting starts, because the helpers read
        // these fields instead of this method's parameters.
        this.userTimeZoneOffset = userTimeZoneOffset

        eventTimeZoneISO = eventTimeZoneISOvalue
        userTimeZoneISO = SharedPreferencesManager.getUserTimezoneIso()
        this.eventTimeZoneOffset = eventTimeZoneOffset
        this.locale = locale
        this.isAllDay = isAllDay
        // Offset equality picks one of the four branches below. It also decides whether
        // getTragetTime shows an all-day event in the event's zone.
        this.isSameTimeZone = eventTimeZoneOffset == userTimeZoneOffset
        // Built on each call with the caller's locale. getTragetTime, isToday and isTomorrow need
        // it before the first branch runs.
        dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ",locale)


        // Example: take a single-day, all-day event named Eastern Standard Time whose offset
        // differs from the user's. The text is weekday, month and day followed by " (EST)". For a
        // range, " - month day" goes before the abbreviation, and only when the end falls on
        // another day.
        if (isAllDay && (eventTimeZoneOffset != userTimeZoneOffset)) {

            // all day, different time zone

            newDate = dateFormat1_eventListing(startDate)

            if (isRange && isDateNotSame(startDate, endDate)) {

                newDate += dateFormat2_eventListing(endDate) + timeZoneValue(eventTimeZoneName)
            } else {
                newDate += timeZoneValue(eventTimeZoneName)
            }

            // Recomputed rather than taken from newDate, which already carries the suffixes.
            startDateMonth = dateFormat1_eventListing(startDate)

        } else if (isAllDay && (eventTimeZoneOffset == userTimeZoneOffset)) {

            // all day, same time zone

            newDate = dateFormat1_eventListing(startDate)
            // For a range, a start that is today becomes the "today" string. The end becomes " -
            // today", " - tomorrow" or " - month day". No time is shown, because the event is
            // all-day.
            if (isRange) {
                if (isToday(startDate)) {
                    newDate = context.getString(R.string.common_today)
                }

                if (isToday(endDate)) {
                    newDate += " - ${context.getString(R.string.common_today)}"
                } else if (isTomorrow(endDate)) {
                    newDate += " - ${context.getString(R.string.common_tomorrow)}"
                } else {
                    newDate += dateFormat2_eventListing(endDate)
                }
            } else if (isToday(startDate)) {
                newDate = context.getString(R.string.common_today)
            }
            // This must stay after the isToday and isTomorrow calls, which overwrite
            // startDateMonth with Date.toString().
            startDateMonth = dateFormat1_eventListing(startDate)

        } else if (!isAllDay && (eventTimeZoneOffset != userTimeZoneOffset)) {

            // at time, different time zone

            newDate = dateFormat3_eventListing(startDate)
            // Each part pairs a day with " at h:mm a", and a start that is today reads as the
            // "today" string plus the time. The end gets a time only when it is today; an end
            // tomorrow or later shows the day alone.
            if (isRange) {

                if (isToday(startDate)
                ) {
                    newDate =
                        "${context.getString(R.string.common_today)}${
                            dateFormat3_eventListing_atTime(
                                startDate
                            )
                        }"
                } else {
                    newDate += dateFormat3_eventListing_atTime(startDate)
                }

                if (isToday(endDate)
                ) {
                    newDate += " - ${context.getString(R.string.common_today)}" +
                            "${dateFormat3_eventListing_atTime(endDate)}"
                } else if (isTomorrow(endDate)) {
                    // No time is appended for an end tomorrow, unlike the today case above.
                    newDate += " - ${context.getString(R.string.common_tomorrow)}"
                } else {
                    newDate += dateFormat2_eventListing(endDate)
                }
            } else if (isToday(startDate)) {
                newDate =
                    "${context.getString(R.string.common_today)}${
                        dateFormat3_eventListing_atTime(
                            startDate
                        )
                    }"
            } else {
                newDate += dateFormat3_eventListing_atTime(startDate)
            }
            // Uses the one-digit-day, locale-aware pattern, unlike the all-day branches.
            startDateMonth = dateFormat3_eventListing(startDate)


        } else if (!isAllDay && (eventTimeZoneOffset == userTimeZoneOffset)) {

            // at time, same time zone
            newDate = dateFormat3_eventListing(startDate)
            if (isRange) {

                if (isToday(startDate)
                ) {
                    newDate =
                        "${context.getString(R.string.common_today)}${
                            dateFormat3_eventListing_atTime(
                                startDate
                            )
                        }"
                } else {
                    newDate += dateFormat3_eventListing_atTime(startDate)
                }

                if (isToday(endDate)
                ) {
                    newDate += " - ${context.getString(R.string.common_today)}" +
                            "${dateFormat3_eventListing_atTime(endDate)}"
                } else if (isTomorrow(endDate)) {
                    newDate += " - ${context.getString(R.string.common_tomorrow)}"
                } else {
                    newDate += dateFormat2_eventListing(endDate)
                }
            } else if (isToday(startDate)) {
                newDate =
                    "${context.getString(R.string.common_today)}${
                        dateFormat3_eventListing_atTime(
                            startDate
                        )
                    }"
            } else {
                newDate += dateFormat3_eventListing_atTime(startDate)
            }
            startDateMonth = dateFormat3_eventListing(startDate)


        }



        // Positional arguments: the index goes third, the display text fourth and startDateMonth
        // sixth. The rest are left empty or zero, and callers set the position fields afterwards.
        return EventDetailDateModel(
            "",
            0,
            index,
            newDate,
            "",
            startDateMonth,
            "",
            "",
            ""
        )
    }


    /* Passing data to special live data for Feed Listing*/
    fun getEventFeedListingLink(
        eventTimeZoneISO: String,
        context: Context,
        index: Int,
        eventTimeZoneName: String,
        eventTimeZoneOffset: Long,
        startDate: String,
        endDate: String,
        isAllDay: Boolean,
        isRange: Boolean,
        locale: Locale,
        userTimeZoneOffset: Long
    ) {
        // Stored first, because getDateAndTime reaches context through the today, tomorrow and
        // time helpers.
        this.context = context

        // Index 0 is passed here, and the caller's index goes into position afterwards.
        val list: EventDetailDateModel = getDateAndTime(
            eventTimeZoneISO,
            false,
            0,
            eventTimeZoneName,
            eventTimeZoneOffset,
            startDate,
            endDate,
            isAllDay,
            isRange,
            locale,
            userTimeZoneOffset
        )
        list.position = index
        // LiveData.setValue must run on the main thread, so this entry point must be called from
        // it.
        dateFeedListingLink.value = list
    }

    fun getEventFeedListingTimeLine(
        eventTimeZoneISO: String,
        context: Context,
        index: Int,
        eventTimeZoneName: String,
        eventTimeZoneOffset: Long,
        startDate: String,
        endDate: String,
        isAllDay: Boolean,
        isRange: Boolean,
        locale: Locale,
        userTimeZoneOffset: Long
    ) {
        // Same flow as getEventFeedListingLink, but the result goes to dateFeedListingTimeline.
        this.context = context

        val list: EventDetailDateModel = getDateAndTime(
            eventTimeZoneISO,
            false,
            0,
            eventTimeZoneName,
            eventTimeZoneOffset,
            startDate,
            endDate,
            isAllDay,
            isRange,
            locale,
            userTimeZoneOffset
        )
        list.position = index
        dateFeedListingTimeline.value = list
    }

    /* Passing data to special live data for Group Timeline*/
    fun getEventGroupTimeline(
        eventTimeZoneISO: String,
        context: Context,
        index: Int,
        adapterIndex: Int,
        eventTimeZoneName: String,
        eventTimeZoneOffset: Long,
        startDate: String,
        endDate: String,
        isAllDay: Boolean,
        isRange: Boolean,
        locale: Locale,
        userTimeZoneOffset: Long
    ) {
        this.context = context

        val list: EventDetailDateModel = getDateAndTime(
            eventTimeZoneISO,
            false,
            0,
            eventTimeZoneName,
            eventTimeZoneOffset,
            startDate,
            endDate,
            isAllDay,
            isRange,
            locale,
            userTimeZoneOffset
        )
        // Group rows are nested: index goes to adapterInAdapterPosition and adapterIndex to
        // position, the same mapping as in getEventScreenListingDate.
        list.adapterInAdapterPosition = index
        list.position = adapterIndex
        dateGroupTimeLine.value = list
    }

    /* Passing data to special live data for Event Listing*/

    fun getEventListingDate(
        eventTimeZoneISO: String,
        context: Context,
        index: Int,
        eventTimeZoneName: String,
        eventTimeZoneOffset: Long,
        startDate: String,
        endDate: String,
        isAllDay: Boolean,
        isRange: Boolean,
        locale: Locale,
        userTimeZoneOffset: Long
    ) {
        this.context = context
        isListing_Detail = true
        val list: EventDetailDateModel = getDateAndTime(
            eventTimeZoneISO,
            false,
            0,
            eventTimeZoneName,
            eventTimeZoneOffset,
            startDate,
            endDate,
            isAllDay,
            isRange,
            locale,
            userTimeZoneOffset
        )
        list.position = index
        dateListing.value = list
    }

    /* Passing data to special live data for Event ScreenListing*/
    fun getEventScreenListingDate(
        eventTimeZoneISO: String,
        context: Context,
        index: Int,
        adapterIndex: Int,
        eventTimeZoneName: String,
        eventTimeZoneOffset: Long,
        startDate: String,
        endDate: String,
        isAllDay: Boolean,
        isRange: Boolean,
        locale: Locale,
        userTimeZoneOffset: Long
    ) {
        this.context = context

        val list: EventDetailDateModel = getDateAndTime(
            eventTimeZoneISO,
            false,
            0,
            eventTimeZoneName,
            eventTimeZoneOffset,
            startDate,
            endDate,
            isAllDay,
            isRange,
            locale,
            userTimeZoneOffset
        )
        // Posts to dateListing like getEventListingDate, but fills in both nested positions.
        list.position = adapterIndex
        list.adapterInAdapterPosition = index
        dateListing.value = list
    }


    /**
     * Reads eventTimeZoneOffset and userTimeZoneOffset as left by the last getDateAndTime or batch
     * call, not from its arguments, so it must run after one of them.
     */
    fun getEventTimeZoneOffsetDifference(
        timeZoneName: String,
        eventTimeZoneName: String,
        isListDetail: Boolean
    ): String {

        // Stays empty when isListDetail is false or the two offsets are equal.
        var timeOffset: String = ""

        if (isListDetail) {
            // Converts milliseconds to seconds, truncating toward zero. Example: an event offset
            // of 19800000 and a user offset of 0 give 19800 seconds. That splits into 5 hours and
            // 30 minutes and selects the ahead plural-hours-with-minutes string, filled with 5 and
            // 30.
            val offsetDiffHour =
                ((eventTimeZoneOffset - userTimeZoneOffset) / (1000))


            if (offsetDiffHour > 0) {

                val offset = secondsToHoursMinutesSeconds(offsetDiffHour.toInt())
                // Whole hours: the plural string is used above one hour and the singular
                // otherwise. Leftover seconds are not shown.
                if (offset[1] == 0) {
                    if (offset[0] > 1) {
                        timeOffset = context.getString(
                            R.string.event_timezone_ahead_hour_only_plural,
                            eventTimeZoneName, "${offset[0]}"
                        )
                    } else {
                        timeOffset = context.getString(
                            R.string.event_timezone_ahead_hour_only_singular,
                            eventTimeZoneName,
                            "${offset[0]}"
                        )
                    }
                } else {
                    // Under an hour, only the minutes string is used, and it has no singular form.
                    if (offset[0] == 0) {
                        timeOffset = context.getString(
                            R.string.event_timezone_ahead_minute_only_plural,
                            eventTimeZoneName, "${offset[1]}"
                        )
                    } else {
                        if (offset[0] > 1) {
                            timeOffset = context.getString(
                                R.string.event_timezone_ahead_hour_only_plural_minutes,
                                eventTimeZoneName,
                                "${offset[0]}",
                                "${offset[1]}"
                            )
                        } else {
                            timeOffset = context.getString(
                                R.string.event_timezone_ahead_hour_only_singular_minutes,
                                eventTimeZoneName,
                                "${offset[0]}",
                                "${offset[1]}"
                            )
                        }
                    }
                }
            } else if (offsetDiffHour < 0) {

                // The difference is negated so the same splitting works, and the "behind" strings
                // are used. Example: a difference of -3600000 gives 3600 seconds, which is 1 hour
                // and 0 minutes and selects the singular behind-hour string.
                val offset = secondsToHoursMinutesSeconds(-(offsetDiffHour).toInt())
                if (offset[1] == 0) {
                    if (offset[0] > 1) {
                        timeOffset = context.getString(
                            R.string.event_timezone_behind_hour_only_plural,
                            eventTimeZoneName, "${offset[0]}"
                        )
                    } else {
                        timeOffset = context.getString(
                            R.string.event_timezone_behind_hour_only_singular,
                            eventTimeZoneName,
                            "${offset[0]}"
                        )
                    }
                } else {
                    if (offset[0] == 0) {
                        timeOffset = context.getString(
                            R.string.event_timezone_behind_minute_only_plural,
                            eventTimeZoneName, "${offset[1]}"
                        )
                    } else {
                        if (offset[0] > 1) {
                            timeOffset = context.getString(
                                R.string.event_timezone_behind_hour_only_plural_minutes,
                                eventTimeZoneName,
                                "${offset[0]}",
                                "${offset[1]}"
                            )
                        } else {
                            timeOffset = context.getString(
                                R.string.event_timezone_behind_hour_only_singular_minutes,
                                eventTimeZoneName,
                                "${offset[0]}",
                                "${offset[1]}"
                            )
                        }
                    }
                }
            }
            return timeOffset


        } else {
            return timeOffset
        }

    }


    /**
     * Re-renders the timestamp through the ISO pattern in the zone getTragetTime picks, then
     * parses only its leading yyyy-MM-dd, since parse ignores trailing text. The result is
     * midnight of that calendar day in the device zone, which DateUtils.isToday compares with the
     * device's current day.
     */
    fun isToday(date: String): Boolean {
        // Rebuilding the parser needs locale, so getDateAndTime or the batch method must have run
        // first.
        dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)
        val sdf = SimpleDateFormat("yyyy-MM-dd",locale)
        val date =
            sdf.parse(getTragetTime(date, dateFormatter))
        // Overwrites the public field as a side effect; getDateAndTime sets it again afterwards.
        startDateMonth = date.toString()
        return DateUtils.isToday(date.time)
    }

    fun isTomorrow(date: String): Boolean {
        dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)
        val sdf = SimpleDateFormat("yyyy-MM-dd",locale)
        val date =
            sdf.parse(getTragetTime(date, dateFormatter))
        startDateMonth = date.toString()
        // Subtracting 86400000 ms, which is 24 hours, moves tomorrow's midnight into today, so
        // isToday answers whether the date is tomorrow.
        return DateUtils.isToday(date.time - 86400000L)
    }

    /**
     * Example: 5400 gives [1, 30, 0]. Callers pass a count of zero or more, so no part is
     * negative.
     */
    fun secondsToHoursMinutesSeconds(seconds: Int): Array<Int> {
        return arrayOf(
            seconds / 3600,
            (seconds % 3600) / 60,
            (seconds % 3600) % 60
        )
    }

    /**
     * Example: "Eastern Standard Time" becomes " (EST)", with a leading space so it can follow a
     * date directly. Repeated spaces produce empty words, which mapNotNull skips. The name needs
     * at least one non-space character; otherwise the list is empty and reduce throws.
     */
    fun timeZoneValue(timeZone: String): String {

        // Abbreviation built from the first letter of each word
        return " (${
            timeZone.split(' ').mapNotNull { it.firstOrNull()?.toString() }.reduce { acc, s -> acc + s }
        }" +
                ")"


    }

    /**
     * Batch form for list screens: each item gets its own event zone, offset and all-day flag before
     * groupDate is set, and LiveData is posted once after the loop.
     */
    fun getEventListingDate(
        listOfItems: ArrayList<EventListResult>,
        locale: Locale,
        userTimeZoneOffset: Long
    ) {

        // The user's zone is read once for the whole list, while the event fields are reset for
        // each item so nothing carries over from the item before.
        this.userTimeZoneOffset = userTimeZoneOffset
        userTimeZoneISO = SharedPreferencesManager.getUserTimezoneIso()

        for (list in listOfItems) {

            eventTimeZoneOffset = list.timezoneOffset
            eventTimeZoneISO = list.timezoneIso
            this.locale = locale
            isAllDay = list.isAllDay
            isSameTimeZone = list.timezoneOffset == userTimeZoneOffset
            // A new parser is built for each item, because getTragetTime sets the zone on the
            // formatter it receives, and here that formatter is the parser itself.
            dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)


            // The target pattern equals the input pattern, so groupDate becomes the same kind of
            // timestamp rendered in the chosen zone. That is the event's zone for all-day items
            // with a different offset, and the user's zone otherwise.
            val dateValue = getTragetTime(list.startsAt, dateFormatter)


            // groupDate changes only when MyUtility.isValidString accepts the result; otherwise
            // the item keeps its previous groupDate.
            if (MyUtility.isValidString(dateValue)) {
                list.groupDate = dateValue
            }

        }

        // The items are changed in place, and the same list is posted once after the loop, on the
        // main thread as setValue requires.
        dateEventList.value = listOfItems

    }


}
