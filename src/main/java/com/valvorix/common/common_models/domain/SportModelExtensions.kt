package com.valvorix.common.common_models.domain

/** The "all sports" entry, which has no sport id. */
val SportModel.isAll: Boolean get() = id.isEmpty()

/** The sport a feed shows when none was picked: all sports. */
val SportModel.Companion.defaultSport: SportModel get() = SportModel.empty()
