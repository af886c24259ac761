/*
 * A single-method callback with no arguments or result, usable as a lambda target.
 */
package com.valvorix.common.common_ui.presentation.compose.common;

public interface ActionCallback {
  void onAction();
}
