/*
 * Creates BaseMainFragmentViewModel for the lifecycle ViewModel machinery, pulling each dependency
 * from its injected Provider only when a view model is actually created, so construction of the
 * factory itself resolves nothing.
 */
package com.valvorix.common.common_main.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class BaseMainFragmentViewModelFactory(
    private val analyticsInteractorProvider: Provider<AnalyticsInteractor>,
    private val getCurrentUserInfoInteractorProvider: Provider<GetCurrentUserInfoInteractor>,
    private val authorizedStatusInteractorProvider: Provider<AuthorizedStatusInteractor>,
    private val eventMediatorProvider: Provider<EventMediator>,
    private val navigatorProvider: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * The CreationExtras are not read, so nothing from them, such as a saved-state handle, reaches
     * the view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException before a provider is touched.
        require(modelClass == BaseMainFragmentViewModel::class.java)
        // The unchecked cast to T holds because the require above pinned modelClass to exactly
        // this class.
        return BaseMainFragmentViewModel(
            authorizedStatusInteractor = authorizedStatusInteractorProvider.get(),
            analyticsInteractor = analyticsInteractorProvider.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractorProvider.get(),
            eventMediator = eventMediatorProvider.get(),
            navigator = navigatorProvider.get(),
        ) as T
    }
}
