/*
 * Top-level extension helpers used across the app: text styling on SpannableString, view
 * visibility, digit extraction, an S3 HLS playlist URL, LiveData string checks, duration and
 * relative-time labels, a configured Markwon renderer, and "++" underline markup. Each helper is
 * independent and shares no state, so they can be called in any order. The SpannableString helpers
 * return the receiver, so calls chain on one string. Only getRelativeTimeElapsedInStringV2 reads
 * the system clock.
 */
package com.velrodex.app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.util.aws.AWSKeys

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.linkify.LinkifyPlugin

import java.util.concurrent.TimeUnit
import kotlin.math.round

/**
 * parseColor throws IllegalArgumentException on an unrecognised string; setSpan throws if start or
 * end falls outside the text, as do the styling helpers below.
 */
fun SpannableString.color(color: String, start: Int, end: Int): SpannableString {
    setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, 0)
    return this
}

fun SpannableString.bold(start: Int, end: Int): SpannableString {
    setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
    return this
}

fun SpannableString.underline(start: Int, end: Int): SpannableString {
    setSpan(UnderlineSpan(), start, end, 0)
    return this
}

fun SpannableString.italic(start: Int, end: Int): SpannableString {
    setSpan(StyleSpan(Typeface.ITALIC), start, end, 0)
    return this
}

fun SpannableString.strike(start: Int, end: Int): SpannableString {
    setSpan(StrikethroughSpan(), start, end, 0)
    return this
}

/**
 * show and hide switch between VISIBLE and GONE, so a hidden view also gives up its layout space.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * The extension and this function would both compile to a static show(View), so JvmName gives Java
 * callers a distinct name and avoids the clash; the same holds for hideView.
 */
@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()


/**
 * Character.isDigit also accepts non-ASCII digits, so "(555) 123-4567" gives "5551234567".
 */
fun EditText.getDigitsFromFormattedNumber() : String {
    val output = StringBuffer()
    val inputChars = this.text.toString()

    for (ch in inputChars) {
        if (Character.isDigit(ch)) {
            output.append(ch)
        }
    }

    return output.toString()
}

fun String.getDigitsFromFormattedNumber() : String {
    val output = StringBuffer()

    for (ch in this) {
        if (Character.isDigit(ch)) {
            output.append(ch)
        }
    }

    return output.toString()
}

fun String.getM3U8Url(bucketName : String) : String {
    // substringBefore returns the whole receiver when the folder name is absent, so the URL is
    // then built from the full string.
    val hlsPlaylistFolder = this.substringBefore(AWSKeys.AWSFolderName.COURSE_VIDEO)
    return "https://$bucketName.s3.us-east-2.amazonaws.com/${hlsPlaylistFolder}${AWSKeys.AWSFolderName.COURSE_VIDEO_M3U8_FORMAT}"
}

/**
 * True for null, empty or whitespace-only values.
 */
fun MutableLiveData<String>.hasNonValidValue() : Boolean{
    return this.value.isNullOrBlank()
}

fun MutableLiveData<String>.getValue() : String{
    return this.value.orEmpty()
}

/**
 * The comparisons are strict, so 3600 gives "60m" rather than "1h", while 5400 gives 1.5 hours,
 * which rounds to "2h".
 */
fun Float.toHumanReadableTime(): String {
    val hours = (this / 3600.0).toFloat()
    val minutes = (this / 60.0).toFloat()
    return when {
        hours > 1 -> "${round(hours).toInt()}h"
        minutes > 1 -> "${round(minutes).toInt()}m"
        else -> "${round(this).toInt()}s"
    }
}


/**
 * The receiver is in seconds and is scaled to milliseconds here. Each unit is truncated separately
 * before subtracting, so a 90-second gap can read as 1 or 2 mins depending on where the minute
 * boundaries fall. A timestamp later than now yields a negative count in the seconds branch.
 */
fun Long.getRelativeTimeElapsedInStringV2() : CharSequence {
    val timescaleUptoSeconds = 60L //1 min
    val timescaleUptoMinutes = 60L //60 mins
    val timescaleUptoHours = 24L //24 hours
    val timescaleUptoWeek = 7L // days
    val timescaleUptoMonth = 30L// days

    val currentTimeStamp = System.currentTimeMillis()
    val seconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeStamp)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(currentTimeStamp)
    val hours = TimeUnit.MILLISECONDS.toHours(currentTimeStamp)
    val days = TimeUnit.MILLISECONDS.toDays(currentTimeStamp)

    val dataMillis = this*1000
    val dSeconds = TimeUnit.MILLISECONDS.toSeconds(dataMillis)
    val dMinutes = TimeUnit.MILLISECONDS.toMinutes(dataMillis)
    val dHours = TimeUnit.MILLISECONDS.toHours(dataMillis)
    val dDays = TimeUnit.MILLISECONDS.toDays(dataMillis)

    var timeElapsed = seconds-dSeconds
    var timeElapsed2 = hours-dHours
    var timeElapsed3 = minutes-dMinutes
    var timeElapsed4 = days-dDays
    var timeElapsed5 = (days-dDays)/timescaleUptoWeek
    var timeElapsed6= (days-dDays)/timescaleUptoMonth

    return when {
        timeElapsed < timescaleUptoSeconds -> {
            "$timeElapsed${if(timeElapsed == 1L) " sec ago" else " seconds ago"}"
        }
        timeElapsed3 < timescaleUptoMinutes -> {
            "$timeElapsed3${if(timeElapsed3 == 1L) " min ago" else " mins ago"}"
        }
        timeElapsed2 < timescaleUptoHours -> {
            "$timeElapsed2${if(timeElapsed2 == 1L) " hour ago" else " hours ago"}"
        }
        timeElapsed4 < timescaleUptoWeek -> {
            "$timeElapsed4${if(timeElapsed4 == 1L) " day ago" else " days ago"}"
        }
        else -> {
            // Days from 7 to 29 are shown in whole weeks (10 days gives "1 week ago"); 30 or more
            // are shown in 30-day months (45 days gives "1 month ago").
            if(timeElapsed4 < timescaleUptoMonth) {
                "${timeElapsed5}${if(timeElapsed5 == 1L) " week ago" else " weeks ago"}"
            } else {
                "${timeElapsed6}${if(timeElapsed6 == 1L) " month ago" else " months ago"}"
            }
        }
    }
}


fun Activity.getMarkwon() : Markwon{
    val markwon = Markwon.builder(this)
            .usePlugin(HtmlPlugin.create())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    // Height 0 removes the rule drawn under headings; the two code colours are
                    // fixed values rather than theme values.
                    builder.headingBreakHeight(0)
                    builder.codeTextColor(Color.parseColor("#c7314e"))
                    builder.codeBlockTextColor(Color.parseColor("#353137"))
                }
            })
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(ImagesPlugin.create())
            .usePlugin(MarkwonInlineParserPlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .build()

    return markwon
}

/**
 * Same configuration as the Activity variant, for callers that hold only a Context.
 */
fun getMarkwon(context: Context) : Markwon{
    val markwon = Markwon.builder(context)
            .usePlugin(HtmlPlugin.create())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.headingBreakHeight(0)
                    builder.codeTextColor(Color.parseColor("#c7314e"))
                    builder.codeBlockTextColor(Color.parseColor("#353137"))
                }
            })
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(ImagesPlugin.create())
            .usePlugin(MarkwonInlineParserPlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .build()

    return markwon
}

// Turns "++" markers into <u> / </u> tags
fun String.convertUnderlineMarks() : String{
    val str = StringBuffer(this)
    var i = 0
    // The loop bound is read from the current length, so text shifted by insertions is still
    // scanned.
    while (i < str.length - 1) {
        // An opening marker needs a non-space, non-newline character after it; both pluses become
        // spaces and "<u>" goes between them, so "++ab++" becomes " <u> ab</u>  ". A trailing "++"
        // with nothing after it is left unchanged.
        if (i + 2 < str.length && str[i] == '+' && str[i + 1] == '+' && str[i + 2] != ' ' && str[i + 2]!='\n' ) {
            str.setCharAt(i, ' ')
            str.setCharAt(i + 1, ' ')
            str.insert(i + 1, "<u>")
        }else if (i + 2 < str.length && str[i] != ' ' && str[i]!='\n' && str[i+1] == '+' && str[i + 2] == '+' ) {
            str.setCharAt(i + 1, ' ')
            str.setCharAt(i + 2, ' ')
            str.insert(i + 1, "</u>")
        }
        i++
    }
    return str.toString()
}
