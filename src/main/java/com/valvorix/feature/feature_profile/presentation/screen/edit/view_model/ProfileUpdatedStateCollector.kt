/*
 * Each emitted edit state replaces the screen state wholesale through the context's reduce and
 * discards the prior state, so when several states arrive the last one wins.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ProfileUpdatedStateCollector(
    private val context: Syntax<ProfileEditState, ProfileEditSideEffect>
) : FlowCollector<ProfileEditState> {
    override suspend fun emit(value: ProfileEditState) {
        context.reduce { value }
    }
}
