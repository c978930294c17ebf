/*
 * Collects a four-character passcode through four single-character boxes and sends it on to a
 * confirmation destination. Text watchers move focus from box 1 toward box 4 as each box receives
 * a character. When box 4 fills while the fragment is resumed, the four texts are joined and
 * passed on together with values read from the fragment's arguments in onViewCreated. Key
 * listeners on boxes 2 to 4 turn a delete in an empty box into clearing and focusing the previous
 * box. The view model receives this fragment as its view actor in onCreate, and
 * navigateToNextScreen routes on comingFrom.
 */
package com.velrodex.app.module.authentication.newpasscode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentCreatePasscodeBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard

import kotlinx.android.synthetic.main.fragment_create_passcode.*

class CreatePassCodeFragment : BaseFragment<FragmentCreatePasscodeBinding, NewPasscodeViewModel>(),
    NewPasscodeViewActor {

    // Stays null until onViewCreated copies viewDataBinding into it.
    var mBinding: FragmentCreatePasscodeBinding? = null
    // Built lazily, so baseActivity must be non-null on first access, which happens at the latest
    // in onCreate through setViewActor.
    private val mViewModel: NewPasscodeViewModel by viewModels {
        getViewModelFactory(baseActivity!!.application)
    }
    private var mdialog = MyCustomLoader(baseActivity)
    private var isFromForgot = false
    // Read from the arguments in onViewCreated; only "1" and "2" select a route in
    // navigateToNextScreen.
    private var comingFrom = ""
    private var oldPassCode = ""
    private var phoneEmail = ""
    private var isFromFirstLogin = false
    private var fromRegiseter = false

    override fun getViewModel(): NewPasscodeViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        setListener()
        // The cast throws if "comingFrom" is missing or not a String, unlike the next two reads,
        // which fall back to "".
        comingFrom = requireArguments().get("comingFrom") as String
        oldPassCode = requireArguments().getString("old_password","")
        phoneEmail = requireArguments().getString("phone_email", "")
    }

    private fun setListener() {
        // Each box gets its own watcher bound to that box, so the shared onTextChanged can branch
        // on view.id.
        edttextpassword1.addTextChangedListener(PassCodeTextWatcher(edttextpassword1))
        edttextpassword2.addTextChangedListener(PassCodeTextWatcher(edttextpassword2))
        edttextpassword3.addTextChangedListener(PassCodeTextWatcher(edttextpassword3))
        edttextpassword4.addTextChangedListener(PassCodeTextWatcher(edttextpassword4))

        // Box 1 gets no key listener because it has no previous box to step back to.
        edttextpassword4.setOnKeyListener(PassCodeKeyListener(edttextpassword4))
        edttextpassword3.setOnKeyListener(PassCodeKeyListener(edttextpassword3))
        edttextpassword2.setOnKeyListener(PassCodeKeyListener(edttextpassword2))

        edttextpassword1.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword2.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword3.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword4.transformationMethod = AsteriskPasswordTransformationMethod()

        // Focusing box 1 and opening the keyboard makes typing start at the first box.
        edttextpassword1.requestFocus()
        Utility.openSoftKeyBoard(edttextpassword1)
    }

    // True restores the normal background on all four boxes and false marks all four as wrong.
    private fun changeBackground(isCorrect: Boolean) {

        if (!isCorrect) {
            edttextpassword1.setBackgroundResource(R.drawable.passcode_wrong)
            edttextpassword2.setBackgroundResource(R.drawable.passcode_wrong)
            edttextpassword3.setBackgroundResource(R.drawable.passcode_wrong)
            edttextpassword4.setBackgroundResource(R.drawable.passcode_wrong)
        } else {
            edttextpassword1.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            edttextpassword2.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            edttextpassword3.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            edttextpassword4.setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
        }
    }
    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads the box's own trimmed text rather than s, so a whitespace-only entry does not
            // count. For example, typing "7" into box 1 gives length 1, and focus moves to box 2.
            val text = view.text.toString()
            val textlength = text.trim().length
            when (view.id) {
                R.id.edttextpassword1 -> {
                    if (textlength == 1) edttextpassword2.requestFocus()

                }
                R.id.edttextpassword2 -> {
                    if (textlength == 1) edttextpassword3.requestFocus()
                }
                R.id.edttextpassword3 -> {
                    if (textlength == 1) edttextpassword4.requestFocus()
                }
                R.id.edttextpassword4 -> {
                    // The isResumed check keeps text changes that arrive while the fragment is not
                    // resumed from navigating.
                    if (textlength == 1 && isResumed) {
                        // Joins the untrimmed texts in box order; for example "1", "2", "3" and
                        // "4" give "1234".
                        val passcode =
                            edttextpassword1.text.toString() + edttextpassword2.text.toString() + edttextpassword3.text.toString() + edttextpassword4.text.toString()
                        view.hideSoftKeyBoard()
                        navigateToConfirmPassword(passcode)
                    }
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }

    // Forwards the passcode and passes oldPassCode, phoneEmail and comingFrom on unchanged, so the
    // confirm screen gets the same context this screen received.
    fun navigateToConfirmPassword(passCode: String) {

        findNavController().navigate(
            R.id.action_createPassCodeFragment_to_conformFragment,
            bundleOf(
                "password" to passCode,
                "old_password" to oldPassCode,
                "phone_email" to phoneEmail,
                "comingFrom" to comingFrom
            )
        )

    }
    // "1" goes to the congrats screen and "2" to the recovery-email screen, each passing the same
    // comingFrom value. Any other value navigates nowhere.
    override fun navigateToNextScreen() {
        when (comingFrom) {
            "1"-> {
                findNavController().navigate(R.id.action_createPassCodeFragment_to_congratsFragment, bundleOf("comingFrom" to "1"))
            }
            "2"-> {

                findNavController().navigate(R.id.action_createPassCodeFragment_to_recoveryEmailFragment, bundleOf("comingFrom" to "2"))
            }

        }

    }

    // On delete in an empty box, clears the previous box and moves focus back to it
    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            val isBlank = view.text.trim().isBlank()

            // Acting only on ACTION_DOWN makes one key press step back once. In a non-empty box,
            // the EditText's normal delete removes the character instead.
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN && isBlank) {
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
                        // Backgrounds are reset only when stepping back into box 1.
                        changeBackground(true)
                    }
                }
                // Both paths return false, so the event is not consumed and the EditText's default
                // key handling still runs.
                return false
            }
            return false

        }
    }
    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_passcode
    }


}
