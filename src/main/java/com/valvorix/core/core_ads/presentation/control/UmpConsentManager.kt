/*
 * Runs the User Messaging Platform consent flow and calls onAnyResult exactly once when the flow
 * ends, whatever the outcome. requestConsent refreshes the consent information. On success, a form
 * is loaded if one is available. The form is shown only when the consent status is REQUIRED or
 * UNKNOWN, and the flow then ends when the form is dismissed. Every error path logs the message
 * and still calls onAnyResult, so the caller always continues, even without consent.
 */
package com.valvorix.core.core_ads.presentation.control

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.valvorix.common.common_utils.logger.Logger

class UmpConsentManager : AdsCacheControl {

    override fun requestConsent(activity: Activity, onAnyResult: () -> Unit) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder().build()
        // Both callbacks go to the companion handlers; the instance is passed as source so that
        // the success path can reach the private loadConsentForm.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { onConsentInfoUpdated(consentInformation, this, activity, onAnyResult) },
            { onConsentInfoError(onAnyResult, it) }
        )
    }

    private fun loadConsentForm(
        consentInformation: ConsentInformation,
        activity: Activity,
        onAnyResult: () -> Unit
    ) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { onConsentFormLoaded(consentInformation, activity, onAnyResult, it) },
            { onConsentFormError(onAnyResult, it) }
        )
    }

    /**
     * These handlers hold no state; everything they need arrives as arguments.
     */
    companion object {

        private fun onConsentFormError(
            _onAnyResult: () -> Unit,
            formError: FormError
        ) {
            Logger.log(" onConsentFormLoad error ${formError.message}")
            _onAnyResult()
        }

        private fun onConsentFormDismissed(
            _onAnyResult: () -> Unit,
            formError: FormError?
        ) {
            Logger.log("form dismissed ${formError?.message}")
            _onAnyResult()
        }

        private fun onConsentFormLoaded(
            consentInformation: ConsentInformation,
            activity: Activity,
            _onAnyResult: () -> Unit,
            consentForm: ConsentForm
        ) {
            Logger.log("onConsentFormLoad success $consentForm")
            // With status OBTAINED or NOT_REQUIRED, the form is not shown and the flow ends at
            // once.
            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED || consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                consentForm.show(activity) { onConsentFormDismissed(_onAnyResult, it) }
            } else {
                _onAnyResult()
            }
        }

        private fun onConsentInfoUpdated(
            consentInformation: ConsentInformation,
            source: UmpConsentManager,
            activity: Activity,
            _onAnyResult: () -> Unit
        ) {
            // Without an available form there is nothing to load, so the flow ends here.
            if (consentInformation.isConsentFormAvailable) {
                source.loadConsentForm(consentInformation, activity, _onAnyResult)
            } else {
                _onAnyResult()
            }
        }

        private fun onConsentInfoError(
            _onAnyResult: () -> Unit,
            formError: FormError
        ) {
            Logger.log("requestConsentInfo error ${formError.message}")
            _onAnyResult()
        }
    }
}
