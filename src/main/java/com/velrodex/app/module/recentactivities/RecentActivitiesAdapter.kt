/*
 * Shows LogModel entries in a RecyclerView and filters them by a local keyword. The adapter keeps
 * two lists. updateList fills both the shown list and a full copy, and localSearch rebuilds the
 * shown list from that copy, so a filter never loses entries. Each bind fills in the title, the
 * description, a formatted timestamp and an icon picked by the entry's type.
 */
package com.velrodex.app.module.recentactivities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.data.model.response.LogModel
import com.velrodex.app.util.Utility
import java.util.Locale

class RecentActivitiesAdapter(private val mViewModel : RecentActivitiesViewModel) : RecyclerView.Adapter<RecentActivitiesAdapter.ViewHolder>() {

    /**
     * Rows currently displayed; getItemCount and onBindViewHolder read only this list.
     */
    private val mlogResponseList=ArrayList<LogModel>()
    /**
     * Full unfiltered set, changed only by updateList and used as the source for every search.
     */
    private val originalList  = ArrayList<LogModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentActivitiesAdapter.ViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.row_item_recent_activities,parent,false)
        return ViewHolder(view)
    }

    /**
     * Clearing both lists first means repeated calls replace the data instead of appending, and
     * any active filter is dropped.
     */
    fun updateList(list : List<LogModel>){
        mlogResponseList.clear()
        originalList.clear()
        mlogResponseList.addAll(list)
        originalList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int
    {
        return mlogResponseList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(mlogResponseList[position])
    }

    /**
     * Example: with titles "Payment received" and "New comment", the keyword "COMM" keeps only the
     * second row, because the description is matched the same way as the title.
     */
    fun localSearch(searchedKeyWord: String) {
        mlogResponseList.clear()

        // An empty keyword restores every entry; a keyword of only spaces is not empty, so it
        // keeps only entries whose text contains a space.
        if (searchedKeyWord.isNotEmpty()){
           val filteredList = originalList.filter {
                // Matching is case-insensitive with Locale.ROOT, so results don't vary with the
                // device language; a null title or description simply does not match.
                it.title?.lowercase(Locale.ROOT)?.contains(searchedKeyWord.lowercase(Locale.ROOT)) == true ||
                        it.description?.lowercase(Locale.ROOT)?.contains(searchedKeyWord.lowercase(Locale.ROOT)) == true
            }
            mlogResponseList.addAll(filteredList)
        }else{
            mlogResponseList.addAll(originalList)
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(response: LogModel) {
            itemView.findViewById<TextView>(R.id.tvPushNotificationLabel).text = response.title
            itemView.findViewById<TextView>(R.id.tvNotificationMessage).text = response.description
            // The timestamp must be non-null, since the !! throws for a null value during binding.
            itemView.findViewById<TextView>(R.id.tvTimeStamp).text =
                Utility.converttimeStampToData(response.timestamp!!, "d MMMM h:mm a")
            // Icon chosen by numeric log type
            when(response.type){
                // Several types share an icon (3 and 4; 5, 6, 7 and 9; 10 and 11), and a type
                // outside 1–11 leaves the ImageView showing whatever icon it already had.
                1 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_bell)

                2 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_user_alt)

                3 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_comment)

                4 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_comment)

                5 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_video_black)

                6 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_video_black)

                7 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_video_black)

                8 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_dollar_sign)

                9 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_video_black)

                10 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_tag)

                11 -> itemView.findViewById<ImageView>(R.id.ivIcon)
                    .setImageResource(R.drawable.ic_tag)
            }
        }
    }
}
