/*
 * A supplier that always returns the fragment it was built with.
 */
package com.velrodex.app.module.article

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val thisViewModels: Fragment) :
    Function0<Fragment> by { thisViewModels }
