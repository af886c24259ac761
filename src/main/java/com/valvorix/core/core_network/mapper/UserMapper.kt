/*
 * Maps authentication and author fragments into the app's identity and user models; the methods
 * are independent and keep no state.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.core.core_network.fragment.AuthResult2
import com.valvorix.core.core_network.fragment.AuthorFullInfoFragment
import com.valvorix.core.core_network.fragment.AuthorShortInfoFragment
import com.valvorix.core.core_network.fragment.UserShortDataFragment
import com.valvorix.core.core_network.models.TeamIdentity

/**
 * Users as the server returns them: the signed-in user with the session token, and content
 * authors.
 */
class UserMapper {

    /**
     * Null without a result or without a user in the session.
     */
    fun map(authResult: AuthResult2?): TeamIdentity? {
        // The chain proves the session non-null, so the token below is read without further
        // checks.
        val user = authResult?.session?.user?.userShortDataFragment ?: return null
        return TeamIdentity(
            id = user.id,
            name = user.name,
            logo = user.avatar?.url.toStringOrEmpty(),
            token = authResult.session.token,
        )
    }

    /**
     * Null when there is no author or no user. Premium is true only when the flag is exactly true;
     * null reads as false.
     */
    fun mapUser(author: AuthorFullInfoFragment?): UserModel? =
        author?.user?.let { user ->
            UserModel(
                id = user.id,
                name = user.name,
                avatarUrl = user.avatar?.url.toStringOrEmpty(),
                hasActivePremium = user.hasActiveSubscription == true,
            )
        }

    /**
     * Like mapUser, but the short author fragment is mapped without an avatar, so avatarUrl stays
     * empty.
     */
    fun mapAuthor(author: AuthorShortInfoFragment?): UserModel? =
        author?.user?.let { user ->
            UserModel(
                id = user.id,
                name = user.name,
                avatarUrl = "",
                hasActivePremium = user.hasActiveSubscription == true,
            )
        }

    /**
     * Takes a non-null fragment, so a model is always returned.
     */
    fun mapShortUser(user: UserShortDataFragment): UserModel =
        UserModel(
            id = user.id,
            name = user.name,
            avatarUrl = user.avatar?.url.toStringOrEmpty(),
            hasActivePremium = user.hasActiveSubscription == true,
        )
}
