/*
 * Wires the club matches Dagger graph: outside bindings come from ClubMatchesDependencies, the
 * module builds mappers and reducers, and the list fragment and its container fragment receive
 * them through the two inject methods.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment
import dagger.Component

@Component(
    dependencies = [ClubMatchesDependencies::class],
    modules = [ClubMatchesModule::class]
)
abstract class ClubMatchesComponent {

    abstract fun inject(clubMatchesFragment: ClubMatchesFragment)

    abstract fun injectContainer(clubMatchesContainerFragment: ClubMatchesContainerFragment)

    companion object Factory {

        // Each call builds a new, separate graph, so keeping a single shared one is up to the
        // caller.
        fun create(clubMatchesDependencies: ClubMatchesDependencies): ClubMatchesComponent =
            DaggerClubMatchesComponent.builder().component(clubMatchesDependencies).build()
    }
}
