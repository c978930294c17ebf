/*
 * Callbacks the verify-phone view model calls on its screen; navigateFurther and onResend do
 * nothing unless overridden.
 */
package com.velrodex.app.module.contacts.viewEditContact.verifyphone

import com.velrodex.app.module.base.CommonViewActor

interface VerifyPhoneViewActor : CommonViewActor {
    fun goBackToProfile()
    fun navigateFurther(response: Any?) {}
    fun onResend(){}
    fun onErrorMessage()

}
