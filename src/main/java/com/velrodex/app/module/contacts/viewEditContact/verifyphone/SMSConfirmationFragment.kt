/*
 * Collects a four-digit SMS code through four single-character fields, shows asterisks, and moves
 * focus forward as each field fills and backward when delete is pressed in an empty field. Once
 * the fourth field gets a character, the four texts are joined and sent with the phone number and
 * country code from the fragment arguments to the view model for checking. The fragment registers
 * itself as the view actor in onCreate, so the view model can call back to mark the code wrong,
 * resend it, or finish the activity.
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
import com.velrodex.app.databinding.FragmentSmsConfirmationBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import kotlinx.android.synthetic.main.fragment_sms_confirmation.*

class SMSConfirmationFragment : BaseFragment<FragmentSmsConfirmationBinding, VerifyPhoneViewModel>(),
    VerifyPhoneViewActor {
    private var mBinding: FragmentSmsConfirmationBinding? = null
    // Built by the shared factory with the host activity's application, so baseActivity must be
    // non-null when this is first read.
    private val mViewModel: VerifyPhoneViewModel by viewModels { getViewModelFactory(this, this.baseActivity!!.application) }
    override fun getBindingVariable(): Int
        = 6
    override fun getLayoutId(): Int
        = R.layout.fragment_sms_confirmation
    override fun getViewModel(): VerifyPhoneViewModel
        = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on the view model can call the VerifyPhoneViewActor methods below on this
        // fragment.
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding
        setListener()
    }

    /**
     * This method will set up the listener
     */
    private fun setListener() {
        // Each field gets its own watcher, and the watcher picks the next field by comparing the
        // field's id.
        edttextpassword1.addTextChangedListener(PassCodeTextWatcher(edttextpassword1))
        edttextpassword2.addTextChangedListener(PassCodeTextWatcher(edttextpassword2))
        edttextpassword3.addTextChangedListener(PassCodeTextWatcher(edttextpassword3))
        edttextpassword4.addTextChangedListener(PassCodeTextWatcher(edttextpassword4))
        // Only fields two to four get key listeners, since the first field has no earlier field to
        // step back to.
        edttextpassword4.setOnKeyListener(PassCodeKeyListener(edttextpassword4))
        edttextpassword3.setOnKeyListener(PassCodeKeyListener(edttextpassword3))
        edttextpassword2.setOnKeyListener(PassCodeKeyListener(edttextpassword2))

        //Show asterisks instead of the entered digits.
        edttextpassword1.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword2.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword3.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword4.transformationMethod = AsteriskPasswordTransformationMethod()

        edttextpassword1.requestFocus()
        Utility.openSoftKeyBoard(edttextpassword1)
    }

    // False paints all four fields with the wrong-code background, and true restores the normal
    // rounded one.
    private fun changeBackground(isCorrect: Boolean){
        if(!isCorrect){
            edttextpassword1.setBackgroundResource(R.drawable.passcode_wrong)
            edttextpassword2.setBackgroundResource(R.drawable.passcode_wrong)
            edttextpassword3.setBackgroundResource(R.drawable.passcode_wrong)
            edttextpassword4.setBackgroundResource(R.drawable.passcode_wrong)
        }else{
            edttextpassword1.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            edttextpassword2.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            edttextpassword3.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            edttextpassword4.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)

        }
    }

    /**
     * Following it is the textwatcher required to shift the focus in between the EditTexts
     */
    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads the field's whole text instead of s, and trims it so a space alone does not
            // count; typing "5" into field one gives length 1 and moves focus to field two.
            val ccText = view.text.toString()
            val length = ccText.trim().length
            when (view.id) {
                R.id.edttextpassword1 -> if (length == 1) {
                    edttextpassword2.requestFocus()
                }
                R.id.edttextpassword2 -> if (length == 1) {
                    edttextpassword3.requestFocus()
                }
                R.id.edttextpassword3 -> if (length == 1) {
                    edttextpassword4.requestFocus()
                }
                R.id.edttextpassword4 -> if (length == 1) {
                    // The four texts are joined in field order, for example "1", "2", "3", "4"
                    // gives "1234".
                    val enteredCode = edttextpassword1.text.toString() +
                            edttextpassword2.text.toString() +
                            edttextpassword3.text.toString() +
                            edttextpassword4.text.toString()

                    //verifying the entered pass code
                    hideSoftKeyBoard(view)
                    // Both argument keys must hold Strings, or the cast throws.
                    mViewModel.checkVerificationCodeInDb(enteredCode, requireArguments()["login_phone_new"] as String, requireArguments()["country_code_new"] as String)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Following it is the key listener required to shift the focus in between the EditTexts - backward
     */
    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            val isEmpty = view.text.toString().trim().isBlank()
            // Only key-down of delete is handled, so a single press moves back just one field.
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                // isEmpty is read before the key is handled; with field four empty, delete clears
                // field three and focuses it.
                if (isEmpty) {
                    when (view.id) {
                        R.id.edttextpassword4 -> {
                            edttextpassword3.text.clear()
                            edttextpassword3.requestFocus()
                        }
                        R.id.edttextpassword3 -> {
                            edttextpassword2.text.clear()
                            edttextpassword2.requestFocus()
                        }
                        R.id.edttextpassword2 -> {
                            edttextpassword1.text.clear()
                            edttextpassword1.requestFocus()
                            // Stepping back to the first field is the only path here that clears
                            // the wrong-code backgrounds.
                            changeBackground(true)
                        }
                    }
                }
            }
            // Returning false lets the EditText still process the key itself.
            return false
        }
    }

    override fun goBackToProfile() {
        requireActivity().finish() }

    override fun onResend() {
        // Uses the same argument keys as the verification call, so the code is resent to the
        // number being checked.
        val pNumber = requireArguments()["login_phone_new"] as String
        val cCode = requireArguments()["country_code_new"] as String
        mViewModel.hitEmailApi(pNumber, cCode)
    }

    override fun onErrorMessage() {
        // Marks every field wrong and focuses the last one, so the user can delete back through
        // the fields.
        changeBackground(false)
        edttextpassword4.requestFocus()
    }
}
