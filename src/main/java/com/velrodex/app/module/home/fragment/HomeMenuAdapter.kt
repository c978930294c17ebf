/*
 * Shows MenuList entries as home menu rows in a RecyclerView, each with a title, a description and
 * a thumbnail loaded by Glide. The adapter keeps its own list, which only updateList replaces, and
 * binding reads it by position. Row taps reach the HomeMenuItemAdapterListLister as fixed action
 * strings chosen by row index, not by the item's content.
 */
package com.velrodex.app.module.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velrodex.app.R
import com.velrodex.app.data.model.response.MenuList

class HomeMenuAdapter(mListner: HomeMenuItemAdapterListLister) : RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {
    /**
     * A separate list, so later changes to the caller's list don't show until updateList is called
     * again.
     */
    private val  menulist = ArrayList<MenuList>()
    /**
     * Public and mutable: the click lambdas read this property when a tap happens, so swapping it
     * redirects taps on rows already bound.
     */
    var listner: HomeMenuItemAdapterListLister = mListner

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.row_item_home_menuitem, parent,
            false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return menulist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentdata = menulist[position]
        holder.bindItems(currentdata, position)
    }

    /**
     * Clears and then copies, so an empty list empties the menu; notifyDataSetChanged redraws
     * every row because no diff is computed.
     */
    fun updateList(list: ArrayList<MenuList>) {
        menulist.clear()
        menulist.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The action follows the index, so if updateList reorders items, whatever lands at index 0
         * or 2 gets those actions.
         */
        fun bindItems(menuList: MenuList, position: Int) {
            val tvtitle = itemView.findViewById<TextView>(R.id.title)
            tvtitle.text = menuList.name
            val tvSubTitel = itemView.findViewById<TextView>(R.id.subtitle)
            tvSubTitel.text = menuList.description
            val imageView = itemView.findViewById<ImageView>(R.id.logo)
            // DiskCacheStrategy.ALL keeps both the source and decoded images on disk, so rows
            // scrolled back into view can reload thumbnails from cache.
            Glide.with(itemView.context).load(menuList.thumbnail).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(imageView)
            // Only the first and third menu rows open a screen
            if (position == 0) {
                // Rows are recycled, so other positions clear this listener to keep a reused
                // holder from keeping a click action from row 0 or 2.
                itemView.setOnClickListener { view ->
                    listner.onClickItem("startCourseList")
                }
            } else if (position == 2) {
                itemView.setOnClickListener { v -> listner.onClickItem("startPrivateContent") }
            } else {
                itemView.setOnClickListener(null)
            }
        }
    }
}
