package com.velrodex.app.util

import com.velrodex.app.data.model.response.UserModel

/**
 * Items of the toolbar pop-up opened by View.openUtilityPopup.
 */
interface UtilityPopupCallback {
    /**
     * user is nullable, so each implementation decides what Home does when there is no user.
     */
    fun onClickHome(user: UserModel?)
    fun onClickLogout()
}
