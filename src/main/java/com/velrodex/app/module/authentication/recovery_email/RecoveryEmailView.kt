package com.velrodex.app.module.authentication.recovery_email

import android.view.View

/**
 * Recovery e-mail screen view.
 *
 * @see RecoveryEmailViewImpl
 */
interface RecoveryEmailView {
    val rootView: View
    fun getUserEmail(): String
    /**
     * The listener gets no arguments; read the address through getUserEmail() inside it.
     */
    fun setOnBtnNextClickListener(listener: () -> Unit)
}
