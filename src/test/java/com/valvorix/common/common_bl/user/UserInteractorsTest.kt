/*
 * Builds the user component over a stored user whose id and token start empty and a profile source
 * that records each subscription it is asked to add. The tests check when premium is bound to a
 * profile and that the token and id reads use only the two getters; any other member of either
 * source fails the test.
 */
package com.valvorix.common.common_bl.user

import com.valvorix.common.common_bl.resultHandler
import com.valvorix.common.common_bl.unused
import com.valvorix.common.common_bl.user.di.UserComponentBuilder
import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeInfo
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.isFailure
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserInteractorsTest {

    private class StoredUser : UserSettingsDataSource by unused() {
        var id = ""
        var token = ""
        override suspend fun getUserId() = id
        override suspend fun getUserToken() = token
    }

    private val stored = StoredUser()
    /**
     * Each pair is the app type and profile id sent to addSubscription.
     */
    private val subscriptionsAdded = mutableListOf<Pair<AppType, String>>()

    private val user = UserComponentBuilder.builder().dependencies(object : UserDependencies {
        override val resultHandler = resultHandler()
        override val userSettings: UserSettingsDataSource = stored
        // Its app type, REAL_MADRID, is the one expected in the added subscription.
        override val appTypeHolder = AppTypeInfo(AppType.REAL_MADRID, "app", 1, "App")
        override val profileNetworkSource = object : ProfileNetworkSource by unused() {
            override suspend fun addSubscription(appType: AppType, profileId: String): Boolean {
                subscriptionsAdded += appType to profileId
                return true
            }
        }
    }).build()

    @Test
    fun premiumIsBoundOnlyToASignedInUserWithAProfile() = runTest {
        // With the empty initial user id the call fails.
        assertTrue(user.addPremiumForCurrentUserInteractor.execute("profile").isFailure())

        stored.id = "user"
        // A signed-in user with an empty profile id fails too, and neither failure reached the
        // source.
        assertTrue(user.addPremiumForCurrentUserInteractor.execute("").isFailure())
        assertEquals(emptyList<Pair<AppType, String>>(), subscriptionsAdded)

        user.addPremiumForCurrentUserInteractor.execute("profile").getOrThrow()
        // Only now is the subscription sent, with the app type taken from appTypeHolder.
        assertEquals(listOf(AppType.REAL_MADRID to "profile"), subscriptionsAdded)
    }

    @Test
    fun authTokenIsReadWithoutTouchingTheSignedInUser() = runTest {
        stored.id = "user"
        stored.token = "token"

        // Reading the token calls only getUserToken, since any write to the store would go to
        // unused(), and the id read after it is still "user".
        assertEquals("token", user.currentUserAuthTokenInteractor.getCurrentUserAuthToken().getOrThrow())
        assertEquals("user", user.currentUserIdInteractor.getUserId().getOrThrow())
    }
}
