/*
 * Builds AuthInteractorImpl by hand, with a real UserDataLocalSource over a temp-folder DataStore
 * and a real AuthorizedStatusInteractorImpl. Firebase auth services are real; the server,
 * subscription profile and premium are fakes. The fake repository answers every sign-in kind with
 * serverAnswer, and the premium fake records each profile id it receives. Calls go through
 * onMainLooper, which lets Firebase tasks posted to the main looper finish. The tests then check
 * the stored token, the announced status and the recorded premium ids.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractorImpl
import com.valvorix.common.common_utils.coroutines.AppScopeProviderImpl
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthServicesImpl
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_network.models.TeamIdentity
import com.valvorix.core.core_settings.data.SettingsSerializer
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-in stores the user, announces the authorized state and adds premium for the user's
 * subscription profile; a refused sign-in changes nothing. The app's server answers through
 * AuthRepository.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthInteractorImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Scope of the DataStore; tearDown cancels it.
     */
    private val storeScope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
    /**
     * All dispatchers are Unconfined, so the interactor's work runs on the calling thread.
     */
    private val inline = object : CoroutineDispatchers {
        override fun mainDispatcher() = Dispatchers.Unconfined
        override fun ioDispatcher() = Dispatchers.Unconfined
        override fun singleThreadDispatcher() = Dispatchers.Unconfined
    }
    private val user = UserDataLocalSourceImpl(
        DataStoreFactory.create(SettingsSerializer, scope = storeScope) { File(folder.root, "user_prefs.proto") }
    )
    private val authorizedStatus = AuthorizedStatusInteractorImpl(inline)
    /**
     * Holds each profile id passed to premium, in call order; it stays empty when sign-in fails.
     */
    private val premiumProfiles = mutableListOf<String>()
    /**
     * Read on every fake repository call, so a test can replace it before calling the interactor.
     */
    private var serverAnswer: OperationResult<TeamIdentity> = OperationResult.Success(TeamIdentity("7", "Ana", "", "token-7"))

    /**
     * Built on first use inside a test, which initializes FirebaseApp before
     * FirebaseAuthServicesImpl is created.
     */
    private val interactor by lazy {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.initializeApp(context)
        AuthInteractorImpl(
            userDataLocalSource = user,
            authRepository = object : AuthRepository {
                override suspend fun googleAuth(authToken: String) = serverAnswer
                override suspend fun facebookAuth(authToken: String) = serverAnswer
                override suspend fun signInByUid(uid: String) = serverAnswer
                override suspend fun signInByLoginPass(email: String, password: String) = serverAnswer
            },
            authorizedStatusInteractor = authorizedStatus,
            firebaseAuthServices = FirebaseAuthServicesImpl(context),
            dispatcherProvider = inline,
            getSubscriptionProfileIdInteractor = object : GetSubscriptionProfileIdInteractor {
                // A fixed profile id, which the sign-in test expects to find in premiumProfiles.
                override suspend fun execute() = OperationResult.Success("adapty-profile")
            },
            addPremiumForCurrentUserInteractor = object : AddPremiumForCurrentUserInteractor {
                override suspend fun execute(profileId: String): OperationResult<Unit> {
                    premiumProfiles += profileId
                    return OperationResult.Success(Unit)
                }
            },
            appScopeProvider = AppScopeProviderImpl(inline),
        )
    }

    @After
    fun tearDown() = storeScope.cancel()

    /** Runs block until the main looper, where the Firebase tasks answer, has nothing left to do. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // Starts block on this thread, drains the main looper so pending Firebase callbacks resume
        // it, then getCompleted throws if it is still suspended.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    @Test
    fun signInStoresTheUserAnnouncesItAndAddsPremium() {
        // Started before the sign-in. With Unconfined it subscribes at once and suspends in
        // first() until a status is emitted, so getCompleted below fails if the sign-in announces
        // nothing.
        val announced = CoroutineScope(Dispatchers.Unconfined).async { authorizedStatus.observeAuthorizedStatus().first() }

        onMainLooper { interactor.signInByLoginPass("ana@example.com", "secret") }

        assertTrue(onMainLooper { interactor.isAuthorized() })
        assertEquals("token-7", onMainLooper { user.getUserToken() })
        assertTrue(announced.getCompleted())
        assertEquals(listOf("adapty-profile"), premiumProfiles)
    }

    @Test
    fun aRefusedSignInLeavesTheUserSignedOut() {
        // Every sign-in kind now fails, so nothing should be stored or granted.
        serverAnswer = OperationResult.Failure(IllegalStateException("wrong password"))

        onMainLooper { interactor.signInByLoginPass("ana@example.com", "wrong") }

        assertFalse(onMainLooper { interactor.isAuthorized() })
        // No premium call is made after a refused sign-in.
        assertEquals(emptyList<String>(), premiumProfiles)
    }
}
