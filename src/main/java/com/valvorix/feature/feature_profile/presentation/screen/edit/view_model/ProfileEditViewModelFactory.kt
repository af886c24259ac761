/*
 * Builds the profile edit screen's ViewModel through the androidx lifecycle factory API, taking
 * every dependency as a javax.inject Provider. When create is asked for ProfileEditViewModel's
 * class, it reads the user id from the default arguments Bundle in the CreationExtras, calls get()
 * on each provider and passes the results by name into the constructor. A request for any other
 * class ends in an IllegalArgumentException, so this factory serves exactly one ViewModel type.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.edit.GetImageUploadUrlInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UpdateUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.ProfileEditMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditStateReducer
import javax.inject.Provider

/**
 * Providers are kept instead of ready instances, so no dependency is obtained until create runs,
 * and then each one is fetched with get().
 */
internal class ProfileEditViewModelFactory(
    private val uploadImageInteractor: Provider<UploadImageInteractor>,
    private val profileUpdatedNotificationInteractor: Provider<ProfileUpdatedNotificationInteractor>,
    private val getImageUploadUrlInteractor: Provider<GetImageUploadUrlInteractor>,
    private val getUserInformationInteractor: Provider<GetUserInformationInteractor>,
    private val getCountriesInteractor: Provider<GetCountriesInteractor>,
    private val updateUserInteractor: Provider<UpdateUserInteractor>,
    private val mapper: Provider<ProfileEditMapper>,
    private val stateReducer: Provider<ProfileEditStateReducer>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val appNavigator: Provider<AppNavigator>
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast to T is needed because the compiler cannot link T to the class matched in
     * the when branch.
     */
    @Suppress("UNCHECKED_CAST", "TooGenericExceptionThrown")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The match uses class equality, so a subclass of ProfileEditViewModel or any other
        // ViewModel falls through to the else branch.
        return when (modelClass) {
            ProfileEditViewModel::class.java -> {
                // If the extras carry no default arguments Bundle, or the Bundle has no
                // "arg_user_id" string, userId falls back to an empty string instead of failing.
                val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_user_id") ?: ""
                    // The cast to T holds because this branch runs only when modelClass equals
                    // ProfileEditViewModel's class.
                    ProfileEditViewModel(
                        userId = userId,
                        uploadImageInteractor = uploadImageInteractor.get(),
                        getImageUploadUrlInteractor = getImageUploadUrlInteractor.get(),
                        profileUpdatedNotificationInteractor = profileUpdatedNotificationInteractor.get(),
                        getUserInformationInteractor = getUserInformationInteractor.get(),
                        getCountriesInteractor = getCountriesInteractor.get(),
                        updateUserInteractor = updateUserInteractor.get(),
                        mapper = mapper.get(),
                        stateReducer = stateReducer.get(),
                        analyticsInteractor = analyticsInteractor.get(),
                        dispatcherProvider = dispatcherProvider.get(),
                        appNavigator = appNavigator.get()
                    ) as T
            }
        else -> throw IllegalArgumentException("Failed requirement.")
        }
    }
}
