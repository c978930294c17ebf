/*
 * Declares an empty home view model that only passes its repository and preference manager on to
 * BaseViewModel, typed to BottomHomeFragmentViewActor.
 */
package com.velrodex.app.module.home.fragment

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.module.home.bottom_fragments.home.BottomHomeFragmentViewActor

/**
 * firebaseRepo is also kept as a private property here, while prefManager is only handed to the
 * base class.
 */
class HomeFramentViewModel (private val firebaseRepo: FireBaseRepository, prefManager: PrefManager) : BaseViewModel<BottomHomeFragmentViewActor>(firebaseRepo,prefManager) {
}
