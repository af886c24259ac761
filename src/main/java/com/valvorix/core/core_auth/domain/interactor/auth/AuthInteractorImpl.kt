/*
 * Runs the app's sign-in, sign-up and logout flows by calling the Firebase services and the
 * backend repository, mostly on the IO dispatcher. Each call that returns an identity result
 * passes it through handleAuthResult. On success, handleAuthResult saves the identity to user
 * settings, starts a background premium grant and reports the authorized status as true. On
 * failure it only logs the error. isAuthorized reads the stored user id, so it depends on that
 * save and on logout clearing it. The email flows first get a Firebase uid, then trade it with the
 * repository for a team identity.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.facebook.login.LoginManager
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthServices
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_network.models.TeamIdentity
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AuthInteractorImpl(
    private val userDataLocalSource: UserSettingsDataSource,
    private val authRepository: AuthRepository,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val firebaseAuthServices: FirebaseAuthServices,
    private val dispatcherProvider: CoroutineDispatchers,
    private val getSubscriptionProfileIdInteractor: GetSubscriptionProfileIdInteractor,
    private val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
    private val appScopeProvider: CoroutineScopes
) : AuthInteractor {

    /**
     * The grant is launched in the app's default scope, not the caller's, so the sign-in result
     * does not wait for it and it is not cancelled with the caller. It runs only if the
     * subscription profile id is fetched successfully, and the grant's own result is ignored.
     */
    private fun addPremiumForCurrentUserAsync() {
        appScopeProvider.defaultScope().launch {
            getSubscriptionProfileIdInteractor.execute().onSuccessSuspend { profileId ->
                addPremiumForCurrentUserInteractor.execute(profileId = profileId)
            }
        }
    }

    private suspend fun handleAuthResult(result: OperationResult<TeamIdentity>) {
        when (result) {
            is OperationResult.Success -> {
                result.value.let { identity ->
                    userDataLocalSource.setUserData(
                        id = identity.id,
                        name = identity.name,
                        logo = identity.logo,
                        token = identity.token
                    )
                }
                // The grant runs asynchronously, so it may still be running when the authorized
                // status is reported.
                addPremiumForCurrentUserAsync()
                authorizedStatusInteractor.authorizedStatusChanged(true)
            }

            is OperationResult.Failure -> {
                // A failure leaves stored user data unchanged, so any earlier saved session stays
                // as it was.
                Logger.logError(result.exception)
            }
        }
    }

    override suspend fun googleAuth(idToken: String): OperationResult<TeamIdentity> =
        withContext(dispatcherProvider.ioDispatcher()) {
            // also returns the repository result unchanged, after handleAuthResult has done its
            // side effects.
            authRepository.googleAuth(idToken).also { result ->
                handleAuthResult(result = result)
            }
        }

    override suspend fun facebookAuth(authToken: String): OperationResult<TeamIdentity> =
        withContext(dispatcherProvider.ioDispatcher()) {
            authRepository.facebookAuth(authToken).also { result ->
                handleAuthResult(result = result)
            }
        }

    override suspend fun resetPassword(email: String): Boolean =
        withContext(dispatcherProvider.ioDispatcher()) {
            // Passes through the Boolean from the Firebase services.
            firebaseAuthServices.resetPassword(email = email)
        }

    /**
     * Not wrapped in withContext, so it runs on the caller's dispatcher and gives the caller no
     * result.
     */
    override suspend fun verifyEmail(email: String) {
        firebaseAuthServices.sendVerificationEmail(email = email)
    }

    override suspend fun signUpByLoginPass(
        email: String,
        password: String
    ): OperationResult<TeamIdentity> = withContext(dispatcherProvider.ioDispatcher()) {
        val uid =
            firebaseAuthServices.signUpWithEmail(email = email, password = password)
        // A non-empty uid is traded through signInByUid, and a Firebase failure is rewrapped with
        // its exception. A success with an empty uid, for example Success(""), falls to the else
        // branch and becomes an EmptyServerDataException failure.
        val result: OperationResult<TeamIdentity> = when {
            uid is OperationResult.Success && uid.value.isNotEmpty() ->
                authRepository.signInByUid(uid.value)

            uid is OperationResult.Failure -> OperationResult.Failure(uid.exception)

            else -> OperationResult.Failure(EmptyServerDataException("signUpByLoginPass"))
        }
        handleAuthResult(result = result)
        result
    }

    /**
     * An empty stored id, as written by logout, means not authorized.
     */
    override suspend fun isAuthorized(): Boolean =
        userDataLocalSource.getUserId().isNotEmpty()

    override suspend fun signInByLoginPass(
        email: String,
        password: String
    ): OperationResult<TeamIdentity> =
        withContext(dispatcherProvider.ioDispatcher()) {
            val uid = firebaseAuthServices.signInWithEmail(
                email = email,
                password = password
            )
            // Without a Firebase uid, sign in with the credentials directly
            val result = if (uid.isNullOrEmpty()) {
                authRepository.signInByLoginPass(
                    email = email,
                    password = password
                )
            } else {
                authRepository.signInByUid(uid = uid)
            }
            handleAuthResult(result = result)
            result
        }

    /**
     * Not switched to the IO dispatcher, so it runs on the caller's context. A null or empty
     * current Firebase uid gives a failure, which handleAuthResult then logs.
     */
    override suspend fun signInAfterUserEmailVerified(): OperationResult<TeamIdentity> {
        val uid = firebaseAuthServices.fetchCurrentUserAuth()
        val result: OperationResult<TeamIdentity> = if (uid.isNullOrEmpty()) {
            OperationResult.Failure(EmptyServerDataException("signInAfterUserEmailVerified"))
        } else {
            authRepository.signInByUid(uid = uid)
        }
        handleAuthResult(result = result)
        return result
    }

    override suspend fun logout() {
        withContext(dispatcherProvider.ioDispatcher()) {
            // Writing empty strings is what makes isAuthorized return false afterwards.
            userDataLocalSource.setUserData(id = "", name = "", logo = "", token = "")
            // After the local data is cleared, ends both the Firebase session and the Facebook SDK
            // login.
            Firebase.auth.signOut()
            LoginManager.getInstance().logOut()
        }
    }
}
