/*
 * Builds RulesViewModel for a ViewModelProvider and takes a GetRulesUrlInteractor from the
 * injected provider on each create call.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractor
import javax.inject.Provider

class RulesViewModelFactory(
    private val getRulesUrlInteractor: Provider<GetRulesUrlInteractor>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // require throws IllegalArgumentException for any other class, so the unchecked cast below
        // only ever applies to RulesViewModel.
        require(modelClass == RulesViewModel::class.java)
        val interactor = getRulesUrlInteractor.get()
        return RulesViewModel(
            getRulesUrlInteractor = interactor,
        ) as T
    }
}
