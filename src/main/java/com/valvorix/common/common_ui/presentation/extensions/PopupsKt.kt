/*
 * Builds, shows and returns popup menus and confirmation dialogs as Context extensions, turning a
 * tapped item into a call to one of the caller's lambdas. Each menu function inflates a menu
 * resource and adjusts some items, such as tinting delete or hiding or removing edit. It then
 * installs a listener that maps the item id to a callback and calls show() before returning the
 * PopupMenu. Nothing is kept between calls, so each call builds a fresh menu.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.R

fun Context.createReportPopupMenu(
    anchorView: View,
    reportClickListener: () -> Unit
): PopupMenu = PopupMenu(this, anchorView).apply {
    menuInflater.inflate(R.menu.reportMenu, menu)
    // Forces item icons to be drawn in the popup list.
    setForceShowIcon(true)
    // Every item in this menu fires the same callback whichever one is tapped, and returning true
    // marks the click as handled.
    setOnMenuItemClickListener { _ ->
        reportClickListener()
        true
    }
    show()
}

fun Context.createCommentPopupMenu(
    anchorView: View,
    onCopyClick: () -> Unit,
    onComplainClick: () -> Unit,
    onAddLikesToCommentClick: () -> Unit,
    onSubtractLikesFromCommentClick: () -> Unit,
    onTemporaryBanClick: () -> Unit,
    onPermanentBanClick: () -> Unit,
    onDeleteCommentClick: () -> Unit,
    onEditCommentClick: () -> Unit,
    isEditVisible: Boolean
): PopupMenu = PopupMenu(this, anchorView).apply {
    menuInflater.inflate(R.menu.adminCommentMenu, menu)
    // findItem yields null when the inflated menu lacks this id, and then the tint step is skipped
    // without error.
    menu.findItem(R.id.deleteItemId)?.let {
        val s = SpannableString(it.title)
        // The colour span covers the whole title, from 0 to its length.
        s.setSpan(ForegroundColorSpan(getColor(ResourcesR.color.highlightColor)), 0, s.length, 0)
        it.title = s
    }
    // The edit item is only hidden, not removed, so it stays in the menu and can be shown again by
    // changing visibility.
    menu.findItem(R.id.editItemId)?.let { item ->
        item.isVisible = isEditVisible
    }
    // An id not listed here matches no branch and runs nothing, but the click is still reported as
    // handled.
    setOnMenuItemClickListener { item ->
        when (item.itemId) {
            R.id.copyItemId -> onCopyClick()
            R.id.complainItemId -> onComplainClick()
            R.id.addLikesItemId -> onAddLikesToCommentClick()
            R.id.subtractLikesItemId -> onSubtractLikesFromCommentClick()
            R.id.temporaryBanItemId -> onTemporaryBanClick()
            R.id.permanentBanItemId -> onPermanentBanClick()
            R.id.editItemId -> onEditCommentClick()
            R.id.deleteItemId -> onDeleteCommentClick()
        }
        true
    }
    show()
}

/**
 * By default the edit item is hidden and its callback does nothing, so callers must pass both the
 * flag and the lambda to offer editing.
 */
fun Context.showAdminPostMenu(
    anchorView: View,
    onComplainClick: () -> Unit,
    onDeletePostClick: () -> Unit,
    onAddLikesToCommentClick: () -> Unit,
    onSubtractLikesFromCommentClick: () -> Unit,
    onTemporaryBanClick: () -> Unit,
    onPermanentBanClick: () -> Unit,
    onEditPostClick: () -> Unit = {},
    isEditVisible: Boolean = false
): PopupMenu = PopupMenu(this, anchorView).apply {
    menuInflater.inflate(R.menu.adminPostMenu, menu)
    menu.findItem(R.id.deleteItemId)?.let {
        val s = SpannableString(it.title)
        s.setSpan(ForegroundColorSpan(getColor(ResourcesR.color.highlightColor)), 0, s.length, 0)
        it.title = s
    }
    menu.findItem(R.id.editItemId)?.let { item ->
        item.isVisible = isEditVisible
    }
    setOnMenuItemClickListener { item ->
        when (item.itemId) {
            R.id.complainItemId -> onComplainClick()
            R.id.addLikesItemId -> onAddLikesToCommentClick()
            R.id.subtractLikesItemId -> onSubtractLikesFromCommentClick()
            R.id.temporaryBanItemId -> onTemporaryBanClick()
            R.id.permanentBanItemId -> onPermanentBanClick()
            R.id.editItemId -> onEditPostClick()
            R.id.deleteItemId -> onDeletePostClick()
        }
        true
    }
    show()
}


fun Context.createOwnCommentMenu(
    anchorView: View,
    isOwn: Boolean,
    createdAtMillis: Long,
    reportClickListener: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit
): PopupMenu = PopupMenu(this, anchorView).apply {
    // The owner gets the own-comment menu; anyone else gets only the report menu.
    if (isOwn) {
        menuInflater.inflate(R.menu.ownCommentMenu, menu)
        // diff is in milliseconds. A comment made 20 minutes ago gives 1,200,000, which is above
        // 900,000, so edit is removed. At exactly 15 minutes edit stays, because the test is
        // strict. A future timestamp gives a negative diff, and edit also stays.
        val diff = System.currentTimeMillis() - createdAtMillis
        // editing is offered only during the first 15 minutes
        if (diff > 15 * 60 * 1000) {
            menu.removeItem(R.id.editItemId)
        }
        menu.findItem(R.id.deleteItemId)?.let {
            val s = SpannableString(it.title)
            s.setSpan(ForegroundColorSpan(getColor(ResourcesR.color.highlightColor)), 0, s.length, 0)
            it.title = s
        }
    } else {
        menuInflater.inflate(R.menu.reportMenu, menu)
    }
    setForceShowIcon(true)
    // One listener serves both inflated menus, and only ids present in the chosen menu can reach
    // it.
    setOnMenuItemClickListener { item ->
        when (item.itemId) {
            R.id.reportItemId -> reportClickListener()
            R.id.deleteItemId -> onDeleteClick()
            R.id.editItemId -> onEditClick()
        }
        true
    }
    show()
}

fun Context.createTitledReportMenu(
    anchorView: View,
    reportClickListener: (title: String) -> Unit
): PopupMenu = PopupMenu(this, anchorView).apply {
    menuInflater.inflate(R.menu.reportReasonsMenu, menu)
    setForceShowIcon(true)
    setOnMenuItemClickListener { item ->
        reportClickListener(item.title.toString())
        true
    }
    show()
}

/**
 * The dialog is dismissed before onConfirm runs, and cancelling or pressing back closes it without
 * calling onConfirm.
 */
fun Context.showDeleteConfirmDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(StringsR.string.deleteConfirmTitle)
        .setCancelable(true)
        .setPositiveButton(StringsR.string.positiveButtonText) { dialog, _ ->
            dialog.dismiss(); onConfirm()
        }
        .setNegativeButton(StringsR.string.negativeButtonText) { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

/**
 * Works the same as the delete dialog but uses a generic confirmation title.
 */
fun Context.showConfirmDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(StringsR.string.confirmTitle)
        .setCancelable(true)
        .setPositiveButton(StringsR.string.positiveButtonText) { dialog, _ ->
            dialog.dismiss(); onConfirm()
        }
        .setNegativeButton(StringsR.string.negativeButtonText) { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

fun Context.createOwnPostMenu(
    anchorView: View,
    reportClickListener: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit
): PopupMenu = PopupMenu(this, anchorView).apply {
    // Unlike the own-comment menu, this one applies no time limit on edit and no tint on delete.
    menuInflater.inflate(R.menu.ownPostMenu, menu)
    setForceShowIcon(true)
    setOnMenuItemClickListener { item ->
        when (item.itemId) {
            R.id.reportItemId -> reportClickListener()
            R.id.deleteItemId -> onDeleteClick()
            R.id.editItemId -> onEditClick()
        }
        true
    }
    show()
}
