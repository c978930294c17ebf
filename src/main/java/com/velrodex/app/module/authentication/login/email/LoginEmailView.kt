package com.velrodex.app.module.authentication.login.email

import android.view.View

/**
 * Login using email address screen view.
 *
 * @see LoginEmailFragment2
 */
interface LoginEmailView {
    /**
     * Returned from onCreateView as the fragment's view.
     */
    val rootView: View
    /**
     * Normalized email text read fresh from the input on each access.
     */
    val userEmail: String

    fun setOnBtnNextClickListener(listener: () -> Unit)
    fun setOnBtnRegisterClickListener(listener: () -> Unit)
}
