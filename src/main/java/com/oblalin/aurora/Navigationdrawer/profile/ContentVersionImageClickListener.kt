/*
 * Opens the full-screen image screen for the cover picture when clicked, using the content version
 * ID stored on the observer's fragment and marking the image type as "cover".
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.content.Intent
import android.view.View

import com.oblalin.aurora.utils.MyUtility

class ContentVersionImageClickListener(private val observer: ContentVersionObserver) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The ID is read at click time, so it is the latest value stored by the observer; if the
        // check fails, the click does nothing.
        if(MyUtility.isValidString(observer.fragment.contentVersionID)) {
            val intent = Intent(observer.fragment.activity, ProfileImageFullScreenActivity::class.java)
            intent.putExtra("imageUrl", MyUtility.sitethumbnailImageUrl(observer.fragment.contentVersionID))
            intent.putExtra("type", "cover")
            observer.fragment.startActivity(intent)
        }
    }

}
