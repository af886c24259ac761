package com.valvorix.features.content.feature_content_core.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.valvorix.common.common_utils.logger.Logger

/**
 * Told by the share chooser which app the user picked for a shared link; it logs that choice.
 */
class ShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val chosen = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        Logger.log("${ShareReceiver::class.java.simpleName} shared with ${chosen?.packageName}")
    }
}
