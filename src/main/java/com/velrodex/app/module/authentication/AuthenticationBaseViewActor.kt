/*
 * Adds an optional language-screen navigation callback that does nothing by default.
 */
package com.velrodex.app.module.authentication

import com.velrodex.app.module.base.CommonViewActor

interface AuthenticationBaseViewActor : CommonViewActor {

    fun navigateToChangeLanguageScreen() {}
}
