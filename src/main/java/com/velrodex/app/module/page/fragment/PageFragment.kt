/*
 * Shows the page for one menu entry: it reads a MenuList from the arguments, asks the view model
 * for the entries under it and lists them in CourseListMenuAdapter, with the entry's thumbnail as
 * the banner. onCreate stores the icon and starts the load, and onViewCreated later observes
 * mCourseList and pushes each non-null list into the adapter. While the page is shown, the action
 * bar and the bottom navigation are hidden; both the toolbar back icon and the system back button
 * show them again and navigate home. Item clicks come back through onClickItem and either open the
 * article activity or navigate to the course screen.
 */
package com.velrodex.app.module.page.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.databinding.FragmentPageBinding
import com.velrodex.app.module.article.ArticleActivityV2
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideBottomNav
import com.velrodex.app.util.showBottomNav
import java.io.Serializable

class PageFragment : BaseFragment<FragmentPageBinding, PageFramentViewModel>(),
    PageFragmentViewActor, CourseListItemAdapterListLister {

    private var mBinding: FragmentPageBinding? = null
    var TAG = "PageFragment"
    private var menuId: String = ""
    private var menuIcon: String = ""
    private var menuListModel: MenuList? = null
    private var menuRef: String? = null
    /**
     * The factory needs baseActivity's application, so baseActivity must be non-null at first
     * access, which happens in onCreate through viewModel.
     */
    private val mViewModel: PageFramentViewModel by viewModels(
        factoryProducer = { getViewModelFactory(baseActivity!!.application) })
    /**
     * The adapter is built once, on first use, and lives as long as the fragment. If the view is
     * recreated, the new RecyclerView gets the same adapter with its last list.
     */
    private val mAdapter: CourseListMenuAdapter by lazy { CourseListMenuAdapter(this) }
    override fun getBindingVariable(): Int
        = 6
    override fun getLayoutId(): Int
        = R.layout.fragment_page

    override fun getViewModel(): PageFramentViewModel
        = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate: page fragment")
        viewModel.setViewActor(this)
        // The "menu_list_model" argument is required, and its id and thumbnail must be non-null;
        // otherwise the !! operators throw here or on the next lines.
        menuListModel = (arguments?.getSerializable("menu_list_model") as MenuList?)!!
        menuId = menuListModel!!.id
        menuIcon = menuListModel!!.thumbnail!!
        menuRef = menuListModel!!.menuRef
        // The load runs once per fragment instance rather than once per view, and its result comes
        // back through mCourseList.
        viewModel.getALLCourseListData(menuRef, menuId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding

        setUiToolbar()
        Glide.with(this).load(menuIcon).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).into(view!!.findViewById(R.id.bannerLogo))
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // A recreated view gets the latest value again on subscribing and refills the adapter.
        viewModel.mCourseList.observe(viewLifecycleOwner,
            object : Observer<ArrayList<MenuList>?> {
                override fun onChanged(mMenuList: ArrayList<MenuList>?) {
                    // A null value leaves the rows already shown unchanged.
                    if (mMenuList != null) {
                        mAdapter.updateList(mMenuList)
                    }
                }

            }
        )

        view!!.findViewById<RecyclerView>(R.id.rv_menuitem).adapter = mAdapter
        setUisetting()

    }

    private fun setUisetting() {
        // currentclientdata must be non-null, and ctaColor must be a string that parseColor
        // accepts, such as "#FF5722". Otherwise an exception is thrown.
        var appsetting = PrefManager.getInstance().currentclientdata
        view!!.findViewById<TextView>(R.id.learnButton_page).backgroundTintList = ColorStateList.valueOf(
            android.graphics.Color.parseColor(appsetting!!.ctaColor))

        // The bottom navigation stays hidden until one of the two back paths shows it again.
        hideBottomNav(baseActivity!!)
    }

    private fun setUiToolbar() {
        baseActivity?.supportActionBar!!.hide()
        view?.findViewById<TextView>(R.id.txt_toolbar_page_title)!!.text = "PAGE"

        view!!.findViewById<ImageView>(R.id.iv_toolbar_page_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showBottomNav(baseActivity!!)
                requireView().findNavController()
                    .navigate(R.id.action_courseListFragment_to_navigation_home)
                baseActivity?.supportActionBar!!.show()
                baseActivity?.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            }
        })

        handleBackpress()

        // A non-empty appthemeColor is parsed as the toolbar colour; an empty one falls back to
        // R.color.colorPrimary.
        if ("" != Velrodex.appthemeColor) {
            view?.findViewById<View>(R.id.page_toolbar_id)!!.setBackgroundColor(
                Color.parseColor(
                    Velrodex.appthemeColor
                )
            )
        } else {
            view?.findViewById<View>(R.id.page_toolbar_id)!!
                .setBackgroundColor(ContextCompat.getColor(baseActivity!!, R.color.colorPrimary))
        }
    }

    private fun handleBackpress() {
        // The callback is enabled from the start, so it takes every system back press while
        // registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showBottomNav(baseActivity!!)
                view!!.findNavController().navigate(R.id.action_courseListFragment_to_navigation_home)
                baseActivity?.supportActionBar!!.show()
                // The toolbar back icon sets this flag to false, while this path sets it to true.
                baseActivity?.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
        }
        // The callback is registered with this fragment as lifecycle owner, so it works only while
        // the fragment is at least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onClickItem(actionIntent: String, mMenu: MenuList) {
        // Strings other than these two are ignored.
        when (actionIntent) {

            "start_article" -> {
                moveToArtical(mMenu)
            }
            "startCourse" ->  {
                // The course screen gets this page's banner icon, not the clicked item's
                // thumbnail.
                moveToCourse(mMenu.id, menuIcon)
            }
        }
    }

    override fun moveToCourse(courseId: String, courseIcon: String) {
        val bundle = Bundle()
        // The course id and the icon travel in the navigation bundle under the keys "course_id"
        // and "KEY_COURSE_ICON".
        bundle.putString("course_id", courseId)
        bundle.putString("KEY_COURSE_ICON", courseIcon)
        requireView().findNavController()
            .navigate(R.id.action_courseListFragment_to_courseFragment, bundle)
    }

    override fun moveToArtical(menu: MenuList) {
        val intent = Intent(baseActivity!!, ArticleActivityV2::class.java)
        // The whole entry is passed as a Serializable extra under the same "menu_list_model" key
        // that this fragment reads from its own arguments.
        intent.putExtra("menu_list_model", menu as Serializable)
        startActivity(intent)

    }

    override fun moveToLessons() {

    }
}
