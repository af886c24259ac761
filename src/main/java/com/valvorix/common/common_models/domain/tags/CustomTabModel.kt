/*
 * Holds a custom tab's id, name, redirect URL and hru.
 */
package com.valvorix.common.common_models.domain.tags

data class CustomTabModel(
    val id: String,
    val name: String,
    val redirectUrl: String,
    val hru: String
)
