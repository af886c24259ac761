package com.valvorix.features.clubs.club_matches.presentation.screen.container

import android.view.View

/**
 * Function object that sets the given view back to enabled on invoke.
 */
private class SingleClickEnabler4(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
