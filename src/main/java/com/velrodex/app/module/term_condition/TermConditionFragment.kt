/*
 * Shows the terms of service page inside a web view, with the page address read live from a
 * Firestore document. On view creation it sets up the toolbars and, only when the network is
 * available, subscribes to that document. Each snapshot that carries a non-empty address stores it
 * and loads it into the web view. The listener registration is kept in a field so onDestroyView
 * can remove it before the view it writes to goes away.
 */
package com.velrodex.app.module.term_condition

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import android.webkit.WebView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.databinding.FragmentTermCondBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory

class TermConditionFragment :
    BaseFragment<FragmentTermCondBinding, TermConditionViewModel>(),
    TermConditionFragmentViewActor {

    var TAG = "TermConditionFragment"
    /**
     * Created lazily through the factory, so baseActivity must already be non-null at first use,
     * which is the setViewActor call in onCreate.
     */
    private val mViewModel: TermConditionViewModel by viewModels { getViewModelFactory(this, baseActivity!!.application) }
    private val fireBaseDB:FirebaseFirestore
    private var registration: ListenerRegistration? = null
    /**
     * Chooses in setToolBar whether the activity's page toolbar is shown or hidden along with the
     * action bar.
     */
    var isPage:Boolean=false
    var termConditionUrl=""
    private var mBinding: FragmentTermCondBinding? = null

    init {
        fireBaseDB=FirebaseFirestore.getInstance()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_term_cond
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getViewModel(): TermConditionViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment with the view model before any view exists.
        mViewModel.setViewActor(this)
        handleBackPressV2(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding=viewDataBinding
        // Order matters: setToolBar may show the action bar when isPage is false, and
        // setGenericToolbar then hides it, so the generic toolbar is what remains.
        setToolBar()
        setGenericToolbar()
        // Without a network the listener is never added, so registration stays null and the safe
        // call in onDestroyView does nothing.
        if (Utility.isNetworkAvailable(activity)){
            termCondition()
        }else{
            val toast = Toast.makeText(activity, "Please check the Internet Connection", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

    }

    private fun setToolBar() {
        if (isPage){
            baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page).visibility=View.VISIBLE

        }else{
            baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page).visibility=View.GONE
            baseActivity!!.supportActionBar!!.show()
        }
        baseActivity!!.findViewById<TextView>(R.id.txt_toolbar_home_title).setPadding(0,0,0,0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
       inflater.inflate(R.menu.home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setGenericToolbar() {
        val mToolbar = requireView().findViewById<Toolbar>(R.id.toolbarGeneric)
        mToolbar.visibility=View.VISIBLE
        baseActivity!!.supportActionBar!!.hide()
        val ivToolBarIconStart = requireView().findViewById<ImageView>(R.id.ivToolBarIconStart)
        ivToolBarIconStart.visibility=View.VISIBLE
        val ivToolbarTitle = requireView().findViewById<TextView>(R.id.tvToolbarTitle)
        ivToolbarTitle.text =  activity?.getString(R.string.terms_of_service)

        // The layout may not be present in this view, so the null-safe call skips hiding it then.
        var lastNameLayout = requireView().findViewById<ConstraintLayout>(R.id.lastNameLayout)
        lastNameLayout?.visibility = View.GONE
        ivToolBarIconStart.setImageResource(R.drawable.ic_long_arrow_left)
        // Back tap leaves the screen and undoes what this method set up, bringing back the action
        // bar and hiding the generic toolbar.
        ivToolBarIconStart.setOnClickListener {
            it.findNavController().navigateUp()
            baseActivity!!.supportActionBar!!.show()
            val mToolbar = requireView().findViewById<Toolbar>(R.id.toolbarGeneric)
            mToolbar.visibility=View.GONE
        }
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // valid color.
        requireView().findViewById<Toolbar>(R.id.toolbarGeneric).setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
    }


    // Loads the terms of service URL from Firestore into the web view
    fun termCondition(){
        val docRef = fireBaseDB.document("/helpVideos/videos")
        // The listener fires again on every change to the document, so an edited URL reloads the
        // page. It is removed when the view goes away.
        registration = docRef.addSnapshotListener { documentSnapshot, e ->

            if (documentSnapshot != null) {
                // Both the null check and the empty-string check must pass before anything loads.
                // A missing or non-string field counts as empty, so it fails this check and the
                // cast on the next line only ever sees a string.
                if ((documentSnapshot.get("termsofService") as? String ?: "")!="") {
                    // Reads the field again; the check above guarantees a non-empty string, so
                    // this cast cannot fail.
                    termConditionUrl = documentSnapshot.get("termsofService") as String
                    Log.e(TAG, "termConditionUrl: "+termConditionUrl )
                    requireView().findViewById<WebView>(R.id.webview_tc)!!.loadUrl(termConditionUrl)
                    requireView().findViewById<WebView>(R.id.webview_tc)!!.getSettings().setJavaScriptEnabled(true)
                }
            } else {
                // Firestore passes a null snapshot when the listen fails, so here the stored
                // address is cleared and that value is loaded into the web view.
                termConditionUrl=""
                requireView().findViewById<WebView>(R.id.webview_tc)!!.loadUrl(termConditionUrl)
                requireView().findViewById<WebView>(R.id.webview_tc)!!.getSettings().setJavaScriptEnabled(true)

            }

        }
    }

    override fun onDestroyView() {
        // Removed before super so no later snapshot reaches requireView, which would throw once
        // the view is gone.
        registration?.remove()
        super.onDestroyView()
    }
}
