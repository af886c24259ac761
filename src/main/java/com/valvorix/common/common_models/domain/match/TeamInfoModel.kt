/*
 * Plain team holder with no equals override, so instances compare by identity.
 */
package com.valvorix.common.common_models.domain.match

class TeamInfoModel(
    val id: String,
    private val tagId: String,
    val name: String,
    val logo: String
)
