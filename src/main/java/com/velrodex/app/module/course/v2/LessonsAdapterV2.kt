/*
 * Shows course lessons as RecyclerView rows, each with a title, a markdown description, a
 * completion mark, a progress bar, a thumbnail, a subtitle that depends on the lesson type, and a
 * download button. updateList replaces the whole list, sorts it by order and refreshes every row.
 * onBindViewHolder then passes each lesson and the two click callbacks to ViewHolder.bind. Colors
 * arrive as strings and go through Color.parseColor, so ctaColor and titleBarColor must be strings
 * that it accepts. For PDF lessons the download button follows the lesson's own flags; for all
 * other types it follows the state reported by DownloadTracker.
 */
package com.velrodex.app.module.course.v2

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velrodex.app.R
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.databinding.V2LessonItemBinding
import com.velrodex.app.module.course.downloadv2.DownloadTracker
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getMarkwon
import com.velrodex.app.util.convertUnderlineMarks

/**
 * ctaColor tints the completion mark, the progress bar and the finished download button.
 * titleBarColor fills the thumbnail area when a lesson has no image. autoPlay decides whether
 * audio and video rows show a play icon.
 */
class LessonsAdapterV2(
    private val ctaColor: String,
    private val titleBarColor: String,
    private val isShowOrderNumber: Boolean,
    private var downloadTracker: DownloadTracker,
    private val autoPlay: Boolean,
    private val lessonClickListener: (LessonsResponse) -> Unit,
    private val downloadClickListener: (LessonsResponse) -> Unit
) :
    RecyclerView.Adapter<LessonsAdapterV2.ViewHolder>() {

    /**
     * The adapter owns this list: updateList copies the given items into it, so later changes to
     * the caller's list do not show until updateList is called again.
     */
    private var lessonList = arrayListOf<LessonsResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =  V2LessonItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount() = lessonList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lesson = lessonList[position]
        holder.bind(lesson, position, lessonClickListener, downloadClickListener)
    }

    fun updateList(list: List<LessonsResponse>) {
        lessonList.clear()
        lessonList.addAll(list)
        // sortBy is stable, so lessons with the same order keep their incoming sequence; with zero
        // or one item the sort is skipped.
        if (lessonList.size > 1)
            lessonList.sortBy { it.order }
        // Every row is refreshed because sorting can move any lesson to a new position.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: V2LessonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lesson: LessonsResponse,
            position: Int,
            lessonClickListener: (LessonsResponse) -> Unit,
            downloadClickListener: (LessonsResponse) -> Unit
        ) {

            // Holders are recycled, so both listeners are set again on each bind; each captures
            // the lesson bound now, never a row's earlier lesson.
            binding.root.setOnClickListener {
                lessonClickListener.invoke(lesson)
            }

            binding.ivDownload.setOnClickListener {
                downloadClickListener.invoke(lesson)
            }

            // Numbering uses the position after sorting, so the third lesson shows as "3. Title".
            // Unicode line separators (U+2028) in the title become real newlines.
            binding.tvTitle.text =
                if (isShowOrderNumber) "${position + 1}. ${lesson.title.toString().replace("\u2028", "\n")}"
                else "${lesson.title.toString().replace("\u2028", "\n")}"

            val lessonDescription = lesson.description

            // The text is cleared first, so a recycled row never keeps the previous lesson's
            // description when this lesson's is null, empty or a link.
            binding.tvDescription.text = ""
            if (!lessonDescription.isNullOrEmpty()) {
                val markwon = getMarkwon(binding.root.context)
                // Only descriptions not starting with "https" are rendered; an "https" description
                // leaves tvDescription empty, as does a null or empty description.
                if (!lessonDescription.startsWith("https")) {
                    markwon.setParsedMarkdown(
                        binding.tvDescription, markwon.render(
                            markwon.parse(lessonDescription.convertUnderlineMarks())
                        )
                    )
                }
            }

            // The check icon and the completion label are shown or hidden together, both driven by
            // isCompleted.
            binding.ivChecked.imageTintList = ColorStateList.valueOf(Color.parseColor(ctaColor))
            binding.ivChecked.visibility =
                if (lesson.isCompleted) View.VISIBLE else View.GONE
            binding.tvComplete.setTextColor(Color.parseColor(ctaColor))
            binding.tvComplete.visibility =
                if (lesson.isCompleted) View.VISIBLE else View.GONE
            binding.pbLessonProgress.progress = lesson.progress!!

            // progressTintList is only set from API level 21 upward.
            if (Build.VERSION.SDK_INT >= 21) {
                binding.pbLessonProgress.progressTintList =
                    ColorStateList.valueOf(Color.parseColor(ctaColor))
            }

            // A null or blank thumbnail gets a solid titleBarColor background instead of a Glide
            // load.
            if (lesson.thumbnail.isNullOrBlank()) {
                    binding.ivThumbnail.setBackgroundColor(Color.parseColor(titleBarColor))
            } else {
                Glide.with(itemView.context)
                    .load("${lesson.thumbnail}")
                    .into(binding.ivThumbnail)
            }

            // Only "audio" and "pdf" get special handling; any other content type, including null,
            // gets the video subtitle, built from lessonMinutes formatted by
            // Utility.toHumanReadableTime.
            when (lesson.contenttype) {
                "audio" -> {
                    binding.tvSubtitle.text = "${Utility.toHumanReadableTime(lesson.lessonMinutes!!)} Audio Lesson"
                    binding.ivPdfIcon.visibility = View.GONE
                    binding.ivPlayButton.visibility = if(autoPlay) View.VISIBLE else View.GONE
                }

                "pdf" -> {
                    // A single resource shows its size text, while three resources, for example,
                    // show "3 PDF Files".
                    binding.tvSubtitle.text =
                        if (lesson.resourceCount == 1) lesson.resourceSize else "${lesson.resourceCount} PDF Files"
                    binding.ivPdfIcon.visibility = View.VISIBLE
                    binding.ivPlayButton.visibility = View.GONE
                }
                else -> {
                    binding.tvSubtitle.text = "${Utility.toHumanReadableTime(lesson.lessonMinutes!!)} Video Lesson"
                    binding.ivPdfIcon.visibility = View.GONE
                    binding.ivPlayButton.visibility = if(autoPlay) View.VISIBLE else View.GONE
                }
            }

            // PDF download state lives on the lesson itself, so the caller must update
            // isPdfDownloading or isPdfDownloaded and rebind to change the button. If both flags
            // are set, the downloading state wins.
            if (lesson.contenttype == "pdf") {
                if(lesson.isPdfDownloading) {
                    binding.pbLessonDownloadProgress.visibility = View.VISIBLE
                    binding.ivDownload.setImageResource(R.drawable.ic_close)

                } else if (lesson.isPdfDownloaded) {
                    binding.ivDownload.setImageResource(R.drawable.down_arrow)
                    binding.ivDownload.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(ctaColor))
                    binding.ivDownload.imageTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.white)
                    binding.pbLessonDownloadProgress.visibility = View.GONE
                } else {
                    binding.pbLessonDownloadProgress.visibility = View.GONE
                    binding.ivDownload.setImageResource(R.drawable.down_arrow)
                    binding.ivDownload.backgroundTintList = null
                    binding.ivDownload.imageTintList = null
                }

            } else {
                // download state 2: downloading, 3: completed
                when (downloadTracker.getDownloadState(lesson.lessonId)) {
                    // An active download shows the progress bar and a close icon on the button.
                    2 -> {
                        binding.pbLessonDownloadProgress.visibility = View.VISIBLE
                        binding.ivDownload.setImageResource(R.drawable.ic_close)

                    }
                    // A finished download fills the button with ctaColor and tints the arrow
                    // white.
                    3 -> {
                        binding.ivDownload.setImageResource(R.drawable.down_arrow)
                        binding.ivDownload.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(ctaColor))
                        binding.ivDownload.imageTintList =
                            ContextCompat.getColorStateList(itemView.context, R.color.white)
                        binding.pbLessonDownloadProgress.visibility = View.GONE
                    }
                    else -> {
                        // Any other tracker state removes both tints, so a recycled row does not
                        // keep the filled finished look.
                        binding.pbLessonDownloadProgress.visibility = View.GONE
                        binding.ivDownload.setImageResource(R.drawable.down_arrow)
                        binding.ivDownload.backgroundTintList = null
                        binding.ivDownload.imageTintList = null
                    }
                }
            }
        }
    }
}
