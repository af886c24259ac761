/*
 * Declares the Dagger graph for the team screen. Bindings come from the module plus whatever the
 * dependencies interface exposes, and inject() fills the fragment's injected fields.
 */
package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import dagger.Component

@Component(
    dependencies = [ClubAppTeamDependencies::class],
    modules = [ClubAppTeamModule::class],
)
internal abstract class ClubAppTeamComponent {

    abstract fun inject(fragment: ClubAppTeamFragment)

    companion object ClubAppTeamComponentFactory {
        // The generated builder's build() throws if the dependencies were never set, so this call
        // must always receive them.
        fun createComponent(clubAppTeamDependencies: ClubAppTeamDependencies): ClubAppTeamComponent =
            DaggerClubAppTeamComponent.builder()
                .clubAppTeamDependencies(clubAppTeamDependencies)
                .build()
    }
}
