package kotlinx.android.synthetic.main.activity_country_picker

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R

// Views of layout activity_country_picker, found by id on the Activity (as the Kotlin Android Extensions plugin did:
// a missing view now throws at the lookup rather than at its use).
val Activity.countryName: TextView get() = findViewById(R.id.countryName)
/**
 * Each access runs findViewById again; nothing is cached, so keep the view in a local when it is
 * used repeatedly.
 */
val Activity.iso_code: TextView get() = findViewById(R.id.iso_code)
val Activity.tvCurrentCountryName: TextView get() = findViewById(R.id.tvCurrentCountryName)
val Activity.tvCurrentCountryPhoneCode: TextView get() = findViewById(R.id.tvCurrentCountryPhoneCode)
val Activity.defaultCountry: View get() = findViewById(R.id.defaultCountry)
/**
 * activity_course declares Activity.ivBack as well; a file can import only one of them by its
 * simple name.
 */
val Activity.ivBack: View get() = findViewById(R.id.ivBack)
val Activity.recycleViewCountry: RecyclerView get() = findViewById(R.id.recycleViewCountry)
val Activity.searchViewCountryPicker: SearchView get() = findViewById(R.id.searchViewCountryPicker)
val Activity.toolbar_country: View get() = findViewById(R.id.toolbar_country)
