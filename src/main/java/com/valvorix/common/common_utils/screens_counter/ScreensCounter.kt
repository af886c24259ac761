/*
 * Counts screens shown, keyed by the innerScreen flag, observable per flag and resettable.
 */
package com.valvorix.common.common_utils.screens_counter

import kotlinx.coroutines.flow.Flow

interface ScreensCounter {

    fun reset()

    suspend fun screenShown(innerScreen: Boolean)

    fun observeCount(innerScreen: Boolean): Flow<Int>
}
