package kotlinx.android.synthetic.main.activity_upload_progress

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.velrodex.app.R

// Views of layout activity_upload_progress, found by id on the Activity (as the Kotlin Android Extensions plugin did:
// a missing view now throws at the lookup rather than at its use).
val Activity.btnUploadAnotherCourse: View get() = findViewById(R.id.btnUploadAnotherCourse)
/**
 * Every access repeats the findViewById lookup.
 */
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.seekBarProgress: SeekBar get() = findViewById(R.id.seekBarProgress)
val Activity.tvCancelUpload: TextView get() = findViewById(R.id.tvCancelUpload)
val Activity.tvInstructions: TextView get() = findViewById(R.id.tvInstructions)
val Activity.tvUploadingStatus: TextView get() = findViewById(R.id.tvUploadingStatus)
