package com.velrodex.app.module.home.activity

import com.velrodex.app.module.base.BaseViewActor

/**
 * The home screen's drawer and session callbacks that HomeActivityViewModel calls.
 */
interface HomeActivityViewActor : BaseViewActor {
    fun movetoPurchases()
    fun logoutUser()
    fun moveToInviteUser()
    fun moveToSwitchScreen()
    fun movetoTermCond()
    fun moveToPrivacyPolicy()
    fun moveToUploadCourse()
    fun moveToToolScreen()
    fun moveToCourseScreen()
    fun moveToSendScreen()
    fun moveToSettingScreen()
    fun moveToMyProfileScreen()
    fun moveToAppSettingsScreen()
    fun moveToHomeScreen()
    fun forceLogout()
}
