/*
 * Lists the iframe kinds of structured body content as four plain constants.
 */
package com.valvorix.common.common_models.domain.structured_body

enum class IframeType {
    FACEBOOK,
    TELEGRAM,
    TIKTOK,
    STREAMABLE
}
