/*
 * Shows an edit form for one tag and prefills it from the shared tag held in Constants.TAG_MODEL.
 * When the view is created it marks the parent's tab as visible, fills the category spinner from a
 * fixed list of strings, and sends each spinner choice to the view model. It also observes the
 * shared tag, copies its values into the fields, and stores its doc id and the whole tag in the
 * view model, which builds the saved tag from them.
 */
package com.velrodex.app.module.crm.tags.courses.editag

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentEditTagBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.crm.tags.courses.CourseTagFragment
import com.velrodex.app.util.Constants
import com.velrodex.app.util.getViewModelFactory

class EditTagFragment : BaseFragment<FragmentEditTagBinding, EditTagViewModel>(), EditTagViewActor {
    private var mBinding: FragmentEditTagBinding? = null
    /**
     * The factory reads baseActivity with !!, so the first access to the view model must happen
     * while this fragment is attached to that activity.
     */
    private val mViewModel: EditTagViewModel by viewModels { getViewModelFactory(baseActivity!!.application) }

    override fun getViewModel(): EditTagViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_tag
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The actor is set here and again in onViewCreated, so the view model has it before any
        // view exists and after the view is rebuilt.
        mViewModel.setViewActor(this)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        mViewModel.setViewActor(this)
        (parentFragment as CourseTagFragment).isTabVisible.value = true

        // The order matters because a spinner position indexes this array, both in the listener
        // and in indexOf below.
        val listOfItems = arrayOf(
            "user", "course",
            "iap"
        )

        // If the layout has no spinner, no listener is set and the category comes only from the
        // observed tag.
        if (requireView().findViewById<Spinner>(R.id.tvCategoryChooser) != null) {
            val spinnerArrayAdapter = ArrayAdapter(
                requireContext(),
                R.layout.layout_spinner_dropdown_choose, listOfItems
            )
            requireView().findViewById<Spinner>(R.id.tvCategoryChooser).adapter =
                spinnerArrayAdapter

            requireView().findViewById<Spinner>(R.id.tvCategoryChooser).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // For example, picking position 1 stores "course", which the view model
                        // maps to category id 1 on save.
                        mViewModel.categery = listOfItems.get(position)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }

        }

        // The tag's name and notes are filled in as text, so an untouched field keeps its
        // existing value.
        Constants.TAG_MODEL.observe(viewLifecycleOwner, Observer {

            requireView().findViewById<EditText>(R.id.etTagName).setText(it.name)
            requireView().findViewById<EditText>(R.id.etTagNotes).setText(it.notes)
            mViewModel.categery = it.category_name
            // indexOf returns -1 for a null or unknown category, so the spinner stays as it is,
            // and a later selection callback can replace the stored category with that entry.
            val categoryIndex = listOfItems.indexOf(it.category_name)
            if (categoryIndex >= 0) {
                requireView().findViewById<Spinner>(R.id.tvCategoryChooser)?.setSelection(categoryIndex)
            }
            // A save needs these values, so it relies on this observer having fired at least once.
            mViewModel.docId = it.tagDocId
            mViewModel.editedTag = it
        })

    }


}
