/*
 * Creates ProfileInfoHeaderViewModel through the lifecycle ViewModelProvider.Factory API. It reads
 * the id of the profile to show from the default arguments in the creation extras and passes the
 * resolved dependencies to the ViewModel's constructor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateReducer
import javax.inject.Provider

/**
 * Dependencies are held as javax.inject Providers and resolved with get() only inside create, so
 * each ViewModel gets whatever instances the providers return at that moment.
 */
internal class ProfileInfoHeaderViewModelFactory(
    private val getUserInformationInteractor: Provider<GetUserInformationInteractor>,
    private val stateReducer: Provider<ProfileInfoHeaderStateReducer>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val profileUpdatedNotificationInteractor: Provider<ProfileUpdatedNotificationInteractor>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val appNavigator: Provider<AppNavigator>,
    private val innerNavigator: Provider<InnerNavigator>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Any other class throws IllegalArgumentException, and this is what makes the unchecked
        // cast to T below hold.
        require(modelClass == ProfileInfoHeaderViewModel::class.java)
        // A missing arguments bundle or a missing key yields an empty userId instead of failing
        // creation.
        val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id") ?: ""
        // appNavigator is passed under the constructor parameter name navigator.
        return ProfileInfoHeaderViewModel(
            userId = userId,
            getUserInformationInteractor = getUserInformationInteractor.get(),
            profileUpdatedNotificationInteractor = profileUpdatedNotificationInteractor.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            navigator = appNavigator.get(),
            innerNavigator = innerNavigator.get(),
        ) as T
    }
}
