package com.valvorix.features.feature_tournaments.presentation.model

/** The sport a page of the tournament catalogue lists; the name travels in the page's arguments. */
enum class TournamentsPageType {
    FOOTBALL,
}
