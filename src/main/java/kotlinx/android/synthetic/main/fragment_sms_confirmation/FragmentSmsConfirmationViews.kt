package kotlinx.android.synthetic.main.fragment_sms_confirmation

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.velrodex.app.R

// Views of layout fragment_sms_confirmation, found by id on the Fragment (as the Kotlin Android Extensions plugin did:
// a missing view now throws at the lookup rather than at its use).
val Fragment.edttextpassword1: EditText get() = view!!.findViewById(R.id.edttextpassword1)
/**
 * view!! throws when called outside the time the fragment has a view.
 */
val Fragment.edttextpassword2: EditText get() = view!!.findViewById(R.id.edttextpassword2)
val Fragment.edttextpassword3: EditText get() = view!!.findViewById(R.id.edttextpassword3)
val Fragment.edttextpassword4: EditText get() = view!!.findViewById(R.id.edttextpassword4)
