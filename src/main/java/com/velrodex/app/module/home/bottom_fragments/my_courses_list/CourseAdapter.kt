/*
 * Shows a searchable list of courses in a RecyclerView and turns each course into one row.
 * updateList stores every incoming list twice: once as the shown list and once as an untouched
 * copy. localSearch rebuilds the shown list from that copy, so updateList must run before a search
 * has anything to filter. Binding a row fills in its text, progress styling in the client's color
 * and thumbnail, and passes taps to the listener with the course's id, position and model.
 */
package com.velrodex.app.module.home.bottom_fragments.my_courses_list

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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.CourseModel

import java.util.ArrayList

 class CourseAdapter(mlistner: AdapterListLister) : RecyclerView.Adapter<CourseAdapter.ViewHolder>() {
     private var mlist: MutableList<CourseModel> = ArrayList()
     var TAG: String = "CourseAdapter"
     var mListner: AdapterListLister
     /**
      * Holds the last full list from updateList, and localSearch never changes it, so clearing the
      * search brings back every course.
      */
     private val originalList: MutableList<CourseModel> = ArrayList()
     /**
      * Read once when the adapter is built, so later changes to the stored client do not show up
      * here. It must be non-null with a ctaColor that Color.parseColor accepts, such as "#RRGGBB",
      * whenever a bound row has progress or none.
      */
     private var clientModel: ClientModel? = null

    init {

        mListner = mlistner
        clientModel = PrefManager.getInstance().currentclientdata

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.row_course_list, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {

        return mlist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        holder.bindItems(mlist[position], mListner, position);

    }


    /**
     * Replacing both lists also drops any search filter that was in effect.
     */
    fun updateList(list: List<CourseModel>) {
        mlist.clear()
        mlist.addAll(list)
        originalList.clear()
        originalList.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Matches a course when its name or description contains the keyword, ignoring case. For
     * example, "kot" matches "Kotlin Basics". name and description must be non-null for the casts.
     * onResultEmpty(1) fires only when a non-empty keyword finds nothing. An empty keyword
     * restores the full list.
     */
    fun localSearch(searchedKeyWord: String) {

        mlist.clear();

        if (searchedKeyWord.length > 0) {


            mlist.addAll(originalList.filter { ((it.name as String).lowercase()).contains(searchedKeyWord.lowercase()) || ((it.description as String).lowercase()).contains(searchedKeyWord.lowercase()) });
            if (mlist.size == 0) mListner.onResultEmpty(1);


        } else {
            mlist.addAll(originalList)
        }
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(mListResponse: CourseModel, listner: AdapterListLister, position: Int) {

            itemView.findViewById<TextView>(R.id.txt_title).text = mListResponse.name
            itemView.findViewById<TextView>(R.id.txt_summery).text = mListResponse.description
            itemView.findViewById<ProgressBar>(R.id.course_progress).progress =
                mListResponse.progressPref



            // Counts of 0 or 1 get the singular word, counts above 1 the plural, and a negative
            // count gets an empty word. So 3 topics and 1 lesson read "3 Topics / 1 Lesson".
            val lessonText =
                if (mListResponse.lessonCount == 0 || mListResponse.lessonCount == 1) "Lesson" else if (mListResponse.lessonCount > 1) "Lessons" else ""

            val topicText =
                if (mListResponse.topicCount == 0 || mListResponse.topicCount == 1) "Topic" else if (mListResponse.topicCount > 1) "Topics" else ""

            itemView.findViewById<TextView>(R.id.txt_topic_lesson).text =
                mListResponse.topicCount.toString() + " " + topicText + " / " + mListResponse.lessonCount.toString() + " " + lessonText

            // totalTrainingHours is stored in minutes
            var hr = mListResponse.totalTrainingHours / 60
            // Splits the minutes into hours and minutes. For example, 135 gives hr 2 and min 15,
            // shown as "2 Hours of Training", because leftover minutes are dropped once there is
            // at least an hour. Under an hour the text uses totalTrainingHours directly, which
            // then equals min.
            var min = mListResponse.totalTrainingHours % 60

            if (hr == 0) {
                if (min == 0) {
                    itemView.findViewById<TextView>(R.id.txt_training_hrs).text =
                        "0 Minute of Training"
                } else if (min == 1) {
                    itemView.findViewById<TextView>(R.id.txt_training_hrs).text =
                        "1 Minute of Training"
                } else if (min > 1) {
                    itemView.findViewById<TextView>(R.id.txt_training_hrs).text =
                        "" + mListResponse.totalTrainingHours.toString() + " Minutes of Training"
                }
            } else if (hr == 1 && min == 0) {
                itemView.findViewById<TextView>(R.id.txt_training_hrs).text =
                    "1 Hour of Training"
            } else if (hr >= 1) {
                if (hr == 1) {
                    itemView.findViewById<TextView>(R.id.txt_training_hrs).text =
                        "" + hr.toString() + " Hour of Training"

                } else {
                    itemView.findViewById<TextView>(R.id.txt_training_hrs).text =
                        "" + hr.toString() + " Hours of Training"

                }

            }





   // A positive progress shows the "% complete" label and tints the bar in the client color.
   // Otherwise both labels are hidden. txt_startCourse stays hidden in both cases.
   if(mListResponse.progressPref > 0){
       itemView.findViewById<TextView>(R.id.txt_progress).visibility = View.VISIBLE
       itemView.findViewById<TextView>(R.id.txt_startCourse).visibility = View.GONE
       itemView.findViewById<ProgressBar>(R.id.course_progress).setProgressTintList(ColorStateList.valueOf(Color.parseColor(clientModel!!.ctaColor)))
       itemView.findViewById<TextView>(R.id.txt_progress).text = mListResponse.progressPref.toString()+"% complete"
       itemView.findViewById<TextView>(R.id.txt_progress).setTextColor(Color.parseColor(clientModel!!.ctaColor))
   }else{
       itemView.findViewById<TextView>(R.id.txt_startCourse).visibility = View.GONE
       itemView.findViewById<TextView>(R.id.txt_progress).visibility = View.GONE
       itemView.findViewById<TextView>(R.id.txt_startCourse).setTextColor(Color.parseColor(clientModel!!.ctaColor))
   }


            // The position is captured at bind time, so a list that changes without a rebind can
            // pass a stale position.
            itemView.setOnClickListener {

                listner.onClickItem(
                    mListResponse.id, position,
                    mListResponse
                )

            }

            // courseImage must be non-null. When it is empty, defaultImage is loaded instead. Both
            // show default_thumbnail while loading.
            if (mListResponse.courseImage!!.length > 0) {
                Glide.with(itemView.context).load(mListResponse.courseImage).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).placeholder(R.drawable.default_thumbnail).into(itemView.findViewById<ImageView>(R.id.thumnail));
            } else {
                Glide.with(itemView.context).load(mListResponse.defaultImage).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).placeholder(R.drawable.default_thumbnail).into(itemView.findViewById<ImageView>(R.id.thumnail));
            }



        }

    }


}
