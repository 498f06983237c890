/*
 * Pairs an item type string with a VideoSearchItem and parcels them as the type string followed by
 * the item's fields inline, read back in that order.
 */
package com.oblalin.aurora.videosearch.model

import android.os.Parcel
import android.os.Parcelable

import com.oblalin.aurora.Model.SimpplrModel

data class VideoSearchListOfItem(
val itemType: String,
val item: VideoSearchItem
): SimpplrModel() , Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        VideoSearchItem(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
        item.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoSearchListOfItem> {
        override fun createFromParcel(parcel: Parcel): VideoSearchListOfItem {
            return VideoSearchListOfItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoSearchListOfItem?> {
            return arrayOfNulls(size)
        }
    }
}
