/*
 * Shows the screen that follows an email update. The header, message and phone-verify button are
 * chosen from the "comingFrom" argument. The fragment registers itself as the view model's actor
 * in onCreate, so the view model's click handlers can either finish the host activity or push
 * PasscodeFragment into the host's container.
 */
package com.velrodex.app.module.contacts.viewEditContact.verifyemail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentVerifyEmailBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationActivity
import com.velrodex.app.module.contacts.viewEditContact.verifyphone.PasscodeFragment
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show

class VerifyEmailFragment :
    BaseFragment<FragmentVerifyEmailBinding, VerifyEmailViewModel>(),
    VerifyEmailViewActor {

    private var mBinding: FragmentVerifyEmailBinding? = null
    /**
     * Built lazily on first access, which happens in onCreate, so baseActivity must be non-null by
     * then or the !! throws.
     */
    private val mViewModel: VerifyEmailViewModel by viewModels { getViewModelFactory(this, baseActivity!!.application) }
    private var comingFrom: String = ""

    override fun getViewModel() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering before any view exists means a click handled by the view model always finds
        // this fragment as its actor.
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding
        // Throws if no arguments were supplied, or if "comingFrom" is missing or not a String.
        comingFrom = requireArguments().get("comingFrom") as String
        setUpUi()
    }

    // Header, message and the phone-verify button depend on the "comingFrom" argument
    private fun setUpUi() {

        // Only "5" and "4" are handled. For example, "4" sets the confirmation texts and hides the
        // button, while any other value keeps the layout's defaults.
        when (comingFrom) {
            "5" -> {
                val txtToolbar: TextView = view!!.findViewById(R.id.txtHeader)
                txtToolbar.text = getString(R.string.congrats)
                val tvDetail: TextView = view!!.findViewById(R.id.tvMessage)
                tvDetail.text = getString(R.string.email_update_congrats)
                val btnVerifyPhone: MaterialButton = view!!.findViewById(R.id.btnVerifyPhone)
                show(btnVerifyPhone)
            }
            "4" -> {
                val txtToolbar: TextView = view!!.findViewById(R.id.txtHeader)
                txtToolbar.text = getString(R.string.confirmation)
                val tvDetail: TextView = view!!.findViewById(R.id.tvMessage)
                tvDetail.text = getString(R.string.email_update_confirmation)
                val btnVerifyPhone: MaterialButton = view!!.findViewById(R.id.btnVerifyPhone)
                hide(btnVerifyPhone)
            }
        }
    }

    override fun goBackToProfile() {
        requireActivity().finish()
    }

    /**
     * Passes this fragment's own arguments, including "comingFrom", on to PasscodeFragment. The
     * cast throws unless the host is EmailPhoneVerificationActivity.
     */
    override fun navigateToPasscodeScreen() {
        (requireActivity() as EmailPhoneVerificationActivity).addFragmentWithBundle(
            R.id.flEmailVerifyContainer,
            PasscodeFragment(), false, requireArguments()
        )
    }

    override fun getBindingVariable() = 6

    override fun getLayoutId() = R.layout.fragment_verify_email


}
