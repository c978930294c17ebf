/*
 * Holds the string keys for the app's stored settings and the Mixpanel project token. They live on
 * the companion of an interface, so callers read them as SharedPreferencesKeys.NAME without
 * implementing anything, as MixpanelModule does with MIXPANEL_TOKEN. The code that reads these
 * keys works from the string values, not the constant names.
 */
package com.velrodex.app.data.local.sharedprefrence

import com.velrodex.app.util.Utility

interface SharedPreferencesKeys {
    /**
     * MIXPANEL_TOKEN is a plain val, not a const, because its value comes from a function call at
     * runtime, which const forbids. Every other member is a compile-time constant.
     */
    companion object {

        /**
         * Computed once when the companion is first loaded; a later change in what
         * Utility.isNotVelrodex returns does not update it.
         */
        val MIXPANEL_TOKEN = getMixPanelToken()

        // Each app variant reports to its own Mixpanel project
        private fun getMixPanelToken(): String {
            // Any app where isNotVelrodex is true shares the single other-apps token.
            return if (Utility.isNotVelrodex()) {
                "YOUR_MIXPANEL_TOKEN_OTHER_APPS"
            } else {
                "YOUR_MIXPANEL_TOKEN_VELRODEX"
            }
        }
        //Shared pref Statics
        const val PRIVATE_MODE = 0
        /**
         * APP_VERSION_CHECK ("app_version") and APP_VERSIONS ("appVersion") hold different
         * strings, so they name two separate entries despite their similar names.
         */
        const val APP_VERSION_CHECK = "app_version"
        const val SHAREPRE_NAME = "Velrodex"
        const val PREFERENCE_VAPP_MODEL = "current_virtualApp_model"
        const val PREFERENCE_USER_MODEL = "user_model"
        const val PREFERENCE_CLIENT_MODEL = "client_model"
        const val PREFERENCE_CONTACT_MODEL = "contact_model"

        //user Id models
        const val USER_ID = "userId"
        /**
         * ACCESS_TOKEN and USER_ID are key names only; the token and the id are stored under them.
         */
        const val ACCESS_TOKEN = "accessToken"
        const val EMAIL = "userEmail"
        const val IS_TEST_DRIVE = "isUserInTestDrive"
        const val IS_VAPP_SINGLE = "isvirtualAppSingle"
        const val TEMP_ID = "tempUserId"
        /**
         * TEMP_ID ("tempUserId") and DEEP_TEMP_ID ("deepTempUserId") are distinct keys.
         */
        const val DEEP_TEMP_ID = "deepTempUserId"
        const val EXTERNAL_CRM_ID = "external_crm_id"
        const val APP_VERSIONS = "appVersion"
        const val APP_FIREBASE_VERSIONS = "fireBasesAppVersion"

        // Apps details
        const val SELECTED_APP_ID = "selectedAppId"
        const val SELECTED_APP_NAME = "selectedAppName"
        const val THEME_COLOR = "themeColor"

        // download map url
        const val MAP_DOWNLOADS = "download"
        const val TOPIC_ID = "TOPIC_ID"
        const val USER_TYPE_SWITCH = "userTypeSwitch"
        const val LESSON_ID = "LESSON_ID"
        const val PDF_ID = "PDF_ID"
        const val PDF_URI = "PDF_URI"
        const val FILE_TYPE = "FILE_TYPE"
        const val FileName = "FileName"

        // profile
        const val IS_PROFILE = "isProfile"
        const val SHOW_ORDER_NUMBER = "SHOW_ORDER_NUMBER"
        const val CSV = "csvPath"
        const val IS_START = "IS_START"

        //Login
        const val OLD_LOCAL_DATA_CLEARED = "old_data_cleared"
        const val UPLOAD_REQUEST_DATA = "UPLOAD_REQUEST_DATA"
        const val LANGUAGE_MODEL = "languageModel"
        const val IS_GO_TO_PASS_CODE = "IS_GO_TO_PASS_CODE"
        const val USER_PROFILE = "userProfile"

        //Private shaking
        const val IS_PRIVATE_SHAKE = "private_shaking"

        //ArticleView_EditText
        const val L_FONTTEXT = "l_fontPercentage"
        /**
         * FONT_PERCENTAGE ("FONT_PERCENTAGE"), L_FONTTEXT ("l_fontPercentage") and
         * MARKDOWN_FONT_PERCENTAGE ("fontPercentage") are three different strings, so each names
         * its own entry.
         */
        const val FONT_PERCENTAGE = "FONT_PERCENTAGE"
        const val L_FONTSIZE = "a_fontsize"

        //Video resume
        const val VIDEO_TIME_STAMP = "videotimepostion"
        /**
         * Constant names and their strings often differ. For example, PLAYER_POSTION is
         * "playerpostion" and VIDEO_TIME_STAMP is "videotimepostion". When tracing a stored value,
         * search by the string rather than the constant name.
         */
        const val PLAYER_POSTION = "playerpostion"
        const val LESSONLIST = "user_lesson_Progress_list"
        const val IS_FULLSCREEN = "full_screen"
        const val VIDEO = "Video"
        const val AUDIO_URL = "AUDIO_URL"
        const val AUDIO_URI = "AUDIO_URI"
        const val THUMBNAIL = "THUMBNAIL"
        const val IS_EMPTY = "IS_EMPTY"
        const val IS_FIRST_MODE = "isFirstMode"
        const val IS_PLAYING = "isplaying"
        /**
         * DYNAMIC_LINK_DATA and DYNAMIC_LINK_VAPP_ID use their own names as their values, unlike
         * most keys in this group.
         */
        const val DYNAMIC_LINK_DATA = "DYNAMIC_LINK_DATA"
        const val DYNAMIC_LINK_VAPP_ID = "DYNAMIC_LINK_VAPP_ID"


        const val IS_PLAYBACK_INFO_POPUP_SHOWN = "is_playback_info_popup_shown"
        const val AUTO_NEXT_LESSON = "auto_next_lesson"
        const val AUTO_PLAY = "auto_play"
        const val PLAYBACK_SPEED = "playback_speed"


        // Media Url
        const val MEDIA_URL="mediaurl"

        /**
         * MARKDOWN_FONTSIZE ("fontsize") differs from L_FONTSIZE ("a_fontsize") and
         * MARKDOWN_TEXTVIEW_FONTSIZE ("textviewfontsize"). Changing any one of these strings
         * leaves the other two untouched.
         */
        const val MARKDOWN_FONTSIZE="fontsize"

        const val MARKDOWN_TEXTVIEW_FONTSIZE="textviewfontsize"
        const val MARKDOWN_FONT_PERCENTAGE="fontPercentage"
        const val MIXPANEL_TAG_COUNTRY_CODE="mixPanelTagCountryCode"

    }
}
