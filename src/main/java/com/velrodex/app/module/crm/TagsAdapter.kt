/*
 * Shows assigned tags with category_id 2 as removable chips in a RecyclerView. updateList filters
 * the incoming models, and each row binds its TagModel plus the shared NewCrmViewModel. A tap on
 * the delete icon unassigns the tag, reports it through ManageTagCallback, and drops it from the
 * list.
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
import com.velrodex.app.module.crm.tags.ManageTagCallback

class TagsAdapter(private val mViewModel: NewCrmViewModel, private val callback: ManageTagCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mTagList: MutableList<TagModel> = ArrayList<TagModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_item_chip_view, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Clears and refills on each call, keeping only models assigned to this user with category_id
     * 2; a null category is skipped. Input [2, 1, 2], all assigned, yields two chips.
     */
    fun updateList(list: List<TagModel>) {
        mTagList.clear();
        for (model in list) {
            if (model.isAssignedThisUser) {
                if (model.category_id == null) {
                    continue
                }
                else {
                    if (model.category_id == 2) {
                    mTagList.add(model)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mTagList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val itemData = mTagList[position]
        vh.bindData(itemData)
        holder.itemView.findViewById<ImageView>(R.id.delete_user_tag).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Order matters: the model is marked unassigned before the callback sees it, and
                // is removed only afterwards so position still points at it. notifyDataSetChanged
                // then rebinds every row, which re-registers each listener with its new position.
                mTagList[position].isAssignedThisUser = false
                callback.assignTagClick(mTagList[position])
                mTagList.removeAt(position)
                notifyDataSetChanged()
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
