package com.valvorix.common.common_utils.auth.notification

/** Another name of [AuthorizedStatusInteractor], as CommonUtilsApi.authNotification hands it on. */
typealias AuthNotification = AuthorizedStatusInteractor

/** Another name of [AuthorizedStatusInteractor]. */
typealias AuthNotificationManager = AuthorizedStatusInteractor
