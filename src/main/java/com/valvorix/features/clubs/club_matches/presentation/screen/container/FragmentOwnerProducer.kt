/*
 * Function object that always returns the fragment it was built with.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val ownerFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = ownerFragment
}
