/*
 * Builds a transparent, undimmed bottom sheet that lists sports and closes once one is picked. The
 * extension function creates the dialog and inflates the layout. It then attaches a SportAdapter
 * whose click callback forwards the chosen sport and then dismisses the dialog. The private helper
 * runs from the show listener and adjusts the sheet's container and behavior.
 */
package com.valvorix.features.feed.feature_feed_core.presentation

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.R
import com.valvorix.features.feed.feature_feed_core.presentation.adapter.SportAdapter

fun Fragment.createSportBottomSheet(
    sports: List<SportModel>,
    selectedSportId: String,
    changeSelectedSport: (SportModel) -> Unit,
    layoutRes: Int = R.layout.a,
): BottomSheetDialog {
    val dialog = BottomSheetDialog(requireContext()).apply {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setOnShowListener {
            configureBottomSheet(this, it)
        }
    }
    val contentView = dialog.layoutInflater.inflate(layoutRes, null).apply {
        // If the layout has no RecyclerView with this id, no adapter is attached and the sheet
        // opens with nothing listed.
        findViewById<RecyclerView>(R.id.g)?.adapter =
            SportAdapter(selectedSportId, changeSelectedSport = {
                changeSelectedSport.invoke(it)
                dialog.dismiss()
            }, sports = sports)
    }
    dialog.window?.setDimAmount(0f)
    dialog.setContentView(contentView)
    return dialog
}

private fun configureBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
    val bottomSheetDialog = dialog
    val bottomSheet =
        bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    bottomSheet?.setBackgroundResource(android.R.color.transparent)
    // With no container found there is no behavior to configure, so the helper stops after the
    // null-safe background call.
    bottomSheet ?: return
    val behavior = BottomSheetBehavior.from(bottomSheet)
    // With skipCollapsed set, a sheet dragged down from expanded hides instead of stopping at the
    // collapsed state.
    behavior.skipCollapsed = true
    behavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
}
