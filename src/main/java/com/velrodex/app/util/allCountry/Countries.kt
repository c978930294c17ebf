package com.velrodex.app.util.allCountry

import android.app.Activity

/** The call form with the activity as argument. */
fun getAllCountries(activity: Activity) = activity.getAllCountries()
