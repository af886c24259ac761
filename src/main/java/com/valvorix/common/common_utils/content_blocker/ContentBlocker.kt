package com.valvorix.common.common_utils.content_blocker

/** Another name of [AppContentBlockerManager], as CommonUtilsApi.contentBlocker hands it on. */
typealias ContentBlocker = AppContentBlockerManager
