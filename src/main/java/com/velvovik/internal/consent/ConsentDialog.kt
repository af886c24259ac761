/*
 * Shows a consent prompt as an Android dialog and turns the user's choice into a status code for
 * the ConsentFlow base. show builds the dialog through ConsentDialogFactory, fills it in
 * bindDialog and keeps it in the dialog field. A button click, finish and a failure while building
 * each dismiss and clear that field before handing a status to super.finish. checkStatus works
 * out, from config, limiter and block state, which code applies without showing anything.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvovik.internal.Logger
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.android.R

class ConsentDialog : ConsentFlow(), View.OnClickListener {

    private var dialog: Dialog? = null

    private fun bindDialog(dialog: Dialog, context: Context) {
        val message = dialog.findViewById<TextView>(R.id.c)
        if (message != null) {
            val app = context.run {
                packageManager.getApplicationLabel(applicationInfo)
            }
            // Falls back to a built-in policy address when getPrivacyUrl returns null or an empty
            // string; the anchor is rendered as a link by Html.fromHtml below.
            val policyLink = "<a href=\"${getPrivacyUrl().let {
                if (it.isNullOrEmpty()) "https://adsdk.example/privacy-policy-3/" else it
            }}\">Privacy Policy</a>"
            val html = "$app personalizes your advertising experience by showing you ads that " +
                    "our partners believe are more relevant and useful to you. " +
                    "Refer to our $policyLink for details."
            // The one-argument Html.fromHtml is deprecated from API 24 (N), so only older devices
            // use it and newer ones pass a separator flag.
            message.text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            } else {
                Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE)
            }
            // Without LinkMovementMethod the policy anchor would be drawn but would not respond to
            // taps.
            message.movementMethod = LinkMovementMethod.getInstance()
        }

        // This button is required: !! throws when the layout lacks it, show catches that and the
        // flow finishes with status 10.
        val withAds = dialog.findViewById<Button>(R.id.a)!!
        withAds.setOnClickListener(this)
        // Clearing the tint keeps the theme from tinting the button's own background.
        withAds.backgroundTintList = null

        val withoutAds = dialog.findViewById<TextView>(R.id.d)
        if (withoutAds != null) {
            withoutAds.setOnClickListener(this)
            // Under the "ccpa" regulation the text is replaced with string resource b; otherwise
            // the layout's own text stays.
            if (ServiceLocator.config().regulation() == "ccpa") {
                withoutAds.text = withoutAds.resources.getText(R.string.b)
            }
        }

        // The container is optional; three labels are appended in order, and the wording of the
        // last one depends on the regulation.
        dialog.findViewById<LinearLayout>(R.id.b)?.apply {
            addView(
                createLabel(
                    context,
                    "You would like a personalized ad experience",
                    R.drawable.m
                )
            )
            addView(createLabel(context, "You help to keep our content free for everyone", R.drawable.b))
            if (ServiceLocator.config().regulation() == "ccpa") {
                addView(createLabel(context, "You authorize the sale or sharing of device information", R.drawable.a))
            } else {
                addView(
                    createLabel(
                        context,
                        "You authorize the store or access to device information",
                        R.drawable.a
                    )
                )
            }
        }
    }

    /**
     * IllegalArgumentException is swallowed silently and any other failure is logged as a warning;
     * the field is cleared in every case so the next show or finish starts with no dialog.
     */
    private fun dismissDialog() {
        try {
            dialog?.dismiss()
        } catch (it: IllegalArgumentException) {
        } catch (e: Throwable) {
            Log.println(Log.WARN, "CAS.AI", "Consent Flow: Dismiss dialog failed: $e")
        }
        dialog = null
    }

    /**
     * Checks run in order and the first match wins: stored consent status 1 gives 5, then blocked
     * 0, limited 3, no GDPR and no CCPA while online 4, a nonzero fallback code returned as is,
     * otherwise 0. Example: an offline device with neither GDPR nor CCPA, not blocked or limited
     * and fallback 0 skips the 4 case and returns 0.
     */
    override fun checkStatus(): Int {
        if (ServiceLocator.config().consentStatus() == 1) {
            return 5
        }
        return when {
            isBlocked() -> 0
            ConsentLimiter.isLimited() -> 3
            !ServiceLocator.config().hasGdpr()
                    && !ServiceLocator.config().hasCcpa()
                    && !ServiceLocator.isOffline() -> 4

            ServiceLocator.config().fallbackCode() != 0 -> ServiceLocator.config().fallbackCode()

            else -> 0
        }
    }

    override fun finish(status: Int) {
        dismissDialog()
        super.finish(status)
    }

    /**
     * Any earlier dialog is closed first. The field is assigned only after show() succeeds; a
     * throw from creation, binding or showing is logged and reported as status 10.
     */
    override fun show(activity: Activity) {
        dismissDialog()
        try {
            val createdDialog = ConsentDialogFactory.create(activity)
            bindDialog(createdDialog, activity)
            createdDialog.show()
            dialog = createdDialog
        } catch (e: Throwable) {
            Logger.logError(e, "Create GDPR dialog failed: ", "CAS.AI", e)
            dismissDialog()
            super.finish(10)
        }
    }

    /**
     * View id a maps to 1 and d to 2; clicks from any other view return without finishing.
     * Disabling the view keeps a repeated tap from finishing twice, and super.finish is called
     * directly because the dialog was just dismissed.
     */
    override fun onClick(v: View?) {
        val status = when (v?.id) {
            R.id.a -> 1
            R.id.d -> 2
            else -> return
        }
        v?.isEnabled = false
        dismissDialog()
        super.finish(status)
    }

    companion object {
        /**
         * Builds one row: opaque black text, where the Long literal needs toInt to fit an Int
         * colour, and the icon at the start edge. The 5dp padding is converted to pixels and
         * rounded by adding 0.5: at density 2.0 that is 10.5, truncated to 10 px; at 1.5 it is
         * exactly 8.
         */
        private fun createLabel(context: Context, text: String, iconRes: Int) =
            TextView(context).apply {
                this.text = text
                setTextColor(0xff000000.toInt())
                val scale = context.resources.displayMetrics.density
                compoundDrawablePadding = (5 * scale + 0.5f).toInt()
                setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            }
    }
}
