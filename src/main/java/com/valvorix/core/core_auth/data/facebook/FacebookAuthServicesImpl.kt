/*
 * Wraps the Facebook SDK login flow in a suspending call that yields an access token. startAuth
 * registers a one-shot callback on the shared LoginManager and then starts a read-permission login
 * from the given fragment. The SDK's result only reaches that callback once the host forwards its
 * activity result through onActivityResult into the same callbackManager. Each callback outcome
 * unregisters itself before resuming the waiting coroutine, and destroy unregisters it when no
 * outcome arrived.
 */
package com.valvorix.core.core_auth.data.facebook

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.valvorix.common.common_utils.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FacebookAuthServicesImpl() : FacebookAuthService {

    /**
     * One CallbackManager per instance, created on first use; registration, login and result
     * forwarding must all share it, or the result never reaches the callback.
     */
    private val callbackManager by lazy {
        CallbackManager.Factory.create()
    }

    // Resumes with the access token on success, "" on cancel and null on error
    override suspend fun startAuth(fragment: Fragment): String? = suspendCancellableCoroutine { cont ->
        LoginManager.getInstance().apply {
            // Registered before the login starts, so an immediate result still finds the callback.
            registerCallback(
                callbackManager,
                createLoginCallback(
                    onErrorCallback = { if (cont.isActive) cont.resume(null) },
                    onCancelCallback = { if (cont.isActive) cont.resume("") },
                    onSuccessCallback = { token -> if (cont.isActive) cont.resume(token) }
                )
            )
            // The flow continues outside this call and finishes only when the host forwards its
            // activity result to onActivityResult below.
            logInWithReadPermissions(
                fragment,
                callbackManager,
                listOf("public_profile", "email")
            )
        }
    }

    /**
     * Clears a callback that no outcome has removed yet, for example when the screen goes away
     * mid-login.
     */
    override fun destroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    /**
     * Feeds the SDK's result into callbackManager, which dispatches it to the callback registered
     * in startAuth.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each branch unregisters first, so a later login on the shared LoginManager does not also
     * fire this one-shot callback.
     */
    private fun createLoginCallback(
        onErrorCallback: () -> Unit,
        onCancelCallback: () -> Unit,
        onSuccessCallback: (String) -> Unit
    ): FacebookCallback<LoginResult> {
        return object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                Logger.log("Facebook auth canceled")
                LoginManager.getInstance().unregisterCallback(callbackManager)
                onCancelCallback.invoke()
            }

            override fun onError(error: FacebookException) {
                Logger.log(error.message ?: error.toString())
                LoginManager.getInstance().unregisterCallback(callbackManager)
                onErrorCallback.invoke()
            }

            override fun onSuccess(result: LoginResult) {
                LoginManager.getInstance().unregisterCallback(callbackManager)
                onSuccessCallback.invoke(result.accessToken.token)
            }
        }
    }

    private companion object
}
