package com.velrodex.app.module.crm.tags.tagfragment.managetag

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velrodex.app.R
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.module.crm.tags.ManageTagCallback
import com.velrodex.app.module.crm.tags.tagfragment.TagViewModel

import java.util.Locale

/**
 * User tags of the Manage tab: the row tap opens the tag options (row binding), the +/x icon
 * toggles the tag for the contact and reports it through callBack.assignTagClick.
 */
class ManageTagListAdapter(
    private val mViewModel: TagViewModel,
    private var callBack: ManageTagCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows shown: the full list or the latest search result. */
    private val mTagList = arrayListOf<TagModel>()

    /** The unfiltered tags; only updateList replaces them. */
    private val mOriginalTagList = arrayListOf<TagModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_item_manage_tag,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mTagList.size
    }

    /**
     * Both lists hold the same TagModel objects, so a toggle made on a filtered row is still there
     * after the search clears.
     */
    fun updateList(list: ArrayList<TagModel>) {
        mTagList.clear()
        mTagList.addAll(list)
        mOriginalTagList.clear()
        mOriginalTagList.addAll(mTagList)
        notifyDataSetChanged()
    }

    /** Case-insensitive substring match on the tag name; an empty keyword restores every item. */
    fun localSearch(searchedKeyWord: String) {
        mTagList.clear()
        if (searchedKeyWord.isNotEmpty()) {
            mTagList.addAll(mOriginalTagList.filter {
                // Locale.ROOT keeps the casing rule the same on every device locale. For example,
                // "cours" matches "My Course".
                it.name.lowercase(Locale.ROOT).contains(searchedKeyWord.lowercase(Locale.ROOT))
            })
        } else {
            mTagList.addAll(mOriginalTagList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newsHolder = holder as ViewHolder
        newsHolder.bindData(mTagList[position])
        val imgPlus = holder.binding.root.findViewById<ImageView>(R.id.ivManageTag)

        // Assigned rows show the icon turned to an "x" (45 degrees) on red, others the "+" on
        // tag_yellow; both branches set the tint because rows are recycled.
        if (!mTagList[position].isAssignedThisUser) {
            imgPlus.rotation = 0f
            imgPlus.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(holder.itemView.context, R.color.tag_yellow)
            )
        } else {
            // Every bind of an assigned row replays the turn from 0 to 45 degrees.
            rotate(imgPlus, 0f, 45f)
            imgPlus.backgroundTintList = ColorStateList.valueOf(Color.RED)
        }

        imgPlus.setOnClickListener {
            // The position is read at click time, because the bound position can be stale after
            // the list changes.
            val tag = mTagList[holder.adapterPosition]
            if (tag.isAssignedThisUser) {
                rotate(imgPlus, 45f, 0f)
                imgPlus.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(holder.itemView.context, R.color.tag_yellow)
                )
                // This flag lives on the shared object, so the original list sees the change too.
                tag.isAssignedThisUser = false
            } else {
                rotate(imgPlus, 0f, 45f)
                imgPlus.backgroundTintList = ColorStateList.valueOf(Color.RED)
                tag.isAssignedThisUser = true
            }
            // The item is passed in its new state.
            callBack.assignTagClick(tag)
        }
    }

    /**
     * Plays once over 500 ms and ends at the given angle.
     */
    private fun rotate(view: ImageView, from: Float, to: Float) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "rotation", from, to)
        objectAnimator.repeatCount = 0
        objectAnimator.duration = 500
        objectAnimator.start()
    }

    /**
     * Inner, so bindData can reach the adapter's view model.
     */
    inner class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(itemData: TagModel) {
            // Generated BR ids of the row layout's itemData and viewModel variables
            binding.setVariable(4, itemData)
            binding.setVariable(6, mViewModel)
            // Applies the bindings now, before the recycled row is drawn.
            binding.executePendingBindings()
        }
    }
}
