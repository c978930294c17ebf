/*
 * Form for creating a tag, or for editing one passed in by the hosting CRMActivity. The category
 * spinner writes the chosen name into the view model, and the button hands the form to
 * onCreateTagClick. onDataReceived loads a tag into the same bound fields. The fragment registers
 * itself with the activity each time its view is created; under any other host it receives no tag
 * to edit.
 */
package com.velrodex.app.module.crm.tags.tagfragment.createtag

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.fragment.app.viewModels
import com.velrodex.app.R
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.databinding.FragmentCreateTagBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.crm.activity.CRMActivity
import com.velrodex.app.util.getViewModelFactory

/**
 * Create tab of TagParentFragment: name, category and notes of a new tag. It also receives the
 * tag chosen for editing on the Manage tab (CRMActivity.setTagDataListener) and fills the form.
 */
class CreateTagFragment : BaseFragment<FragmentCreateTagBinding, CreateTagViewModel>(),
    CreateTagViewActor, CRMActivity.OnDataReceivedListener {

    private val mViewModel: CreateTagViewModel by viewModels { getViewModelFactory(requireActivity().application) }

    // The spinner position indexes this array.
    private val listOfItems = arrayOf("user", "course", "iap")

    override fun getViewModel(): CreateTagViewModel = mViewModel

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_create_tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? CRMActivity)?.setTagDataListener(this)

        val spinner = view.findViewById<Spinner>(R.id.tvCategoryChooser)
        spinner.adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_dropdown_choose, listOfItems)
        // The spinner reports position 0 when first laid out, so category starts as user, matching
        // the view model's default.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mViewModel.category = listOfItems[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        view.findViewById<Button>(R.id.btn_createTag).setOnClickListener {
            mViewModel.onCreateTagClick()
        }
    }

    /**
     * Keeps the tag in editTag so the next save edits it instead of creating one. The spinner
     * follows category_name: iap moves it to position 2, and the selection listener then sets
     * category. An unknown name or a missing view leaves the spinner and category unchanged.
     */
    override fun onDataReceived(model: TagModel) {
        mViewModel.editTag = model
        mViewModel.tagName.value = model.name
        mViewModel.notes.value = model.notes
        val position = listOfItems.indexOf(model.category_name)
        if (position >= 0) view?.findViewById<Spinner>(R.id.tvCategoryChooser)?.setSelection(position)
    }
}
