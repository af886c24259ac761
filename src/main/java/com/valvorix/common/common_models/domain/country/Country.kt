/*
 * A country with its id, name, code and picture string.
 */
package com.valvorix.common.common_models.domain.country

data class Country(
    val id: String,
    val name: String,
    val code: String,
    val picture: String,
)
