/*
 * Declares the callbacks a CRM screen implements on top of CommonViewActor: going back, opening
 * pickers and tag managers, and switching which contact panel is shown.
 */
package com.velrodex.app.module.crm.fragment

import com.velrodex.app.module.base.CommonViewActor

interface NewCrmViewActor : CommonViewActor {
    fun doAfterUpdate(updateType: Int)
    fun navigateBack()
    fun openCountryCodePicker()
    fun openImagePicker()
    fun openTagManagerView()
    fun openCourseTagManagerView()
    fun showOnlyViewContact()
    fun showContactSMS()
    fun showContactNotification()
    fun showContactMail()
}
