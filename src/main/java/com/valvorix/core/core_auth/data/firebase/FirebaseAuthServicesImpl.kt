/*
 * Turns Firebase Auth's task-based API into suspending calls for password reset, verification
 * email, email sign-in, sign-up and fetching the current user's ID token. Sign-in, sign-up and
 * fetch follow the same two-stage path: the auth task's completion listener gets the user's ID
 * token with a forced refresh, and a second listener resumes the coroutine. Sign-in and fetch go
 * through getAuthFromUser and onUserTaskComplete and report failure as null. Sign-up goes through
 * getSignUpResultFromUser and onSignInTaskComplete and reports failure as an
 * OperationResult.Failure carrying the cause. Most listeners check isActive first, so a completion
 * after the caller was cancelled is dropped.
 */
package com.valvorix.core.core_auth.data.firebase

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseAuthServicesImpl(
    private val context: Context
) : FirebaseAuthServices {

    /**
     * Resumes with true when Firebase accepts the request and false otherwise. The failure is
     * logged after resuming.
     */
    override suspend fun resetPassword(email: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            Firebase.auth.sendPasswordResetEmail(email)
                .addOnCompleteListener { task ->
                    if (continuation.isActive) {
                        continuation.resume(task.isSuccessful)
                        if (!task.isSuccessful) {
                            Logger.log("resetPassword ${task.exception}")
                        }
                    }
                }
        }
    }

    /**
     * Sends nothing when no user is signed in. The returned task is not awaited, so this returns
     * as soon as the request is issued.
     */
    override suspend fun sendVerificationEmail(email: String) {
        val user = Firebase.auth.currentUser
        // The continue URL is the base resource string followed directly by the path resource,
        // with no separator added.
        val settings = ActionCodeSettings.newBuilder()
            .setUrl(context.getString(R.string.email_verification_url_base) + context.getString(R.string.email_verification_url_path))
            .setDynamicLinkDomain(context.getString(R.string.email_verification_link_domain))
            .setAndroidPackageName(context.packageName, false, null)
            .build()
        user?.sendEmailVerification(settings)
    }

    /**
     * Resumes with the user's ID token, or with null when either the sign-in or the token fetch
     * fails.
     */
    override suspend fun signInWithEmail(email: String, password: String): String? {
        return suspendCancellableCoroutine { continuation ->
            Firebase.auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // getIdToken(true) forces a refreshed token. A missing result or user
                        // gives a null task, which getAuthFromUser turns into a null result.
                        getAuthFromUser(task.result?.user?.getIdToken(true), continuation)
                    } else {
                        Logger.log("signInWithEmail:failure ${task.exception}")
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
                }
        }
    }

    /**
     * Same two stages as sign-in, but every failure is carried as OperationResult.Failure. A
     * failed task without an exception gets an EmptyServerDataException instead.
     */
    override suspend fun signUpWithEmail(
        email: String,
        password: String
    ): OperationResult<String> {
        return suspendCancellableCoroutine { continuation ->
            Firebase.auth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        getSignUpResultFromUser(task.result?.user?.getIdToken(true), continuation)
                    } else {
                        Logger.log("signUp:failure ${task.exception}")
                        if (continuation.isActive) {
                            continuation.resume(
                                OperationResult.Failure(
                                    task.exception
                                        ?: EmptyServerDataException("signUp:failure")
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Resumes with null when nobody is signed in, because the null currentUser yields a null task.
     */
    override suspend fun fetchCurrentUserAuth(): String? {
        return suspendCancellableCoroutine { continuation ->
            getAuthFromUser(Firebase.auth.currentUser?.getIdToken(true), continuation)
        }
    }

    /**
     * The caller's continuation is resumed exactly once from here, either directly when there is
     * no task or later from the task listener.
     */
    fun getAuthFromUser(
        task: Task<GetTokenResult>?,
        continuation: CancellableContinuation<String?>
    ) {
        if (task != null) {
            // The lambda parameter shadows the outer task. It is the same token task, now
            // completed.
            task.addOnCompleteListener { task ->
                onUserTaskComplete(continuation, task)
            }
        } else {
            Logger.log("getAuthFromUser:empty data")
            continuation.resume(null)
        }
    }

    /**
     * The sign-up counterpart of getAuthFromUser. A null task becomes a Failure with
     * EmptyServerDataException, not null.
     */
    private fun getSignUpResultFromUser(
        task: Task<GetTokenResult>?,
        continuation: CancellableContinuation<OperationResult<String>>
    ) {
        if (task != null) {
            task.addOnCompleteListener { task ->
                onSignInTaskComplete(continuation, task)
            }
        } else {
            Logger.log("getAuthFromUser:empty data")
            continuation.resume(
                OperationResult.Failure(
                    EmptyServerDataException("signUp:failure")
                )
            )
        }
    }

    /**
     * A successful task resumes with its token, which can itself be null. A failed task resumes
     * with null.
     */
    private fun onUserTaskComplete(
        continuation: CancellableContinuation<String?>,
        task: Task<GetTokenResult>
    ) {
        if (continuation.isActive) {
            if (task.isSuccessful) {
                continuation.resume(task.result.token)
            } else {
                Logger.log("getAuthFromUser:failure ${task.exception}")
                continuation.resume(null)
            }
        }
    }

    /**
     * A successful task with a null token becomes Success(""), so callers get an empty string
     * rather than a failure.
     */
    private fun onSignInTaskComplete(
        continuation: CancellableContinuation<OperationResult<String>>,
        task: Task<GetTokenResult>
    ) {
        if (continuation.isActive) {
            if (task.isSuccessful) {
                continuation.resume(
                    OperationResult.Success(
                        task.result.token
                            ?: ""
                    )
                )
            } else {
                Logger.log("getAuthFromUser:failure ${task.exception}")
                continuation.resume(
                    OperationResult.Failure(
                        task.exception
                            ?: EmptyServerDataException("signUp:failure")
                    )
                )
            }
        }
    }
}
