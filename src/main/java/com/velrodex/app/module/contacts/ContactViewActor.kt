/*
 * Screen-side contract for contact actions, extending CommonViewActor; some actions receive the
 * chosen ContactModel, others none.
 */
package com.velrodex.app.module.contacts

import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.module.base.CommonViewActor

interface ContactViewActor : CommonViewActor {
    fun onContactClick()
    fun createContact()
    fun viewEditContact(contactModel: ContactModel)
    fun onShowRecentActivity(contactModel: ContactModel)
    fun onContactLongClick()
}
