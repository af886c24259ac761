/*
 * Three states a complaint can be in: open, approved or declined.
 */
package com.valvorix.common.common_models.domain

enum class ComplaintStatus {
    OPEN,
    APPROVED,
    DECLINED
}
