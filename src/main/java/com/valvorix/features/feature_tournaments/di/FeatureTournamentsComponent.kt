/*
 * Declares the injection entry points for the three tournament screens: the main fragment, the
 * page fragment and the selected-group fragment. The Factory builds the concrete component from a
 * TournamentsDependencies instance.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment

abstract class FeatureTournamentsComponent {
    abstract fun injectMain(fragment: TournamentsMainFragment)
    abstract fun injectPage(fragment: TournamentsPageFragment)
    abstract fun injectSelectedGroup(fragment: SelectedTournamentsGroupFragment)

    companion object Factory {
        fun create(
            featureTournamentsMainDependencies: TournamentsDependencies
        ): FeatureTournamentsComponent {
            // The builder's result is returned as this abstract type, so TournamentsComponent must
            // extend FeatureTournamentsComponent.
            return TournamentsComponent.builder().setDependencies(featureTournamentsMainDependencies).build()
        }
    }
}
