/*
 * Translates Vungle errors into mediation load and show reports, grouping the codes by the result
 * each one should report.
 */
package com.velvovik.adapters.vungle

import com.velvovik.mediation.MediationAd
import com.vungle.ads.VungleError

// Maps Vungle error codes to CAS load error codes
internal fun MediationAd.reportLoadError(error: VungleError) {
    when (error.code) {
        2, 201, 207, 222, 500, 10003, 10013, 10019, 10028, 10034, 10035
            -> reportLoadResult(
            error.errorMessage,
            6
        )

        304 -> reportLoadResult("Ad Expired", 1001, 0)

        // This code goes to notifyError instead of reportLoadResult.
        10001 -> notifyError(3)

        10011, 10020, 10024, 10033, 10038
        -> reportLoadResult(
            error.errorMessage,
            2
        )

        else -> reportLoadResult(error.errorMessage, 0)
    }
}

internal fun MediationAd.reportVungleShowError(error: VungleError) {
    when (error.code) {
        // These codes are reported as a plain Error that holds only the message; all other codes
        // pass the VungleError itself.
        307, 10015, 10038 -> {
            reportShowError(Error(error.errorMessage))
        }

        else -> reportShowError(error)
    }
}
