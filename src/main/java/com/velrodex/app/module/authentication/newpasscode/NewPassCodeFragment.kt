/*
 * Shows the new-passcode instruction screen, greeting the stored user by first name, then routes
 * onward when the view model reports a proceed action. The fragment registers itself as the view
 * model's actor in onCreate, so the view model's proceed callback lands in
 * navigateToPassPassCodeCreateScreen. Arguments read in onViewCreated are kept in fields and used
 * later to pick the destination and fill its bundle.
 */
package com.velrodex.app.module.authentication.newpasscode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.databinding.FragmenmtNewPasscodeBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.getViewModelFactory

class NewPassCodeFragment :
    BaseFragment<FragmenmtNewPasscodeBinding, NewPasscodeViewModel>(),
    NewPasscodeViewActor {

    var mBinding: FragmenmtNewPasscodeBinding? = null
    private val mViewModel: NewPasscodeViewModel by viewModels { getViewModelFactory(baseActivity!!.application) }
    private var mdialog = MyCustomLoader(baseActivity)
    override fun getViewModel(): NewPasscodeViewModel
        = mViewModel

    override fun getBindingVariable(): Int
        = 6

    override fun getLayoutId(): Int
        = R.layout.fragmenmt_new_passcode

    private var isShowRecoveryEmail: Boolean? = false

    private var comingFrom = ""
    private var oldPassCode = ""
    private var phoneEmail = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any proceed action, since the view model calls back through this actor.
        mViewModel.viewActor = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        arguments?.let {
            // When arguments exist, comingFrom must be present and a String, or this cast throws;
            // the other two default to empty strings.
            comingFrom = requireArguments()["comingFrom"] as String
            oldPassCode = requireArguments().getString("old_password", "")
            phoneEmail = requireArguments().getString("phone_email", "")
        }
        val tvNewPassCodeInstruction =
            requireView().findViewById<TextView>(R.id.tvNewPassCodeInstruction)

        // This is null when no user data is stored, and the formatted instruction then receives
        // null as its argument.
        val userFirstName = mViewModel.sharedPreference.currentUserData?.userFirstName?.capitalize()
        tvNewPassCodeInstruction.text = getString(R.string.new_pass_code_instruction,userFirstName )

    }

    override fun navigateToPassPassCodeCreateScreen() {
        // With no else branch, any comingFrom other than "1" or "2" makes proceed do nothing.
        when (comingFrom) {
            "1" -> {
                findNavController().navigate(
                    R.id.action_newPassCodeFragment_to_recoveryEmailFragment,
                    bundleOf("comingFrom" to "1")
                )
            }
            "2" -> {
                // Passes the old passcode and phone/email on unchanged, as empty strings if they
                // were absent.
                findNavController().navigate(
                    R.id.action_newPassCodeFragment_to_createPassCodeFragment,
                    bundleOf(
                        "comingFrom" to "2",
                        "old_password" to oldPassCode,
                        "phone_email" to phoneEmail
                    )
                )
            }
        }
    }
}
