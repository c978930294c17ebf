/*
 * Shows one level of a nested menu on the home tab. The fragment reads a stack of page ids from
 * its arguments, asks the view model to load that stack, and binds the view model's banner, menu,
 * loading and empty-state streams to a BottomHomeViewV2. Tapping a page item navigates again with
 * that page's id pushed onto the stack, while course and article items start their own activities
 * with a MenuList extra. Without a stack the fragment is the root: toolbar hidden, action bar
 * shown, system back left alone.
 */
package com.velrodex.app.module.home.bottom_fragments.home.v2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.module.article.ArticleActivityV2
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.MenuItem

import javax.inject.Inject

class BottomHomeFragmentV2 : Fragment() {
    companion object {
        private const val KEY_TITLE = "KEY_TITLE"

        private const val KEY_MENU_STACK = "KEY_MENU_STACK"

        /**
         * The presence of the stack key alone, even with an empty list, is what onCreate uses to
         * treat a fragment as a nested page.
         */
        fun innerPageBundle(title: String, menuStack: List<String>) = bundleOf(
            KEY_TITLE to title,
            KEY_MENU_STACK to menuStack,
        )
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefManager: PrefManager

    private lateinit var homeView: BottomHomeViewV2

    private lateinit var pageName: String

    private lateinit var menuStack: List<String>

    /**
     * Drives toolbar visibility, action bar visibility in onResume and whether the back callback
     * is enabled.
     */
    private var isHome = true

    private val vm: BottomHomeViewModelV2 by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the first read of vm, because the lazy viewModels delegate
        // needs vmFactory to build it.
        Injector.get().inject(this)

        super.onCreate(savedInstanceState)

        // Example: the root has no stack. Tapping page a gives [a], then tapping page b gives [a,
        // b], with b's name as the title.
        if (arguments?.containsKey(KEY_MENU_STACK) == true) {
            isHome = false
            menuStack = requireArguments().getStringArrayList(KEY_MENU_STACK) as ArrayList<String>
            pageName = requireArguments().getString(KEY_TITLE) as String
        } else {
            isHome = true
            menuStack = emptyList()
            pageName = ""
        }
        // Loading starts before any view exists. The LiveData observers registered in
        // onViewCreated still receive the latest values.
        vm.loadMenuStack(menuStack)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both colors come from stored client data, so this throws if none has been saved.
        homeView =
            BottomHomeViewV2Impl(inflater, container, bgColor = requireClientData().highlightColor, progressColor = requireClientData().ctaColor)

        return homeView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBackPressHandler()

        // Only Visible and Hidden change the banner. Visibility is switched on before the image
        // url is applied.
        vm.bannerState.observe(viewLifecycleOwner) { bannerState ->
            if (bannerState is BottomHomeViewModelV2.BannerState.Visible) {
                homeView.setBannerVisibility(true)
                homeView.setBannerImage(bannerState.url)
            } else if (bannerState is BottomHomeViewModelV2.BannerState.Hidden) {
                homeView.setBannerVisibility(false)
            }
        }

        vm.menuItems.observe(viewLifecycleOwner) { menuItems ->
            homeView.setMenuItems(menuItems)
        }

        vm.loading.observe(viewLifecycleOwner) { show ->
            homeView.setProgressBarVisibility(show)
        }

        vm.showEmptyState.observe(viewLifecycleOwner) { show ->
            homeView.setEmptyStateVisibility(show)
        }

        // Toolbar value set up
        homeView.setToolbarVisibility(visible = !isHome)
        // parseColor throws on a string it cannot parse. The catch leaves the toolbar's current
        // color in place.
        try {
            homeView.setToolbarColor(Color.parseColor(Velrodex.appthemeColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        homeView.setTitle(pageName)
        // Only a nested page has a non-empty stack, so the root never shows a back button.
        homeView.setBackButtonVisibility(visible = menuStack.isNotEmpty())
        homeView.setOnBackButtonClickListener {
            findNavController().popBackStack()
        }

        homeView.setOnMenuItemClickListener { menuItem ->
            when (menuItem) {
                is MenuItem.Page -> openPage(menuItem)
                is MenuItem.Course -> openCourse(menuItem)
                is MenuItem.Article -> openArticle(menuItem)
            }
        }
        // Pull-to-refresh reloads the same stack this fragment was created with. It does not
        // reread the arguments.
        homeView.setOnRefreshListener {
            vm.loadMenuStack(menuStack)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from a deeper page or an activity restores the
        // action bar state for this level.
        if (isHome) {
            (requireActivity() as AppCompatActivity).supportActionBar?.show()
        } else {
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        }
    }

    private fun requireClientData(): ClientModel {
        // The !! turns missing client data into a NullPointerException.
        return prefManager.getCurrentclientdata()!!
    }

    private fun openCourse(menuItem: MenuItem.Course) {
        // Destructuring is positional, so names here must follow MenuItem.Course's component
        // order. The eighth component is dropped. Reordering that class's properties would
        // silently swap values of the same type.
        val (
            id,
            name,
            order,
            description,
            thumbnail,
            isProtected,
            active,
            _,
            background,
            userId,
            tagIds,
            virtualAppIds,
            progress
        ) = menuItem

        val menuListModel = MenuList(
            background = background,
            description = description,
            id = id,
            name = name,
            order = order,
            protected = isProtected,
            tagIDs = tagIds,
            thumbnail = thumbnail,
            userId = userId,
            type = "course",
            active = active,
            virtualAppIds = virtualAppIds,
            progress = progress.toFloat()
        )

        startActivity(
            Intent(requireContext(), CourseActivity::class.java).apply {
                putExtra("menu_list_model", menuListModel)
            }
        )
    }

    /**
     * Same positional destructuring as openCourse, but every Article component is used, and
     * MenuList gets no progress.
     */
    private fun openArticle(menuItem: MenuItem.Article) {
        val (
            id,
            name,
            order,
            description,
            thumbnail,
            isProtected,
            active,
            background,
            userId,
            tagIds,
            virtualAppIds
        ) = menuItem

        val menuListModel = MenuList(
            background = background,
            description = description,
            id = id,
            name = name,
            order = order,
            protected = isProtected,
            tagIDs = tagIds,
            thumbnail = thumbnail,
            userId = userId,
            type = "article",
            active = active,
            virtualAppIds = virtualAppIds
        )

        startActivity(
            Intent(requireContext(), ArticleActivityV2::class.java).apply {
                putExtra("menu_list_model", menuListModel)
            }
        )
    }

    private fun openPage(menuItem: MenuItem.Page) {
        // Example: stack [a] and item id b gives [a, b]. Each tap adds a back stack entry, so
        // popBackStack returns to the previous level.
        val newMenuStack = menuStack + menuItem.id
        findNavController().navigate(
            R.id.navigation_home,
            innerPageBundle(menuItem.name, newMenuStack)
        )
    }

    private fun setUpBackPressHandler() {
        // if back press callback enabled, then back button works on actual menu back navigation
        // if disabled, system back functions as usual
        val backPressCallback = object : OnBackPressedCallback(!isHome) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        val onBackPressDispatcher = requireActivity().onBackPressedDispatcher

        // Binding to viewLifecycleOwner removes the callback when this view is destroyed, so a
        // recreated view does not stack duplicates.
        onBackPressDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }
}
