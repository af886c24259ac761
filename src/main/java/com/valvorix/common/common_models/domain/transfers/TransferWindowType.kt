/*
 * Names the two transfer windows a transfers request can ask for: summer and winter.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransferWindowType {
    SUMMER,
    WINTER
}
