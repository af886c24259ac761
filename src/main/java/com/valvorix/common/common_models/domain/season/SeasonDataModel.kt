/*
 * Season name, start and end dates as strings, and an untyped tournament list.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonDataModel(
    val name: String,
    val startDate: String,
    val endDate: String,
    val tournaments: List<Any>
)
