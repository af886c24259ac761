/*
 * Names the two subscription periods, a month or a year, with no data.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionPeriodType {
    MONTH,
    YEAR,
}
