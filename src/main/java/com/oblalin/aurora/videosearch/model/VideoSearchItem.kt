/*
 * Describes one video search hit with nullable fields and converts it to and from an Android
 * Parcel. Strings are written directly. Each nullable Int, Boolean or owner is preceded by a
 * presence int of 1 or 0, and its value follows only when present, with booleans written as 1 or
 * 0. The Parcel constructor must read exactly the same sequence in the same order, or every later
 * field shifts.
 */
package com.oblalin.aurora.videosearch.model

import android.os.Parcel
import android.os.Parcelable

import com.oblalin.aurora.Model.SimpplrModel

data class VideoSearchItem(
    val url: String?,
val type: String?,
val title: String?,
val thumbnailImg: String?,
val size: Int?,
val provider: String?,
val owner: VideoSearchOwner?,
val onlyPDFDownload: Boolean?,
val name: String?,
val modifiedAt: String?,
val isDownloadableOniOS: Boolean?,
val id: String?,
val fileId: String?,
val context: String?


): SimpplrModel() , Parcelable{
    /**
     * Arguments are evaluated left to right, so each flag read is immediately followed by its
     * value read, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) VideoSearchOwner.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(thumbnailImg)
        // Example: size 42 writes 1 then 42, while a null size writes only 0.
        if(size!=null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(provider)
        if(owner!=null) {
            parcel.writeInt(1)
            // Owner fields go inline with no class tag, which is why the reader calls
            // VideoSearchOwner.CREATOR directly.
            owner.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        if(onlyPDFDownload!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(onlyPDFDownload) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(modifiedAt)
        if(isDownloadableOniOS!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(isDownloadableOniOS) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(fileId)
        parcel.writeString(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoSearchItem> {
        override fun createFromParcel(parcel: Parcel): VideoSearchItem {
            return VideoSearchItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoSearchItem?> {
            return arrayOfNulls(size)
        }
    }

}
