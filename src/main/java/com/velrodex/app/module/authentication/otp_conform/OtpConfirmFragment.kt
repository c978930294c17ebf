/*
 * Collects a four-digit code through four single-character fields, joins it, and submits it to
 * OtpConfirmViewModelV2 together with the phone number, e-mail and first-login flag taken from the
 * navigation arguments. The fragment then reacts to that view model's navigation and error
 * streams. onViewCreated reads the arguments, wires the input listeners, checks any stored deep
 * link against the Firestore "Links" collection, and subscribes to the streams. onDestroyView
 * drops those subscriptions and any pending delayed navigation. currentPassCode and phoneEmail are
 * set before a submission and later forwarded to the passcode-change screen.
 */
package com.velrodex.app.module.authentication.otp_conform

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.activity.Activity
import com.velrodex.app.data.remote.activity.ActivityLogger
import com.velrodex.app.databinding.FragmentOtpConfromBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.module.links.LinksModel
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_otp_confrom.*
import javax.inject.Inject

class OtpConfirmFragment :
    BaseFragment<FragmentOtpConfromBinding, OtpConformViewModel>(),
    OtpConformViewActor {

    var TAG = "OtpConfirmFragment"

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Receives the submitted code and emits every navigation and error event this fragment
     * subscribes to.
     */
    private val vm: OtpConfirmViewModelV2 by viewModels { vmFactory }

    private var prefManage: PrefManager = PrefManager.getInstance()
    private val fireBaseDB: FirebaseFirestore = FirebaseFirestore.getInstance()
    var mBinding: FragmentOtpConfromBinding? = null
    /**
     * Only handed to the base class through getViewModel; code submission and event handling go
     * through vm instead.
     */
    private val mViewModel: OtpConformViewModel by viewModels { getViewModelFactory(baseActivity!!.application) }
    private var phoneNumber: String? = null
    private var mdialog = MyCustomLoader(baseActivity)
    private var comingFrom:String = ""
    private var passcode:String = ""
    private var userEmail:String = ""
    /**
     * Last code submitted from the four fields, forwarded as "old_password" when the
     * passcode-change screen opens.
     */
    private var currentPassCode:String = ""
    private var phoneEmail:String = ""
    private var needsLoginMigration:Boolean = false
    private var isFirstLogin:Boolean = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * holds the delayed navigation from goToBackLogin.
     */
    private val backToLoginHandler = Handler()


    /**
     * Shared by all four stream subscriptions and cleared in onDestroyView, so a recreated view
     * subscribes afresh.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var activityLogger: ActivityLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so vmFactory, disposables and schedulerProvider are
        // set before onViewCreated first touches them.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null){
            // When any arguments are present, "comingFrom" must hold a String or this cast throws;
            // "password" is read only when it equals "3".
            comingFrom = requireArguments().get("comingFrom") as String
            if(comingFrom == "3"){
                passcode = requireArguments().get("password") as String
            }

            needsLoginMigration = requireArguments().getBoolean(KEY_NEEDS_LOGIN_MIGRATION, false)
            if(needsLoginMigration){
                // Both flags read the same e-mail key; when neither is true, userEmail stays empty
                // and the empty string is what onCheckOtpClick receives.
                userEmail = requireArguments().getString(KEY_USER_EMAIL, "")
            }
            isFirstLogin = requireArguments().getBoolean(KEY_IS_FIRST_LOGIN, false)
            if(isFirstLogin){
                userEmail = requireArguments().getString(KEY_USER_EMAIL, "")
            }

        }
        mBinding = viewDataBinding
        // setListener uses the synthetic view references, so it has to run after the view exists.
        setListener()
        val loginPhone = arguments?.getSerializable("login_phone") as String?
        if (loginPhone != null) {
            // Only "+" is stripped here, so "+91 98765" becomes "91 98765"; spaces survive in the
            // value sent to onCheckOtpClick.
            phoneNumber = loginPhone.replace("+", "")
        }
        // Synthetic e-mail built from the phone number
        phoneEmail = phoneNumber!!.replace(" ","")
        // Leading "+" and spaces are removed first, so "+91 98765 43210" becomes
        // "919876543210@learner-accounts.example"; this value is passed on as "phone_email" when the
        // passcode is changed.
        phoneEmail = phoneEmail+"@learner-accounts.example"

        deeplinkClick()


      // Each stream is observed on the UI scheduler because the handlers touch views and the
      // NavController.
      vm.moveToRecoverEmail
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.ui())
          .subscribe {
              openRecoverEmailScreen()
          }
          .addTo(disposables)



     vm.moveToLoginPasscodeChange
         .subscribeOn(schedulerProvider.io())
         .observeOn(schedulerProvider.ui())
         .subscribe {
             openLoginPasscodeChangeScreen()
         }
         .addTo(disposables)

      vm.moveToChangeLanguage
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe {
            navigateToChangeLanguageScreen()
        }
        .addTo(disposables)

        // Shows the message, then onErrorMessage hides the loader, marks all four fields wrong and
        // refocuses the last one.
        vm.errorMessage
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { errorMessage ->
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                onErrorMessage()
            }
            .addTo(disposables)

    }

    override fun onDestroyView() {
        // Pending navigation is cancelled before the view goes, so the delayed navigate never runs
        // against a destroyed view.
        backToLoginHandler.removeCallbacksAndMessages(null)
        disposables.clear()
        super.onDestroyView()
    }

    override fun moveToHome() {
        mdialog.dismissProgressDialog()
        findNavController().navigate(R.id.action_fragmentLoginPasscode_to_chooseAppActivity)
        // Finishing the host activity after navigating keeps Back from returning to this screen.
        baseActivity?.finish()
    }

    override fun openLoginPasscodeChangeScreen() {
        mdialog.dismissProgressDialog()
       // The fixed "2" marks the origin for the next screen, which also gets the code typed here
       // and the synthetic e-mail.
       val bundle = bundleOf(
           "comingFrom" to "2",
           "old_password" to currentPassCode,
           "phone_email" to phoneEmail
           )
        findNavController().navigate(R.id.action_otpConfirmFragment_to_newPassCodeFragment,bundle)
    }

    override fun openRecoverEmailScreen() {
        mdialog.dismissProgressDialog()
        val bundle = bundleOf(
            "comingFrom" to "1"
        )
        findNavController().navigate(R.id.action_otpConfirmFragment_to_recoveryEmailFragment,bundle)
    }

    override fun goToBackLogin() {
         // Waits 2000 ms before navigating; the posted action is cancelled if the view is
         // destroyed first.
         backToLoginHandler.postDelayed(
            {
                // The 2000 ms delay leaves the preceding message visible before this screen is
                // left.
                findNavController().navigate(R.id.action_otpConfirmFragment_to_signupFragment2)
            }, 2000
        )
    }

    override fun navigateToCongratsScreen() {
        // Forwards the "comingFrom" value received in the arguments unchanged.
        val bundle = bundleOf("comingFrom" to comingFrom)
        findNavController().navigate(R.id.action_confirmFragment_to_congratsFragment2,bundle)
    }

    override fun onErrorMessage() {
        mdialog.dismissProgressDialog()
        changeBackground(false)
        // The fields keep their text, so a new submission happens only when the fourth field's
        // trimmed length becomes 1 again.
        edttextpassword4.requestFocus()
    }
    
    override fun getViewModel(): OtpConformViewModel {
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_otp_confrom
    }

    override fun navigateToChangeLanguageScreen() {
        startActivity(Intent(baseActivity, ChangeLanguageActivity::class.java))
    }

    /**
     * Text watchers go on all four fields, but key listeners only on fields 2 to 4, since field 1
     * has no earlier field to step back to; every field masks its digit with asterisks.
     */
    private fun setListener() {
        edttextpassword1.addTextChangedListener(PassCodeTextWatcher(edttextpassword1))
        edttextpassword2.addTextChangedListener(PassCodeTextWatcher(edttextpassword2))
        edttextpassword3.addTextChangedListener(PassCodeTextWatcher(edttextpassword3))
        edttextpassword4.addTextChangedListener(PassCodeTextWatcher(edttextpassword4))
        edttextpassword4.setOnKeyListener(PassCodeKeyListener(edttextpassword4))
        edttextpassword3.setOnKeyListener(PassCodeKeyListener(edttextpassword3))
        edttextpassword2.setOnKeyListener(PassCodeKeyListener(edttextpassword2))

        edttextpassword1.setTransformationMethod(AsteriskPasswordTransformationMethod())
        edttextpassword2.setTransformationMethod(AsteriskPasswordTransformationMethod())
        edttextpassword3.setTransformationMethod(AsteriskPasswordTransformationMethod())
        edttextpassword4.setTransformationMethod(AsteriskPasswordTransformationMethod())
        edttextpassword1.requestFocus()
        Utility.openSoftKeyBoard(edttextpassword1)
    }

    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        /**
         * Reads the field's own text rather than charSequence; a trimmed length of exactly 1 moves
         * focus to the next field.
         */
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            val text = view.text.toString()
            val passCodeLength: Int = text.trim().length
            when (view.id) {
                R.id.edttextpassword1 -> if (passCodeLength == 1) {
                    edttextpassword2.requestFocus()
                }
                R.id.edttextpassword2 -> if (passCodeLength == 1) {
                    edttextpassword3.requestFocus()
                }
                R.id.edttextpassword3 -> if (passCodeLength == 1) {
                    edttextpassword4.requestFocus()
                }
                R.id.edttextpassword4 ->
                    if (passCodeLength == 1) {
                        val passCode1: String = edttextpassword1.text.toString()
                        val passCode2: String = edttextpassword2.text.toString()
                        val passCode3: String = edttextpassword3.text.toString()
                        val passCode4: String = edttextpassword4.text.toString()
                        // The four texts are concatenated in order, so "1","2","3","4" gives
                        // "1234"; an empty earlier field simply shortens the result.
                        val passCode = passCode1 + passCode2 + passCode3 + passCode4
                        // The loader opens before the call; moveToHome, the two screen openers and
                        // onErrorMessage dismiss it.
                        mdialog.showProgressDialog(requireActivity())
                        hideSoftKeyBoard(view)
                        // Stored before the call so openLoginPasscodeChangeScreen can forward the
                        // same code.
                        currentPassCode = passCode
                        vm.onCheckOtpClick(passCode,phoneNumber!!,userEmail,isFirstLogin)
                    }
            }
        }

        override fun afterTextChanged(editable: Editable?) {}

    }

    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {
        /**
         * Delete on an already empty field clears the previous field and focuses it; returning
         * false lets the EditText still handle the key itself.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            val passCodeLengthEmpty = view.text.trim().isBlank()
            // Checking ACTION_DOWN makes one press step back exactly one field instead of acting
            // on both down and up events.
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN && passCodeLengthEmpty) {
                when (view.id) {
                    R.id.edttextpassword2 -> {
                        edttextpassword1.text.clear()
                        edttextpassword1.requestFocus()
                        // Only stepping back to the first field resets the fields from the
                        // wrong-code background.
                        changeBackground(true)
                    }
                    R.id.edttextpassword3 -> {
                        edttextpassword2.text.clear()
                        edttextpassword2.requestFocus()
                    }
                    R.id.edttextpassword4 -> {
                        edttextpassword3.text.clear()
                        edttextpassword3.requestFocus()
                    }
                }
            }
            return false
        }

    }



    /**
     * false applies passcode_wrong to all four fields, and true restores the rounded default.
     */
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

    /**
     * Clears dynamicVappId on every call, then checks only when stored link data is non-empty.
     */
    private fun deeplinkClick() {
        PrefManager.getInstance().dynamicVappId = ""
        if (prefManage.dynamicLinkData != "") {
            // The id is the text after the last "/", so data ending in "/abc123" looks up
            // "abc123".
            val deepId = Velrodex.prefManager.dynamicLinkData.substringAfterLast("/")
            fireBaseDB.collection("Links").whereEqualTo("deeplinkId", deepId)
                .get().addOnSuccessListener { snapShot ->
                    if (!snapShot.isEmpty) {
                        for (data in snapShot.documents){
                         // A document that toObject cannot map returns null and is skipped without
                         // logging.
                         var linkObject = data.toObject(LinksModel::class.java)
                            linkObject?.let {
                                activityLogger.log(
                                    Activity.DEEPLINK_CONNECTED,
                                    Velrodex.prefManager.deepTempId,
                                    it.vAppId,
                                    mapOf("link" to it.shortLink)
                                )
                            }
                        }

                    } else {
                        // With no match, or on query failure, the stored link data is cleared, so
                        // later calls skip the query.
                        PrefManager.getInstance().dynamicLinkData = ""
                    }
                }
                .addOnFailureListener {
                    PrefManager.getInstance().dynamicLinkData = ""
                }
        }
    }

    /**
     * Argument keys read in onViewCreated; callers must use these same strings when building the
     * bundle.
     */
    companion object {
        const val KEY_NEEDS_LOGIN_MIGRATION = "KEY_NEEDS_LOGIN_MIGRATION"
        const val KEY_USER_EMAIL = "KEY_USER_EMAIL"
        const val KEY_IS_FIRST_LOGIN = "KEY_IS_FIRST_LOGIN"
    }
}
