/*
 * Exposes an upstream flow of user update events as a flow of edit states by implementing the flow
 * interface directly rather than using library operators. Each collect call subscribes to the
 * upstream again and wraps the given collector in a mapping collector. That collector reads the
 * context's current state for every event.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_utils.ui.profile_update_notificator.UserUpdatedEvent
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Maps profile update events to new edit screen states.
internal class MappedProfileUpdatedFlow(
    private val upstream: Flow<UserUpdatedEvent>,
    private val viewModel: ProfileEditViewModel,
    private val context: Syntax<ProfileEditState, ProfileEditSideEffect>
) : Flow<ProfileEditState> {
    override suspend fun collect(collector: FlowCollector<ProfileEditState>) {
        upstream.collect(MappedProfileUpdatedCollector(collector, viewModel, context))
    }
}
