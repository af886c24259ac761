/*
 * Builds a system chooser for viewing the URL, so the user picks which app opens it, and on
 * Android N and later it removes this app's MainActivity from the offered targets.
 */
package com.valvorix.common.common_main.navigation.app_screens

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.valvorix.common.common_main.presentation.screen.MainActivity

class ChooserScreen(private val url: String) : ActivityScreen {
    override fun createIntent(context: Context): Intent {
        val baseIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return Intent.createChooser(baseIntent, null).also {
            // EXTRA_EXCLUDE_COMPONENTS was added in API 24, so on older devices MainActivity can
            // still appear in the chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.putExtra(
                    Intent.EXTRA_EXCLUDE_COMPONENTS,
                    arrayOf(ComponentName(context, MainActivity::class.java))
                )
            }
        }
    }
}
