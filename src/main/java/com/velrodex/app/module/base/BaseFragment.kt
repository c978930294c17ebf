/*
 * Splits the fragment lifecycle into steps that a subclass feeds through three abstract answers.
 * onAttach records an AppCompatActivity host and tells a Callback host it is attached.
 * onCreateView inflates the binding, and onViewCreated binds the view model and starts the toast
 * observer. onDetach reports the class name to the Callback and then drops the host, while the
 * back-press helpers register callbacks tied to this fragment.
 */
package com.velrodex.app.module.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velrodex.app.util.showToast

/**
 * Base for data-bound fragments: inflates getLayoutId(), binds getViewModel() to
 * getBindingVariable(), keeps the hosting activity and shows the view model's messages as toasts.
 */
abstract class BaseFragment<T : ViewDataBinding?, V : BaseViewModel<*>?> : Fragment() {

    /** Implemented by the hosting BaseActivity. */
    interface Callback {
        fun onFragmentAttached()
        fun onFragmentDetached(tag: String)
    }

    /**
     * Null before onAttach, after onDetach, and whenever the host is not an AppCompatActivity.
     */
    var baseActivity: AppCompatActivity? = null
        private set

    private var mViewDataBinding: T? = null

    /**
     * Before onCreateView the backing field is null, and the unchecked cast passes that null
     * through instead of throwing.
     */
    @Suppress("UNCHECKED_CAST")
    val viewDataBinding: T
        get() = mViewDataBinding as T

    abstract fun getBindingVariable(): Int

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): V?

    /** The property form of getViewModel() that subclasses read. */
    @Suppress("UNCHECKED_CAST")
    val viewModel: V
        /**
         * The JVM names keep this getter and the two getters below apart from the same-named get
         * functions, whose signatures would otherwise clash.
         */
        @JvmName("viewModelProperty") get() = getViewModel() as V

    @JvmName("baseActivityFn")
    fun getBaseActivity() = baseActivity

    @JvmName("viewDataBindingFn")
    fun getViewDataBinding() = viewDataBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) baseActivity = context
        (context as? Callback)?.onFragmentAttached()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        @Suppress("UNCHECKED_CAST")
        mViewDataBinding = binding as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.let {
            // Setting lifecycleOwner lets LiveData used in the layout refresh and stop with the
            // view; executePendingBindings applies the values now instead of on the next frame.
            it.setVariable(getBindingVariable(), getViewModel())
            it.lifecycleOwner = viewLifecycleOwner
            it.executePendingBindings()
        }
        // Null messages are skipped; each non-null value becomes one toast.
        getViewModel()?.message?.observe(viewLifecycleOwner) { message -> message?.let { requireContext().showToast(message = it) } }
    }

    override fun onDetach() {
        (baseActivity as? Callback)?.onFragmentDetached(javaClass.simpleName)
        baseActivity = null
        super.onDetach()
    }

    /** System back goes to the destination of actionId (with the action bar shown). */
    fun handleBackPress(actionId: Int) {
        // Registered against this fragment, so the callback is removed when the fragment is
        // destroyed; each call adds another callback, and the last added enabled one handles back.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(actionId)
                baseActivity?.supportActionBar?.show()
                baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        })
    }

    /** System back goes up one destination; isShowActionBar shows the action bar again. */
    fun handleBackPressV2(isShowActionBar: Boolean) {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
                if (isShowActionBar) baseActivity?.supportActionBar?.show()
            }
        })
    }
}
