/*
 * Collects a new four-digit passcode in four masked single-character boxes. Focus moves forward as
 * digits are typed and back when delete is pressed in an empty box. When the fourth box gets a
 * character, the four texts are joined and handed to the view model, which calls
 * gotoConformPasswordScreen on this fragment as its view actor. That callback either adds the
 * confirmation fragment to the hosting ResetPassCodeActivity with the extended incoming arguments,
 * or navigates to it through the navigation graph. The actor is registered in onCreate, before
 * onViewCreated attaches the watchers, so the callback target is set before any code can be
 * submitted.
 */
package com.velrodex.app.module.authentication.reset.reset_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentResetPasswordBinding
import com.velrodex.app.module.authentication.reset.conform_password.ConfirmFragment
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPassCodeActivity
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import kotlinx.android.synthetic.main.fragment_reset_password.*

class ResetPasswordFragment: BaseFragment<FragmentResetPasswordBinding, ResetPasswordViewModel>(),
  ResetPasswordViewActor {
  var mBinding : FragmentResetPasswordBinding ?= null
  // Created on first access, which is the setViewActor call in onCreate, so baseActivity must
  // already be non-null by then.
  private val mViewModel: ResetPasswordViewModel by viewModels {
    getViewModelFactory(this, baseActivity!!.application)
  }
  // These three fields hold incoming arguments, defaulting to empty, and are only forwarded on in
  // the comingFrom "7" branch.
  private var oldPassCode = ""
  private var phoneEmail = ""
  private var emailId = ""
  override fun getViewModel(): ResetPasswordViewModel {
    return mViewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets gotoConformPassword reach this fragment through viewActor.
    mViewModel.setViewActor(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mBinding = getViewDataBinding()
    if(arguments != null){
      // A missing key yields the empty string through the getString default.
      oldPassCode = requireArguments().getString("old_password","")

      phoneEmail = requireArguments().getString("phone_email","")
      emailId = requireArguments().getString("email_id","")
    }


    setListener()
    }

    private fun setListener() {
        // Every box gets a text watcher, but only boxes 2 to 4 get a key listener, because box 1
        // has no earlier box to step back to.
        edttextpassword1.addTextChangedListener(PassCodeTextWatcher(edttextpassword1))
        edttextpassword2.addTextChangedListener(PassCodeTextWatcher(edttextpassword2))
        edttextpassword3.addTextChangedListener(PassCodeTextWatcher(edttextpassword3))
        edttextpassword4.addTextChangedListener(PassCodeTextWatcher(edttextpassword4))

        edttextpassword4.setOnKeyListener(PassCodeKeyListener(edttextpassword4))
        edttextpassword3.setOnKeyListener(PassCodeKeyListener(edttextpassword3))
        edttextpassword2.setOnKeyListener(PassCodeKeyListener(edttextpassword2))

        edttextpassword1.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword2.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword3.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword4.transformationMethod = AsteriskPasswordTransformationMethod()
        // Input starts at the first box with the keyboard open.
        edttextpassword1.requestFocus()
        Utility.openSoftKeyBoard(edttextpassword1)

    }

    // On delete in an empty box, clears the previous box and moves focus back to it.
    inner class PassCodeKeyListener(private val view : EditText): View.OnKeyListener{
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Acts only on the key-down half of a delete while this box is empty after trimming,
            // so deleting the box's own digit is left to the EditText; returning false lets normal
            // handling continue. Example: boxes "1","2","","" with focus on box 3, delete clears
            // box 2 and focuses it.
            if((view.text.trim()).isBlank() && keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN){
                when(view.id){
                    R.id.edttextpassword2->{
                        edttextpassword1.text.clear()
                        edttextpassword1.requestFocus()
                        // Stepping back to the first box restores the normal background on all
                        // four boxes.
                        changeBackground(true)
                    }
                    R.id.edttextpassword3->{
                        edttextpassword2.text.clear()
                        edttextpassword2.requestFocus()
                    }
                    R.id.edttextpassword4->{
                        edttextpassword3.text.clear()
                        edttextpassword3.requestFocus()
                    }
                }
            }
            return false
        }

    }

    // Applies one style to all four boxes: the wrong-style drawable when isCorrect is false,
    // otherwise the rounded white one.
    private fun changeBackground(isCorrect: Boolean) {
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

    // Advances focus to the next box and submits the code once the fourth digit is entered.
    inner class PassCodeTextWatcher(private val view : EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {



        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads the box's own text rather than s; a trimmed length of 1 means one non-space
            // character.
            val value = view.text.toString()
            val length = value.trim().length
            when(view.id){
                R.id.edttextpassword1->{
                    // Only a length of exactly 1 moves focus on, so clearing a box to empty leaves
                    // focus where it is.
                    if(length == 1){
                        edttextpassword2.requestFocus()

                    }
                }
                R.id.edttextpassword2->{
                    if(length==1){
                        edttextpassword3.requestFocus()
                    }
                }
                R.id.edttextpassword3->{
                    if(length==1){
                        edttextpassword4.requestFocus()
                    }
                }
                R.id.edttextpassword4->{
                    if(length==1){
                        // Joins the boxes in order, e.g. "4","7","0","2" gives "4702".
                        val newPin = StringBuffer()
                        .append(edttextpassword1.text.toString())
                        .append(edttextpassword2.text.toString())
                        .append(edttextpassword3.text.toString())
                        .append(edttextpassword4.text.toString()).toString()

                        // The keyboard is hidden before the screen changes.
                        hideSoftKeyBoard(view)

                        mViewModel.gotoConformPassword(newPin)
                    }
                }

            }

        }

        override fun afterTextChanged(s: Editable?) {

        }


    }

    override fun gotoConformPasswordScreen(otp: String) {
      // Requires a String stored under "comingFrom" in the arguments, or the cast fails.
      val comingFrom = requireArguments().get("comingFrom") as String
      if(comingFrom == "7"){
        // Adds the new code and the stored values to this fragment's own arguments, and that
        // bundle, with any other incoming keys, is passed on to ConfirmFragment.
        requireArguments().putString("password",otp)
        requireArguments().putString("old_password",oldPassCode)
        requireArguments().putString("phone_email",phoneEmail)
        requireArguments().putString("email_id",emailId)
        val fragment = ConfirmFragment()
        (requireActivity() as ResetPassCodeActivity).addFragmentWithBundle(R.id.flResetPasscodeContainer,fragment,
            false,requireArguments())
      }else{
        // This branch sends only the new code, under "password", without the old code or contact
        // values.
        val bundle = Bundle()
        bundle.putSerializable("password",otp)
        findNavController().navigate(R.id.action_resetPasswordFragment_to_conformFragment,bundle)

      }

    }


    override fun getBindingVariable(): Int {
       return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reset_password
    }
}
