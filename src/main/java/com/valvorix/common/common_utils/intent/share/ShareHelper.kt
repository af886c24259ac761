package com.valvorix.common.common_utils.intent.share

import android.content.Context
import android.content.Intent

/**
 * Shares a text (a link) through the system chooser.
 */
object ShareHelper {

    fun share(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
