package com.valvorix.common.common_models.domain.app

enum class AppType {
    MAN_UTD,
    FC_BARCELONA,
    CHELSEA,
    REAL_MADRID,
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
