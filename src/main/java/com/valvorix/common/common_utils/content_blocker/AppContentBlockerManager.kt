/*
 * Answers, as a suspend call, whether the content blocker should be shown.
 */
package com.valvorix.common.common_utils.content_blocker

interface AppContentBlockerManager {

    suspend fun isNeedToShowBlocker(): Boolean
}
