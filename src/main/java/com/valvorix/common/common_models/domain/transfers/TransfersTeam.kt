/*
 * Immutable team record of id, tag id, name and country icon string.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransfersTeam(
    val id: String,
    val tagId: String,
    val name: String,
    val countryIcon: String,
)
