/*
 * Binds the private content layout to a lazily created PrivateContentViewModel and registers
 * itself as that view model's actor when created.
 */
package com.velrodex.app.module.private_content

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentPrivateContentBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.getViewModelFactory

/**
 * Private content screen (fragment_private_content with its rvPrivateContent list).
 */
class PrivateContentFragment : BaseFragment<FragmentPrivateContentBinding, PrivateContentViewModel>(),
    PrivateContentViewActor {

    /**
     * Created on first access; the !! throws if baseActivity is still null at that point.
     */
    private val mViewModel: PrivateContentViewModel by viewModels {
        getViewModelFactory(baseActivity!!.application)
    }

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_private_content

    override fun getViewModel(): PrivateContentViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to mViewModel, so baseActivity must already be set by onCreate.
        mViewModel.setViewActor(this)
    }
}
