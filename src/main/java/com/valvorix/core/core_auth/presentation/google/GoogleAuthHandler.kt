package com.valvorix.core.core_auth.presentation.google

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Google sign-in: either through a launcher registered on a fragment (signIn) or through the
 * activity's result (launchSignInIntent, then getAuthTokenFromResult).
 */
interface GoogleAuthHandler {
    fun register(fragment: Fragment)

    suspend fun signIn(): String?

    fun signOut()

    fun launchSignInIntent(reference: WeakReference<Activity>, requestCode: Int)

    fun destroy()

    suspend fun getAuthTokenFromResult(intent: Intent?): String?
}
