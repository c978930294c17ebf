package kotlinx.android.synthetic.main.activity_course

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.velrodex.app.R

// Views of layout activity_course, found by id on the Activity (as the Kotlin Android Extensions plugin did:
// a missing view now throws at the lookup rather than at its use).
val Activity.ivBack: View get() = findViewById(R.id.ivBack)
/**
 * Uncached, so every access searches the view tree again.
 */
val Activity.toolbar_course: View get() = findViewById(R.id.toolbar_course)
val Activity.backPressed_title: TextView get() = findViewById(R.id.backPressed_title)
val Activity.empty_screen_system_status: View get() = findViewById(R.id.empty_screen_system_status)
val Activity.error_text: TextView get() = findViewById(R.id.error_text)
/**
 * Property names match the layout ids exactly, including emapty_txt_title.
 */
val Activity.emapty_txt_title: TextView get() = findViewById(R.id.emapty_txt_title)
val Activity.empty_txt_subtitle: TextView get() = findViewById(R.id.empty_txt_subtitle)
