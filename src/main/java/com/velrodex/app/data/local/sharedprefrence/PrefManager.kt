/*
 * Maps each stored setting to a typed Kotlin property whose getter reads the preferences file on
 * every access and whose setter writes straight away, so the object itself holds no cached values.
 * Strings, ints, booleans and one float go through the matching SharedPreferences calls, while
 * whole model objects pass through one Gson instance as JSON strings. Building an instance also
 * publishes it as the companion's static instance, which is how code without a Context reaches the
 * same store.
 */
package com.velrodex.app.data.local.sharedprefrence

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.velrodex.app.data.local.sharedprefrence.SharedPreferencesKeys.Companion as K
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.module.upload_course.upload_new.UploadRequestData

/**
 * The app's session and settings store over the SharedPreferencesKeys.SHAREPRE_NAME file; cached
 * models are kept as Gson JSON. Callers use both the property and the getX()/setX() forms, so the
 * second form is declared as functions under other JVM names.
 */
class PrefManager(context: Context) {

    /**
     * Android returns the same SharedPreferences object for the same file name within a process,
     * so separate PrefManager instances read and write one shared store.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(K.SHAREPRE_NAME, K.PRIVATE_MODE)
    /**
     * Gson maps model fields by reflection, so renaming a field of a stored model without a
     * SerializedName makes older saved JSON load with that field missing.
     */
    private val gson = Gson()

    init {
        // Until some PrefManager is constructed the lateinit instance is unset and reading it
        // throws UninitializedPropertyAccessException; each later construction replaces it.
        instance = this
    }

    /**
     * getString is typed nullable, so the elvis turns a null into def and keeps the String
     * properties non-null; an absent key already yields def.
     */
    private fun str(key: String, def: String = "") = pref.getString(key, def) ?: def
    /**
     * apply() updates the in-memory map at once and writes the file in the background, so a read
     * right after a set sees the new value; putting null removes the key, so the next read returns
     * the getter's default.
     */
    private fun put(key: String, value: String?) = pref.edit().putString(key, value).apply()
    private fun bool(key: String, def: Boolean = false) = pref.getBoolean(key, def)
    private fun put(key: String, value: Boolean) = pref.edit().putBoolean(key, value).apply()
    private fun int(key: String, def: Int = 0) = pref.getInt(key, def)
    private fun put(key: String, value: Int) = pref.edit().putInt(key, value).apply()
    /**
     * Returns null when the key is absent or the stored JSON is the literal null; JSON that Gson
     * cannot parse makes fromJson throw rather than return null.
     */
    private fun <T> obj(key: String, type: Class<T>): T? =
        pref.getString(key, null)?.let { gson.fromJson(it, type) }
    /**
     * A null model becomes a null string, which removes the key, so the matching getter returns
     * null afterwards.
     */
    private fun putObj(key: String, value: Any?) = put(key, value?.let { gson.toJson(it) })

    var userId: String
        get() = str(K.USER_ID)
        set(value) = put(K.USER_ID, value)
    var tempId: String
        get() = str(K.TEMP_ID)
        set(value) = put(K.TEMP_ID, value)
    var deepTempId: String
        get() = str(K.DEEP_TEMP_ID)
        set(value) = put(K.DEEP_TEMP_ID, value)
    var selectedVappId: String
        get() = str(K.SELECTED_APP_ID)
        set(value) = put(K.SELECTED_APP_ID, value)
    var selectedVappName: String
        get() = str(K.SELECTED_APP_NAME)
        set(value) = put(K.SELECTED_APP_NAME, value)
    /**
     * Falls back to #387BBC only while the key is absent; a stored empty string is returned as is.
     */
    var themeColor: String
        get() = str(K.THEME_COLOR, "#387BBC")
        set(value) = put(K.THEME_COLOR, value)
    var externalCrmId: String
        get() = str(K.EXTERNAL_CRM_ID)
        set(value) = put(K.EXTERNAL_CRM_ID, value)
    var dynamicLinkData: String
        get() = str(K.DYNAMIC_LINK_DATA)
        set(value) = put(K.DYNAMIC_LINK_DATA, value)
    var dynamicVappId: String
        get() = str(K.DYNAMIC_LINK_VAPP_ID)
        set(value) = put(K.DYNAMIC_LINK_VAPP_ID, value)
    var localcsvfilePath: String
        get() = str(K.CSV)
        set(value) = put(K.CSV, value)
    var profinityFileName: String
        get() = str(K.FileName)
        set(value) = put(K.FileName, value)
    var mixPanelTagCountryCode: String
        get() = str(K.MIXPANEL_TAG_COUNTRY_CODE)
        set(value) = put(K.MIXPANEL_TAG_COUNTRY_CODE, value)
    var fileType: String
        get() = str(K.FILE_TYPE)
        set(value) = put(K.FILE_TYPE, value)
    /**
     * These four String? properties read with a null default, so unlike the String properties
     * above they report an absent key as null rather than an empty string.
     */
    var lessonId: String?
        get() = pref.getString(K.LESSON_ID, null)
        set(value) = put(K.LESSON_ID, value)
    var pdfId: String?
        get() = pref.getString(K.PDF_ID, null)
        set(value) = put(K.PDF_ID, value)
    var pdfUri: String?
        get() = pref.getString(K.PDF_URI, null)
        set(value) = put(K.PDF_URI, value)
    var audioUri: String?
        get() = pref.getString(K.AUDIO_URI, null)
        set(value) = put(K.AUDIO_URI, value)

    var appVersion: Int
        get() = int(K.APP_VERSIONS)
        set(value) = put(K.APP_VERSIONS, value)
    var appFirebaseAndroidVersion: Int
        get() = int(K.APP_FIREBASE_VERSIONS)
        set(value) = put(K.APP_FIREBASE_VERSIONS, value)
    var userTypeSwitch: Int
        get() = int(K.USER_TYPE_SWITCH)
        set(value) = put(K.USER_TYPE_SWITCH, value)
    var vappCountSize: Int
        get() = int(K.IS_VAPP_SINGLE)
        set(value) = put(K.IS_VAPP_SINGLE, value)
    var playbackSpeed: Int
        get() = int(K.PLAYBACK_SPEED)
        set(value) = put(K.PLAYBACK_SPEED, value)
    /**
     * Defaults to 1f and is read and written directly, since no Float helper exists.
     */
    var fontPercentage: Float
        get() = pref.getFloat(K.FONT_PERCENTAGE, 1f)
        set(value) = pref.edit().putFloat(K.FONT_PERCENTAGE, value).apply()

    var userInTestDrive: Boolean
        get() = bool(K.IS_TEST_DRIVE)
        set(value) = put(K.IS_TEST_DRIVE, value)
    var oldLocalDataCleared: Boolean
        get() = bool(K.OLD_LOCAL_DATA_CLEARED)
        set(value) = put(K.OLD_LOCAL_DATA_CLEARED, value)
    var goToPassCode: Boolean
        get() = bool(K.IS_GO_TO_PASS_CODE)
        set(value) = put(K.IS_GO_TO_PASS_CODE, value)
    var profileUpdate: Boolean
        get() = bool(K.IS_PROFILE)
        set(value) = put(K.IS_PROFILE, value)
    /**
     * Alias over the same key as profileUpdate. Kotlin would give an isX property the JVM setter
     * setProfileUpdate, clashing with profileUpdate's own setter, hence the explicit setter name.
     */
    var isProfileUpdate: Boolean
        get() = profileUpdate
        @JvmName("setIsProfileUpdate") set(value) { profileUpdate = value }
    var showOrderNumber: Boolean
        get() = bool(K.SHOW_ORDER_NUMBER)
        set(value) = put(K.SHOW_ORDER_NUMBER, value)
    /**
     * Read-only alias of showOrderNumber, seen from Java as isShowOrderNumber().
     */
    val isShowOrderNumber: Boolean
        get() = showOrderNumber
    var isPlaying: Boolean
        get() = bool(K.IS_PLAYING)
        set(value) = put(K.IS_PLAYING, value)
    /**
     * Reads true until something writes false, so a fresh install or a cleared file counts as a
     * first launch.
     */
    var isFirstTimeLaunch: Boolean
        get() = bool(K.IS_FIRST_MODE, true)
        set(value) = put(K.IS_FIRST_MODE, value)
    var autoNextLesson: Boolean
        get() = bool(K.AUTO_NEXT_LESSON)
        set(value) = put(K.AUTO_NEXT_LESSON, value)
    var autoPlay: Boolean
        get() = bool(K.AUTO_PLAY)
        set(value) = put(K.AUTO_PLAY, value)

    /**
     * Each read decodes the stored JSON anew, so the returned object is a fresh copy; changing its
     * fields stores nothing until it is assigned back through the setter.
     */
    var currentUserData: UserModel?
        get() = obj(K.PREFERENCE_USER_MODEL, UserModel::class.java)
        set(value) = putObj(K.PREFERENCE_USER_MODEL, value)
    var currentclientdata: ClientModel?
        get() = obj(K.PREFERENCE_CLIENT_MODEL, ClientModel::class.java)
        set(value) = putObj(K.PREFERENCE_CLIENT_MODEL, value)
    var currentvAppModel: VirtualAppModel?
        get() = obj(K.PREFERENCE_VAPP_MODEL, VirtualAppModel::class.java)
        set(value) = putObj(K.PREFERENCE_VAPP_MODEL, value)
    var contactData: ContactModel?
        get() = obj(K.PREFERENCE_CONTACT_MODEL, ContactModel::class.java)
        set(value) = putObj(K.PREFERENCE_CONTACT_MODEL, value)
    var appVersionCheck: AppVersion?
        get() = obj(K.APP_VERSION_CHECK, AppVersion::class.java)
        set(value) = putObj(K.APP_VERSION_CHECK, value)
    var uploadLessonData: UploadRequestData?
        get() = obj(K.UPLOAD_REQUEST_DATA, UploadRequestData::class.java)
        set(value) = putObj(K.UPLOAD_REQUEST_DATA, value)

    // The getX()/setX() call forms, under JVM names that do not clash with the property accessors.
    @JvmName("userIdFn") fun getUserId() = userId
    /**
     * From Java, getTempId() binds to the property accessor and tempIdFn() to this function, while
     * Kotlin callers may use either form; both reach the same key.
     */
    @JvmName("tempIdFn") fun getTempId() = tempId
    @JvmName("setTempIdFn") fun setTempId(value: String) { tempId = value }
    @JvmName("selectedVappIdFn") fun getSelectedVappId() = selectedVappId
    @JvmName("setSelectedVappIdFn") fun setSelectedVappId(value: String) { selectedVappId = value }
    @JvmName("setSelectedVappNameFn") fun setSelectedVappName(value: String) { selectedVappName = value }
    @JvmName("themeColorFn") fun getThemeColor() = themeColor
    @JvmName("setThemeColorFn") fun setThemeColor(value: String) { themeColor = value }
    @JvmName("externalCrmIdFn") fun getExternalCrmId() = externalCrmId
    @JvmName("setExternalCrmIdFn") fun setExternalCrmId(value: String) { externalCrmId = value }
    @JvmName("setLocalcsvfilePathFn") fun setLocalcsvfilePath(value: String) { localcsvfilePath = value }
    @JvmName("setProfinityFileNameFn") fun setProfinityFileName(value: String) { profinityFileName = value }
    @JvmName("setMixPanelTagCountryCodeFn") fun setMixPanelTagCountryCode(value: String) { mixPanelTagCountryCode = value }
    @JvmName("fileTypeFn") fun getFileType() = fileType
    @JvmName("setFileTypeFn") fun setFileType(value: String) { fileType = value }
    @JvmName("setLessonIdFn") fun setLessonId(value: String?) { lessonId = value }
    @JvmName("pdfIdFn") fun getPdfId() = pdfId
    @JvmName("setPdfUriFn") fun setPdfUri(value: String?) { pdfUri = value }
    @JvmName("setAudioUriFn") fun setAudioUri(value: String?) { audioUri = value }
    /**
     * Thumbnail has no property form, so these keep their plain JVM names; a null value removes
     * the key and the getter then returns null.
     */
    fun getThumbnail(): String? = pref.getString(K.THUMBNAIL, null)
    fun setThumbnail(value: String?) = put(K.THUMBNAIL, value)
    @JvmName("appVersionFn") fun getAppVersion() = appVersion
    @JvmName("setVappCountSizeFn") fun setVappCountSize(value: Int) { vappCountSize = value }
    @JvmName("playbackSpeedFn") fun getPlaybackSpeed() = playbackSpeed
    @JvmName("setPlaybackSpeedFn") fun setPlaybackSpeed(value: Int) { playbackSpeed = value }
    @JvmName("setGoToPassCodeFn") fun setGoToPassCode(value: Boolean) { goToPassCode = value }
    @JvmName("setShowOrderNumberFn") fun setShowOrderNumber(value: Boolean) { showOrderNumber = value }
    @JvmName("autoNextLessonFn") fun getAutoNextLesson() = autoNextLesson
    @JvmName("setAutoNextLessonFn") fun setAutoNextLesson(value: Boolean) { autoNextLesson = value }
    @JvmName("autoPlayFn") fun getAutoPlay() = autoPlay
    @JvmName("setAutoPlayFn") fun setAutoPlay(value: Boolean) { autoPlay = value }
    /**
     * Like thumbnail, this flag exists only as functions and reads false until set.
     */
    fun isPlaybackInfoPopupShown() = bool(K.IS_PLAYBACK_INFO_POPUP_SHOWN)
    fun setPlaybackInfoPopupShown(value: Boolean) = put(K.IS_PLAYBACK_INFO_POPUP_SHOWN, value)
    @JvmName("currentUserDataFn") fun getCurrentUserData() = currentUserData
    @JvmName("setCurrentUserDataFn") fun setCurrentUserData(value: UserModel?) { currentUserData = value }
    @JvmName("currentclientdataFn") fun getCurrentclientdata() = currentclientdata
    @JvmName("setCurrentclientdataFn") fun setCurrentclientdata(value: ClientModel?) { currentclientdata = value }
    @JvmName("currentvAppModelFn") fun getCurrentvAppModel() = currentvAppModel
    @JvmName("setCurrentvAppModelFn") fun setCurrentvAppModel(value: VirtualAppModel?) { currentvAppModel = value }
    @JvmName("contactDataFn") fun getContactData() = contactData
    @JvmName("setContactDataFn") fun setContactData(value: ContactModel?) { contactData = value }
    @JvmName("uploadLessonDataFn") fun getUploadLessonData() = uploadLessonData
    @JvmName("setUploadLessonDataFn") fun setUploadLessonData(data: UploadRequestData?) { uploadLessonData = data }

    /** Sign-out: forgets the whole session and every setting in the file. */
    fun clearPrefData() {
        // clear() drops every key, so afterwards the defaulted getters return their fallbacks
        // again: themeColor gives #387BBC, fontPercentage 1f, isFirstTimeLaunch true, and every
        // model getter null.
        pref.edit().clear().apply()
    }

    /**
     * JvmStatic exposes instance to Java as static getInstance() and setInstance(); the reference
     * stays until another PrefManager is built.
     */
    companion object {
        /** Set when the application builds its PrefManager. */
        @JvmStatic
        lateinit var instance: PrefManager

        /**
         * The static property getter already takes the JVM name getInstance, so this function is
         * published as getInstanceFn; both return the same reference.
         */
        @JvmStatic
        @JvmName("getInstanceFn")
        fun getInstance() = instance
    }
}
