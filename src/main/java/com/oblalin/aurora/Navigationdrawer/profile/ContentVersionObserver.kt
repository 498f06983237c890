/*
 * Reacts to a network response. On success, for the signed-in user's own profile, it stores the
 * returned content version ID on the fragment and lets the cover image open it full screen. It
 * then deletes the local file at the fragment's destination path.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import androidx.lifecycle.Observer

import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

import java.io.File

class ContentVersionObserver(fragment: ProfileFragmentNew): Observer<NetworkResponse<*>>{

    val fragment = fragment

    override fun onChanged(t: NetworkResponse<*>?) {
        if(t!!.networkResposnse is APISuccessResponse<*>) {
            if (fragment.profileId == SharedPreferencesManager.getPeopleId()) {
                // The extension value is cast to String?, so a missing key gives null, but a
                // non-string value would throw.
                if(MyUtility.isValidString((t.networkResposnse as APISuccessResponse<*>).responseExtensions["contentVersionId"] as String?)) {

                    fragment.contentVersionID = ((t.networkResposnse as APISuccessResponse<*>).responseExtensions["contentVersionId"] as String?)!!

                    // While the fragment is detached, the ID is still stored but its cover view is
                    // left alone.
                    if (fragment.isAdded) {
                        fragment.profileCoverImageView!!.setOnClickListener(ContentVersionImageClickListener(this))
                    }
                }
            }
            // This runs for every successful response, including other users' profiles; a failed
            // response keeps the file.
            val file = File(fragment.destinationPath)
            if (file.exists()) {
                file.delete()
            }
        }
    }
}
