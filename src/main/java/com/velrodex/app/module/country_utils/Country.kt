package com.velrodex.app.module.country_utils

data class Country(var iso: String?,
                   var phoneCode: String?,
                   var name: String?) {

         fun isEligibleForQuery(query: String): Boolean {
        val mQuery = query.toLowerCase()

        if (this.name?.toLowerCase()?.contains(mQuery)==true) {
            return true
        }

        if (this.iso?.toLowerCase()?.contains(mQuery)==true) {
            return true
        }

        if (this.phoneCode?.toLowerCase()?.contains(mQuery)==true) {
            return true
        }

        return false
    }

}
