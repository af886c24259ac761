package com.valvorix.core.core_auth.data.facebook

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Facebook login from a fragment; the host forwards activity results to it.
 */
interface FacebookAuthService {
    suspend fun startAuth(fragment: Fragment): String?

    fun destroy()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
