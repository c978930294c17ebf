package kotlinx.android.synthetic.main.fragment_passcode.view

import android.view.View
import android.widget.EditText
import com.velrodex.app.R

// Views of layout fragment_passcode, found by id on the View (as the Kotlin Android Extensions plugin did:
// a missing view now throws at the lookup rather than at its use).
val View.edttextpassword1: EditText get() = findViewById(R.id.edttextpassword1)
/**
 * Declared on View, not Fragment, so these work on any inflated fragment_passcode view.
 */
val View.edttextpassword2: EditText get() = findViewById(R.id.edttextpassword2)
val View.edttextpassword3: EditText get() = findViewById(R.id.edttextpassword3)
val View.edttextpassword4: EditText get() = findViewById(R.id.edttextpassword4)
