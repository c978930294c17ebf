package com.velrodex.app.module.crm.fragment

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for its view models.
internal class ViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returning the fragment rather than its activity scopes the view models to this fragment's
     * lifetime.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
