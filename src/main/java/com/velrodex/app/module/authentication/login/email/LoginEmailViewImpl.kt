/*
 * Wraps the inflated LoginEmailViewBinding, so the fragment reads the typed email and attaches
 * button handlers without touching view ids.
 */
package com.velrodex.app.module.authentication.login.email

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velrodex.app.databinding.LoginEmailViewBinding
import java.util.Locale

/**
 * Login using email address screen view implementation.
 *
 * @see LoginEmailFragment2
 * @see LoginEmailView
 */
class LoginEmailViewImpl(inflater: LayoutInflater, container: ViewGroup?) :
    LoginEmailView {
    /**
     * Inflated with attachToParent false, because the fragment returns rootView from onCreateView
     * and the framework attaches it.
     */
    private val binding = LoginEmailViewBinding.inflate(inflater, container, false)

    override val rootView: View
        get() = binding.root

    override val userEmail: String
        get() = binding.etEmail.text.toString().lowercase(Locale.getDefault()).trim()

    override fun setOnBtnNextClickListener(listener: () -> Unit) {
        // Each call replaces any earlier listener on the button.
        binding.btnNext.setOnClickListener {
            listener()
        }
    }

    override fun setOnBtnRegisterClickListener(listener: () -> Unit) {
        binding.btnRegister.setOnClickListener {
            listener()
        }
    }
}
