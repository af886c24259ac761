/*
 * Every call goes to logcat under the tag "App"; the two Throwable calls log at error level with
 * the message and stack trace, the others at debug or warning level.
 */
package com.valvorix.common.common_utils.logger

import android.util.Log

/**
 * The app's log, written to logcat.
 */
class Logger private constructor() {

    companion object {

        private const val TAG = "App"

        @JvmStatic
        fun log(message: String) {
            Log.d(TAG, message)
        }

        @JvmStatic
        fun logDebug(message: String) {
            Log.d(TAG, message)
        }

        @JvmStatic
        fun logWarning(message: String) {
            Log.w(TAG, message)
        }

        @JvmStatic
        fun logError(error: Throwable) {
            Log.e(TAG, error.message, error)
        }

        @JvmStatic
        fun logException(error: Throwable) {
            Log.e(TAG, error.message, error)
        }
    }
}
