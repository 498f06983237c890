/*
 * Turns ISO-8601 timestamp strings into localized display text: event date ranges with Today and
 * Tomorrow labels, clock times, time-zone abbreviations and offset sentences, and published,
 * edited and read-at labels for content. Each event entry point first copies its arguments
 * (locale, offsets, ISO zone ids, the all-day flag and, in some, the context) into instance
 * fields. The helpers getTragetTime, isToday, isTomorrow and the dateFormat methods then read
 * those fields rather than taking parameters, so each helper's output depends on whichever entry
 * point ran last. getTragetTime chooses the display zone for nearly every date string. Results
 * come back as EventDetailDateModel, or, for the list overload, are posted into dateEventList.
 */
package com.oblalin.aurora.utils

import android.content.Context
import android.text.format.Time

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.R
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventListResult
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds mutable per-call formatting state, so one instance gives consistent results only while a
 * single entry point runs on it at a time.
 */
class EventStandardUtility {
    /**
     * Assigned only by getDateEventDetail and the Context overload of getEventListingDate; any
     * path that calls getString before one of them has run finds this lateinit field unset.
     */
    private lateinit var context: Context
    /**
     * Set by every event entry point; dateFormat1_eventListing, dateFormat3_eventListing_atTime,
     * isToday, isTomorrow and startDateEndDateRawformat all build their formats with it.
     */
    private lateinit var locale: Locale
    var dateListing = MutableLiveData<EventDetailDateModel>()
    /**
     * Receives the list after the list overload of getEventListingDate has rewritten each item's
     * groupDate in place.
     */
    var dateEventList = MutableLiveData<ArrayList<EventListResult>>()
    /**
     * Parses every incoming event timestamp, so inputs must match its pattern, including
     * milliseconds and a zone offset. Every entry point reassigns it, and isToday and isTomorrow
     * reassign it again.
     */
    private lateinit var dateFormatter: SimpleDateFormat
    /**
     * Zone ids passed to TimeZone.getTimeZone; an id it does not recognise resolves to GMT.
     */
    private var eventTimeZoneISO = ""
    private var userTimeZoneISO = ""
    /**
     * Offsets are in milliseconds: getEventTimeZoneOffsetDifference divides their difference by
     * 1000 to get seconds.
     */
    private var eventTimeZoneOffset: Long = 0
    private var userTimeZoneOffset: Long =0
    /**
     * Only getDateEventDetail sets this to true. It makes dateFormat1_eventListing add the year
     * for timed events, and getDateAndTime resets it to false.
     */
    private var isEventDetailTimeZone=false
    /**
     * Compares raw offsets, not zone ids, so two different zones with equal offsets count as the
     * same.
     */
    private var isSameTimeZone = false
    private var isAllDay = false
    private var isListing_Detail = false
    /**
     * Public output field. isToday and isTomorrow overwrite it with Date.toString(), so each
     * branch of getDateAndTime reassigns it after its isToday and isTomorrow calls to leave the
     * formatted start date in it.
     */
    var startDateMonth = ""

    //==================================================================================================================
    //------------------------------MAIN METHOD TO FETCH DATE & TIME------------------------------------------------------
    //==================================================================================================================
    fun getDateAndTime(
        eventTimeZoneISOvalue: String,
        isDetail_Dashboard_Group_Name: Boolean,
        position: Int,
        eventTimeZoneName: String,
        eventTimeZoneOffset: Long,
        startDate: String,
        endDate: String,
        isAllDay: Boolean,
        isDetailPage: Boolean,
        locale: Locale,
        userTimeZoneOffset: Long
    ): EventDetailDateModel {
        // Builds the listing label by choosing one of four branches on the all-day flag and on
        // whether the event and user offsets match. Only the first branch never touches context;
        // the others call getString, so context must already be set, which getEventListingDate
        // does before delegating here.
        eventTimeZoneISO = eventTimeZoneISOvalue
        // The user's zone id is re-read from preferences on each call, so a changed preference
        // takes effect on the next format.
        userTimeZoneISO = SharedPreferencesManager.getUserTimezoneIso()
        this.userTimeZoneOffset = userTimeZoneOffset
        this.eventTimeZoneOffset = eventTimeZoneOffset
        // Reset so that listing dates omit the year even if an earlier getDateEventDetail call on
        // this instance left the flag set.
        isEventDetailTimeZone = false
        this.locale = locale
        this.isAllDay = isAllDay
        isSameTimeZone = eventTimeZoneOffset == userTimeZoneOffset
        // Must be assigned before any helper below parses startDate or endDate.
        dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)
        var mobileDate: String = ""
        var webDate: String = ""

        // All-day event across different offsets: getTragetTime renders the day in the event's own
        // zone. An all-day start at 00:00 in a +05:30 zone is 18:30 UTC the previous day, so
        // rendering it in a UTC user zone would show the wrong day. The event zone's abbreviation
        // is then appended.
        if (isAllDay && eventTimeZoneOffset != userTimeZoneOffset) {
            mobileDate = dateFormat1_eventListing(startDate)
            webDate =
                if (isDetailPage && isDateNotSame(startDate, endDate))
                    // Only multi-day events on the detail page get an end part;
                    // dateFormat2_eventListing already puts " - " in front of the end day.
                    mobileDate + "${dateFormat2_eventListing(endDate)}" + " ${timeZoneValue(eventTimeZoneName)}"
                else
                    mobileDate + "${timeZoneValue(eventTimeZoneName)}"
            // Keeps the formatted start day in startDateMonth for callers that read the field
            // after this call.
            startDateMonth = mobileDate
        } else if (isAllDay && eventTimeZoneOffset == userTimeZoneOffset) {
            mobileDate = dateFormat1_eventListing(startDate)
            webDate =
                if (isDetailPage) {
                    (if (isToday(startDate)) context.getString(R.string.common_today) else mobileDate) +
                            (if (isToday(endDate)) " - " + context.getString(R.string.common_today) else if (isTomorrow(
                                    endDate
                                )
                            ) " - " + context.getString(
                                R.string.common_tomorrow
                            ) else dateFormat2_eventListing(endDate))
                } else {
                    // List pages show only the start label.
                    if (isToday(startDate)) context.getString(R.string.common_today) else mobileDate
                }
            startDateMonth = mobileDate
        } else if (!isAllDay && eventTimeZoneOffset != userTimeZoneOffset) {
            mobileDate = dateFormat1_eventListing(startDate)
            webDate =
                if (isDetailPage) {
                    ((if (isToday(startDate)) context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(
                        startDate
                    ) else mobileDate + dateFormat3_eventListing_atTime(startDate)) +
                            (if (isToday(endDate)) " - " + context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(
                                endDate
                            ) else if (isTomorrow(endDate)) " - " + context.getString(R.string.common_tomorrow) else dateFormat2_eventListing(endDate)))
                } else {
                    if (isToday(startDate)) context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(
                        startDate
                    ) else mobileDate + dateFormat3_eventListing_atTime(startDate)
                }
            startDateMonth = mobileDate
        } else if (!isAllDay && eventTimeZoneOffset == userTimeZoneOffset) {
            mobileDate = dateFormat1_eventListing(startDate)
            webDate = if (isDetailPage) {
                ((if (isToday(startDate)) context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(
                    startDate
                ) else mobileDate + dateFormat3_eventListing_atTime(startDate)) +
                        (if (isToday(endDate)) " - " + context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(
                            endDate
                        ) else if (isTomorrow(endDate)) " - " + context.getString(R.string.common_tomorrow) else dateFormat2_eventListing(endDate)))
            } else {
                if (isToday(startDate)) context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(
                    startDate
                ) else mobileDate + dateFormat3_eventListing_atTime(startDate)
            }
            startDateMonth = mobileDate
        }
        // Only the third argument (position), the fourth (the label) and the sixth (the formatted
        // start day) carry data; the other arguments are empty strings or zero.
        return EventDetailDateModel(
            "",
            0,
            position,
            webDate,
            "",
            startDateMonth,
            "",
            "",
            ""
        )
    }

    //=====================================================================================================================
    //------------------------------MAIN METHOD TO FETCH DATE & TIME FOR EVENT DETAIL -----------------------------------
    //=====================================================================================================================
    fun getDateEventDetail(
        eventTimeZoneISOvalue: String,
        context:Context,
        eventTimeZoneName: String,
        eventTimeZoneOffset: Long,
        startDate: String,
        endDate: String,
        isAllDay: Boolean,
        locale: Locale,
        userCurrentTimeZoneName: String,
        userTimeZoneOffset: Long
    ): EventDetailDateModel {
        // Stored first because the Today, Tomorrow and "at" labels and the offset sentence below
        // all call getString through this field.
        this.context=context
        this.locale = locale
        eventTimeZoneISO = eventTimeZoneISOvalue
        userTimeZoneISO = SharedPreferencesManager.getUserTimezoneIso()
        this.isAllDay = isAllDay
        // Makes dateFormat1_eventListing include the year for timed events on the detail screen.
        isEventDetailTimeZone=true
        this.eventTimeZoneOffset = eventTimeZoneOffset
        this.userTimeZoneOffset = userTimeZoneOffset
        isSameTimeZone = eventTimeZoneOffset == userTimeZoneOffset
        dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)
        dateFormat1_eventListing(startDate)
        var mobileDate: String = ""
        var webDate: String = ""

        // All-day across different offsets: both days use dateFormat1_eventDetail in the event
        // zone, and only the end carries the event zone's abbreviation.
        if (isAllDay && eventTimeZoneOffset != userTimeZoneOffset) {
            mobileDate = dateFormat1_eventDetail(startDate)
            webDate = "${dateFormat1_eventDetail(endDate)} ${timeZoneValue(eventTimeZoneName)}"
        } else if (isAllDay && eventTimeZoneOffset == userTimeZoneOffset) {
            // All-day with matching offsets: Today replaces the start date when it applies, and
            // the end becomes Today, Tomorrow or the full date, followed by the abbreviation.
            mobileDate = if (isToday(startDate)) context.getString(R.string.common_today) else dateFormat1_eventDetail(startDate)
            webDate = "${(if (isToday(endDate)) context.getString(R.string.common_today) else if (isTomorrow(endDate)) context.getString(R.string.common_tomorrow) else dateFormat1_eventDetail(endDate))} ${timeZoneValue(eventTimeZoneName)}"
        } else if (!isAllDay && eventTimeZoneOffset != userTimeZoneOffset) {
            // Timed across different offsets: every time is rendered in the user's zone, so the
            // end label is followed by the abbreviation of userCurrentTimeZoneName rather than the
            // event zone's.
            mobileDate =  if (isToday(startDate)) context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(startDate) else dateFormat1_eventListing(startDate) + dateFormat3_eventListing_atTime(startDate)
            webDate = (if (isToday(endDate)) context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(endDate) else if (isTomorrow(endDate)) context.getString(
                R.string.common_tomorrow
            ) + dateFormat3_eventListing_atTime(endDate) else dateFormat1_eventListing(endDate) + dateFormat3_eventListing_atTime(
                endDate
            )) + " ${timeZoneValue(userCurrentTimeZoneName)}"
        } else if (!isAllDay && eventTimeZoneOffset == userTimeZoneOffset) {
            // Timed with matching offsets: same clock on both sides, so the event zone's
            // abbreviation is used. Here the Tomorrow end keeps its time, unlike in
            // getDateAndTime.
            mobileDate =  if (isToday(startDate)) context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(startDate) else dateFormat1_eventListing(startDate) + dateFormat3_eventListing_atTime(startDate)
            webDate = (if (isToday(endDate)) context.getString(R.string.common_today) + dateFormat3_eventListing_atTime(
                endDate
            ) else if (isTomorrow(endDate)) context.getString(
                R.string.common_tomorrow
            ) + dateFormat3_eventListing_atTime(endDate) else dateFormat1_eventListing(
                endDate
            ) + dateFormat3_eventListing_atTime(endDate)) + " ${timeZoneValue(eventTimeZoneName)}"
        }
        // The first argument is the offset sentence, which is non-empty only for all-day events
        // with differing offsets. The fourth and fifth are the start and end labels, the sixth is
        // the formatted start day, and the last two are the raw timestamps re-rendered in the
        // display zone.
        return EventDetailDateModel(
            getEventTimeZoneOffsetDifference(userCurrentTimeZoneName,eventTimeZoneName,isAllDay),
            0,
            0,
            mobileDate,
            webDate,
            dateFormat1_eventListing(startDate),
            "",
            startDateEndDateRawformat(startDate),
            startDateEndDateRawformat(endDate)
        )
    }
    //=====================================================================================================================
    //------------------------------METHOD TO FETCH DATE & TIME FOR EVENT LISTING-----------------------------------------
    //=====================================================================================================================
    fun getEventListingDate(eventTimeZoneISO: String,
                    context:Context,
                    position: Int,
                    eventTimeZoneName: String,
                    eventTimeZoneOffset: Long,
                    startDate: String,
                    endDate: String,
                    isAllDay: Boolean,
                    isDetailPage: Boolean,
                    locale: Locale,
                    userTimeZoneOffset: Long
    ):EventDetailDateModel
    {
        // Stores context before delegating, because getDateAndTime needs it for getString but has
        // no context parameter of its own.
        this.context=context
        isListing_Detail=true
        // Delegates with position 0; the caller's position is written onto the returned model
        // afterwards.
        val dateAndTime = getDateAndTime(eventTimeZoneISO,false,0,eventTimeZoneName,eventTimeZoneOffset,startDate,endDate,isAllDay,isDetailPage,locale,userTimeZoneOffset)
        dateAndTime.position = position
        return dateAndTime
    }

    //==================================================================================================================
    //------------------------------TYPE 1 CONVERSION FOR EVENT DETAIL----------------------------------------------------
    //==================================================================================================================
    fun dateFormat1_eventDetail(date : String): String{
        // Built without a locale argument, so month and weekday names come from the device default
        // locale, not the locale field; the zone is still chosen by getTragetTime.
        return getTragetTime(date,SimpleDateFormat("EEE, MMM dd, yyyy"))
    }

    //==================================================================================================================
    //------------------------------TYPE 1 CONVERSION FOR EVENT LISTING---------------------------------------------------
    //==================================================================================================================
    fun dateFormat1_eventListing(dateValue : String): String{
        // The year is added only for timed events while isEventDetailTimeZone is set; all-day
        // events never show a year here, even on the detail screen.
        var _sdf = SimpleDateFormat("EEE, MMM dd", locale)
        if (!isAllDay) {
            if(isEventDetailTimeZone)
                _sdf= SimpleDateFormat("EEE, MMM dd, yyyy", locale)

        }
        return getTragetTime(dateValue,_sdf)
    }


    //==================================================================================================================
    //------------------------------TYPE 2 CONVERSION FOR EVENT LISTING---------------------------------------------------
    //==================================================================================================================
    fun dateFormat2_eventListing(date : String): String{
        // " - " holds no pattern letters, so it is printed literally before the month and day;
        // there is no locale argument, so the device default locale applies.
        return getTragetTime(date,SimpleDateFormat(" - MMM dd"))
    }


    //==================================================================================================================
    //------------------------------FORMAT TO TIME FOR EVENT LISTING------------------------------------------------------
    //==================================================================================================================
    fun dateFormat3_eventListing_atTime(dateValue : String): String{
        // Formats a 12-hour clock with hour and minutes, replacing the AM and PM markers with the
        // app's am and pm string resources.
        val df = SimpleDateFormat("h:mm a", locale)
        val dfs = DateFormatSymbols(Locale.getDefault())
        dfs.amPmStrings = arrayOf(context.getString(R.string.am),context.getString(R.string.pm))
        df.dateFormatSymbols = dfs

        // A string that does not match dateFormatter throws ParseException. Nothing here or in the
        // event entry points catches it, so it reaches their callers.
        val pasredValue = dateFormatter.parse(dateValue).time
        val date_ = Date(pasredValue)
        // Always renders in the user's zone, whatever the all-day flag or the event zone.
        df.timeZone = TimeZone.getTimeZone(userTimeZoneISO)
        // Returns a leading space, the common_at string, a space and the time, so it can be
        // appended straight after a date label.
        return " " + context.getString(R.string.common_at) + " " + df.format(date_)
    }



    /**
     * Two timestamps count as the same day when their "dd MMM yyyy" renderings, in the zone
     * getTragetTime picks, are equal; different times on one calendar day give false.
     */
    private fun isDateNotSame(startDate : String, endDate : String) : Boolean{
        val _sdf = SimpleDateFormat("dd MMM yyyy")
        return getTragetTime(startDate,_sdf) != getTragetTime(endDate,_sdf)

    }


    /**
     * Formats in a zone whose raw offset is replaced by userTimeZoneOffset; the zone otherwise
     * comes from TimeZone.getDefault().
     */
    fun formatDateToString(date: Date, targetFormat: SimpleDateFormat): String {
        val timeZone: TimeZone = TimeZone.getDefault()
        timeZone.rawOffset = userTimeZoneOffset.toInt()
        targetFormat.timeZone = timeZone
        return targetFormat.format(date)
    }

    //==================================================================================================================
    //------------------------------FORMAT THE DATE IN THE EVENT OR USER TIME ZONE----------------------------------------
    //==================================================================================================================
    private fun getTragetTime(dateValue: String, format: SimpleDateFormat): String {
        // Uses the event's zone only for all-day events whose offsets differ from the user's,
        // which keeps the event's own calendar day. The Date passed to format is the same instant
        // in both branches.
        if (isAllDay && !isSameTimeZone &&  !eventTimeZoneOffset.equals(0)) {
            val pasredValue = dateFormatter.parse(dateValue)
            format.timeZone = TimeZone.getTimeZone(eventTimeZoneISO)
            return format.format(pasredValue)

        }
         // Every other case renders in the user's zone from preferences. The zone is set on the
         // target format before parsing, because callers such as isToday pass dateFormatter itself
         // as the target; the input's own offset still fixes the instant that is parsed.
         format.timeZone = TimeZone.getTimeZone(userTimeZoneISO)
        val pasredValue = dateFormatter.parse(dateValue).time
        val date_ = Date(pasredValue)
        return format.format(date_)
    }

    /**
     * A null or invalid dueDate returns an empty string. The parse pattern has no zone, so the
     * text is read as device-local time; SimpleDateFormat.parse stops at the seconds, and any text
     * after them is ignored.
     */
    fun getEventDueDate(dueDate: String?,context:Context):String{
        var modifiedDate=""
        if(MyUtility.isValidString(dueDate)) {
            val currentDate = "yyyy-MM-dd'T'HH:mm:ss"
            val format = SimpleDateFormat(currentDate, LocaleManager().getLocale(simpplr.getInstance()))
            try {
                val newDate = format.parse(dueDate)
                val parsedDate = Date(newDate.time)
                val dateFormat = SimpleDateFormat("MMM dd, yyyy", LocaleManager().getLocale(simpplr.getInstance()))
                // "h:mma" prints the marker with no space, for example 3:05 followed directly by
                // the pm resource.
                val timeFormat = SimpleDateFormat("h:mma", LocaleManager().getLocale(simpplr.getInstance()))
                val dfs = DateFormatSymbols(Locale.getDefault())
                dfs.amPmStrings = arrayOf(context.getString(R.string.am),context.getString(R.string.pm))
                timeFormat.dateFormatSymbols = dfs
                val time = timeFormat.format(parsedDate)
               modifiedDate = dateFormat.format(parsedDate)+" "+context.getString(R.string.common_at)+" "+time


            } catch (exe: ParseException) {
                // On failure the error is only logged, and the method still returns the empty
                // string.
                exe.printStackTrace()
                BugFenderUtil.logErrorModule(exe)
            }
        }

        return modifiedDate

    }

    //==================================================================================================================
    //------------------------------METHOD TO CHECK ABOUT TODAY DATE------------------------------------------------------
    //==================================================================================================================
    fun isToday(date: String): Boolean {
        // Renders the timestamp in its display zone through getTragetTime, then re-parses only the
        // leading yyyy-MM-dd part as midnight of that calendar day in the device zone, and checks
        // that instant with today().
        dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)
        val localeDateFormatter = SimpleDateFormat("yyyy-MM-dd", locale)
        val date_ = localeDateFormatter.parse(getTragetTime(date, dateFormatter))
        // Side effect: startDateMonth holds Date.toString() of that midnight until a caller
        // overwrites it.
        startDateMonth = date_.toString()
        return today(date_.time)
    }

    //==================================================================================================================
    //------------------------------METHOD TO CHECK ABOUT TOMORROW DATE USING MILLI SECONDS-------------------------------
    //==================================================================================================================
    fun isTomorrow(date: String): Boolean {
        dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)
        val localeDateFormatter = SimpleDateFormat("yyyy-MM-dd", locale)
        val date_ = localeDateFormatter.parse(getTragetTime(date, dateFormatter))
        startDateMonth = date_.toString()
        // Subtracts 86400000 ms (24 hours), so midnight of tomorrow's calendar day lands on today
        // and passes the today() check.
        return today(date_.time - 86400000L)
    }

    //==================================================================================================================
    //------------------------------METHOD TO CHECK TODAY DATE IN TIME IN MILLISECONDS------------------------------
    //==================================================================================================================
    @Suppress("DEPRECATION")
    fun today(millis: Long): Boolean {
        // Time.set splits the millis into year, month and day in the device zone; Time.month
        // counts from 0, like Calendar.MONTH, so the two can be compared directly.
        val time = Time()
        time.set(millis)
        val year = time.year
        val month = time.month
        val day = time.monthDay
        val timezone:TimeZone= TimeZone.getDefault()
        // The reference "now" comes from a calendar whose zone has the user's offset as its raw
        // offset, so "today" follows the user's clock.
        timezone.rawOffset=userTimeZoneOffset.toInt()
        val now = Calendar.getInstance(timezone)
        return year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) && day == now.get(
            Calendar.DAY_OF_MONTH
        )
    }


    //==================================================================================================================
    //------------------------------METHOD TO BUILD THE TIME ZONE ABBREVIATION--------------------------------------------
    //==================================================================================================================
    fun timeZoneValue(timeZone: String): String {
        // Returns " (" plus the first letter of each space-separated word plus ")": "Pacific
        // Standard Time" gives " (PST)". Empty words from doubled spaces are dropped by
        // mapNotNull. A name with no letters leaves nothing for reduce, which then throws. The
        // result is empty when the stored user timezone name is not valid.
        return if (MyUtility.isValidString(SharedPreferencesManager.getUserTimezoneName())) " (" + timeZone.split(" ").mapNotNull { it.firstOrNull()?.toString() }
            .reduce { acc, s -> acc + s } + ")" else ""
    }

    /**
     * Wraps the full name in parentheses with no leading space, unlike timeZoneValue.
     */
    fun timeZoneValueFull(timeZone: String): String {
        return "($timeZone)"
    }

    /**
     * Splits a non-negative second count, so 19800 gives 5 hours, 30 minutes, 0 seconds; callers
     * negate negative differences before calling.
     */
    fun secondsToHoursMinutesSeconds(seconds: Int): Array<Int> {
        val hours: Int = seconds / 3600
        val min: Int = (seconds % 3600) / 60
        val sec: Int = seconds % 3600 % 60

        return arrayOf(hours,min,sec)
    }
    /**
     * Keeps the input pattern but re-renders the instant in the display zone getTragetTime picks,
     * so the wall clock and offset can change while the instant stays the same.
     */
    fun startDateEndDateRawformat(dateValue: String): String {
        val format =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)
        return getTragetTime(dateValue,format)
    }

    //==================================================================================================================
    //------------------------------METHOD TO FETCH MONTH DAY AND YEAR----------------------------------------
    //==================================================================================================================

    fun getContentDate(date: String,context: Context,isEdited:Boolean):String{
        // Parses up to milliseconds in the device zone and labels the day as today, yesterday or
        // "MMM dd, yyyy". isEdited wraps the label as "(" + common_edited + " " + label + ")". Any
        // exception, including a parse error, is logged, and the method returns an empty string.
        var modifiedDate=""

            try {
                val currentDate = "yyyy-MM-dd'T'HH:mm:ss.SSS"
                val format = SimpleDateFormat(currentDate, LocaleManager().getLocale(simpplr.getInstance()))
                val newDate = format.parse(date)
                val parsedDate =  Date(newDate.time)
                val itemCalendar =  Calendar.getInstance()
                itemCalendar.time = parsedDate

                val today =  Calendar.getInstance()
                val yesterday =  Calendar.getInstance()
                // Calendar.add rolls the first day of a year back into the previous year, which is
                // why both YEAR and DAY_OF_YEAR are compared.
                yesterday.add( Calendar.DATE, -1)

                if (itemCalendar.get( Calendar.YEAR) == today.get( Calendar.YEAR)
                    && itemCalendar.get( Calendar.DAY_OF_YEAR) == today.get( Calendar.DAY_OF_YEAR)
                ) {
                    if(isEdited)
                    modifiedDate ="("+ context.getString(R.string.common_edited)+" "+context.getString(R.string.common_today) +")"
                    else
                        modifiedDate =context.getString(R.string.common_today)
                } else if (itemCalendar.get( Calendar.YEAR) == yesterday.get(
                        Calendar.YEAR
                    ) && itemCalendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(
                        Calendar.DAY_OF_YEAR
                    )
                ) {
                    if(isEdited)
                    modifiedDate ="("+ context.getString(R.string.common_edited)+" "+context.getString(R.string.common_yesterday) +")"
                    else
                        modifiedDate =context.getString(R.string.common_yesterday)
                } else {

                    if(isEdited) {
                        val dateFormat =  SimpleDateFormat("MMM dd, yyyy", LocaleManager().getLocale(simpplr.getInstance()))
                        modifiedDate = "(" + context.getString(R.string.common_edited)+ " " + dateFormat.format(parsedDate)+")"

                    }else {
                        val dateFormat =  SimpleDateFormat("MMM dd, yyyy", LocaleManager().getLocale(simpplr.getInstance()))
                         modifiedDate = dateFormat.format(parsedDate)
                    }
                }

            } catch (exe: Exception) {
                exe.printStackTrace()
                BugFenderUtil.logErrorModule(exe)
            }
        return modifiedDate
    }

    /**
     * Gives an edited label only. When the second argument falls on today, the label is empty if
     * the first also falls on today, and otherwise reads edited-today. A second argument from
     * yesterday gives edited-yesterday, and any older one gives its "MMM dd, yyyy" date. The
     * isEdited argument is not read.
     */
    fun getContentDateEdited(editedDate:String,date: String,context: Context,isEdited:Boolean):String{
        var modifiedDate=""

        try {
            val currentDate = "yyyy-MM-dd'T'HH:mm:ss.SSS"
            val format = SimpleDateFormat(currentDate, LocaleManager().getLocale(simpplr.getInstance()))
            val newDate = format.parse(date)
            val parsedDate =  Date(newDate.time)
            val itemCalendar =  Calendar.getInstance()
            itemCalendar.time = parsedDate

            val today =  Calendar.getInstance()
            val yesterday =  Calendar.getInstance()
            yesterday.add( Calendar.DATE, -1)


            val formatEdited = SimpleDateFormat(currentDate, LocaleManager().getLocale(simpplr.getInstance()))
            val newDateEdited = formatEdited.parse(editedDate)
            val parsedDateEdited =  Date(newDateEdited.time)
            val itemCalendaeEdited =  Calendar.getInstance()
            itemCalendaeEdited.time = parsedDateEdited

            val todayEdited =  Calendar.getInstance()
            val yesterdayEdited =  Calendar.getInstance()
            yesterdayEdited.add( Calendar.DATE, -1)


            if (itemCalendar.get( Calendar.YEAR) == today.get( Calendar.YEAR)
                && itemCalendar.get( Calendar.DAY_OF_YEAR) == today.get( Calendar.DAY_OF_YEAR)
            ) {
                modifiedDate = if(itemCalendaeEdited.get( Calendar.YEAR) == todayEdited.get( Calendar.YEAR)
                    && (itemCalendaeEdited.get( Calendar.DAY_OF_YEAR) == todayEdited.get( Calendar.DAY_OF_YEAR))
                ){
                    ""
                }else{
                    "("+ context.getString(R.string.common_edited)+" "+context.getString(R.string.common_today) +")"
                }

            } else if (itemCalendar.get( Calendar.YEAR) == yesterday.get(
                    Calendar.YEAR
                ) && itemCalendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(
                    Calendar.DAY_OF_YEAR
                )
            ) {
                modifiedDate ="("+ context.getString(R.string.common_edited)+" "+context.getString(R.string.common_yesterday) +")"
            } else {
                    val dateFormat =  SimpleDateFormat("MMM dd, yyyy", LocaleManager().getLocale(simpplr.getInstance()))
                    modifiedDate = "(" + context.getString(R.string.common_edited)+ " " + dateFormat.format(parsedDate)+")"
                }

        } catch (exe: Exception) {
            exe.printStackTrace()
            BugFenderUtil.logErrorModule(exe)
        }
        return modifiedDate
    }

    /**
     * An invalid date gives today's date as "MMM dd, yyyy"; otherwise the label comes from
     * getContentDate, with an edited part appended only when isEdited is true and editedDate is
     * valid and differs from date.
     */
    fun getContentPublisedEvent(date:String,editedDate: String,context: Context,isEdited:Boolean):String{
        var modifiedDate=""

        try {
            if(MyUtility.isValidString(date)) {
                if(isEdited) {
                    if(MyUtility.isValidString(editedDate) && editedDate!=date){
                        val firstDate = getContentDate(date = date,context = context,isEdited = false)
                        // the published date goes first, the edit date second
                        val contentDate = getContentDateEdited(date, editedDate, context, true)
                         // The edited part is empty when both days are today, which leaves only
                         // the published label and a trailing space.
                         modifiedDate = firstDate + " " + contentDate

                    }else{
                        modifiedDate = getContentDate(date = date,context = context,isEdited = false)
                    }
                }
                else{
                    modifiedDate = getContentDate(date = date,context = context,isEdited = false)

                }
            }

            else{
                val dateFormat =  SimpleDateFormat("MMM dd, yyyy", LocaleManager().getLocale(simpplr.getInstance()))
                modifiedDate = dateFormat.format(Date())
            }
        } catch (exe: Exception) {
            exe.printStackTrace()
            BugFenderUtil.logErrorModule(exe)
        }

        return modifiedDate
    }

    /**
     * Same today and yesterday logic as getContentDate, with no edited form, and the older-date
     * pattern puts the weekday first without a comma after it.
     */
    fun getRelatedContentPublisedDate(date: String,context: Context):String{
        var modifiedDate=""

        try {
            val currentDate = "yyyy-MM-dd'T'HH:mm:ss.SSS"
            val format = SimpleDateFormat(currentDate, LocaleManager().getLocale(simpplr.getInstance()))
            val newDate = format.parse(date)
            val parsedDate =  Date(newDate.time)
            val itemCalendar =  Calendar.getInstance()
            itemCalendar.time = parsedDate

            val today =  Calendar.getInstance()
            val yesterday =  Calendar.getInstance()
            yesterday.add( Calendar.DATE, -1)

            if (itemCalendar.get( Calendar.YEAR) == today.get( Calendar.YEAR)
                && itemCalendar.get( Calendar.DAY_OF_YEAR) == today.get( Calendar.DAY_OF_YEAR)
            ) {
                modifiedDate =context.getString(R.string.common_today)
            } else if (itemCalendar.get( Calendar.YEAR) == yesterday.get(
                    Calendar.YEAR
                ) && itemCalendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(
                    Calendar.DAY_OF_YEAR
                )
            ) {
                    modifiedDate =context.getString(R.string.common_yesterday)
            } else {
                    val dateFormat =  SimpleDateFormat("EEE MMM dd, yyyy", LocaleManager().getLocale(simpplr.getInstance()))
                     modifiedDate = dateFormat.format(parsedDate)
                }
        } catch (exe: Exception) {
            exe.printStackTrace()
            BugFenderUtil.logErrorModule(exe)
        }
        return modifiedDate
    }


    //==================================================================================================================
    //------------------------------METHOD TO FETCH THE READ AT TIME------------------------------------------------------
    //==================================================================================================================
    fun getReadAtDate(date: String?,context: Context): String{
        // A valid date is read as device-local time at seconds precision and becomes common_on,
        // the date, common_at, the "h:mma" time and the user zone abbreviation. A parse error
        // leaves the result empty.
        var modifiedDate = ""
        if(MyUtility.isValidString(date)) {
            val currentDate = "yyyy-MM-dd'T'HH:mm:ss"
            val format = SimpleDateFormat(currentDate, LocaleManager().getLocale(simpplr.getInstance()))
            try {
                val newDate =  format.parse(date)
                val parsedDate =  Date(newDate.time)
                val dateFormat =  SimpleDateFormat("MMM dd, yyyy", LocaleManager().getLocale(simpplr.getInstance()))
                val modifyDate = dateFormat.format(parsedDate)
                val timeFormat =  SimpleDateFormat("h:mma", LocaleManager().getLocale(simpplr.getInstance()))
                val dfs = DateFormatSymbols(Locale.getDefault())
                dfs.amPmStrings = arrayOf(context.getString(R.string.am),context.getString(R.string.pm))
                timeFormat.dateFormatSymbols = dfs
                val time = timeFormat.format(parsedDate)
                modifiedDate = context.getString(R.string.common_on)+ " " + modifyDate +
                        " " + context.getString(R.string.common_at) + " " + time + " " + timeZoneValue(
                    SharedPreferencesManager.getUserTimezoneName()
                )

            } catch (exe:ParseException) {
                exe.printStackTrace()
                BugFenderUtil.logErrorModule(exe)
            }
        }
        else{
            val dateFormat =  SimpleDateFormat("MMM dd, yyyy", LocaleManager().getLocale(simpplr.getInstance()))
            // With no date, the current moment is used and its date part is printed in UTC.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val modifyDate = dateFormat.format(Date())
            val timeFormat =  SimpleDateFormat("h:mma", LocaleManager().getLocale(simpplr.getInstance()))
            timeFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dfs = DateFormatSymbols(Locale.getDefault())
            dfs.amPmStrings = arrayOf(context.getString(R.string.am),context.getString(R.string.pm))
            timeFormat.dateFormatSymbols = dfs
            // The sum is formatted as an epoch-millisecond Number in UTC, so the stored value
            // shifts the clock as milliseconds: 19800000 turns 10:00 UTC into 3:30PM.
            val time = timeFormat.format(Date().time + SharedPreferencesManager.getCurrentUserTimeZone())
            modifiedDate = context.getString(R.string.common_on)+ " " + modifyDate +
                    " " + context.getString(R.string.common_at) + " " + time + " " + timeZoneValue(
                SharedPreferencesManager.getUserTimezoneName()
            )
        }

        return modifiedDate
    }


        //==================================================================================================================
        //------------------------------METHOD TO DESCRIBE THE OFFSET BETWEEN USER AND EVENT TIME ZONE-----------------------
        //==================================================================================================================

        fun getEventTimeZoneOffsetDifference(timeZoneName: String,eventTimeZoneName:String,isAllDay:Boolean): String {
            // Produces a sentence only for all-day events. User offset minus event offset, in
            // seconds, picks the "ahead" strings when positive and the "behind" strings when
            // negative; equal offsets return an empty string. For example, 19800000 minus 0 gives
            // 19800 s, which is 5 h 30 min, so the plural-hours-with-minutes string gets the event
            // name, "5" and "30". Leftover seconds are dropped.
            if(isAllDay) {
                val nowOffsetUTC = (this.userTimeZoneOffset - this.eventTimeZoneOffset) / 1000
                if (nowOffsetUTC > 0) {
                    val time: Array<Int> = secondsToHoursMinutesSeconds(nowOffsetUTC.toInt())
                    // Whole hours use the singular string for exactly one hour and the plural
                    // string above one. A difference under 60 s also lands here, with hour 0, and
                    // uses the singular string.
                    if (time[1] == 0)
                        if (time[0] > 1)
                            return context.getString(
                                R.string.event_timezone_ahead_hour_only_plural,
                                eventTimeZoneName,
                                "${time[0]}"
                            )
                        else
                            return context.getString(
                                R.string.event_timezone_ahead_hour_only_singular,
                                eventTimeZoneName, "${time[0]}"
                            )
                    else if (time[0] == 0)
                        // The minutes-only string is used for any minute count, including 1.
                        return context.getString(
                            R.string.event_timezone_ahead_minute_only_plural,
                            eventTimeZoneName, "${time[1]}"
                        )
                    else if (time[0] > 1) {
                        return context.getString(
                            R.string.event_timezone_ahead_hour_only_plural_minutes,
                            eventTimeZoneName, "${time[0]}", "${time[1]}"
                        )
                    } else
                        return context.getString(
                            R.string.event_timezone_ahead_hour_only_singular_minutes,
                            eventTimeZoneName, "${time[0]}", "${time[1]}"
                        )
                } else if (nowOffsetUTC < 0) {

                    // Negated first so the hour and minute parts come out positive for the
                    // "behind" strings.
                    val time: Array<Int> = secondsToHoursMinutesSeconds(-nowOffsetUTC.toInt())
                    if (time[1] == 0)
                        if (time[0] > 1)
                            return context.getString(
                                R.string.event_timezone_behind_hour_only_plural,
                                eventTimeZoneName,
                                "${time[0]}"
                            )
                        else
                            return context.getString(
                                R.string.event_timezone_behind_hour_only_singular,
                                eventTimeZoneName, "${time[0]}"
                            )
                    else if (time[0] == 0)
                        return context.getString(
                            R.string.event_timezone_behind_minute_only_plural,
                            eventTimeZoneName, "${time[1]}"
                        )
                    else if (time[0] > 1) {
                        return context.getString(
                            R.string.event_timezone_behind_hour_only_plural_minutes,
                            eventTimeZoneName, "${time[0]}", "${time[1]}"
                        )
                    } else
                        return context.getString(
                            R.string.event_timezone_behind_hour_only_singular_minutes,
                            eventTimeZoneName, "${time[0]}", "${time[1]}"
                        )
                }
            }
         return ""
        }




    /**
     * For each item, loads that item's offset, zone id and all-day flag into the shared fields,
     * then sets groupDate to its start timestamp re-rendered in the full pattern in its display
     * zone. A start that fails to parse throws out of the loop, leaving earlier items already
     * rewritten and the LiveData not updated.
     */
    fun getEventListingDate(
        listOfItems: ArrayList<EventListResult>,
        locale: Locale,
        userTimeZoneOffset: Long
    ){
        this.userTimeZoneOffset=userTimeZoneOffset
        userTimeZoneISO = SharedPreferencesManager.getUserTimezoneIso()
        listOfItems.forEach { item ->
            eventTimeZoneOffset = item.timezoneOffset
            eventTimeZoneISO = item.timezoneIso
            this.locale = locale
            isAllDay = item.isAllDay
            // Counts as the same zone only when the item has an offset and it equals the user's.
            isSameTimeZone = item.timezoneOffset != null && item.timezoneOffset == userTimeZoneOffset
            dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", locale)
            val target = getTragetTime(item.startsAt, dateFormatter)
            // groupDate is overwritten only with a valid string; otherwise the item keeps its
            // previous value.
            if (MyUtility.isValidString(target)) item.groupDate = target
        }

      // Assigning value means this must run on the main thread; observers receive the same list
      // instance that was changed in place.
      dateEventList.value = listOfItems
    }

}
