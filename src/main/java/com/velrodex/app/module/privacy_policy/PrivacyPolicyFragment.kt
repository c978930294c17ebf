/*
 * Shows a privacy policy page whose address is read from a Firestore document and loaded into a
 * WebView. On view creation the fragment first adjusts the activity's toolbars: it hides the
 * action bar and shows its own generic toolbar. Only if the network check passes does it start a
 * snapshot listener; otherwise it shows a centered toast and the page stays empty. The listener
 * stores the address in privacyPolicyUrl and loads it, and onDestroyView removes that listener.
 */
package com.velrodex.app.module.privacy_policy

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.databinding.FragmentPrivacyPolicyBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory

class PrivacyPolicyFragment : BaseFragment<FragmentPrivacyPolicyBinding, PrivacyPolicyViewModel>(),
    PrivacyPolicyFragmentViewActor {
    var TAG = "PrivacyPolicyFragment"
    /**
     * isPage decides whether toolbar_page stays visible or is hidden with the action bar shown; it
     * stays false unless set before onViewCreated runs.
     */
    var isPage: Boolean = false
    private var mBinding: FragmentPrivacyPolicyBinding? = null
    private val mViewModel by viewModels<PrivacyPolicyViewModel> {
        // baseActivity is force-unwrapped, so the view model can first be touched only after the
        // fragment is attached; onCreate is the first place that does so.
        getViewModelFactory(baseActivity!!.application)
    }

    override fun getBindingVariable() = 6
    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy_policy
    }

    override fun getViewModel(): PrivacyPolicyViewModel {
        return mViewModel
    }

    var privacyPolicyUrl = ""
    private val fireBaseDB = FirebaseFirestore.getInstance()
    private var registration: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
        handleBackPressV2(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBar()
        setGenericToolbar()
        if (Utility.isNetworkAvailable(activity)) {
            privacyPolicy()
            // Snapshots arrive asynchronously, so at this point privacyPolicyUrl usually still
            // holds its initial empty value.
            Log.e(TAG, "onViewCreated: " + privacyPolicyUrl)
        } else {
            val toast = Toast.makeText(activity, "Please check the Internet Connection", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun setToolBar() {
        if (isPage) {
            val materialToolbar = baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page)
            materialToolbar.visibility = View.VISIBLE
        } else {
            val materialToolbar = baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page)
            materialToolbar.visibility = View.GONE
            baseActivity!!.supportActionBar!!.show()
        }
        val toolbarTitle = baseActivity!!.findViewById<TextView>(R.id.txt_toolbar_home_title)
        toolbarTitle.setPadding(0, 0, 0, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setGenericToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarGeneric)
        toolbar.visibility = View.VISIBLE
        // The generic toolbar replaces the action bar while this page is shown, and the back click
        // below reverses both changes.
        baseActivity!!.supportActionBar!!.hide()

        val ivToolBarIconStart = requireView().findViewById<ImageView>(R.id.ivToolBarIconStart)
        ivToolBarIconStart.visibility = View.VISIBLE
        val tvToolbarTitle = requireView().findViewById<TextView>(R.id.tvToolbarTitle)
        tvToolbarTitle.text = activity?.getString(R.string.privacy_policy)
        val lastNameLayout = requireView().findViewById<ConstraintLayout>(R.id.lastNameLayout)
        // The safe call lets a layout without lastNameLayout pass through without a crash.
        lastNameLayout?.visibility = View.GONE
        ivToolBarIconStart.setImageResource(R.drawable.ic_long_arrow_left)
        ivToolBarIconStart.setOnClickListener {
            // This handler navigates up first and then restores the action bar; requireView() here
            // assumes the view still exists when the click is handled.
            ivToolBarIconStart.findNavController().navigateUp()
            baseActivity!!.supportActionBar!!.show()
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarGeneric)
            toolbar.visibility = View.GONE
        }
        val toolbarGradient =
            requireView().findViewById<Toolbar>(R.id.toolbarGeneric)
        // Color.parseColor throws IllegalArgumentException unless Velrodex.appthemeColor is a
        // color string it accepts, such as "#RRGGBB".
        toolbarGradient.setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))

    }

    fun privacyPolicy() {
        val helpVideoReference = fireBaseDB.document("/helpVideos/videos")
        // While the page is shown, each later change to the document reloads the WebView with the
        // new address; the listener goes with the view.
        registration = helpVideoReference.addSnapshotListener { value: DocumentSnapshot?, error: FirebaseFirestoreException? ->

            if (value != null) {
                val key = value["privacyPolicy"]
                // A missing field gives null, which this check skips, so the cast below never
                // meets a null.
                if (key != null && key.toString() != "") {
                    // The field must hold a string, because a non-empty value of any other type
                    // passes the check above and then throws here.
                    privacyPolicyUrl = key as String
                    Log.e(TAG, "privacyPolicy: $key")
                    requireView().findViewById<WebView>(R.id.webview_pp).loadUrl(privacyPolicyUrl)
                    val webSettings = requireView().findViewById<WebView>(R.id.webview_pp).getSettings()
                    webSettings.javaScriptEnabled = true
                }
            } else {
                // A null snapshot comes with an error, which is not read; the WebView is simply
                // given the empty address.
                privacyPolicyUrl = ""
                requireView().findViewById<WebView>(R.id.webview_pp).loadUrl(privacyPolicyUrl)
                val webSettings = requireView().findViewById<WebView>(R.id.webview_pp).getSettings()
                webSettings.javaScriptEnabled = true
            }
        }
    }

    override fun onDestroyView() {
        // Removing the registration before super stops callbacks, which call requireView(), from
        // running after the view is gone.
        registration?.remove()
        super.onDestroyView()
    }
}
