/*
 * Shows lesson notes in a RecyclerView, with each row inflated from a data-binding layout and
 * given its note, its position and the shared view model. `updateList` replaces the contents and
 * sorts them by `elapsedLessonTime`. `removeItem` and `restoreItem` change the list in place and
 * publish it through `updatedList`. Row taps go to `Callback`.
 */
package com.velrodex.app.module.player_activity.view_edit_notes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.BR
import com.velrodex.app.R
import com.velrodex.app.data.model.response.LessonNotesResponse

class ViewEditNoteAdapterV2(
    private val mViewModel: ViewEditNoteViewModel,
      private val callback: Callback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var TAG: String
    var mList = ArrayList<LessonNotesResponse>()
    lateinit var updatedList: MutableLiveData<ArrayList<LessonNotesResponse>>

    init {
        TAG = "ViewEditNoteAdapterV2"
        updatedList = MutableLiveData<ArrayList<LessonNotesResponse>>()
    }
    interface Callback {
        fun onItemClick(note : LessonNotesResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_item_view_edit_notes,
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The position must be a valid index, or `removeAt` throws. Rows from the position onward are
     * rebound so their bound position drops by one; for example, removing index 1 of 4 calls
     * `notifyItemRangeChanged(1, 3)`.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
        // Posts the same `ArrayList` instance that the adapter keeps changing, so observers hold a
        // live reference.
        updatedList.value = mList
        notifyItemRangeChanged(position, mList.size)
    }
    /**
     * Inserts at the given position (0 to size) without re-sorting.
     */
    fun restoreItem(model: LessonNotesResponse, position: Int) {
        mList.add(position, model)
        updatedList.value = mList
        notifyItemInserted(position)
    }

    fun updateList(list: List<LessonNotesResponse>) {
        mList.clear()
        mList.addAll(list)
        // Lists with fewer than two notes skip sorting.
        if (mList.size > 1)
            mList.sortBy { it.elapsedLessonTime }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val note = mList[position]
        (holder as ViewHolder).bindData(note)
        // This is the adapter position at bind time.
        holder.binding.setVariable(BR.position, position)
        holder.binding.root.setOnClickListener {
            // Hands the callback the note bound to this row, the one it shows, also after an
            // insert or removal has moved the row without rebinding it.
            callback.onItemClick(note)
        }
    }

    inner class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(itemData: LessonNotesResponse) {
            binding.setVariable(BR.itemData, itemData)
            binding.setVariable(BR.viewModel, mViewModel)
            binding.executePendingBindings()
        }
    }

}
