/*
 * Moves a signed-in user's id and session token from an older shared-preferences file into
 * UserSettingsDataSource, and then refreshes the stored name and picture from the current user
 * info. The work runs on the IO dispatcher inside runWithResultSuspend. The old user id key is
 * removed before anything else is saved, so once it is gone, later calls to migrate return early
 * and do nothing.
 */
package com.valvorix.common.common_main.migration

import android.content.Context
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class IntUserDataMigrationImpl(
    private val context: Context,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val dispatcherProvider: CoroutineDispatchers,
) : IntUserDataMigration {
    override suspend fun migrate() {
        runWithResultSuspend(context = dispatcherProvider.ioDispatcher()) {
            val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // With no stored id there is nothing to migrate; this is also the path every call
            // takes after a first run has removed the key.
            if (!sharedPreferences.contains(KEY_USER_ID)) return@runWithResultSuspend
            // The "" default plus orEmpty turns both a missing value and a stored null into an
            // empty string.
            val userId = sharedPreferences.getString(KEY_USER_ID, "").orEmpty()
            // The key is removed before the emptiness check, so an empty stored id is cleared as
            // well and is not checked again on later runs.
            sharedPreferences.edit().remove(KEY_USER_ID).apply()
            if (userId.isEmpty()) return@runWithResultSuspend
            // The session token key is read but not removed.
            val sessionToken = sharedPreferences.getString(KEY_SESSION_TOKEN, "").orEmpty()
            // Saving the id and token first keeps them even if fetching the user fails. On success
            // they are overwritten with the fetched id, name and picture.
            userDataLocalSource.setUserData(userId, "", "", sessionToken)
            // The token saved on success is the one from the old preferences, not one taken from
            // the fetched user. On failure, the id and token saved just above stay as they are.
            getCurrentUserInfoInteractor.getUserInfo()
                .onSuccessSuspend { user ->
                    userDataLocalSource.setUserData(
                        id = user.id,
                        name = user.name,
                        logo = user.avatar,
                        token = sessionToken,
                    )
                }
        }
    }

    private companion object {
        const val PREFS_NAME = "preference_base"
        const val KEY_USER_ID = "user_id"
        const val KEY_SESSION_TOKEN = "session_token"
    }
}
