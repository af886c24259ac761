package com.valvorix.features.onboarding.presentation.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.features.onboarding.di.OnboardingFeatureDependencies
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The onboarding's one step: once the user goes on, it is stored as shown and the main screen
 * opens (also when storing fails, so the user is never stuck here).
 */
class OnboardingViewModel(
    private val dependencies: OnboardingFeatureDependencies,
) : ViewModel(), ContainerHost<Unit, Nothing> {

    override val container: Container<Unit, Nothing> = container(Unit)

    fun onContinueClick() = intent {
        dependencies.settingsRepository.execute()
        dependencies.navigation.openMain()
    }

    class Factory(private val dependencies: OnboardingFeatureDependencies) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OnboardingViewModel(dependencies) as T
    }
}
