/*
 * Builds CustomTabViewModel for the lifecycle ViewModelProvider. It reads the tag id and tab hru
 * from the fragment's default arguments in CreationExtras. Each dependency is resolved through its
 * Provider only when create runs, so every new view model gets whatever instance the providers
 * hand out at that moment.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tag_custom_tab.domain.CustomTabInteractor
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.CustomTabStateReducer
import javax.inject.Provider

class CustomTabViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val stateReducer: Provider<CustomTabStateReducer>,
    private val eventMediator: Provider<EventMediator>,
    private val getTagCustomTabContentInteractor: Provider<CustomTabInteractor>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException here, so the unchecked cast
        // below only ever casts a CustomTabViewModel.
        require(modelClass == CustomTabViewModel::class.java)

        val args = extras[DEFAULT_ARGS_KEY]
        // A missing arguments bundle or a missing key yields an empty string instead of failing,
        // and the same holds for tabHru below.
        val tagId = args?.getString(CustomTabFragment.tagIdKey) ?: ""
        val tabHru = args?.getString(CustomTabFragment.tabHruKey) ?: ""

        return CustomTabViewModel(
            tagId = tagId,
            tabHru = tabHru,
            navigator = navigator.get(),
            eventMediator = eventMediator.get(),
            stateReducer = stateReducer.get(),
            getTagCustomTabContentInteractor = getTagCustomTabContentInteractor.get(),
        ) as T
    }
}
