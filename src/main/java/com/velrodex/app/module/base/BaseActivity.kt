/*
 * Provides a generic base activity that inflates a data-binding layout and binds a view model to
 * it, plus helpers for permissions, the keyboard and fragment transactions. In onCreate the layout
 * is set as content view, the view model is bound under the subclass's variable id, and the view
 * model's message LiveData is observed to show toasts. Subclasses must be able to answer
 * getLayoutId, getViewModel and getBindingVariable during super.onCreate, before their own
 * onCreate code runs. Fragment transactions tag fragments with their class simple name, and
 * oneStepBack pops that stack or finishes the activity.
 */
package com.velrodex.app.module.base

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.velrodex.app.util.showToast
import com.rollbar.android.Rollbar

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity(),
    BaseFragment.Callback {

    /**
     * Assigned in performDataBinding during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: T

    /**
     * The JvmName keeps this function's JVM signature apart from the getter Kotlin generates for
     * viewDataBinding, which has the same name.
     */
    @JvmName("viewDataBindingFn")
    fun getViewDataBinding() = viewDataBinding

    /**
     * Caches the first view model from getViewModel; performDataBinding calls getViewModel only
     * while this is null.
     */
    var mBaseViewModel: V? = null

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    abstract fun getBindingVariable(): Int

    /**
     * @return layout resource id
     */
    abstract fun getLayoutId(): Int

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    abstract fun getViewModel(): V

    /** The property form of getViewModel() that subclasses read. */
    val viewModel: V
        /**
         * Renamed on the JVM because the default getter name would clash with the abstract
         * getViewModel().
         */
        @JvmName("viewModelProperty") get() = getViewModel()

    abstract fun isMakeStatusBarTransparent(): Boolean

    /**
     * super.onCreate runs first, then binding, and only after binding is the message observer
     * registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        observeCommonData()
    }

    /**
     * Below API 23 (M), permissions are granted at install time, so this returns true without
     * checking.
     */
    fun hasPermission(permission: String): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) ==
            PackageManager.PERMISSION_GRANTED
    }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    fun showLoading() {

    }

    fun hideKeyboard() {
        // If no view has focus, there is no window token to use and nothing is hidden.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
        // Below API 23 no request is made, so no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        }
    }

    fun hideLoading() {

    }

    private fun performDataBinding() {
        val binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        viewDataBinding = binding
        mBaseViewModel = mBaseViewModel ?: getViewModel()
        // Binds the cached instance, so a view model kept from earlier is reused rather than
        // replaced.
        viewDataBinding.setVariable(getBindingVariable(), mBaseViewModel)
        // Applies the bindings at once instead of on the next frame, so views show data before
        // onCreate returns.
        viewDataBinding.executePendingBindings()
    }

    private fun observeCommonData() {
        // Calls getViewModel() again instead of reading mBaseViewModel, so it observes whatever
        // instance that call returns; null messages are ignored, and the observer stops with the
        // activity's lifecycle.
        getViewModel().message.observe(this, Observer { message -> message?.let { showToast(message = message) } })
    }

    /**
     * Performs one step back in current fragment manager's stack
     */
    fun oneStepBack() {
        val transaction: androidx.fragment.app.FragmentTransaction
        transaction = supportFragmentManager.beginTransaction()
        // With at least one back-stack entry the top one is popped synchronously, and the
        // transaction begun above is committed with no operations added; with none, the activity
        // finishes after any shared-element transition.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStackImmediate()
            transaction.commit()
        } else {
            supportFinishAfterTransition()
        }
    }

    /**
     * Adds the fragment to the container with the given arguments
     */
    fun addFragmentWithBundle(
        container: Int, fragment: Fragment, isBackStack: Boolean,
        bundle: Bundle?
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        fragment.arguments = bundle
        // The tag is the class simple name, so two fragments of the same class share one tag and
        // back-stack name.
        transaction.add(container, fragment, fragment.javaClass.simpleName)
        if (isBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }

    /**
     * navigate to next fragment with bundle parameter
     */
    fun navigateToWithBundle(
        container: Int,
        fragment: Fragment,
        isBackStack: Boolean,
        bundle: Bundle?
    ) {
        // A null bundle sets the fragment's arguments to null.
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes the fragments already in the container, whereas addFragmentWithBundle
        // stacks the new one on top of them.
        transaction.replace(container, fragment, fragment.javaClass.simpleName)
        if (isBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }

    /**
     * Declared as a member extension, so it can be called only inside this class or its
     * subclasses; each call initialises Rollbar with the receiving activity and then reports msg
     * at error level.
     */
    fun Activity.setRemoteError(msg: String) {
        Rollbar.init(this@setRemoteError)
        Rollbar.instance().error(msg)
    }
}
