package com.valvorix.common.common_utils.date

/** Another name of [DateFormatter], as CommonUtilsApi.dateProvider hands it on. */
typealias DateProvider = DateFormatter
