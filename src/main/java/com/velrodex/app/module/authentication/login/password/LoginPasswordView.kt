package com.velrodex.app.module.authentication.login.password

import android.view.View

/**
 * Login with password screen view.
 *
 * @see LoginPasswordViewImpl
 */
interface LoginPasswordView {
    fun getRootView(): View
    fun getPassword(): String
    /**
     * The listener gets no arguments; read the field through getPassword() inside it.
     */
    fun setOnBtnNextClickListener(listener: () -> Unit)
}
