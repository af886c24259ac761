/*
 * A callable that starts the view model's data reload when it is invoked with a list.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

internal class ReloadAfterListAction(
    private val viewModel: ClubMatchesViewModel
) {
    suspend operator fun invoke(list: List<Any>) = viewModel.reloadData()
}
