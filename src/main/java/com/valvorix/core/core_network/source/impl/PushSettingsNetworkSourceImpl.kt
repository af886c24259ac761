/*
 * Sends push-notification preferences to the GraphQL backend through Apollo mutations, with one
 * method each for matches, social and news. Each method builds its mutation from the device token,
 * an optionally mapped language and, when asked to, the flagman flag, sports and tags held in the
 * shared AppPushSubscriptionsSettings. It then logs the mutation, executes it and checks a field
 * of the response. The match and news methods catch any Exception and return an OperationResult.
 * The social method returns a Boolean and lets exceptions reach the caller.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.SendPushSettingsMatchMutation
import com.valvorix.core.core_network.SendPushSettingsNewsMutation
import com.valvorix.core.core_network.SendPushSettingsSocialMutation
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.type.SportID

class PushSettingsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
    private val localeMapper: LocaleMapper
) : PushSettingsNetworkSource {

    override suspend fun setPushMatchesEnabled(
        token: String,
        language: String?,
        matchesEnabled: Boolean,
        withSubscriptions: Boolean
    ): OperationResult<Unit> = try {
        // A null language becomes an absent Optional, so the language argument is left out of the
        // mutation. When withSubscriptions is false, flagman is false and sports and tags are
        // empty, so the mutation carries only the matches flag and its subscription fields are
        // empty.
        val query = SendPushSettingsMatchMutation(
            language = Optional.presentIfNotNull(
                value = language?.let(localeMapper::toLanguage)
            ),
            token = token,
            flagman = if (withSubscriptions) appPushSubscriptionsSettings.flagman else false,
            sports = if (withSubscriptions) appPushSubscriptionsSettings.sports.map {
                // Each sport string is uppercased before it is matched against the SportID enum
                // names, so "football" is looked up as "FOOTBALL".
                SportID.safeValueOf(it.uppercase())
            } else emptyList(),
            tags = if (withSubscriptions) appPushSubscriptionsSettings.tags else emptyList(),
            matchesNotifications = matchesEnabled
        )
        Logger.log("push debug $query")
        val response = apolloClient.mutation(mutation = query).execute()
        // Success requires a non-null setSettings.content.flagman in the response. If it is
        // missing, the result is a Failure whose message is the first GraphQL error message, or
        // "setPushSettings" when the response has no errors.
        val flagman = response.data?.notificationsMutations?.setSettings?.content?.flagman
            ?: return OperationResult.Failure(
                NullPointerException(response.errors?.firstOrNull()?.message ?: "setPushSettings")
            )
        OperationResult.Success(Unit)
    } catch (e: Exception) {
        // The exception is logged first and then wrapped as a Failure, so callers never see it
        // thrown.
        Logger.logError(e)
        OperationResult.Failure(e)
    }

    /**
     * Unlike its siblings, this method does not catch anything, so network errors and the
     * empty-data exception reach the caller.
     */
    override suspend fun setPushSocialEnabled(
        token: String,
        language: String?,
        socialEnabled: Boolean,
        withSubscriptions: Boolean
    ): Boolean {
        val query = SendPushSettingsSocialMutation(
            language = Optional.presentIfNotNull(
                value = language?.let(localeMapper::toLanguage)
            ),
            token = token,
            flagman = if (withSubscriptions) appPushSubscriptionsSettings.flagman else false,
            sports = if (withSubscriptions) appPushSubscriptionsSettings.sports.map {
                SportID.safeValueOf(it.uppercase())
            } else emptyList(),
            tags = if (withSubscriptions) appPushSubscriptionsSettings.tags else emptyList(),
            socialNotifications = socialEnabled
        )
        Logger.log("push debug $query")
        val response = apolloClient.mutation(mutation = query).execute()
        val socialSettings = response.data?.notificationsMutations?.setSettings?.social
        // Returns true only when both commentReply and chatReply come back true. For example,
        // commentReply=true and chatReply=false gives false.
        return socialSettings?.run {
            commentReply && chatReply
        } ?: throw EmptyServerDataException("SendPushSettingsSocialMutation")
    }

    /**
     * A single enabled flag decides whether the subscription data is sent. There is no separate
     * news flag in the mutation.
     */
    override suspend fun setPushNewsEnabled(
        token: String,
        enabled: Boolean,
        language: String
    ): OperationResult<Unit> = try {
        val query = SendPushSettingsNewsMutation(
            language = Optional.presentIfNotNull(language.let(localeMapper::toLanguage)),
            token = token,
            flagman = if (enabled) appPushSubscriptionsSettings.flagman else false,
            sports = if (enabled) appPushSubscriptionsSettings.sports.map {
                SportID.safeValueOf(it.uppercase())
            } else emptyList(),
            tags = if (enabled) appPushSubscriptionsSettings.tags else emptyList()
        )
        Logger.log("push debug $query")
        val response = apolloClient.mutation(mutation = query).execute()
        // Here success needs only non-null response data. A null body becomes a Failure carrying
        // the first error message or a fixed fallback text.
        val newSaved = response.data ?: return OperationResult.Failure(
            NullPointerException(
                response.errors?.firstOrNull()?.message ?: "empty server response setPushEnabled"
            )
        )
        OperationResult.Success(Unit)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
