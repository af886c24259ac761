/*
 * Starts filter loading on ClubMatchesViewModel, passing the scope held at construction into
 * runLoadFilters.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import kotlinx.coroutines.g0

internal class LoadFilters(
    private val model: ClubMatchesViewModel,
    private val scope: g0,
) {
    suspend operator fun invoke(link: String?) = model.runLoadFilters(scope)
}
