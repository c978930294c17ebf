package com.velrodex.app.module.country_utils

/**
 * Type of the "country" variable of the phone-number layouts (login_phone_view,
 * fragment_forgot_passcode); the layouts bind nothing from it.
 */
class CountryUtils
