/*
 * Holds one note on an article and turns its raw numbers into display strings: elapsedLessonTime
 * in milliseconds becomes a minutes:seconds label, the epoch-millisecond timeStamp becomes a date
 * or a relative age, and empty text becomes a prompt. The @Exclude methods stay out of Firestore's
 * object mapping.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude
import com.velrodex.app.util.Utility

import java.io.Serializable
import java.util.concurrent.TimeUnit

data class ArticleNotesResponse(
        var elapsedLessonTime: Long = 0,
        var articleId: String? = "",
        var timeStamp: Long? = 0,
        var type: String? = "none",
        var userId: String? = "",
        var text: String? = "",
        var noteId: String? = "",
) : Serializable {

    @Exclude
    fun isAudio(): Boolean {
        return type == "audio"
    }

    @Exclude
    fun getNotificationTime(): String {
        // Throws NullPointerException when timeStamp is null.
        return Utility.timeStampToDate(true, timeStamp!!, "MMM dd")
    }

    /**
     * Keeps only the minutes and seconds left over after whole hours, so 3,725,000 ms gives 62 min
     * minus 60 = 2 and 3725 s minus 3720 = 5, shown as "02:05".
     */
    fun elapsedTime(): String {
        return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(this.elapsedLessonTime) -
                        TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                        this.elapsedLessonTime
                                )
                        ),
                TimeUnit.MILLISECONDS.toSeconds(this.elapsedLessonTime) -
                        TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                        this.elapsedLessonTime
                                )
                        )
        )
    }

    fun setTimeStamp(): String {
        val current = System.currentTimeMillis();
        // Age of the note in milliseconds, measured against the device clock; a null timeStamp
        // throws here.
        val mns = current - timeStamp!!
        val min = TimeUnit.MILLISECONDS.toMinutes(mns)
        val hrs = TimeUnit.MILLISECONDS.toHours(mns)
        val days = TimeUnit.MILLISECONDS.toDays(mns)
        // Picks the largest unit reached: 90 minutes gives hrs 1 and "1 hour ago", 30 hours gives
        // "1 days ago".
        return when {
            (min >= 60) -> {
                when {
                    (hrs >= 24) -> {
                        when {
                            (days >= 30) -> "$days days ago"
                            else -> "$days days ago"
                        }
                    }
                    else -> "$hrs hour ago"
                }
            }
            // Reached only below 60 minutes, so anything under one full minute reads "Just now".
            min == 0L -> "Just now"
            else -> "$min min ago"
        }
    }

    fun setText(): String {
        // Only an exact empty string gets the placeholder text.
        return if (this.text == "") {
            "Click here to edit note."
        } else {
            this.text.toString()
        }
    }

    data class AudioModel(
            var duration: Int = 0,
            var progress: Long = 0,
            var url: String = ""
    )
}
