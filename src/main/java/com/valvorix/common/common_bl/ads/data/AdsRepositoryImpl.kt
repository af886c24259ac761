/*
 * Reads IAB TCF consent values from the given SharedPreferences, each inside
 * resultHandler.catchingResult so that a thrown exception becomes a failed result.
 */
package com.valvorix.common.common_bl.ads.data

import android.content.SharedPreferences
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler

class AdsRepositoryImpl(
    private val gdprPreferences: SharedPreferences,
    private val resultHandler: ResultHandler
) : AdsRepository {

    override suspend fun getDGPRString() = resultHandler.catchingResult {
        // A missing key or a stored null becomes an empty string, keeping the result non-null.
        gdprPreferences.getString("IABTCF_TCString", "") ?: ""
    }

    override suspend fun getDGPRApplies() = resultHandler.catchingResult {
        // A missing key reads as 0.
        gdprPreferences.getInt("IABTCF_gdprApplies", 0)
    }

    private companion object
}
