/*
 * Screen callbacks for creating a contact. Validation failures arrive as string resource ids, and
 * a completed CreateContactResponse comes back through its own method alongside the picker and
 * navigation requests.
 */
package com.velrodex.app.module.contacts.createcontact

import androidx.annotation.StringRes
import com.velrodex.app.data.model.response.CreateContactResponse
import com.velrodex.app.module.base.CommonViewActor

/**
 * What CreateContactViewModel asks of the create-contact screen.
 */
interface CreateContactViewActor : CommonViewActor {
    fun saveContact()

    fun onValidationError(@StringRes resId: Int)

    fun openImagePicker()

    fun openCountryCodePicker()

    fun navigateBack()

    fun createContactResponse(response: CreateContactResponse)
}
