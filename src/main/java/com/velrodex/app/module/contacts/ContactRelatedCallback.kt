/*
 * Receives contact long-presses and action-sheet taps; each method does nothing by default.
 */
package com.velrodex.app.module.contacts

import com.velrodex.app.data.model.request.ContactModel

interface ContactRelatedCallback {
    fun onSms(){
    }
    fun onCall(){

    }
    fun onViewActivity(){}
    fun onContactLongClick(contact:ContactModel){}
}
