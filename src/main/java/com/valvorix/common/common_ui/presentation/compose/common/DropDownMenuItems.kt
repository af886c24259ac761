/*
 * Builds the entries for dropdown menus: each function wraps a Material DropdownMenuItem with a
 * fixed English label and hands the caller's onClick straight through.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Each item keeps no state, so a tap does only what the onClick lambda from the enclosing menu
 * does.
 */
@Composable
fun reportItem(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
        content = { Text(text = "Report") }
    )
}

@Composable
fun deleteItem(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
        content = { Text(text = "Delete") }
    )
}

@Composable
fun temporaryBanItem(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
        content = { Text(text = "Temporary ban") }
    )
}

@Composable
fun permanentBanItem(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
        content = { Text(text = "Permanent ban") }
    )
}

@Composable
fun editItem(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
        content = { Text(text = "Edit") }
    )
}

/**
 * The like items only show the label; how many likes are added or subtracted is left to the
 * caller's onClick.
 */
@Composable
fun addLikesItem(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
        content = { Text(text = "Add likes") }
    )
}

@Composable
fun subtractLikesItem(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
        content = { Text(text = "Subtract likes") }
    )
}
