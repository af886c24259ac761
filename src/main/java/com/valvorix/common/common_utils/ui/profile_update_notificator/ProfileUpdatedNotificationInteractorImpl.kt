/*
 * Broadcasts profile changes: userUpdated wraps the user in an event and emits it on the IO
 * dispatcher, and observeUpdates hands out a read-only view of the same flow.
 */
package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class ProfileUpdatedNotificationInteractorImpl(
    private val dispatcherProvider: CoroutineDispatchers
) : ProfileUpdatedNotificationInteractor {

    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and an
     * event sent while nobody collects is lost.
     */
    private val updates = MutableSharedFlow<UserUpdatedEvent>()

    override suspend fun userUpdated(user: UserInfo) {
        withContext(dispatcherProvider.ioDispatcher()) {
            updates.emit(
                UserUpdatedEvent(user = user)
            )
        }
    }

    override fun observeUpdates(): SharedFlow<UserUpdatedEvent> {
        return updates.asSharedFlow()
    }
}
