/*
 * Shows course tags as list rows, each with an icon whose rotation and tint show whether the tag
 * is assigned to this user. updateList fills both the visible list and a master copy, and
 * localSearch filters that master copy into the visible list, so updateList must run before
 * searching. Tapping a row's icon flips the item's isAssignedThisUser flag, animates the icon,
 * recolours it and then passes the item to the callback.
 */
package com.velrodex.app.module.crm.tags.courses.managetage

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
import com.velrodex.app.module.crm.tags.CourseTagCallback
import com.velrodex.app.module.crm.tags.courses.CourseTagViewModel

import java.util.Locale

class CourseManagTagListAdapter(
    private val mViewModel: CourseTagViewModel,
    private var callBack: CourseTagCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isAssign : Boolean = true
    /**
     * Visible rows: drives getItemCount and binding, and holds only the matches while a search is
     * active.
     */
    private val mTagList = arrayListOf<TagModel>()
    /**
     * Full set from the last updateList call, which localSearch filters; its items are the same
     * objects as in mTagList, so flags toggled during a search are kept when the filter is
     * cleared.
     */
    private val mOriginalTagList = arrayListOf<TagModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_item_course_tag,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mTagList.size
    }

    /**
     * Copies the contents instead of keeping the caller's list, and resets the master copy too, so
     * any active filter is dropped.
     */
    fun updateList(list: ArrayList<TagModel>) {
        mTagList.clear()
        mTagList.addAll(list)
        mOriginalTagList.clear()
        mOriginalTagList.addAll(mTagList)

        notifyDataSetChanged()
    }

    /**
     * Matches case-insensitively by substring under Locale.ROOT, so "Py" keeps a tag named "python
     * basics"; an empty keyword restores every tag from the master copy.
     */
    fun localSearch(searchedKeyWord: String) {
        mTagList.clear()
        if (searchedKeyWord.isNotEmpty()) {
            val searchedList =
                mOriginalTagList.filter {
                    it.name.lowercase(Locale.ROOT)
                        .contains(searchedKeyWord.lowercase(Locale.ROOT))
                }
            mTagList.addAll(searchedList)
        } else {
            mTagList.addAll(mOriginalTagList)
        }
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newsHolder = holder as ViewHolder
        newsHolder.bindData(mTagList[position])

        // The icon is reset to 0 degrees because a recycled row may still be rotated to 45 degrees
        // from an assigned tag.
        if (!mTagList.get(position).isAssignedThisUser) {
            val imgPlus = holder.binding.root.findViewById<ImageView>(R.id.ivManageTag)
            imgPlus.rotation = 0f

            imgPlus.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.tag_yellow
                )
            )
        } else {
            mTagList.get(position).isAssignedThisUser = true
            // Each bind of an assigned row replays the 0 to 45 degree turn over 500 ms, so
            // scrolling it back into view animates it again.
            val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
                holder.binding.root.findViewById<ImageView>(R.id.ivManageTag), "rotation", 0f,
                45f
            )
            objectAnimator.repeatCount = 0
            objectAnimator.duration = 500
            objectAnimator.start()

            val imgPlus = holder.binding.root.findViewById<ImageView>(R.id.ivManageTag)

            imgPlus.backgroundTintList = ColorStateList.valueOf(
                Color.RED)
        }

        // The listener toggles state: an assigned tag turns back from 45 to 0 degrees, goes yellow
        // and is cleared, while an unassigned one turns to 45 degrees, goes red and is set.
        holder.binding.root.findViewById<ImageView>(R.id.ivManageTag).setOnClickListener {
            if (mTagList.get(position).isAssignedThisUser) {
                val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
                    holder.binding.root.findViewById<ImageView>(R.id.ivManageTag), "rotation", 45f,
                    0f
                )
                objectAnimator.repeatCount = 0
                objectAnimator.duration = 500
                objectAnimator.start()

                val imgPlus = holder.binding.root.findViewById<ImageView>(R.id.ivManageTag)

                imgPlus.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.tag_yellow
                    )
                )

                mTagList.get(position).isAssignedThisUser = false
            } else {
                val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
                    holder.binding.root.findViewById<ImageView>(R.id.ivManageTag), "rotation", 0f,
                    45f
                )
                objectAnimator.repeatCount = 0
                objectAnimator.duration = 500
                objectAnimator.start()
                mTagList.get(position).isAssignedThisUser = true

                val imgPlus = holder.binding.root.findViewById<ImageView>(R.id.ivManageTag)

                imgPlus.backgroundTintList = ColorStateList.valueOf(
                    Color.RED)
            }
            // Runs after the flag changes, so the callback receives the item in its new state.
            callBack.assignTagClick(mTagList[position])
        }

    }

    inner class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(itemData: TagModel) {
            // Generated BR ids of the row layout's item and view model variables
            binding.setVariable(4, itemData)
            binding.setVariable(6, mViewModel)
            // Applies the bindings at once so the row shows this item right away rather than on a
            // later frame.
            binding.executePendingBindings()
        }
    }

}
