package com.velrodex.app.util

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.model.custom.Country
import com.velrodex.app.data.model.response.TagModel

/**
 * App-wide values and the LiveData through which screens hand results to one another.
 */
object Constants {
    /**
     * These live for the whole process. LiveData keeps the last value, so a new observer receives
     * it at once.
     */
    val MOVE_TO_COURSE = MutableLiveData<Boolean>()
    val IS_CONTAIN_VIRTUAL_APP = MutableLiveData<Boolean>()
    val DELETE_MEDIA_POSITION = MutableLiveData<Int>()
    val SELECTED_COUNTRY = MutableLiveData<Country>()
    val IS_REFRESHED = MutableLiveData<Boolean>()
    val IS_UPDATED = MutableLiveData<Boolean>()
    val LOGIN_ERROR_MESSAGE = MutableLiveData<String>()
    /** Profanity list read by FileUrlReader.readFileUrl. */
    val BAD_WORDS = MutableLiveData<List<String>>()
    val TAG_MODEL = MutableLiveData<TagModel>()

    /** Id of the contact whose CRM details / activity are open. */
    var CRM_CURRENT_USER: String = ""

    val LOCAL_STORAGE_BASE_PATH_FOR_CONTACT_IMAGE: String
        get() = Environment.getExternalStorageDirectory().absolutePath + "/Velrodex/ContactImages"

    var IS_FROM_INVITE: Boolean = false
    var IS_FROM_INVITE_CANCEL: Boolean = false
}
