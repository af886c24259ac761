/*
 * Hosts a subscription paywall in a Compose view inside a fragment. On attach it looks up the
 * feature's dependencies through the application context, initialises the component holder and
 * injects the view model factory; onDestroy resets that holder. The Compose content collects the
 * view model's state and forwards the paywall callbacks to the view model, turning each paywall
 * product into a SubscriptionProduct with no period. Back presses, close actions, resume and view
 * destruction are passed to the view model too.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.feature_subscriptions.di.SubscriptionComponentHolder
import com.valvorix.features.feature_subscriptions.di.SubscriptionsDependencies
import com.valvorix.features.feature_subscriptions.presentation.compose.SubscriptionScreen
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModel
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import com.adapty.models.AdaptyPaywallProduct
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

class SubscriptionFragment : Fragment(), BackPressListener {

    @Inject
    internal lateinit var viewModelFactory: SubscriptionViewModelFactory

    /**
     * viewModels reads viewModelFactory only when the view model is first accessed, so the
     * injection in onAttach has to run before any use of viewModel.
     */
    private val viewModel: SubscriptionViewModel by viewModels { viewModelFactory }

    /**
     * Returning true marks the back press as consumed, so what happens on back is left entirely to
     * the view model's onBackClick.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = toComposeView {
        // collectAsState recomposes SubscriptionScreen whenever the view model emits a new state.
        val state: SubscriptionScreenState by viewModel.collectAsState()
        SubscriptionScreen(
            state = state,
            onPaywallActionPerform = ::handleAction,
            onBackClick = { viewModel.onBackClick() },
            onRetryClick = { viewModel.loadSubscriptionProducts() },
            onSubscriptionPurchaseSuccess = { profileId, product ->
                viewModel.onSubscriptionPurchaseSuccess(
                    profileId = profileId,
                    product = product.toSubscriptionProduct()
                )
            },
            onSubscriptionClick = { product -> viewModel.onSubscriptionClick(product.toSubscriptionProduct()) },
            onPurchaseFailed = { _, product -> viewModel.onPurchaseFailed(product.toSubscriptionProduct()) },
            onErrorRendering = { viewModel.onErrorRendering() },
            onProductSelected = { viewModel.onProductSelected(it.toSubscriptionProduct()) }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = SubscriptionComponentHolder
        // The feature's dependencies are provided by the application through a map of providers
        val activity = this.activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${SubscriptionsDependencies::class.java} $this"
            )
        // If the application object does not implement DependenciesProvider, or its map has no
        // Provider for SubscriptionsDependencies, this chain ends in null and the
        // IllegalStateException below is thrown.
        val dependenciesProvider = activity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies
            ?.get(SubscriptionsDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${SubscriptionsDependencies::class.java} $activity"
            )
        // init has to come before getInstance; the cast throws ClassCastException if the provider
        // supplied some other ComponentDependencies type.
        componentHolder.init(dependencies as SubscriptionsDependencies)
        componentHolder.getInstance().inject(this)
    }

    override fun onDestroy() {
        // Resetting on destroy makes the next onAttach initialise the holder again with freshly
        // looked-up dependencies.
        SubscriptionComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * Only Close and OpenUrl reach the view model, with Close treated as a back press; every other
     * AdaptyUI action is ignored.
     */
    private fun handleAction(action: AdaptyUI.Action) {
        when (action) {
            is AdaptyUI.Action.Close -> {
                viewModel.onBackClick()
            }

            is AdaptyUI.Action.OpenUrl -> {
                viewModel.onOpenUrl(action.url)
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * The paywall's product carries no period the app knows here; a null product (a failure before
     * any product was chosen) is reported the same way.
     */
    private fun AdaptyPaywallProduct?.toSubscriptionProduct() = SubscriptionProduct(periodType = null)

    companion object {

        // The placement id is stored under the key "arg_screen_type", so any code reading it back
        // must use the same key.
        fun newInstance(placementId: String): SubscriptionFragment = SubscriptionFragment().apply {
            arguments = Bundle().apply {
                putString("arg_screen_type", placementId)
            }
        }
    }
}
