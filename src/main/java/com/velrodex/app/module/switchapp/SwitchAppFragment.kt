/*
 * Screen that loads the user's virtual apps into a two-column grid, lets the user filter them by
 * name, and restarts into HomeActivity once one is chosen. onViewCreated shows a progress layout,
 * asks the view model for the list and for the current user, and wires up the adapter and the
 * search box. The list observer hides the progress layout and feeds the adapter. The adapter calls
 * onClickItem after it has stored the selection, and the fragment then applies the theme color and
 * launches home.
 */
package com.velrodex.app.module.switchapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.databinding.FragmentSwitchappBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.util.Constants
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideKeyboard

class SwitchAppFragment : BaseFragment<FragmentSwitchappBinding, SwitchAppViewModel>(),
    SwitchAppFragmentViewActor, ItemAdapterListLister, SearchView.OnQueryTextListener {
    var TAG = "SwitchAppFragment"
    var layoutProgressBar: RelativeLayout? = null
    private var mBinding: FragmentSwitchappBinding? = null
    private var userType: Int? = null
    private var prefManager = PrefManager.getInstance()
    private val mViewModel: SwitchAppViewModel by viewModels(factoryProducer = { getViewModelFactory(this, baseActivity!!.application) })
    private val mAdapter: SwitchAppAdapter by lazy { SwitchAppAdapter(this) }
    private var mList = arrayListOf<ClientModel>()


    companion object {
        fun newInstance(): SwitchAppFragment = SwitchAppFragment()
    }

    override fun getViewModel(): SwitchAppViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view actor is set in onCreate, before onViewCreated starts any request, so the view
        // model already has it when results arrive.
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        layoutProgressBar = view.findViewById(com.ProCmsDesigns.SmarterIn7Minutes.R.id.rlProgress)

        layoutProgressBar?.visibility = View.VISIBLE
        mViewModel.getSwitchUsersListData()

        requireView().findViewById<RecyclerView>(R.id.rv_switch_list).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_switch_list).layoutManager = GridLayoutManager(baseActivity as Context,2)
        mViewModel.getCurrentUser()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // requireView calls inside run only while a view exists.
        mViewModel.mListResponse.observe(viewLifecycleOwner, Observer {
            layoutProgressBar?.visibility = View.GONE
            if (it != null) {
                Log.e(TAG, "onViewCreated: "+it.size )
                // Search is only offered for longer lists
                if (it.size>6){
                    requireView().findViewById<SearchView>(R.id.searchViewSwitchApp).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<SearchView>(R.id.searchViewSwitchApp).visibility = View.GONE
                }
                mAdapter.updateList(it as ArrayList<ClientModel>)
            } else {
                // A null list sets the shared IS_CONTAIN_VIRTUAL_APP flag to false and leaves the
                // adapter as it was.
                Constants.IS_CONTAIN_VIRTUAL_APP.value = false
            }
        })
        switchAppObserver()
        requireView().findViewById<SearchView>(R.id.searchViewSwitchApp).setOnQueryTextListener(this)
    }

    override fun getBindingVariable(): Int = 6
    override fun getLayoutId(): Int = R.layout.fragment_switchapp

    private fun switchAppObserver() {
        getViewModel()!!.mUser.observe(viewLifecycleOwner, Observer {

            // The user type and the test-drive state are kept in PrefManager; a non-empty
            // activationLink counts as being in a test drive.
            prefManager.userTypeSwitch = it.userType!!
            prefManager.userInTestDrive = it.activationLink!!.isNotEmpty()

        })
    }

    override fun onClickItem(selectedColor: String,f_u_id:String) {
        // Runs after the adapter has stored the selection. Passcode entry is switched off, and the
        // color goes to both PrefManager and the Velrodex field.
        PrefManager.getInstance().goToPassCode = false
        PrefManager.getInstance().themeColor= selectedColor
        Velrodex.appthemeColor= selectedColor
        val in2 = Intent(baseActivity as Context, HomeActivity::class.java)
        in2.putExtra("isStart",false)
        in2.putExtra("mixPanelSwitchApp","1")
        // These flags clear the current task, so HomeActivity starts as its new root and the
        // current activity is finished.
        in2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(in2)
    }

    /**
     * Submitting and each text change both filter the adapter, so the results update as the user
     * types; only submitting hides the keyboard.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mAdapter.localSearch(query!!)
        hideKeyboard(this@SwitchAppFragment)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        mAdapter.localSearch(newText!!)
        return true
    }
}
