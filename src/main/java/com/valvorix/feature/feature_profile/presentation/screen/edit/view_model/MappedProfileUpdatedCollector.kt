/*
 * Converts each user update event into an edit state and passes it downstream. The state is built
 * from the context's current state at the moment of each emit, so every event is merged onto the
 * latest state rather than onto one captured when this collector was created.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_utils.ui.profile_update_notificator.UserUpdatedEvent
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class MappedProfileUpdatedCollector(
    private val downstream: FlowCollector<ProfileEditState>,
    private val viewModel: ProfileEditViewModel,
    private val context: Syntax<ProfileEditState, ProfileEditSideEffect>
) : FlowCollector<UserUpdatedEvent> {
    override suspend fun emit(value: UserUpdatedEvent) {
        downstream.emit(viewModel.stateReducer.reduce(context.state, value.user))
    }
}
