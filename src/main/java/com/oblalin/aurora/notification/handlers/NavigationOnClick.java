package com.oblalin.aurora.notification.handlers;

import java.util.Map;

/**
 * What a notification row (NotificationAdapter, HomeAdapter) asks of the screen that lists it.
 * Java, so that the Kotlin screens may take the map as Map or MutableMap and the id as String?.
 */
public interface NavigationOnClick {

    /** The row at position was tapped while unread: mark it read here and on the server. */
    void makeActivityNotificatiosAsRead(String notificationId, int position);

    /** An actionable row was tapped: the list is to be reloaded when the screen comes back. */
    void setPullToRefresh(boolean required);

    /** A content row of unknown type: ask the server for the type (contentId, ItemText, showApprovreject), then open it. */
    void getContentTypeApi(Map<String, String> hashMap);

    /** A campaign row: open the share screen of that campaign. */
    void navigateToShareSocialCamapaign(String campaignId);
}
