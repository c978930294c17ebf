/*
 * Shows store items in a RecyclerView, each row inflated from row_item_store through data binding.
 * Two lists are kept: originalList holds the full set from updateList, and mStoreListing holds
 * what is shown, which localSearch rebuilds from the full set. onBindViewHolder first binds the
 * item and loads its image. It then shows or hides an access badge using the current virtual app,
 * the user data and the client colors read from PrefManager.
 */
package com.velrodex.app.module.home.bottom_fragments.store

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.StoreListResponse

import java.util.Locale

class StoreFragmentAdapter(private val mViewModel: StoreViewModel, private var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Displayed rows; getItemCount and onBindViewHolder both read this list, so every change to it
     * is followed by notifyDataSetChanged.
     */
    private val mStoreListing = mutableListOf<StoreListResponse>()
    /**
     * Full list from the last updateList call; localSearch always filters this copy, so a second
     * search never narrows the results of the first.
     */
    private val originalList = ArrayList<StoreListResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_item_store, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mStoreListing.size
    }

    /**
     * Clears both lists before adding, so a repeated call replaces the data instead of appending,
     * and any search filter in effect is dropped.
     */
    fun updateList(list: List<StoreListResponse>) {
        mStoreListing.clear()
        originalList.clear()
        originalList.addAll(list)
        mStoreListing.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Every branch below sets the visibility of all four badge views, so a recycled row never
     * keeps the badge of the item it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindData(mStoreListing[position])
        // Role 3: access is decided by the item's IAP tag; otherwise by the selected virtual app
        if (PrefManager.getInstance().getCurrentvAppModel()?.userRole == 3) {
            // A row counts as owned when the item's iapTagId is among the user's myVappTagIds.
            if (PrefManager.getInstance().getCurrentUserData()?.myVappTagIds?.contains(mStoreListing[position]?.iapTagId)!!) {
                holder.itemView.findViewById<View>(R.id.view).visibility=View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_checked).visibility=View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvAccessContent).visibility=View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvLearnMore).visibility=View.GONE
                // titleBarColor must be a string Color.parseColor accepts, such as "#1E88E5";
                // otherwise it throws IllegalArgumentException.
                holder.itemView.findViewById<View>(R.id.view).setBackgroundColor(Color.parseColor(PrefManager.getInstance().getCurrentclientdata()!!.titleBarColor))
                holder.itemView.findViewById<TextView>(R.id.tvAccessContent).setTextColor(Color.parseColor(PrefManager.getInstance().getCurrentclientdata()!!.titleBarColor))
            } else {
                holder.itemView.findViewById<View>(R.id.view).visibility=View.GONE
                holder.itemView.findViewById<ImageView>(R.id.iv_checked).visibility=View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvAccessContent).visibility=View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvLearnMore).visibility=View.VISIBLE
            }
        } else {
            // Null user data or virtualAppIds, like an empty list, falls through to the
            // hidden-badge branch.
            if (PrefManager.getInstance().getCurrentUserData()?.virtualAppIds?.isNotEmpty() == true) {
                // Drops entries whose userRole is 3 and keeps those with a null or any other role;
                // for roles [3, null, 2] the last two remain.
                val list = PrefManager.getInstance().getCurrentUserData()?.virtualAppIds?.filter {
                    it.userRole == null || it.userRole!! != 3
                }
                if (list!!.isNotEmpty()) {
                    // This test does not look at the row's item, so in this branch every row gets
                    // the same badge state, decided by whether selectedVappId is one of the
                    // remaining vAppIds.
                    val activeVappList = list.map { it.vAppId!! }
                    if (activeVappList.contains(PrefManager.getInstance().selectedVappId)) {
                        holder.itemView.findViewById<View>(R.id.view).visibility=View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.iv_checked).visibility=View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tvAccessContent).visibility=View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tvLearnMore).visibility=View.GONE
                        holder.itemView.findViewById<View>(R.id.view).setBackgroundColor(Color.parseColor(PrefManager.getInstance().getCurrentclientdata()!!.titleBarColor))
                        holder.itemView.findViewById<TextView>(R.id.tvAccessContent).setTextColor(Color.parseColor(PrefManager.getInstance().getCurrentclientdata()!!.titleBarColor))
                    } else {
                        holder.itemView.findViewById<View>(R.id.view).visibility=View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.iv_checked).visibility=View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvAccessContent).visibility=View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvLearnMore).visibility=View.VISIBLE
                    }
                } else {
                    holder.itemView.findViewById<View>(R.id.view).visibility=View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_checked).visibility=View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tvAccessContent).visibility=View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tvLearnMore).visibility=View.VISIBLE
                }

            } else {
                holder.itemView.findViewById<View>(R.id.view).visibility=View.GONE
                holder.itemView.findViewById<ImageView>(R.id.iv_checked).visibility=View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvAccessContent).visibility=View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvLearnMore).visibility=View.VISIBLE
            }
        }
    }

    /**
     * Matches the keyword as a case-insensitive substring of title or description; for example
     * "yoga" keeps an item titled "Morning Yoga". Locale.ROOT keeps lowercasing independent of the
     * device language. An empty keyword restores the full list.
     */
    fun localSearch(searchedKeyWord: String) {
        mStoreListing.clear()
        if (searchedKeyWord.isNotEmpty()) {
            mStoreListing.addAll(originalList.filter {
                // A null title or description counts as no match.
                it.title?.lowercase(Locale.ROOT)
                    ?.contains(searchedKeyWord.lowercase(Locale.ROOT)) == true ||
                it.description?.lowercase(Locale.ROOT)
                    ?.contains(searchedKeyWord.lowercase(Locale.ROOT)) == true
            })
        } else {
            mStoreListing.addAll(originalList)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Passes the item and the view model to the row's layout variables; executePendingBindings
         * applies them at once so the reused row shows the new item before it is drawn, and Glide
         * then loads itemData.image into imageViewStore.
         */
        fun bindData(itemData: StoreListResponse) {
            binding.apply {
                setVariable(4, itemData)
                setVariable(6, mViewModel)
                executePendingBindings()
                Glide.with(root.context).load(itemData.image).into(root.findViewById<ImageView>(R.id.imageViewStore))
            }
        }
    }
}
