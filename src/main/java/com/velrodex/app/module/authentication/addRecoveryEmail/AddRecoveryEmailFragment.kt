/*
 * Screen shown after a recovery email is entered. Submitting sends the email field to the view
 * model, and moving home observes the view model's client list to decide where to go. A single
 * client is stored as the selected app, with its theme colour and playback settings written to
 * shared preferences, before the home activity starts in a fresh task. Any other count leads to
 * the choose-app destination and closes the host activity. The loading dialog is dismissed on
 * every outcome, including a null list.
 */
package com.velrodex.app.module.authentication.addRecoveryEmail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.databinding.FragmentAddRecoveryEmailBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show

class AddRecoveryEmailFragment :
    BaseFragment<FragmentAddRecoveryEmailBinding, AddRecoveryEmailViewModel>(),
    AddRecoveryEmailViewActor {
    private lateinit var mBinding: FragmentAddRecoveryEmailBinding
    private val fireBaseDB: FirebaseFirestore = FirebaseFirestore.getInstance()

    var prefManage = PrefManager.getInstance()
    var mListResponse: MutableLiveData<List<ClientModel>> = MutableLiveData()
    var TAG: String = "AddRecoveryEmailFragment"
    /**
     * Built lazily on first access with a factory that uses the host activity's application, so it
     * must not be read before the fragment is attached.
     */
    private val mViewModel: AddRecoveryEmailViewModel by viewModels<AddRecoveryEmailViewModel> {
        getViewModelFactory(
            this,
            baseActivity!!.application
        )
    }
    override fun getViewModel() = mViewModel
    override fun getBindingVariable(): Int = 6
    override fun getLayoutId(): Int = R.layout.fragment_add_recovery_email
    private var mdialog = MyCustomLoader(baseActivity)
    private var comingFrom = ""
    override fun onErrorMessage() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the view model's actor before the view exists.
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding
        setUpUi()
        // Starts loading switch-user list data once the view is set up.
        mViewModel.getSwitchUsersListData()

    }

    override fun onStop() {
        super.onStop()
        Log.e(TAG, "onStop: add and recovery ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: add and recovery ")
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: add and recovery ")
    }

    private fun setUpUi() {
        // Only the values "4" and "5" change the text, and any other value, including the initial
        // empty string, leaves the layout as inflated.
        when (comingFrom) {
            "4" -> {
                requireView().findViewById<TextView>(R.id.txtHeader).text = getString(R.string.confirmation)
                requireView().findViewById<TextView>(R.id.tvMessage).text = getString(R.string.email_update_confirmation)
                hide(requireView().findViewById<MaterialButton>(R.id.btnVerifyPhone))
            }
            "5" -> {
                requireView().findViewById<TextView>(R.id.txtHeader).text = getString(R.string.congrats)
                requireView().findViewById<TextView>(R.id.tvMessage).text = getString(R.string.email_update_congrats)
                show(requireView().findViewById<MaterialButton>(R.id.btnVerifyPhone))
            }
        }
    }

    override fun goBackToProfile() {
        requireActivity().finish()
    }

    override fun moveToHomeMain() {
        Log.e(TAG, "moveToHomeMain: add recovery screen ")
        // Each call adds another observer bound to the view lifecycle, and LiveData delivers the
        // current value at once if one is already set.
        mViewModel.mListResponse.observe(viewLifecycleOwner, Observer {
            it?.let {
                when {
                    // For example, a list with exactly one client skips the chooser, while an
                    // empty list or a list of two clients falls to the else branch.
                    it.size == 1 -> {
                        mdialog.dismissProgressDialog()
                        PrefManager.getInstance().setGoToPassCode(false)
                        PrefManager.getInstance().setThemeColor(it[0].titleBarColor)
                        Velrodex.setAppthemeColor(it[0].titleBarColor)
                        prefManage.currentclientdata = it[0]
                        prefManage.selectedVappId = it[0].id
                        prefManage.selectedVappName = it[0].name.toString()
                        it[0].appSettings?.let { appSettings ->
                            prefManage.autoNextLesson = appSettings.autoNextLesson
                            prefManage.autoPlay = appSettings.autoPlay
                            prefManage.playbackSpeed = appSettings.playbackSpeed
                        }

                        val intent = Intent(baseActivity, HomeActivity::class.java)
                        intent.putExtra("mixPanelSwitchApp","1")
                        // These flags start home in a new task and clear the existing one, so back
                        // does not return to authentication.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                    else -> {
                        mdialog.dismissProgressDialog()
                        findNavController().navigate(R.id.action_fragmentAddRecoveryMail_to_chooseAppActivity)
                        baseActivity?.finish()
                    }
                }
            } ?: mdialog.dismissProgressDialog()
        })

    }

    override fun navigateToChooseApp() {
        Log.e(TAG, "navigateToChooseApp: navigate to choose app ")
        // Reads the email field as typed, without trimming, and hands it to the view model.
        mViewModel.updatingEmail3(requireView().findViewById<EditText>(R.id.et_verify_email).text.toString())
    }
}
