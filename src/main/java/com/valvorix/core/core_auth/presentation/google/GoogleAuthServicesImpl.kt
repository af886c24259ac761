/*
 * Gets a Google OAuth access token with profile and email scopes for the chosen account, by one of
 * two routes. In the fragment route, register reads the web client id and registers a result
 * launcher. signIn then stores its continuation and launches the sign-in intent, and the launcher
 * callback resumes that continuation with the token or null. In the activity route,
 * launchSignInIntent starts the intent, and the returned intent is handed to
 * getAuthTokenFromResult. Both routes share one lazily built sign-in client, which destroy clears
 * along with the launcher, continuation and client id.
 */
package com.valvorix.core.core_auth.presentation.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_auth.R
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class GoogleAuthServicesImpl(
    private val applicationContext: Context,
    private val dispatcherProvider: CoroutineDispatchers,
) : GoogleAuthHandler {

    /**
     * Built on the first sign-in from either route and reused afterwards, so the client id used at
     * that first build stays in effect until destroy.
     */
    private var signInClient: GoogleSignInClient? = null

    private var signInLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The pending signIn call: set by signIn, resumed from the launcher callback, and cleared on
     * cancellation or destroy.
     */
    private var continuation: CancellableContinuation<String?>? = null

    private var webClientId: String = ""

    private fun buildSignInOptions(webClientId: String) =
        GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode(webClientId)
            .build()

    private fun handleActivityResult(
        fragment: Fragment,
        result: ActivityResult,
    ) {
        // GoogleAuthUtil.getToken blocks, so it runs on the IO dispatcher, inside the fragment's
        // lifecycle scope.
        fragment.lifecycleScope.launch(dispatcherProvider.ioDispatcher()) {
            val data = result.data
            try {
                // A missing intent, a failed result or a missing account each become null here and
                // take the else branch.
                val user = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }?.signInAccount?.account
                if (user != null) {
                    val scopes = "oauth2:profile email"
                    val authToken = GoogleAuthUtil.getToken(applicationContext, user, scopes)
                    // Resumes only while signIn is still waiting; after cancellation the field is
                    // null and the safe call does nothing.
                    if (continuation?.isActive == true) {
                        continuation?.resume(authToken)
                    }
                } else {
                    if (continuation?.isActive == true) {
                        Logger.log("Google signIn user is null")
                        continuation?.resume(null)
                    }
                }
            } catch (e: Exception) {
                Logger.logError(e)
                continuation?.resume(null)
            }
        }
    }

    override fun register(fragment: Fragment) {
        // register must run before signIn, so that the client id is set when signIn first builds
        // the client.
        webClientId = fragment.getString(R.string.google_web_client_id)

        // Android requires registerForActivityResult to be called before the fragment is started.
        signInLauncher =
            fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                handleActivityResult(fragment, result)
            }
    }

    override suspend fun signIn(): String? {
        return suspendCancellableCoroutine { continuation ->

            this.continuation = continuation

            // Dropping the reference keeps a late result from reaching the cancelled call.
            continuation.invokeOnCancellation {
                this.continuation = null
            }

            if (signInClient == null) {
                signInClient = GoogleSignIn.getClient(applicationContext, buildSignInOptions(webClientId))
            }

            // Clears any cached account before the intent is built, so each flow starts signed
            // out.
            signInClient?.signOut()
            val signInIntent = signInClient?.signInIntent
            if (signInIntent != null) {
                // With no launcher registered nothing is launched, and the call stays suspended
                // until it is cancelled.
                signInLauncher?.launch(signInIntent)
            }
        }
    }

    override fun signOut() {
        signInClient?.signOut()
    }

    override fun launchSignInIntent(reference: WeakReference<Activity>, requestCode: Int) {
        if (signInClient == null) {
            signInClient =
                GoogleSignIn.getClient(applicationContext, buildSignInOptions(reference.get()?.getString(R.string.google_web_client_id) ?: ""))
        }

        signInClient?.signOut()
        val signInIntent = signInClient?.signInIntent
        if (signInIntent != null) {
            // The intent returned for this request code is what getAuthTokenFromResult expects.
            reference.get()?.startActivityForResult(signInIntent, requestCode)
        }
    }

    override fun destroy() {
        signInClient = null
        continuation = null
        // Unregistering releases the launcher's callback, which holds the fragment.
        signInLauncher?.unregister()
        signInLauncher = null
        webClientId = ""
    }

    /**
     * Same extraction as handleActivityResult, but the result is returned directly rather than
     * through the stored continuation.
     */
    override suspend fun getAuthTokenFromResult(intent: Intent?): String? {
        return withContext(dispatcherProvider.ioDispatcher()) {
            // The block runs synchronously on the IO thread, so it resumes before
            // suspendCancellableCoroutine returns.
            suspendCancellableCoroutine { continuation ->
                try {
                    val user = intent?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it)?.signInAccount?.account }
                    if (user != null) {
                        val scopes = "oauth2:profile email"
                        val authToken = GoogleAuthUtil.getToken(applicationContext, user, scopes)
                        if (continuation.isActive) {
                            continuation.resume(authToken)
                        }
                    } else {
                        if (continuation.isActive) {
                            Logger.log("Google signIn user is null")
                            continuation.resume(null)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                    continuation.resume(null)
                }
            }
        }
    }
}
