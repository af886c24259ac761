/*
 * Fetches the rules URL when the container starts and on each reloadData call, and reports
 * progress in RulesState; a fetched URL goes to the screen as an OpenUrl effect, and a failure
 * leaves the state at ERROR.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractor
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesEffect
import com.valvorix.feature.feature_profile.presentation.screen.rules.state.RulesState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class RulesViewModel(
    private val getRulesUrlInteractor: GetRulesUrlInteractor,
) : ViewModel(), ContainerHost<RulesState, RulesEffect> {

    /**
     * The block runs reloadData once as the container starts, so the first fetch needs no call
     * from the screen.
     */
    override val container = container<RulesState, RulesEffect>(RulesState()) {
        reloadData()
    }

    fun reloadData() {
        intent {
            reduce {
                state.copy(
                    loadUIStateType = LoadUIStateType.LOADING,
                )
            }
            getRulesUrlInteractor()
                .onSuccessSuspend {
                    // The effect is posted before the state drops back to NONE, so the loading
                    // state stays up until the URL is handed off.
                    postSideEffect(
                        RulesEffect.OpenUrl(it),
                    )
                    reduce {
                        state.copy(
                            loadUIStateType = LoadUIStateType.NONE,
                        )
                    }
                }
                .onErrorSuspend {
                    reduce {
                        state.copy(
                            loadUIStateType = LoadUIStateType.ERROR,
                        )
                    }
                }
        }
    }
}
