/*
 * Sets a ConstraintLayout Measurer as the designInfoProvider semantics property of a node, so that
 * Measurer's layout design information can be reached through the semantics tree; it is used as a
 * semantics lambda.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class MeasurerSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    @Suppress("ktlint:standard:function-naming", "FunctionName")
    override fun invoke(semantics: SemanticsPropertyReceiver) = semantics.applyMeasurerSemantics()

    @Suppress("FunctionNaming")
    private fun SemanticsPropertyReceiver.applyMeasurerSemantics() {
        designInfoProvider = measurer
    }
}
