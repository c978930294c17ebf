/*
 * Collects a four-character passcode through four single-character boxes and submits it to
 * VerifyPhoneViewModel along with a phone or email identifier read from the fragment arguments.
 * onViewCreated reads the identifier and wires the listeners. Each typed character moves focus
 * forward, and a character in the fourth box joins all four boxes, stores the result in
 * currentPassword and calls onLoginClick. The view model answers through the VerifyPhoneViewActor
 * methods. navigateFurther passes the arguments bundle on to the next screen of the host activity,
 * while onErrorMessage marks every box as wrong. Delete on an empty box clears and focuses the box
 * before it.
 */
package com.velrodex.app.module.contacts.viewEditContact.verifyphone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import androidx.fragment.app.viewModels

import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentPasscodeBinding
import com.velrodex.app.module.authentication.reset.reset_password.ResetPasswordFragment
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPassCodeActivity
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationActivity
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import com.velrodex.app.util.showToast
import kotlinx.android.synthetic.main.fragment_passcode.view.*

@Suppress("UNCHECKED_CAST")
class PasscodeFragment :
    BaseFragment<FragmentPasscodeBinding, VerifyPhoneViewModel>(),
    VerifyPhoneViewActor {

    private var mBinding: FragmentPasscodeBinding? = null

    // Created lazily with a factory built from the host activity's application, so baseActivity
    // must be non-null when onCreate first touches this property.
    private val mViewModel: VerifyPhoneViewModel by viewModels {
        val application = baseActivity!!.application
        getViewModelFactory(this, application)
    }

    // Set only when the fourth box completes a submission, and later copied into the arguments as
    // "old_password" by navigateFurther.
    private var currentPassword:String = ""

    private var phoneEmail:String = ""

    private var emailId:String = ""

    override fun getViewModel() = mViewModel

    override fun getBindingVariable(): Int
        = 6

    override fun getLayoutId(): Int
        = R.layout.fragment_passcode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the receiver of the view model's callbacks, such as
        // navigateFurther and onErrorMessage, before any submission can happen.
        mViewModel.setViewActor(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding
        // The two casts bind before the concatenation, so country code "+1" and phone "5551234"
        // give "+15551234". The fallback below applies only when both values are empty strings.
        phoneEmail = requireArguments().get("country_code") as String + requireArguments().get("login_phone") as String
        if(phoneEmail == ""){
            phoneEmail = requireArguments().getString("phone_email","")
        }
        emailId = requireArguments().getString("email_id","")
        setListener()
    }

    override fun goBackToProfile() {
        requireActivity().finish()
    }

    override fun navigateFurther(response: Any?) {
        // Adds the passcode and identifiers to the same arguments bundle and passes it on, so the
        // next fragment receives every key this fragment was given plus these three.
        if (requireArguments().get("comingFrom") as String == "7") {
            requireArguments().putString("old_password",currentPassword)
            requireArguments().putString("phone_email",phoneEmail)
            requireArguments().putString("email_id",emailId)
            (requireActivity() as ResetPassCodeActivity).addFragmentWithBundle(
                R.id.flResetPasscodeContainer,
                ResetPasswordFragment(), true, requireArguments()
            )
        } else {
            (requireActivity() as EmailPhoneVerificationActivity).addFragmentWithBundle(
                R.id.flEmailVerifyContainer,
                SMSConfirmationFragment(), false, requireArguments()
            )
        }
    }

    // The boxes keep their characters. Their red background stays until Delete on an empty second
    // box restores it through changeBackground(true).
    override fun onErrorMessage() {
        changeBackground(false)
        requireView().edttextpassword4.requestFocus()
    }

    override fun onApiError(throwable: Throwable) {
        showToast(message = throwable.message)
    }

    override fun onError(resId: Int) {
        showToast(resId = resId)
    }

    private fun setListener() {
        requireView().edttextpassword1.apply {
            // Each box gets its own watcher. The watcher branches on the box's view id to decide
            // where focus goes next.
            addTextChangedListener(PassCodeTextWatcher(requireView().edttextpassword1))
        }
        requireView().edttextpassword2.apply {
            addTextChangedListener(PassCodeTextWatcher(requireView().edttextpassword2))
        }
        requireView().edttextpassword3.apply {
            addTextChangedListener(PassCodeTextWatcher(requireView().edttextpassword3))
        }
        requireView().edttextpassword4.apply {
            addTextChangedListener(PassCodeTextWatcher(requireView().edttextpassword4))
        }
        // Box 1 gets no key listener, so Delete on an empty first box does nothing beyond the
        // default handling.
        requireView().edttextpassword4.apply {
            setOnKeyListener(PassCodeKeyListener(requireView().edttextpassword4))
        }
        requireView().edttextpassword3.apply {
            setOnKeyListener(PassCodeKeyListener(requireView().edttextpassword3))
        }
        requireView().edttextpassword2.apply {
            setOnKeyListener(PassCodeKeyListener(requireView().edttextpassword2))
        }

        // Each box shows its characters masked by asterisks instead of the typed text.
        requireView().edttextpassword1.transformationMethod =
            AsteriskPasswordTransformationMethod()
        requireView().edttextpassword2.transformationMethod =
            AsteriskPasswordTransformationMethod()
        requireView().edttextpassword3.transformationMethod =
            AsteriskPasswordTransformationMethod()
        requireView().edttextpassword4.transformationMethod =
            AsteriskPasswordTransformationMethod()

        // Input starts in the first box with the keyboard already open, so the user can type
        // without tapping.
        requireView().edttextpassword1.requestFocus()
        Utility.openSoftKeyBoard(requireView().edttextpassword1)
    }

    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        /**
         * Reads the box's current text rather than s and trims it. A box holding only whitespace
         * counts as length 0, so it neither moves focus nor submits.
         */
        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val str = view.text.toString()
            val length = str.trim().length
            when (view.id) {
                R.id.edttextpassword1 -> {
                    if (length == 1) {
                        requireView().edttextpassword2.requestFocus()
                    }
                }
                R.id.edttextpassword2 -> {
                    if (length == 1) {
                        requireView().edttextpassword3.requestFocus()
                    }
                }
                R.id.edttextpassword3 -> {
                    if (length == 1) {
                        requireView().edttextpassword4.requestFocus()
                    }
                }
                // A character in the fourth box is the trigger for submission. For example, boxes
                // "1","2","3","4" send "1234", after the keyboard is hidden.
                R.id.edttextpassword4 -> {
                    if (length == 1) {
                        val edttextpassword1 = requireView().edttextpassword1.text.toString()
                        val edttextpassword2 = requireView().edttextpassword2.text.toString()
                        val edttextpassword3 = requireView().edttextpassword3.text.toString()
                        val edttextpassword4 =
                            requireView().edttextpassword4.text.toString()
                        val edttextpassword = edttextpassword1 + edttextpassword2 +
                                edttextpassword3 + edttextpassword4
                        hideSoftKeyBoard(view)
                        currentPassword = edttextpassword
                        // The number sent is phoneEmail, so the "phone_email" fallback reaches
                        // the login call.
                        mViewModel.onLoginClick(edttextpassword, phoneEmail)

                    }
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Blank is judged before the key is handled. The listener only acts when a Delete
            // press arrives at an empty box.
            val isEmpty = view.text.trim().isBlank()
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null &&
                event.action == KeyEvent.ACTION_DOWN) {
                // For example, with boxes "1","2","3","" and focus in box 4, Delete clears "3"
                // from box 3 and moves focus there. In a non-empty box, nothing happens here and
                // the EditText deletes its own character.
                if (isEmpty) {
                    when (view.id) {
                        R.id.edttextpassword2 -> {
                            requireView().edttextpassword1.text.clear()
                            requireView().edttextpassword1.requestFocus()
                            // Only this branch resets the backgrounds, so the error styling is
                            // removed only once the user has deleted back to the first box.
                            changeBackground(true)
                        }
                        R.id.edttextpassword3 -> {
                            requireView().edttextpassword2.text.clear()
                            requireView().edttextpassword2.requestFocus()
                        }
                        R.id.edttextpassword4 -> {
                            requireView().edttextpassword3.text.clear()
                            requireView().edttextpassword3.requestFocus()
                        }
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still applies its
            // default handling after this listener runs.
            return false
        }
    }

    // false applies the wrong-passcode drawable to all four boxes, and true restores the normal
    // rounded white drawable.
    private fun changeBackground(isCorrect: Boolean) {
        if (isCorrect.not()) {
            requireView().edttextpassword1.setBackgroundResource(R.drawable.passcode_wrong)
            requireView().edttextpassword2.setBackgroundResource(R.drawable.passcode_wrong)
            requireView().edttextpassword3.setBackgroundResource(R.drawable.passcode_wrong)
            requireView().edttextpassword4.setBackgroundResource(R.drawable.passcode_wrong)
        } else {
            requireView().edttextpassword1.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            requireView().edttextpassword2.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            requireView().edttextpassword3.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            requireView().edttextpassword4.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
        }
    }

}
