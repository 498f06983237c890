/*
 * Fixes only the two calls; each implementing screen decides what the flag and the back tap do.
 */
package com.oblalin.aurora.notification.handlers

/**
 * Implemented by the content detail screens (PageDetailFragment, EventDetailFragment): a refresh
 * asked for from outside the screen, and a back tap handed to it.
 */
interface ContentOnClick {
    fun setPullToRefresh(value: Boolean)

    fun onBackTap()
}
