/*
 * Inflates the recovery-email layout without attaching it to the container, then exposes its root
 * view and the typed email, and forwards clicks on the Next button.
 */
package com.velrodex.app.module.authentication.recovery_email

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velrodex.app.databinding.FragmentRecoveryEmailBinding

class RecoveryEmailViewImpl(
    inflater: LayoutInflater,
    container: ViewGroup?
) : RecoveryEmailView {


    private val binding =
        FragmentRecoveryEmailBinding.inflate(inflater, container, false)

    override val rootView: View
        get() = binding.root

    override fun getUserEmail(): String = binding.edittextRecoveryEmail.text.toString()

    /**
     * Each call replaces the button's previous click listener.
     */
    override fun setOnBtnNextClickListener(listener: () -> Unit) {
        binding.btnGetEmail.setOnClickListener {
            listener()
        }
    }
}
