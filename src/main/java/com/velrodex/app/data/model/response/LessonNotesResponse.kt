/*
 * Models a lesson note, either text or audio, with its owner, its lesson or article link, its time
 * stamps and its attached audio clips, and formats those values for display. Firestore's Exclude
 * marks two of the helpers so they are not mapped as fields. Serializable lets a note be passed
 * around in serialized form.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude
import com.velrodex.app.util.Utility
import java.io.Serializable
import java.util.concurrent.TimeUnit

data class LessonNotesResponse(
        var elapsedLessonTime: Long = 0L,
        var lessonId: String? = null,
        var articleId: String? = null,
        var timeStamp: Long? = 0,
        var type: String? = "none",
        var userId: String? = "",
        var text: String? = "",
        var noteId: String? = "",
        var audio_files: MutableList<AudioModel>? = ArrayList()
) : Serializable {


        @Exclude
        fun isAudio(): Boolean {
                // Only the exact string "audio" counts; the default "none" and null both give
                // false.
                return type == "audio";
        }

        @Exclude
        fun getNotificationTime(): String {
                // The !! throws if timeStamp is null; the default of 0 is non-null and passes.
                return Utility.timeStampToDate(true, timeStamp!!, "MMM dd");
        }

        // Elapsed lesson time as mm:ss
        fun elapsedTime(): String {

                // Minutes are taken within the hour and seconds within the minute, so 3,725,000 ms
                // (1 h 2 min 5 s) prints 02:05 and the hours are dropped.
                return String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(elapsedLessonTime) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(elapsedLessonTime)),
                        TimeUnit.MILLISECONDS.toSeconds(elapsedLessonTime) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(elapsedLessonTime)));


        }

        // Relative age of the note, e.g. "5 min ago"
        fun setTimeStamp(): String {
                // The !! throws if timeStamp is null, and a time stamp more than a minute in the
                // future gives a negative minute count.
                val time_ = System.currentTimeMillis() - this.timeStamp!!;

                val minutes = TimeUnit.MILLISECONDS.toMinutes(time_);
                val hours = TimeUnit.MILLISECONDS.toHours(time_);
                val days = TimeUnit.MILLISECONDS.toDays(time_);

                // The unit is chosen by thresholds: 90 minutes gives "1 hour ago", and 30 hours
                // gives "1 days ago".
                if (minutes >= 60) {

                        if (hours >= 24) {
                                return if (days >= 30) "$days days ago";
                                else "$days days ago";
                        } else {
                                return "$hours hour ago";
                        }
                } else {
                        // Truncation makes any gap under one full minute 0, so a 45 s gap shows
                        // "Just now".
                        if (minutes == 0L) {
                                return "Just now"
                        }

                        return "$minutes min ago";
                }


        }

        fun setText(): String {
                // Only the empty string gets the placeholder; a null text misses this test, and
                // toString() then returns "null".
                if (text == "") {
                        return "Click here to edit note."
                } else {
                        return text.toString()
                }

        }

        /**
         * Holds one clip's duration, progress value and url; the defaults allow construction with
         * no arguments.
         */
        data class AudioModel(
                var duration: Double = 0.0,
                var progess: Double = 0.0,
                var url: String = ""
        )


}
