/*
 * Declares the tag and course events a screen receives. The three tag-click methods have empty
 * default bodies, so implementers must supply only the country-code and course-applied handlers.
 */
package com.velrodex.app.module.crm.tags

import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.TagModel

interface CourseTagCallback {
    fun onTagClick(tagModel: TagModel) {
        //Not in use
    }

    fun onTagLongClick(tagModel: TagModel) {
        //Not in use
    }

    fun assignTagClick(tagModel: TagModel) {
        //Not in use
    }

    fun assignValueToCountryCode(country_code: String)

    fun hitMixPanelCourseApplied(contactModel: ContactModel)
}
