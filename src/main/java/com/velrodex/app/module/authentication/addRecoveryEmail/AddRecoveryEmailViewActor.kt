/*
 * Callbacks the recovery-email screen implements for navigation, closing and error reporting.
 */
package com.velrodex.app.module.authentication.addRecoveryEmail

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface AddRecoveryEmailViewActor : AuthenticationBaseViewActor {
    fun navigateToChooseApp()
    fun goBackToProfile()
    fun moveToHomeMain()
    fun onErrorMessage()
}
