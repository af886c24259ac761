package com.valvorix.common.common_models.domain.inner_tools

/**
 * A network call or web-socket message as the inner tools show it.
 */
sealed interface NetworkMessage
