/*
 * Holds one menu entry's fields and moves them across Android Parcels. writeToParcel writes every
 * property in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence. The list, and each nullable Int
 * and Long, are preceded by an extra int so the reader knows how much follows.
 */
package com.velrodex.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class MenuListtemp(
    var background : String? = "",
    var order : Long = 0,
    var title : String? = "",
    var id: String = "",
    var icon : String = "",
    var data: String? = "",
    var type : String? = "",
    var description: String? = "",
    var virtualAppIds: ArrayList<String>,
    var articleId : String? = "",
    var articleType : Int? = 0,
    var image:String? = "",
    var mediaUrl : String? = "", var published : Boolean = false,
    var updatedAt: Long? = 0, var userId: String? = "",var text:String? = ""
    , var progressPref : Int? = 0

) : Parcelable {
    /**
     * Each read must match writeToParcel call for call, so adding or moving a property in only one
     * of them shifts every later read. The reads for id and icon are asserted non-null, which
     * holds because writeToParcel writes them from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        arrayListOf<String>().apply {
            // The count is written first and tells how many strings follow, so ["a","b"] is stored
            // as 2, "a", "b".
            val size = parcel.readInt()
            repeat(size) { add(parcel.readString()!!) }
        },
        parcel.readString(),
        // nullable values are preceded by a presence flag
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeLong(order)
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(data)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeInt(virtualAppIds.size)
        virtualAppIds.forEach { parcel.writeString(it) }
        parcel.writeString(articleId)
        // For example, articleType 5 writes 1 then 5 and reads back as 5, while null writes only
        // 0, so the reader skips the value and yields null.
        articleType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(image)
        parcel.writeString(mediaUrl)
        // The constructor reads any nonzero int back as true.
        parcel.writeInt(if (published) 1 else 0)
        updatedAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(userId)
        parcel.writeString(text)
        progressPref?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this companion named CREATOR, and newArray returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MenuListtemp> {
        override fun createFromParcel(parcel: Parcel): MenuListtemp {
            return MenuListtemp(parcel)
        }

        override fun newArray(size: Int): Array<MenuListtemp?> {
            return arrayOfNulls(size)
        }
    }


}
