/*
 * Holds a video owner's url, name and id and writes them to a Parcel as three strings in that
 * order, which the Parcel constructor reads back in the same order. VideoSearchItem embeds this
 * layout inline after its presence flag.
 */
package com.oblalin.aurora.videosearch.model

import android.os.Parcel
import android.os.Parcelable

import com.oblalin.aurora.Model.SimpplrModel

data class VideoSearchOwner(
    val url: String?,
    val name: String?,
    val id:String?
):SimpplrModel(),Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoSearchOwner> {
        override fun createFromParcel(parcel: Parcel): VideoSearchOwner {
            return VideoSearchOwner(parcel)
        }

        override fun newArray(size: Int): Array<VideoSearchOwner?> {
            return arrayOfNulls(size)
        }
    }
}
