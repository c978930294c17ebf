/*
 * Adds no members of its own and only passes the Firestore repository and preference manager to
 * BaseViewModel, typed on the fragment's view actor.
 */
package com.velrodex.app.module.term_condition

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class TermConditionViewModel (private val mFireBaseRepo: FireBaseRepository,
                         prefManager: PrefManager
) : BaseViewModel<TermConditionFragmentViewActor>(mFireBaseRepo, prefManager) {

}
