/*
 * Carries the updated user through the profile update flow.
 */
package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.UserInfo

class UserUpdatedEvent(val user: UserInfo)
