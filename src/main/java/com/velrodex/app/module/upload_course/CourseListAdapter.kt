/*
 * Shows a list of courses in a RecyclerView and lets the user narrow it by name. The client's CTA
 * color is read once from PrefManager when the adapter is built. updateList fills both the shown
 * list and originalList, and localSearch rebuilds the shown list from originalList, so updateList
 * must run before any search. Each row shows the title, description, topic and lesson counts,
 * training time and thumbnail, and a tap on a row goes to the callback.
 */
package com.velrodex.app.module.upload_course

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.CourseModel

class CourseListAdapter(private val callback: UploadCourseViewActor) : RecyclerView.Adapter<CourseListAdapter.ViewHolder>() {

     /**
      * mlist holds the rows on screen; getItemCount and onBindViewHolder read it, so each change
      * to it is followed by notifyDataSetChanged.
      */
     private var mlist = ArrayList<CourseModel>()
     private var clientModel: ClientModel? = null
     /**
      * originalList collects the courses passed to updateList and is what localSearch filters.
      */
     val originalList = ArrayList<CourseModel>()

    init {
        // Every row colored later uses this one value; bindItems reads it with !!, so it must be
        // non-null by the time any row binds.
        clientModel = PrefManager.getInstance().currentclientdata
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_course_list, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes mlist, which after a search is the filtered list, not originalList.
        holder.bindItems(mlist[position], position)
    }

    fun updateList(list: ArrayList<CourseModel>) {
        mlist.clear()
        mlist.addAll(list)
        originalList.addAll(list)
        // Every row is redrawn, because the whole content is replaced at once.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            mListResponse: CourseModel,
            position: Int
        ) {

            itemView.findViewById<TextView>(R.id.txt_title).text = mListResponse.name

            itemView.findViewById<TextView>(R.id.txt_summery).text = mListResponse.description

            itemView.findViewById<ProgressBar>(R.id.course_progress).progress =
                mListResponse.progressPref

            itemView.findViewById<TextView>(R.id.txt_topic_lesson).text =
                "${mListResponse.topicCount} Topic/ ${mListResponse.lessonCount} Lesson"

            // A value of 60 or more is shown in hours, so 120 reads "2 Hours of Training";
            // below 60 the raw number is shown as minutes, e.g. 45 gives
            // "45 Minutes of Training".
            if(mListResponse.totalTrainingHours>=60) {
                // Integer division drops the remainder, so 90 shows "1 Hours of Training".
                itemView.findViewById<TextView>(R.id.txt_training_hrs).text = "${mListResponse.totalTrainingHours / 60} Hours of Training"
            }
            else{
                itemView.findViewById<TextView>(R.id.txt_training_hrs).text = "${mListResponse.totalTrainingHours} Minutes of Training"
            }
            // A progressPref above zero picks the percentage label, so 40 gives "40% complete";
            // zero or less picks the start label. Both branches tint with ctaColor, which must be
            // a string Color.parseColor accepts or the call throws.
            if (mListResponse.progressPref > 0) {
                itemView.findViewById<TextView>(R.id.txt_progress).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txt_startCourse).visibility = View.GONE

                itemView.findViewById<ProgressBar>(R.id.course_progress).progressTintList =
                    ColorStateList.valueOf(Color.parseColor(clientModel!!.ctaColor))
                itemView.findViewById<TextView>(R.id.txt_progress).text =
                    mListResponse.progressPref.toString() + "% complete"
                itemView.findViewById<TextView>(R.id.txt_progress)
                    .setTextColor(Color.parseColor(clientModel!!.ctaColor))
            } else {
                itemView.findViewById<TextView>(R.id.txt_startCourse).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txt_progress).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.txt_startCourse)
                    .setTextColor(Color.parseColor(clientModel!!.ctaColor))
            }
            itemView.findViewById<TextView>(R.id.txt_progress).visibility=View.GONE
            itemView.findViewById<ProgressBar>(R.id.course_progress).visibility=View.GONE
            itemView.findViewById<TextView>(R.id.txt_startCourse).visibility=View.GONE
            itemView.setOnClickListener {
                // The listener keeps this row's model, so a tap reports the course bound to the
                // row at that moment.
                callback.onCourseSelectedFromAdapter(mListResponse)
            }

            // Glide shows default_thumbnail until the thumbnail has loaded.
            Glide.with(itemView.context).load(mListResponse.thumbnail).placeholder(R.drawable.default_thumbnail)
                .into(itemView.findViewById<ImageView>(R.id.thumnail))
        }
    }

    fun localSearch(searchedKeyWord: String) {
        mlist.clear()
        // The match ignores case and accepts any substring: with "Kotlin Basics" and "Java", "KOT"
        // keeps only "Kotlin Basics", and an empty keyword brings back every course.
        if (searchedKeyWord.isNotEmpty()) {
            mlist.addAll(originalList.filter {
                (it.name as String).lowercase().contains(searchedKeyWord.lowercase())
            })
        } else {
            mlist.addAll(originalList)
        }
        notifyDataSetChanged()
    }
}
