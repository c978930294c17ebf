/*
 * Shows a list of MenuList entries as rows with a title, a description and a thumbnail, and
 * reports clicks back to the listener given at construction. The caller hands over whole lists
 * through updateList, which replaces the rows and redraws them. Each bind hides the row's overflow
 * icon, and the ViewHolder then fills the row and sets its click handling according to the entry's
 * type.
 */
package com.velrodex.app.module.page.fragment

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

class CourseListMenuAdapter(mListner: CourseListItemAdapterListLister) :
    RecyclerView.Adapter<CourseListMenuAdapter.ViewHolder>() {
    /**
     * Owned by the adapter: updateList copies entries in, so later changes to the caller's list
     * show only after updateList is called again.
     */
    private var menulist: ArrayList<MenuList> = ArrayList()
    var listner = mListner
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_menu_items, parent, false)
        return ViewHolder(v)
    }

    //this method is giving the size of the list
    override fun getItemCount(): Int {
        return menulist.size
    }

    //this method is binding the data on the list
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // row_menu_items also carries an overflow icon; it is hidden on every bind so no recycled
        // row of this list shows it.
        holder.itemView.findViewById<ImageView>(R.id.action_more).visibility = View.GONE
        val mMenu = menulist[position]
        holder.bindItems(mMenu, position)
    }

    fun updateList(list: ArrayList<MenuList>) {
        menulist.clear()
        menulist.addAll(list)
        // Every row is rebound, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    //the class is holding a row view of the list
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(mMenuList: MenuList, position: Int) {
            itemView.findViewById<TextView>(R.id.title).text = mMenuList.name
            itemView.findViewById<TextView>(R.id.subtitle).text = mMenuList.description

            // DiskCacheStrategy.ALL keeps the images on disk, so a thumbnail can be reloaded from
            // the disk cache when a recycled row shows it again.
            Glide.with(itemView.context).load(mMenuList.thumbnail).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(itemView.findViewById(R.id.logo))
            // A new listener is set on each bind and replaces the one left by the row's previous
            // entry, so a click acts on the entry currently shown.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The match is exact and case-sensitive; a type matching none of the three
                    // strings does nothing.
                    if (mMenuList.type.equals("course") == true) {
                    } else if (mMenuList.type.equals("page") == true) {
                        itemView.setOnClickListener(View.OnClickListener { view ->
                        })
                    } else if (mMenuList.type.equals("article") == true) {
                        // Only article entries reach the listener, and they are tagged
                        // "start_article", which PageFragment.onClickItem handles.
                        listner.onClickItem("start_article", mMenuList)
                    }
                }
            })
        }
    }
}
