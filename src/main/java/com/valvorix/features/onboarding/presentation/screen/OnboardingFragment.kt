/*
 * Shows the first-start welcome and hands the continue tap to OnboardingViewModel. onAttach pulls
 * OnboardingFeatureDependencies from the application's dependency map. The view model is then
 * built lazily from them, so onAttach must run before anything reads viewModel. The Compose view
 * is one centred column with the title text and a single button, whose click is the view model's
 * only caller here.
 */
package com.valvorix.features.onboarding.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.onboarding.di.OnboardingFeatureDependencies
import compose.AppColors
import compose.AppTypography
import javax.inject.Provider

/**
 * The first start's welcome: the app's title and a button into the app.
 */
class OnboardingFragment : Fragment() {

    private lateinit var dependencies: OnboardingFeatureDependencies

    /**
     * The factory lambda runs only when the fragment's ViewModelStore holds no OnboardingViewModel
     * yet. After a configuration change the stored instance is reused, and the factory is not
     * called again.
     */
    private val viewModel: OnboardingViewModel by viewModels { OnboardingViewModel.Factory(dependencies) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = (requireActivity().applicationContext as? DependenciesProvider)
            ?.dependencies?.get(OnboardingFeatureDependencies::class.java) as? Provider<*>
        // Any broken link in the lookup ends as null here: the application is not a
        // DependenciesProvider, the map has no entry for the class, the entry is not a Provider,
        // or its object has another type. checkNotNull then throws IllegalStateException with this
        // message.
        dependencies = checkNotNull(provider?.get() as? OnboardingFeatureDependencies) {
            "Can not find component dependencies for ${OnboardingFeatureDependencies::class.java}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = toComposeView {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.app_title_main), color = AppColors.textPrimary.getColor(), style = AppTypography.h2)
            Button(onClick = { viewModel.onContinueClick() }, modifier = Modifier.padding(top = 24.dp)) {
                Text(text = stringResource(R.string.action_ok))
            }
        }
    }

    companion object {
        fun newInstance() = OnboardingFragment()
    }
}
