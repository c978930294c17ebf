package com.velrodex.app.module.contacts.viewEditContact

import com.velrodex.app.module.base.CommonViewActor

/**
 * Actions exposed by the view/edit contact screen.
 */
interface ViewEditContactViewActor : CommonViewActor {

    fun navigateBack()

    fun openImagePicker()

    /**
     * updateType tells the screen which update finished; its values are defined by the callers.
     */
    fun doAfterUpdate(updateType: Int)

    fun resetPasscode()

    fun openCountryCodePicker()

}
