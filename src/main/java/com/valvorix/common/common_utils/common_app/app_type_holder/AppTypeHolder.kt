package com.valvorix.common.common_utils.common_app.app_type_holder

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup

/**
 * What the running app is: its type and group, id, version code and name.
 */
interface AppTypeHolder {

    fun getAppType(): AppType

    fun getAppId(): String

    fun getAppCode(): Int

    fun getAppName(): String

    fun getAppTypeGroup(): AppTypeGroup

    fun isClubApp(): Boolean

    fun isUkrainianClubApp(): Boolean

    fun isUkrainianApp(): Boolean

    fun isBelarusianApp(): Boolean

    /** Whether the club feed hides its football news page; no app type does so far. */
    fun isNewsTabHidden(): Boolean = false
}
