/*
 * RecyclerView adapter that keeps its own copy of the replies and binds each row to its
 * CommentModel and the shared SubCommentViewModel. updateList replaces the whole copy, while the
 * two sort methods reorder it in place, so a later updateList discards any sort. Every change
 * redraws all rows through notifyDataSetChanged.
 */
package com.velrodex.app.module.player_activity.sub_comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.databinding.RowItemPlayerSubCommentV2Binding

/**
 * Replies of one comment; the rows are bound to the item and to the view model, which handles
 * their clicks (heart, actions, image).
 */
class SubCommentAdapterV2(private val viewModel: SubCommentViewModel) :
    RecyclerView.Adapter<SubCommentAdapterV2.ViewHolder>() {

    private val mList = mutableListOf<CommentModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowItemPlayerSubCommentV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The numeric ids must match the binding variables of the row layout;
        // executePendingBindings applies them at once so a recycled row does not show its previous
        // reply.
        holder.binding.setVariable(4, mList[position])
        holder.binding.setVariable(6, viewModel)
        holder.binding.executePendingBindings()
    }

    fun updateList(list: List<CommentModel>) {
        // Elements are copied into mList, so later changes to the caller's list do not reach the
        // adapter.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun sortCommentsByNewest() {
        // Latest first: times 5, 9, 7 become 9, 7, 5.
        mList.sortByDescending { it.time }
        notifyDataSetChanged()
    }

    /** Ties keep their order (stable sort). */
    fun sortCommentsByMostLiked() {
        mList.sortByDescending { it.likedByID.size }
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: RowItemPlayerSubCommentV2Binding) : RecyclerView.ViewHolder(binding.root)
}
