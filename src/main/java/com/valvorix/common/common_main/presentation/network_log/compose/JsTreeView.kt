package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject

/**
 * A JSON text laid out as an indented tree, selectable; text that is not JSON is shown as it is.
 */
@Composable
fun JsTreeView(json: String, jsonColor: Color) {
    val tree = runCatching {
        val trimmed = json.trim()
        if (trimmed.startsWith("[")) JSONArray(trimmed).toString(2) else JSONObject(trimmed).toString(2)
    }.getOrDefault(json)
    SelectionContainer {
        Text(text = tree, color = jsonColor, fontSize = 13.sp)
    }
}
