package com.valvorix.common.common_main.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Suspends until the fragment is destroyed, so launch it in its own coroutine.
 */
private suspend fun MainActivity.loadCatfishAdWhenResumed(fragment: Fragment) {
    // Block restarts on every resume and is cancelled when the fragment drops below RESUMED.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.loadCatfishAd()
    }
}
