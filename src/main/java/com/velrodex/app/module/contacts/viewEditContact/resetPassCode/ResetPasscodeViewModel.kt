/*
 * View model for the reset-passcode screen with no members of its own; it passes the repository
 * and preferences straight to BaseViewModel.
 */
package com.velrodex.app.module.contacts.viewEditContact.resetPassCode

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class ResetPasscodeViewModel(
  private val firebaseRepo: FireBaseRepository,
  private val prefManager: PrefManager
) : BaseViewModel<ResetPasscodeViewActor>(firebaseRepo, prefManager) {

}
