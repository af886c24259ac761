/*
 * Saves the chosen dark-mode flag, then checks for a saved access token and reports its absence to
 * the interactor.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

/**
 * Feature класс для выполнения изменения цветовой темы приложения
 */
internal class ChangeAppColorThemeAction(
    private val viewModel: MainActivityViewModel,
    private val darkMode: Boolean
) {
    suspend operator fun invoke() {
        viewModel.mainActivityInteractor.setDarkModeEnabled(darkMode)
        val savedAccessToken = viewModel.mainActivityInteractor.hasSavedAccessToken()

        // The theme is already saved before this check.
        if (!savedAccessToken) {
            viewModel.mainActivityInteractor.onAccessTokenMissing()
        }
    }
}
