/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

public abstract class AnalyticsModuleBase {
}
