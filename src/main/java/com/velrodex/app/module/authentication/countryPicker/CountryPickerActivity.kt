/*
 * Shows a country picker for sign-in: it loads the full country list, moves the device's current
 * country to the top and fills a separate default row from the SIM, network or locale country.
 * Tapping that row or any list item writes the country to Constants.SELECTED_COUNTRY and closes
 * the screen, so the result goes back through that shared value rather than an activity result.
 * Search text goes to the adapter's local filter. The class also holds two Firebase app-version
 * checks that open an update dialog leading to the store.
 */
package com.velrodex.app.module.authentication.countryPicker

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView

import com.hbb20.CountryCodePicker
import com.velrodex.app.R
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.custom.Country
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getCurrentCounty
import com.velrodex.app.util.showToast
import com.velrodex.app.util.allCountry.getAllCountries
import kotlinx.android.synthetic.main.activity_country_picker.*

import javax.inject.Inject

class CountryPickerActivity : AppCompatActivity(), ItemAdapterListLister,
    SearchView.OnQueryTextListener {



    @Inject
    lateinit var firebaseRepository: FireBaseRepository
    /**
     * Filled in onCreate and reordered by getCurrentCountyAndSetView before the adapter receives
     * it, so the current country is row 0.
     */
    private var listCoutry: ArrayList<Country>? = null
    private var mCountryCodePicker: CountryCodePicker? = null
    var TAG = "CountryPickerActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so firebaseRepository is set before any lifecycle
        // code that could use it.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_picker)
        // Must run before getCurrentCountyAndSetView, which removes and reinserts an entry in this
        // list.
        listCoutry = getAllCountries(this)


        getCurrentCountyAndSetView()

        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager

        // Fall back from SIM country to network country to locale
        var countryCodeValue = tm.simCountryIso
        // Telephony calls return an empty string when there is no SIM or network country, which is
        // what moves the lookup on to the next source.
        if (countryCodeValue.isEmpty()) {
            countryCodeValue = tm.networkCountryIso
        }
        if (countryCodeValue.isEmpty()) {
            // The locale fallback yields a display name rather than a code, which is why the loop
            // below compares against both country.name and country.iso.
            countryCodeValue = resources.configuration.locale.displayCountry
        }

        // Every match rebinds the default row, so if several countries match, the last one in list
        // order is shown and returned on tap.
        listCoutry?.apply {
            forEach { country ->
                if (countryCodeValue == country.name || countryCodeValue == country.iso) {
                    defaultCountry.setOnClickListener {
                        Constants.SELECTED_COUNTRY.value = country
                        finish()
                    }

                    countryName.text = country.name
                    // Prefixes the dialling code, for example phoneCode "44" becomes "+44".
                    iso_code.text = country.phoneCode.let { "+" + it }
                    Log.e(TAG, "onCreate: " + iso_code.text)
                }

            }
        }

        // First access of the lazy mAdapter creates it with this activity as its click listener.
        recycleViewCountry.adapter = mAdapter
        mAdapter.updateList(listCoutry as ArrayList<Country>)
        searchViewCountryPicker.setOnQueryTextListener(this)
        ivBack.setOnClickListener {
            finish()
        }
        // Tints the toolbar with the client's titleBarColor only when client data has been stored.
        if (PrefManager.getInstance().currentclientdata != null)
            toolbar_country.background = ColorDrawable(Color.parseColor(PrefManager.getInstance().currentclientdata?.titleBarColor))
    }

    /**
     * Fills the current-country header and marks that country so it sits first in the list shown
     * by the adapter.
     */
    private fun getCurrentCountyAndSetView() {
        val currentCounty = getCurrentCounty(this)
        if (currentCounty != null) {
            tvCurrentCountryName.text = currentCounty.name
            tvCurrentCountryPhoneCode.text = currentCounty.phoneCode.let { "+" + it }
            currentCounty.isCurrentCountry = true
            // indexOf relies on Country equality to find the list's own copy of the entry returned
            // by getCurrentCounty.
            val currentCountryPos = listCoutry?.indexOf(currentCounty)
            listCoutry?.removeAt(currentCountryPos!!)
            listCoutry?.add(0, currentCounty)
        }
    }

    private val mAdapter: CountryPickAdapter by lazy { CountryPickAdapter(this) }

    /**
     * Adapter callback for a tapped row; it returns the result through the same shared value as
     * the default row.
     */
    override fun onClickItem(selectedCountry: Country) {
        Constants.SELECTED_COUNTRY.value = selectedCountry
        finish()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        mAdapter.localSearch(query!!)
        return true
    }

    /**
     * Filtering runs on every keystroke as well as on submit, so the list tracks the query as it
     * is typed.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        mAdapter.localSearch(newText!!)
        return true
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Same flow as checkAppVersion, but it reads the version through getAppVersionSnapShot.
     */
    fun checkAppVersionSnapShot() {
        if (Utility.isNetworkAvailable(this)) {
            firebaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val appVersion = response as AppVersion
                    // The dialog opens only when the stored version is lower, for example stored 5
                    // and remote 6; when the two are equal, nothing happens.
                    if (PrefManager.getInstance()
                            .appVersion < appVersion.versionNumber
                    ) {

                        openAppUpdateDialog(
                            this@CountryPickerActivity,
                            appVersion,
                            object : SplashCallback {
                                override fun onUpdate() {
                                    gotoPlayStoreToUpdate()
                                }

                            })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(this@CountryPickerActivity, null, errorMessages)
                }
            })
        }
    }


    //get version data from firebase
    fun checkAppVersion() {
        // With no network the check is skipped silently, with no toast or dialog.
        if (Utility.isNetworkAvailable(this)) {
            firebaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val appVersion = response as AppVersion

                    if (PrefManager.getInstance()
                            .appVersion < appVersion.versionNumber
                    ) {

                        openAppUpdateDialog(
                            this@CountryPickerActivity,
                            appVersion,
                            object : SplashCallback {
                                override fun onUpdate() {
                                    gotoPlayStoreToUpdate()
                                }

                            })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(this@CountryPickerActivity, null, errorMessages)
                }
            })
        }
    }

    /**
     * Tries the store app first by pinning the intent to its package; if no such activity exists,
     * the same store URL is opened with any app that can view it.
     */
    fun gotoPlayStoreToUpdate() {
        val appPackageName =
            packageName
        try {
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

}
