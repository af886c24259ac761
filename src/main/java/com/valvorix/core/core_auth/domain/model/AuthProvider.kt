package com.valvorix.core.core_auth.domain.model

/**
 * How the user signed in; the analytics label of each.
 */
enum class AuthProvider(val analyticsName: String) {
    EMAIL("email"),
    GOOGLE("google"),
    FB("facebook"),
}
