/*
 * Wraps the view binding for the password screen. It exposes the root view, reads the password
 * field's current text on each call, and forwards Next button clicks to a single listener.
 * Inflation does not attach to the container, so the fragment returns the root itself.
 */
package com.velrodex.app.module.authentication.login.password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velrodex.app.databinding.LoginPasswordViewBinding

class LoginPasswordViewImpl(inflater: LayoutInflater, container: ViewGroup?) : LoginPasswordView {

    private val binding: LoginPasswordViewBinding =
        LoginPasswordViewBinding.inflate(inflater, container, false)

    override fun getRootView(): View = binding.root
    override fun getPassword(): String = binding.etPassword.text.toString()
    override fun setOnBtnNextClickListener(listener: () -> Unit) {
        binding.btnNext.setOnClickListener { listener() }
    }

}
