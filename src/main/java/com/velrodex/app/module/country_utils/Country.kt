/*
 * Holds a country's ISO code, dialing code and name, and matches them against search text.
 */
package com.velrodex.app.module.country_utils

data class Country(var iso: String?,
                   var phoneCode: String?,
                   var name: String?) {

         /**
          * This returns true when the lowercased query appears in any non-null field, and null
          * fields are skipped. For example, "in" matches the name "India".
          */
         fun isEligibleForQuery(query: String): Boolean {
        val mQuery = query.lowercase()

        if (this.name?.lowercase()?.contains(mQuery)==true) {
            return true
        }

        if (this.iso?.lowercase()?.contains(mQuery)==true) {
            return true
        }

        if (this.phoneCode?.lowercase()?.contains(mQuery)==true) {
            return true
        }

        return false
    }

}
