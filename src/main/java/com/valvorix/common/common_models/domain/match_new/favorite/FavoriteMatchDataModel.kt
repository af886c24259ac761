/*
 * Same two fields as the calendar model, but a distinct data class, so their values never compare
 * equal.
 */
package com.valvorix.common.common_models.domain.match_new.favorite

data class FavoriteMatchDataModel(val matchId: String, val timeMs: Long)
