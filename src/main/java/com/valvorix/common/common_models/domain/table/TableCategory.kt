package com.valvorix.common.common_models.domain.table

/** Which matches a standings table counts: all, home only, away only. */
enum class TableCategory {
    ALL, HOME, AWAY,
}
