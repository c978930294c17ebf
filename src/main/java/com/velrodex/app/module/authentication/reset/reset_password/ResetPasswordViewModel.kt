/*
 * Forwards the entered code straight to the registered view actor without checking or storing it;
 * the repository and preference manager are only passed to the base class.
 */
package com.velrodex.app.module.authentication.reset.reset_password

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class ResetPasswordViewModel(private val firebaseRepo: FireBaseRepository, private val prefManager: PrefManager):
  BaseViewModel<ResetPasswordViewActor>(firebaseRepo, prefManager) {
  fun gotoConformPassword(str: String) {
    viewActor.gotoConformPasswordScreen(str)

  }
}
