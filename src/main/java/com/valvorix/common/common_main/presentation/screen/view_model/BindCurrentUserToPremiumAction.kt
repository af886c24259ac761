package com.valvorix.common.common_main.presentation.screen.view_model

/**
 * Feature класс для выполнения привязки премиум подписки к текущему пользователю
 */
internal class BindCurrentUserToPremiumAction(
    private val viewModel: MainActivityViewModel
) {
    /**
     * The userId goes to the interactor unchanged, with no checks here.
     */
    suspend operator fun invoke(userId: String) {
        viewModel.addPremiumForCurrentUserInteractor.addPremium(userId)
    }
}
