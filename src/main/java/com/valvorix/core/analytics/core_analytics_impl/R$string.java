/*
 * Holds one Android string resource id as a mutable static int.
 */
package com.valvorix.core.analytics.core_analytics_impl;

public final class R$string {
  public static int resId = 2131951740;
}
