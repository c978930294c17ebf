package kotlinx.android.synthetic.main.fragment_contact

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velrodex.app.R

// Views of layout fragment_contact, found by id on the Fragment (as the Kotlin Android Extensions plugin did:
// a missing view now throws at the lookup rather than at its use).
val Fragment.recycleViewContact: RecyclerView get() = view!!.findViewById(R.id.recycleViewContact)
/**
 * view!! throws NullPointerException before onCreateView returns or after onDestroyView.
 */
val Fragment.searchViewContact: SearchView get() = view!!.findViewById(R.id.searchViewContact)
val Fragment.btnCreateContact: MaterialButton get() = view!!.findViewById(R.id.btnCreateContact)
