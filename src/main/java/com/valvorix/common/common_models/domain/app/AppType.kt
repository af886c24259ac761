package com.valvorix.common.common_models.domain.app

/** [tagId]: the club's tag on the server (this app's club only; the other apps' are not known here). */
enum class AppType(val tagId: String = "") {
    MAN_UTD,
    FC_BARCELONA,
    CHELSEA,
    REAL_MADRID("tag-t1"),
    FC_BAYERN,
    JUVENTUS,
    PSG,
    LIVERPOOL_FC,
    ARSENAL,
    INTER,
    AC_MILAN,
    DORTMUND,
    VALVORIX_UA,
    VALVORIX_BY,
    FOOTBALL_UA,
    SHAKHTAR,
    DYNAMO_KYIV;

    val id: String
        get() = name
}
