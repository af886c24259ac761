/*
 * handleRemoteMessage turns one FCM message into one notification. It reads the type, ids, title
 * and body from the data map, skips a chat push when the resolver reports that chat visible, and
 * posts the rest on the push channel. The notification is tagged with object_id, or content_id
 * when that is empty, and always uses id 1. startListening gives the resolver a callback that
 * cancels by chat id with that same id, so a chat's notification is removed through its object_id.
 * stopListening stops the resolver.
 */
package com.valvorix.common.common_main.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.screen.MainActivity

/**
 * Shows a received push as a notification whose tap opens MainActivity with the push's content in
 * the intent extras. A chat push is not shown while that chat is on screen.
 */
class FcmNotificationsHelper(
    private val context: Context,
    private val analyticsInteractor: AnalyticsInteractor,
    private val chatScreenVisibilityStateResolver: ChatScreenVisibilityStateResolver,
) {

    /**
     * Paired with stopListening; while listening, opening a chat clears that chat's notification.
     */
    fun startListening() {
        // The chat id the resolver passes must equal the push's object_id for this cancel to hit,
        // because notify uses object_id as the tag and 1 as the id.
        chatScreenVisibilityStateResolver.init { chatId ->
            NotificationManagerCompat.from(context).cancel(chatId, NOTIFICATION_ID)
        }
    }

    fun stopListening() {
        chatScreenVisibilityStateResolver.stop()
    }

    fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // A missing type or object_id becomes an empty string, so such a push is never treated as
        // a visible chat and is always shown.
        val contentType = data[KEY_TYPE].orEmpty()
        val objectId = data[KEY_OBJECT_ID].orEmpty()
        // The match ignores case, so Chat or CHAT also count as chat.
        if (contentType.equals(TYPE_CHAT, ignoreCase = true) &&
            chatScreenVisibilityStateResolver.isChatVisible(objectId)
        ) {
            return
        }
        // The notification payload's title and body win over the data keys. With neither present,
        // the text is empty.
        val title = remoteMessage.notification?.title ?: data[KEY_TITLE].orEmpty()
        val body = remoteMessage.notification?.body ?: data[KEY_BODY].orEmpty()
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP
            // with SINGLE_TOP reuses a running MainActivity at the top of its task instead of
            // stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra(EXTRA_CONTENT_TYPE, contentType)
            putExtra(EXTRA_CONTENT_ID, data[KEY_CONTENT_ID])
            putExtra(EXTRA_THREAD_ID, data[KEY_THREAD_ID])
            putExtra(EXTRA_OBJECT_ID, objectId)
            putExtra(EXTRA_MESSAGE_ID, data[KEY_MESSAGE_ID])
            // placement_id is put only when present, so hasExtra on EXTRA_PLACEMENT_ID tells
            // whether the push had one. The other extras are put even when null.
            data[KEY_PLACEMENT_ID]?.let { putExtra(EXTRA_PLACEMENT_ID, it) }
        }
        // The request code is unique per push, so a newer push never reuses an older one's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            data.toString().hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // From API 26, a notification posted to a channel that does not exist is not shown, so the
        // channel is created before each notify. Creating it again with the same id keeps the
        // existing channel and the user's settings for it.
        createChannel()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Example: two chat pushes with object_id 42 share tag 42 and id 1, so the second replaces
        // the first.
        manager.notify(objectId.ifEmpty { data[KEY_CONTENT_ID].orEmpty() }, NOTIFICATION_ID, notification)
    }

    private fun createChannel() {
        // NotificationChannel exists only from API 26. Below that, the channel id given to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    companion object {
        /**
         * Intent extra keys, public so the code that reads MainActivity's intent can use the same
         * names.
         */
        const val EXTRA_CONTENT_TYPE = "push_content_type"
        const val EXTRA_CONTENT_ID = "push_content_id"
        const val EXTRA_THREAD_ID = "push_thread_id"
        const val EXTRA_OBJECT_ID = "push_object_id"
        const val EXTRA_MESSAGE_ID = "push_message_id"
        const val EXTRA_PLACEMENT_ID = "push_placement_id"

        /**
         * Keys of the FCM data map, read in handleRemoteMessage.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_CONTENT_ID = "content_id"
        private const val KEY_THREAD_ID = "thread_id"
        private const val KEY_OBJECT_ID = "object_id"
        private const val KEY_MESSAGE_ID = "message_id"
        private const val KEY_PLACEMENT_ID = "placement_id"
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val TYPE_CHAT = "chat"
        /**
         * Also used as the channel's user-visible name.
         */
        private const val CHANNEL_ID = "push"
        /**
         * One id for every push, so the tag alone tells notifications apart.
         */
        private const val NOTIFICATION_ID = 1
    }
}
