/*
 * Top-level Kotlin helpers that hand contact and campaign actions to other apps or screens through
 * Intents. Most build an intent and pass it to open, which turns ActivityNotFoundException into a
 * short toast. zoomMeeting falls back to the browser instead of a toast. The campaign helpers
 * start the app's own activities, carrying the campaign as Gson JSON under the "sharedData" extra.
 */
package com.oblalin.aurora.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast
import com.google.gson.Gson
import com.oblalin.aurora.Model.feed.campaign.Campaign
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.InfoCampaignActivity
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.ShareCampaignActivity
import com.oblalin.aurora.R

// The actions behind the profile contact and campaign pop-ups (BalloonUtils): each opens the app
// that handles it, or says the link could not be opened.

const val STRING_EMPTY = ""

private fun open(context: Context, intent: Intent) {
    try {
        // Throws ActivityNotFoundException when no installed app handles the intent; that case
        // becomes the toast.
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, R.string.link_unable_to_open, Toast.LENGTH_SHORT).show()
    }
}

fun callPhone(number: String, context: Context) {
    // Uri.encode escapes characters such as '+' and '#' that would otherwise be read as URI
    // syntax. ACTION_DIAL only fills in the dialer and does not place the call.
    open(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
}

fun sendSMS(number: String, context: Context) {
    // SENDTO with an smsto: URI matches only messaging apps, with the number filled in.
    open(context, Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number))))
}

fun emailTo(address: String, context: Context) {
    // SENDTO with a mailto: URI limits the chooser to email apps.
    open(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)))
}

// Opens the contacts app with a new contact holding the name and phone number.
fun insertContact(name: String, number: String, context: Context) {
    // RawContacts.CONTENT_TYPE as the type opens the contacts app's insert editor. The name extra
    // is left out when the name is empty, so that field starts blank; the number is always passed.
    val intent = Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE)
    if (name.isNotEmpty()) intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
    intent.putExtra(ContactsContract.Intents.Insert.PHONE, number)
    open(context, intent)
}

// Joins the Zoom meeting with this id: in the Zoom app if there is one, else in the browser.
fun zoomMeeting(meetingId: String, context: Context) {
    // Spaces and dashes are stripped first: "123 456-789" becomes "123456789". That form is used
    // in both the app URI and the browser link.
    val id = meetingId.replace(" ", "").replace("-", "")
    try {
        // Not routed through open, because a missing Zoom app leads to the web join link rather
        // than a toast.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + Uri.encode(id))))
    } catch (e: ActivityNotFoundException) {
        MyUtility.sendToBroswer("https://zoom.us/j/" + Uri.encode(id), context)
    }
}

// Calls the Skype user in the Skype app.
fun skypeUser(context: Context, skypeId: String) {
    // The "?call" query asks Skype to start a call to the id.
    open(context, Intent(Intent.ACTION_VIEW, Uri.parse("skype:" + skypeId + "?call")))
}

// Opens the share screen for a campaign that offers a network; its outcome comes back on the
// SocialCampaignShared bus.
fun shareCampaign(context: Context, campaign: Campaign) {
    // A campaign that fails the network check opens nothing and shows no message.
    if (MyUtility.isValidCampaignNetwork(campaign)) {
        // Started without open's catch, since the target activity is part of this app.
        context.startActivity(Intent(context, ShareCampaignActivity::class.java).putExtra("sharedData", Gson().toJson(campaign)))
    }
}

fun showCampaignInfo(context: Context, campaign: Campaign) {
    // Sends the same "sharedData" JSON as shareCampaign, but with no network check.
    context.startActivity(Intent(context, InfoCampaignActivity::class.java).putExtra("sharedData", Gson().toJson(campaign)))
}
