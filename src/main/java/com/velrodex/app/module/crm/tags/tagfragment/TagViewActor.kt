/*
 * Declares the callbacks TagViewModel makes on its view: assign, option and close have empty
 * defaults, while the tag-applied and country-code hooks must be implemented.
 */
package com.velrodex.app.module.crm.tags.tagfragment

import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.module.base.BaseViewActor
import com.velrodex.app.module.crm.tags.ManageTagCallback

interface TagViewActor : BaseViewActor, ManageTagCallback {

    fun onTagAssign(id: Int?) {}

    fun openTagActionsOption(data: TagModel) {}

    fun closeThisFragment() {}

    fun hitMixPanelTagApplied(contactModel: ContactModel)

    fun assignValueToCountryCode(country_code: String)
}
