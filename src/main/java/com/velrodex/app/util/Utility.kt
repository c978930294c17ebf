/*
 * Helpers shared by many screens. They cover build-variant and collection names read from system
 * properties, connectivity and e-mail checks, time, colour and pixel conversions, keyboard and
 * screen-on control, and the themed, note and report dialogs. Recording state lives in this
 * object's fields: startRecording sets audioFilename, the recorder and the start time.
 * stopRecording turns the elapsed time into duration and releases the recorder. noteDialog and
 * showReportCommentDialog each store their dialog in mAppDialog, replacing the previous one.
 */
package com.velrodex.app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.ConnectivityManager
import android.os.SystemClock
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.SimpleExoPlayer
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.databinding.DialogAppThemeBinding
import com.velrodex.app.databinding.DialogAppThemeSingleActionBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * App-wide helpers: build variant, network, dates, keyboard, the themed dialogs and the note
 * recorder they share.
 */
object Utility {

    /**
     * White-label builds (bound to one client app) run with the system property app.white_label=true;
     * the main Velrodex build is the default.
     */
    @JvmStatic
    fun isNotVelrodex(): Boolean = java.lang.Boolean.getBoolean("app.white_label")

    /**
     * The client app the user is in (system property app.static_vapp_id); outside a white-label
     * build, with the property not given, the selected client app.
     */
    val staticvAppId: String
        get() = System.getProperty("app.static_vapp_id")
            ?: if (isNotVelrodex()) "" else PrefManager.getInstance().selectedVappId

    /**
     * Renamed because the staticvAppId property getter already takes the JVM name getStaticvAppId.
     */
    @JvmName("staticvAppIdFn")
    fun getStaticvAppId() = staticvAppId

    /** Firestore collection mapping contacts to their external CRM ids ("<vAppId>_<crmId>"). */
    val externalCRMName: String
        get() = System.getProperty("app.external_crm_contacts", "ExternalCRMContacts")

    /** Firestore collection mapping app tag ids (velrodexTagIDs) to external CRM tag ids. */
    val tableNameForExternalCRMTags: String
        get() = System.getProperty("app.external_crm_tags", "ExternalCRMTags")

    /**
     * A null context, service or active network each give false; it reports a connection to a
     * network, not whether any server can be reached.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * An empty string returns false before the pattern runs.
     */
    fun isValidEmail(email: String): Boolean =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Converts minutes to seconds for the Float extension: 1.5 becomes 90.0.
     */
    fun toHumanReadableTime(minutes: Float): String = (minutes * 60).toHumanReadableTime()

    /** Moves each channel of color towards white by factor (0..1). */
    fun lighten(color: Int, factor: Double): Int {
        // Each channel moves by factor of its distance to 255: channel 100 with factor 0.5 gives
        // 100 + 155 × 0.5 = 177.5, truncated to 177. Alpha is kept, and results above 255 are
        // capped.
        fun up(c: Int) = (c + (255 - c) * factor).toInt().coerceAtMost(255)
        return Color.argb(Color.alpha(color), up(Color.red(color)), up(Color.green(color)), up(Color.blue(color)))
    }

    /** isSeconds tells whether timeStamp counts seconds (else milliseconds) since the epoch. */
    fun timeStampToDate(isSeconds: Boolean, timeStamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(if (isSeconds) timeStamp * 1000 else timeStamp))

    /**
     * Milliseconds form of timeStampToDate.
     */
    fun converttimeStampToData(timeStamp: Long, pattern: String): String = timeStampToDate(false, timeStamp, pattern)

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25
     * + 0.5, so 26.
     */
    fun dpsToPixels(context: Context, dps: Int): Int =
        (dps * context.resources.displayMetrics.density + 0.5f).toInt()

    fun openSoftKeyBoard(view: View) {
        // The view takes focus first, because the input method shows for the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun screenOn(activity: Activity) = activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    fun screenOff(activity: Activity) = activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    /** Posts the current value again so observers run after an in-place change. */
    fun <T> notifyObserver(liveData: MutableLiveData<T>) {
        // setValue notifies observers even for the same object, so in-place changes to the held
        // value reach them; it has to run on the main thread.
        liveData.value = liveData.value
    }

    /**
     * Integer division truncates, so 61,999 ms gives 61; an unknown duration of -1 gives 0.
     */
    fun getSeconds(mediaPlayer: MediaPlayer): Int = mediaPlayer.duration / 1000

    /** A new, empty jpg file in directory (created when missing). */
    fun setUpImageFile(directory: String): File? {
        val dir = File(directory)
        // Returns null when the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) return null
        // createTempFile adds random digits between prefix and suffix and creates the empty file,
        // so two calls in the same millisecond still get different files.
        return File.createTempFile("IMG_${System.currentTimeMillis()}", ".jpg", dir)
    }

    // Note recorder shared by the notes dialog listeners
    var mAppDialog: AlertDialog? = null
    var audioFilename: String = ""
    /**
     * Seconds between startRecording and stopRecording as measured by the clock, not read from the
     * recorded file.
     */
    var duration: Double = 0.0
    private var recorder: MediaRecorder? = null
    private var recordStart = 0L

    fun startRecording(activity: Activity) {
        // Each start gets a new name, so earlier recordings stay in the cache directory.
        audioFilename = File(activity.cacheDir, "note_${System.currentTimeMillis()}.aac").absolutePath
        // MediaRecorder needs source, format, encoder and output file set in this order before
        // prepare and start, or it throws IllegalStateException; an IOException from prepare
        // reaches the caller.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(audioFilename)
            prepare()
            start()
        }
        recordStart = SystemClock.uptimeMillis()
    }

    fun stopRecording() {
        // Taken before stop, so the stop call itself is not counted: 4,250 ms gives 4.25.
        duration = (SystemClock.uptimeMillis() - recordStart) / 1000.0
        try {
            // stop throws a RuntimeException when no valid data was recorded, as after a very
            // short take; catching it lets release still run.
            recorder?.stop()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        recorder?.release()
        // With the reference cleared, a later stopRecording skips stop and release.
        recorder = null
    }

    private fun themed(activity: Activity, root: View): AlertDialog =
        AlertDialog.Builder(activity).setView(root).create().apply {
            // The transparent window lets the layout's own background show instead of the default
            // dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    /** Yes/No dialog (DialogAppThemeBinding) with the positive button in ctaColor. */
    fun showAppThemeDialog(
        activity: Activity?,
        title: String,
        ctaColor: String,
        listener: AppThemeDialogCallBack,
        positiveText: String = "Yes"
    ) {
        // Without an activity, nothing is shown and the listener is never called.
        if (activity == null) return
        val binding = DialogAppThemeBinding.inflate(activity.layoutInflater)
        val dialog = themed(activity, binding.root)
        binding.tvAppDialogMessage.text = title
        binding.btnAppDialogPositive.text = positiveText
        binding.btnAppDialogNegative.text = "No"
        // An unreadable ctaColor makes parseColor throw before the dialog is shown.
        binding.btnAppDialogPositive.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ctaColor))
        binding.btnAppDialogNegative.setTextColor(Color.parseColor(ctaColor))
        binding.btnAppDialogPositive.setOnClickListener {
            // For both buttons, the dialog closes before the callback runs.
            dialog.dismiss()
            listener.onPositiveClick()
        }
        binding.btnAppDialogNegative.setOnClickListener {
            dialog.dismiss()
            listener.onNegativeClick()
        }
        dialog.show()
    }

    /** Message with a single OK button in color (DialogAppThemeSingleActionBinding); an empty title shows none. */
    fun showAppThemeSingleActionDialog(
        activity: Activity,
        message: String,
        title: String,
        color: String,
        listener: AppThemeDialogCallBack
    ) {
        val binding = DialogAppThemeSingleActionBinding.inflate(activity.layoutInflater)
        val dialog = themed(activity, binding.root)
        binding.tvDialogTitle.text = title
        binding.tvDialogTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.tvDialogMessage.text = message
        // color is parsed as in showAppThemeDialog; an unreadable one throws before show.
        binding.btnDialogOk.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        binding.btnDialogOk.setOnClickListener {
            dialog.dismiss()
            listener.onPositiveClick()
        }
        dialog.show()
    }

    interface NoteDialogClickListeners {
        fun onClickOKNoteDialog(txt: String, noteid: String?)
        fun onClickAddaudioNoteDialog(filepath: String, noteid: String?, duration: Double)
    }

    /** Listener of showEditNotesDialog (the note detail screen). */
    interface EditNoteDialogClickListeners {
        fun onClickOKEditNoteDialog(txt: String, noteid: String)
        fun onClickAddAudioEditNoteDialog(txt: String, noteid: String)
    }

    interface ReportCommentCallback {
        fun onClickReport(mAppDialog: AlertDialog, reasonOfReport: Int)
        fun onClickOK() {}
    }

    private fun noteDialog(activity: Activity, view: View): AlertDialog {
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        // Overwrites any earlier dialog held in mAppDialog.
        mAppDialog = dialog
        // Every note dialog gets the same cancel handling, bound to its own view.
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener(NotesCancelClickListener(view))
        return dialog
    }

    /** New note at the current position: a text note, or an audio note recorded here. */
    fun showNotesDialog(
        activity: Activity,
        clickListeners: NoteDialogClickListeners,
        recorderView: View?,
        player: SimpleExoPlayer?
    ) {
        // With a null parent, layout_ attributes on the layout's root are not applied.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_note, null)
        val dialog = noteDialog(activity, view)
        view.findViewById<View>(R.id.tv_add_text).setOnClickListener(NotesAddTextClickListener(view, activity))
        view.findViewById<View>(R.id.tv_add_audio).setOnClickListener(NotesRecordPermissionClickListener(activity, view))
        view.findViewById<View>(R.id.btn_start_rec).setOnClickListener(NotesStartRecordingClickListener(view, activity))
        view.findViewById<View>(R.id.btn_stop_rec).setOnClickListener(NotesStopRecordingClickListener(view))
        view.findViewById<View>(R.id.btn_save_rec).setOnClickListener(NotesAddAudioClickListener(clickListeners, ""))
        view.findViewById<View>(R.id.btn_ok).setOnClickListener {
            dialog.dismiss()
            clickListeners.onClickOKNoteDialog(view.findViewById<EditText>(R.id.edt_txt).text.toString(), null)
        }
        // The cancel listener receives the player; it fires on Back or an outside tap, not on the
        // dismiss() of the OK button.
        dialog.setOnCancelListener(NotesDialogCancelListener(player))
        // Playback pauses while the dialog is open.
        player?.playWhenReady = false
        dialog.show()
    }

    /** Edits the text of note noteId; isAddAudio reports the OK as "add audio" instead. */
    fun showEditNotesDialog(
        activity: Activity,
        listener: EditNoteDialogClickListeners,
        noteId: String?,
        text: String?,
        isAddAudio: Boolean
    ) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_note, null)
        val dialog = noteDialog(activity, view)
        // Runs the add-text option's click handler at once, with a null view, instead of waiting
        // for a tap.
        NotesAddTextClickListener(view, activity).onClick(null)
        val edit = view.findViewById<EditText>(R.id.edt_txt)
        // A null text leaves the field empty.
        edit.setText(text.orEmpty())
        view.findViewById<View>(R.id.btn_ok).setOnClickListener {
            dialog.dismiss()
            val txt = edit.text.toString()
            // A null noteId reaches the listener as an empty string.
            if (isAddAudio) listener.onClickAddAudioEditNoteDialog(txt, noteId.orEmpty())
            else listener.onClickOKEditNoteDialog(txt, noteId.orEmpty())
        }
        dialog.show()
    }

    /** Asks for the reason of a comment report (see ReportTypeCheckedListener for the codes). */
    fun showReportCommentDialog(activity: Activity, listener: ReportCommentCallback) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_report_comment, null)
        // A mutable box shared by the checked-change and submit listeners; it starts at -1.
        val reportType = Ref.IntRef().apply { element = -1 }
        view.findViewById<RadioGroup>(R.id.rg_report_type)
            .setOnCheckedChangeListener(ReportTypeCheckedListener(view, reportType))
        view.findViewById<TextView>(R.id.btn_submit).setOnClickListener(ReportSubmitClickListener(reportType, activity, listener))
        // ReportDismissClickListener is one shared instance, not a new one per dialog.
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener(ReportDismissClickListener)
        view.findViewById<View>(R.id.btn_ok).setOnClickListener(ReportOkClickListener(listener))
        // Replaces whatever dialog mAppDialog held, note dialogs included.
        mAppDialog = AlertDialog.Builder(activity).setView(view).create()
        mAppDialog!!.show()
    }
}
