/*
 * Holds one user's profile record, which Firestore maps to and from documents, with nested types
 * for drip-published lessons and postal addresses. Callers read display strings through the
 * address and name helpers. Those helpers are marked excluded so that Firestore never writes them
 * as fields. The class can also be written to Java serialization and to Android parcels, and the
 * parcel constructor reads back by position.
 */
package com.velrodex.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Firestore can build an instance with no arguments
 * and then fill it through setters.
 */
class UserModel(

    var id: String? = "",
    var countryCode: String = "1",
    var deviceToken: String = "",
    @get:PropertyName("isFirstLogin")
    @set:PropertyName("isFirstLogin")
    var isFirstLogin: Boolean = false,
    var userEmail: String? = "",
    var userImage: String = "",
    var userMobile: String = "",
    var userName: String? = "",
    var userType: Int? = 3,
    var lastPushNotification: Long? = null,
    var virtualAppIds: ArrayList<VirtualAppModel> = arrayListOf(),
    var billingAddress: Address? = null,
    var shippingAddress: Address? = null,
    var resetPassword: Boolean = false,
    var myVappTagIds: List<Int> = listOf(),
    var newUserEmail: String = "",
    var newUserMobile: String = "",
    var newCountryCode: String = "",
    var createdAt: Any? = null,
    var verificationCode: String = "",
    var userMobileVerified: Boolean = false,
    var userEmailVerified: Boolean = false,
    var userFirstName: String = "",
    var userLastName: String = "",
    var activationLink: String? = "",
    var myVAppPublishedLessons: List<DripData>? = listOf(),
    var vAppContactId: String = "",
    var mixPanel: Boolean = false,
    var tagsMigrated: Boolean = false
) : Serializable, Parcelable {

    /**
     * Each entry groups the lessons of one vAppId. Each lesson is located by its course, topic and
     * lesson ids.
     */
    data class DripData(
        var lessons: List<DripLessonData> = listOf(),
        var vAppId: String = "",
    ) : Serializable

    data class DripLessonData(
        var courseId: String = "",
        var lessonId: String = "",
        var topicId: String = "",
    ) : Serializable

    /**
     * Every field pins its stored name on both the getter and the setter, so reading and writing
     * use the same keys.
     */
    data class Address(
        @get:PropertyName("userAddress")
        @set:PropertyName("userAddress")
        var userAddress: String? = "",
        @get:PropertyName("userCity")
        @set:PropertyName("userCity")
        var userCity: String? = "",
        @get:PropertyName("userCountry")
        @set:PropertyName("userCountry")
        var userCountry: String? = "",
        @get:PropertyName("userState")
        @set:PropertyName("userState")
        var userState: String? = "",
        @get:PropertyName("userZipCode")
        @set:PropertyName("userZipCode")
        var userZipCode: String? = "",
    ) : Serializable

    @Exclude
    fun getShippingAddress(): String {
        // When no address is set, the method returns a prompt string instead of an empty one.
        return if (shippingAddress == null) {
            "Enter Shipping Address"
        } else {
            // Null parts become empty strings. For example, "1 Main St", "Austin", "TX", "78701",
            // "US" gives "1 Main St\nAustin,TX78701,\nUS", with no space between state and zip.
            shippingAddress?.run {
                "${userAddress ?: ""}\n${userCity ?: ""},${userState ?: ""}${userZipCode ?: ""},\n${userCountry ?: ""}"
            } ?: ""
        }
    }

    @Exclude
    fun getBillingAddress(): String {
        return if (billingAddress == null) {
            "Enter Billing Address"
        } else {
            billingAddress?.run {
                "${userAddress ?: ""}\n${userCity ?: ""},${userState ?: ""}${userZipCode ?: ""},\n${userCountry ?: ""}"
            } ?: ""
        }
    }

    @Exclude
    fun fullName(): String {
        // A missing last name still leaves a trailing space, so "Ann" and "" give "Ann ".
        return "${userFirstName} ${userLastName}"
    }

    /**
     * Parcels are read positionally, so each read must line up with the write at the same position
     * in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        countryCode = parcel.readString().toString()
        deviceToken = parcel.readString().toString()
        // Booleans travel as one byte, and any nonzero byte reads as true.
        isFirstLogin = parcel.readByte() != 0.toByte()
        userEmail = parcel.readString().toString()
        userImage = parcel.readString().toString()
        userMobile = parcel.readString().toString()
        userName = parcel.readString()
        // The safe cast yields null when the stored value is null or is not an Int.
        userType = parcel.readValue(Int::class.java.classLoader) as? Int
        lastPushNotification = parcel.readValue(Long::class.java.classLoader) as? Long
        virtualAppIds = TODO("virtualAppIds")
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(countryCode)
        parcel?.writeString(deviceToken)
        parcel?.writeByte(if (isFirstLogin) 1 else 0)
        parcel?.writeString(userEmail)
        parcel?.writeString(userImage)
        parcel?.writeString(userMobile)
        parcel?.writeString(userName)
        // writeValue records the value's type as well, so a null userType or timestamp round-trips
        // through readValue.
        parcel?.writeValue(userType)
        parcel?.writeValue(lastPushNotification)
        parcel?.writeByte(if (resetPassword) 1 else 0)
        parcel?.writeString(newUserEmail)
        parcel?.writeString(newUserMobile)
        parcel?.writeString(newCountryCode)
        parcel?.writeString(verificationCode)
        parcel?.writeByte(if (userMobileVerified) 1 else 0)
        parcel?.writeByte(if (userEmailVerified) 1 else 0)
        parcel?.writeString(userFirstName)
        parcel?.writeString(userLastName)
        parcel?.writeString(activationLink)
        parcel?.writeString(vAppContactId)
        parcel?.writeByte(if (mixPanel) 1 else 0)
    }

    override fun describeContents(): Int {
        // A return of 0 declares that no file descriptors are in the parcel.
        return 0
    }

    /**
     * Android finds this companion by the CREATOR name when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel)
        }

        override fun newArray(size: Int): Array<UserModel?> {
            // The slots start out null, and callers fill them.
            return arrayOfNulls(size)
        }
    }

}
