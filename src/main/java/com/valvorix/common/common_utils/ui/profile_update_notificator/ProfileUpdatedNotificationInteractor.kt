/*
 * Takes updated user info and offers the resulting update events to observers as a shared flow.
 */
package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.UserInfo
import kotlinx.coroutines.flow.SharedFlow

interface ProfileUpdatedNotificationInteractor {

    suspend fun userUpdated(user: UserInfo)

    fun observeUpdates(): SharedFlow<UserUpdatedEvent>
}
