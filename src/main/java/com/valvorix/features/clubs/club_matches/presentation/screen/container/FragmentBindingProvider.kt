/*
 * Builds the club matches view binding from the fragment's current view; requireView throws if the
 * fragment has no view yet or no longer has one.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.clubs.club_matches.databinding.FragmentClubMatchesBinding

private class FragmentBindingProvider : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentClubMatchesBinding.bind(fragment.requireView())
}
