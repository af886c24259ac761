/*
 * Shows a rules page in a WebView and hides or shows a loading indicator based on an Orbit view
 * model's state. In onAttach the fragment pulls ProfileDependencies from the application's
 * dependencies map, initialises ProfileComponentHolder and injects itself. Its view model and
 * navigator are only usable after that. onViewCreated enables JavaScript, wires the back button
 * and subscribes to state and side effects. An OpenUrl effect then loads the page into the
 * WebView. onDestroy resets the component holder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as ColorsR
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentRulesBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.rules.state.RulesState
import com.valvorix.feature.feature_profile.presentation.screen.rules.view_model.RulesViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class RulesFragment : Fragment(R.layout.fragment_rules), BackPressListener {

    /**
     * Wrapped in dagger Lazy, so the factory is resolved only when the viewModels delegate first
     * needs it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * The delegate is lazy and is first read in onViewCreated, which runs after onAttach has
     * injected viewModelFactory. Reading it earlier would hit an uninitialised lateinit.
     */
    private val viewModel: RulesViewModel by viewModels { viewModelFactory.get() }
    private val viewBinding by viewBinding(FragmentRulesBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with NullPointerException if the fragment has no host activity at attach time.
        val hostActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this")
        // Dependencies are provided by the application through its dependencies map
        val dependencies = ((hostActivity.applicationContext as? DependenciesProvider)
            ?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity")
        // Cast to ProfileDependencies. If the map holds an entry of another ComponentDependencies
        // type, this throws ClassCastException.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        // Injection fills viewModelFactory and appNavigator, and must finish before anything
        // touches viewModel or appNavigator.
        ProfileComponentHolder.getComponent().injectRules(this)
    }

    override fun onDestroy() {
        // Reset runs before super.onDestroy and is paired with the init call in onAttach.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorsR.color.screen_background)
        // JavaScript is switched on before observing, so it is already enabled when an OpenUrl
        // effect loads a page.
        enableJavaScript()
        viewBinding.backButton.setOnClickListener { appNavigator.goBack() }
        // Bound to viewLifecycleOwner, so collection follows the view's lifecycle rather than the
        // fragment's.
        viewModel.observe(viewLifecycleOwner, state = { renderState(it) }, sideEffect = { sideEffects(it) })
    }

    private fun renderState(state: RulesState) {
        viewBinding.run {
            // NONE shows the page, LOADING shows only the spinner, and ERROR hides both. Any other
            // value falls into the empty else branch and leaves visibility as it was.
            when (state.loadUIStateType) {
                LoadUIStateType.NONE -> {
                    webView.isVisible = true
                    loading.isVisible = false
                }

                LoadUIStateType.LOADING -> {
                    webView.isVisible = false
                    loading.isVisible = true
                }

                LoadUIStateType.ERROR -> {
                    webView.isVisible = false
                    loading.isVisible = false
                }

                else -> {}
            }
        }
    }

    private fun sideEffects(effect: RulesEffect) {
        // Only OpenUrl is acted on. Any other effect is ignored.
        if (effect is RulesEffect.OpenUrl) {
            viewBinding.webView.loadUrl(effect.url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun enableJavaScript() {
        viewBinding.webView.settings.javaScriptEnabled = true
    }

    /**
     * Back handling mirrors the on-screen back button and always reports true after navigating.
     */
    override fun onBackPressed(): Boolean {
        appNavigator.goBack()
        return true
    }

    companion object {
        /**
         * Creates the fragment with no arguments. Everything it needs comes from injection and the
         * view model.
         */
        fun newInstance() = RulesFragment()
    }
}
