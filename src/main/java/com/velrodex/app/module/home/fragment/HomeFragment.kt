/*
 * Hosts the home screen: it binds the activity's bottom navigation bar to the nested nav
 * controller, updates the toolbar title on each destination change, checks whether an app update
 * is due, and tints the bar from stored client colors. Its arguments pick an entry route: a menu
 * model or deeplink opens the page list with the page toolbar, a notification item opens message
 * detail over the activity content, and no arguments keep the normal action bar. In onViewCreated,
 * observerData must run before handlePageClick, because routing reads homeNavController, which
 * observerData assigns. The destination listener is kept in a field so onDestroyView can detach
 * it.
 */
package com.velrodex.app.module.home.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.databinding.FragmentHomeBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailFragment
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.util.Constants
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeFramentViewModel>(),
    HomeFragmentViewActor {
    /**
     * Null until observerData runs; every navigation call uses a safe call, so routing does
     * nothing while this is unset.
     */
    var homeNavController: NavController? = null
    /**
     * Held so onDestroyView removes exactly the instance that was added, and the controller stops
     * calling into this fragment once its view is gone.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * True only when the arguments carry a menu model or deeplink; setToolBar reads it after
     * routing to choose between the page toolbar and the action bar.
     */
    var isPage = false
    private var mBinding: FragmentHomeBinding? = null
    var TAG = "HomeFragment"
    /**
     * Created lazily on first access; the factory needs baseActivity, so the first access requires
     * the fragment to be attached.
     */
    private val mViewModel: HomeFramentViewModel by viewModels { getViewModelFactory(baseActivity!!.application) }

    override fun getBindingVariable(): Int = 6
    override fun getLayoutId(): Int = R.layout.fragment_home
    override fun getViewModel(): HomeFramentViewModel = mViewModel
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observerData()
        setBottomNavColor()
        mBinding = viewDataBinding
        // Observed with the view's lifecycle, so observation ends with the view. Only a true value
        // acts: selecting the messages item through the bar lets the NavigationUI binding navigate
        // to that tab.
        Constants.MOVE_TO_COURSE.observe(viewLifecycleOwner, Observer {
            if (it) {
                baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                    .setSelectedItemId(R.id.navigation_messages)
            }
        })
        handlePageClick()
    }

    override fun onDestroyView() {
        // Removed before super so the listener never runs against a destroyed view.
        destinationListener?.let { homeNavController?.removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }


    /**
     * Checks keys in priority order: "menu_list_model", then "deeplink"; any other bundle is read
     * as a notification under "data". Each branch needs a current destination before it opens its
     * screen; otherwise it only navigates to the start destination.
     */
    private fun handlePageClick() {
        if (arguments != null) {
            if (requireArguments().containsKey("menu_list_model")) {
                isPage = true
                // Hides the action bar so the page toolbar, made visible later in setToolBar,
                // takes its place.
                baseActivity!!.supportActionBar!!.hide()
                // Re-wrapped under the same key in a fresh bundle, which becomes the arguments of
                // the page list destination.
                var menuListModel: MenuList? =
                    requireArguments().getSerializable("menu_list_model") as MenuList?
                val bundle = bundleOf("menu_list_model" to menuListModel!!)
                // With a current destination the graph is ready, so the page screen opens with the
                // menu model; otherwise only the start destination is shown and the model is dropped.
                if ((homeNavController?.currentDestination ?: null) != null) {
                    homeNavController?.navigate(
                        R.id.courseListFragment,
                        bundle
                    )
                } else {
                    homeNavController?.let {
                        it.navigate(it.graph?.startDestination ?: R.id.nav_home)
                    }
                }
            } else if (requireArguments().containsKey("deeplink")) {
                // Follows the same path as the menu model case, so both entry routes end on the
                // same page list screen with the same toolbar state.
                isPage = true
                baseActivity!!.supportActionBar!!.hide()
                // A page's deeplink is the path of its item collection, which the page screen
                // lists as the menu model's menuRef.
                val bundle = bundleOf("menu_list_model" to MenuList(type = "page", menuRef = arguments?.getString("deeplink")))

                if ((homeNavController?.getCurrentDestination() ?: null) != null) {
                    homeNavController?.navigate(
                        R.id.courseListFragment,
                        bundle
                    )
                } else {
                    homeNavController?.let {
                        it.navigate(it.graph?.startDestination ?: R.id.nav_home)
                    }
                }
            } else {
                // Marks the same object that sits in the arguments, so the flag travels with the
                // item into the detail screen.
                var data = (requireArguments().get("data") as NotificationItem)
                data.fromNotification = true
                // Switches to the messages tab first, so the detail screen is stacked over that
                // tab and Back returns to it.
                baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                    .setSelectedItemId(R.id.navigation_messages)
                if ((homeNavController?.currentDestination ?: null) != null) {
                    // Replaces the activity's root content container, so the detail covers the
                    // bottom bar as well. The back stack entry lets Back pop it, and
                    // commitAllowingStateLoss lets the commit proceed even after state has been
                    // saved.
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(
                            android.R.id.content,
                            MessageDetailFragment.newInstance(data)
                        )
                        .addToBackStack(null)
                        .commitAllowingStateLoss()

                } else {
                    homeNavController?.let {
                        it.navigate(it.graph?.startDestination ?: R.id.nav_home)
                    }
                }
            }
        } else {
            isPage = false
        }

        // Runs after every branch, because isPage has its final value only once routing is done.
        setToolBar()
    }

    private fun observerData() {
        // Looks the controller up through the activity rather than through this fragment's own
        // view.
        homeNavController = baseActivity!!.findNavController(R.id.nav_host_homefragment)
        Log.e(TAG, "observerData: homeNavController" + "")
        baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav).apply {
            // Makes tab taps navigate and keeps the checked item in step with the current
            // destination.
            NavigationUI.setupWithNavController(this, homeNavController!!)
            // Reselecting the current tab does nothing
            setOnNavigationItemReselectedListener { }
        }
        // NavController also calls a new listener at once for the current destination, so this
        // runs on attach and on each later navigation. As a result, the update check can reopen
        // the dialog on every tab switch while the stored version stays lower.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val title = baseActivity!!.findViewById<View>(R.id.txt_toolbar_home_title) as TextView
            // A null label leaves the title empty.
            title.text = destination.label
            Log.e(TAG, "observerData: homeNavController 2" + "" + destination.label)
            checkAppVersion2()
        }
        destinationListener = listener
        homeNavController?.addOnDestinationChangedListener(listener)
    }

    /**
     * Shows the update dialog only when the stored appVersion is lower than
     * appFirebaseAndroidVersion: 12 against 14 shows it, while 14 against 14 or 15 against 14 does
     * nothing. The dialog also needs an attached activity; its onUpdate callback opens the store
     * listing.
     */
    private fun checkAppVersion2() {
        if (PrefManager.getInstance().appVersion < PrefManager.getInstance()
                .appFirebaseAndroidVersion
        ) {
            Log.e(TAG, "checkAppVersion2: main " + PrefManager.getInstance().appVersion)
            Log.e(
                TAG,
                "checkAppVersion2: main " + PrefManager.getInstance().appFirebaseAndroidVersion
            )
            val appVersionCheck = PrefManager.getInstance().appVersionCheck!!
            activity?.let {
                openAppUpdateDialog(
                    it,
                    appVersionCheck,
                    object : SplashCallback {
                        override fun onUpdate() {
                            gotoPlayStoreToUpdate()
                        }
                    })
            }
        }
    }

    /**
     * Both branches hide or show the same page toolbar; the non-page branch also shows the action
     * bar again, in case a page route hid it earlier.
     */
    private fun setToolBar() {
        if (isPage) {
            val toolbar = baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page)
            toolbar.visibility = View.VISIBLE
        } else {
            val toolbar = baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page)
            toolbar.visibility = View.GONE
            baseActivity!!.supportActionBar!!.show()
        }
        val title = baseActivity!!.findViewById<View>(R.id.txt_toolbar_home_title) as TextView
        // Clears any padding on the shared title view in both modes.
        title.setPadding(0, 0, 0, 0)
    }

    /**
     * Inflates the home menu; onOptionsItemSelected has no cases of its own, so every item falls
     * through to super.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * bottomBarPref picks the style. 0 and 1 tint the icons with titleBarColor and fill the bar
     * and the fab label with backgroundColor passed through Utility.lighten, with 0.2 and 0.1
     * respectively. 2 fills both with titleBarColor and uses white icons. Any other value, or no
     * stored client data, uses colorPrimary without touching the icon tint. Color strings must be
     * in a form Color.parseColor accepts, such as "#1A2B3C".
     */
    fun setBottomNavColor() {
        val currentclientdata = PrefManager.getInstance().currentclientdata
        if (currentclientdata != null) {
            when (currentclientdata.bottomBarPref!!) {
                0 -> {
                    baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                        .itemIconTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            currentclientdata.titleBarColor
                        )
                    )
                    baseActivity!!.findViewById<TextView>(R.id.tv_fab_bottom).backgroundTintList =
                        ColorStateList.valueOf(
                            Utility.lighten(
                                Color.parseColor(
                                    currentclientdata.backgroundColor
                                ), 0.2
                            )
                        )
                    baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                        .setBackgroundColor(
                            Utility.lighten(
                                Color.parseColor(
                                    currentclientdata.backgroundColor
                                ), 0.2
                            )
                        )
                }
                1 -> {
                    baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                        .itemIconTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            currentclientdata.titleBarColor
                        )
                    )
                    baseActivity!!.findViewById<TextView>(R.id.tv_fab_bottom).backgroundTintList =
                        ColorStateList.valueOf(
                            Utility.lighten(
                                Color.parseColor(
                                    currentclientdata.backgroundColor
                                ), 0.1
                            )
                        )
                    baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                        .setBackgroundColor(
                            Utility.lighten(
                                Color.parseColor(
                                    currentclientdata.backgroundColor
                                ), 0.1
                            )
                        )
                }
                2 -> {
                    baseActivity!!.findViewById<TextView>(R.id.tv_fab_bottom).backgroundTintList =
                        ColorStateList.valueOf(
                            Color.parseColor(
                                currentclientdata.titleBarColor
                            )
                        )
                    baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                        .setBackgroundColor(
                            Color.parseColor(
                                currentclientdata.titleBarColor
                            )
                        )
                    baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                        .itemIconTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                }
                else -> {
                    baseActivity!!.findViewById<TextView>(R.id.tv_fab_bottom).backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                baseActivity!!,
                                R.color.colorPrimary
                            )
                        )
                    baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                baseActivity!!,
                                R.color.colorPrimary
                            )
                        )
                }
            }
        } else {
            baseActivity!!.findViewById<TextView>(R.id.tv_fab_bottom).backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(baseActivity!!, R.color.colorPrimary))
            baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav).setBackgroundColor(
                ContextCompat.getColor(
                    baseActivity!!,
                    R.color.colorPrimary
                )
            )
        }
        // Runs after every style branch, so the bar and the fab label are always shown once
        // coloring is done.
        baseActivity!!.findViewById<TextView>(R.id.tv_fab_bottom).visibility = View.VISIBLE
        baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.VISIBLE
    }

    /**
     * First targets the store app by setting its package on the intent. If no activity handles
     * that, ActivityNotFoundException triggers a retry with the same details URL and no package,
     * so any app that handles the link can open it.
     */
    fun gotoPlayStoreToUpdate() {
        val packageName: String? = activity?.packageName
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
