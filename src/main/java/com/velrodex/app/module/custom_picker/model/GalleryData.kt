/*
 * Parcelable holder for one picked gallery item.
 */
package com.velrodex.app.module.custom_picker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One picked file: mediaType is MediaStore's media type (1 image, 3 video), photoUri its path.
 */
class GalleryData(
    var mediaType: Int = 0,
    var photoUri: String = ""
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes, the int and then the string; a null string becomes
     * empty.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString().orEmpty())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaType)
        parcel.writeString(photoUri)
    }

    override fun describeContents(): Int = 0

    /**
     * Exposing CREATOR as the companion lets Android rebuild items from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GalleryData> {
        override fun createFromParcel(parcel: Parcel) = GalleryData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<GalleryData>(size)
    }
}
