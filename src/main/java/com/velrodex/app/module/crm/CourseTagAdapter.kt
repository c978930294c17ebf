/*
 * Shows assigned course tags as removable chips in a RecyclerView. updateList keeps only models
 * that are assigned to this user and whose category_id is 1. Each chip row is bound to its
 * TagModel and the shared NewCrmViewModel. Tapping a chip's delete icon clears the assignment,
 * hands the model to CourseTagCallback, then removes it locally and redraws the list.
 */
package com.velrodex.app.module.crm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velrodex.app.R
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.module.crm.fragment.NewCrmViewModel
import com.velrodex.app.module.crm.tags.CourseTagCallback

class CourseTagAdapter(private val mViewModel: NewCrmViewModel, private var callBack: CourseTagCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds its own filtered copy; the caller's list isn't kept.
     */
    private val mCourseTagList: MutableList<TagModel> = ArrayList<TagModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_item_chip_view, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Rebuilds from scratch each call, so duplicates in the input appear twice and an empty input
     * empties the chips. With category ids [1, 2, null, 1], all assigned, two chips result.
     */
    fun updateList(list: List<TagModel>) {
        mCourseTagList.clear()
        for (model in list) {
            if (model.isAssignedThisUser) {
                if (model.category_id == null) {
                    continue
                }
                else {
                    if (model.category_id == 1) {
                    mCourseTagList.add(model)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mCourseTagList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val itemData = mCourseTagList[position]
        vh.bindData(itemData)
        holder.itemView.findViewById<ImageView>(R.id.delete_user_tag).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (mCourseTagList.size > 0) {
                    // The flag is cleared before the callback so the receiver sees the tag as
                    // unassigned, and removal waits until after the callback so the same element
                    // is still at position.
                    mCourseTagList[position].isAssignedThisUser = false

                    callBack.assignTagClick(mCourseTagList[position])
                    mCourseTagList.removeAt(position)
                    notifyDataSetChanged()
                }
            }

        })
    }

    inner class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(itemData: TagModel) {
            // data-binding variable ids of the chip layout
            binding.setVariable(4, itemData)
            binding.setVariable(6, mViewModel)

            binding.executePendingBindings()

        }
    }
}
