/*
 * Returns true only for the SHAKHTAR, DYNAMO_KYIV and CHELSEA app types.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.app.AppType

fun AppType.isTopClub() = when (this) {
    AppType.SHAKHTAR, AppType.DYNAMO_KYIV, AppType.CHELSEA -> true
    else -> false
}
