package com.valvorix.common.common_utils.util

/** Another name of [TransferUtils], as CommonUtilsApi.utils hands it on. */
typealias UtilsProvider = TransferUtils
