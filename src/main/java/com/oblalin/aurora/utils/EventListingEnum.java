/*
 * Constants naming the event listing tabs; they carry no data.
 */
package com.oblalin.aurora.utils;

/**
 * The event listing tabs: this week, this month (NEXTWEEK) and later.
 */
public enum EventListingEnum {
    THISWEEK,
    NEXTWEEK,
    LATER
}
