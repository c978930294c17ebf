/*
 * Holds no state of its own and passes the Firestore repository and preference manager to
 * BaseViewModel, typed to this fragment's view actor.
 */
package com.velrodex.app.module.privacy_policy

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class PrivacyPolicyViewModel(
    private val mFireBaseRepo: FireBaseRepository,
    prefManager: PrefManager
) :
    BaseViewModel<PrivacyPolicyFragmentViewActor>(mFireBaseRepo, prefManager) {
}
