/*
 * Turns statistics notifications on or off for a single match, in a given language, and reads back
 * the resulting per-match states. The id, enabled flag and language are written as variables by
 * LanguageSettingsAdapter. NotificationsMutationsAdapter4 parses the reply into Data, then
 * NotificationsMutations, then SubscribeToStat, then an optional list of Match.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.LanguageSettingsAdapter
import com.valvorix.core.core_network.adapter.NotificationsMutationsAdapter4
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

/**
 * Equality covers id, enabled and language, so toggling `enabled` yields a different request.
 */
data class SubscribeMatchMutation(
    val id: String,
    val enabled: Boolean,
    val language: Language,
) : Mutation<SubscribeMatchMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun id(): String = "1a6bcd52cf29dda4a42acce799951fab8be453f4eacdee691d58d31c483319ef"

    /**
     * Matches the operation name inside QUERY_DOCUMENT.
     */
    override fun name(): String = "SubscribeMatchMutation"

    override fun document(): String = QUERY_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The written keys have to be `id`, `enabled` and `language` to bind to the document's
        // declared variables.
        LanguageSettingsAdapter.toJson(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = NotificationsMutationsAdapter4.obj()

    data class Data(
        val notificationsMutations: NotificationsMutations,
    ) : Mutation.Data

    data class NotificationsMutations(
        val subscribeToStat: SubscribeToStat,
    )

    /**
     * May be null, so callers should not assume the server echoes the match back.
     */
    data class SubscribeToStat(
        val matches: List<Match>?,
    )

    data class Match(
        val matchID: String,
        val enabled: Boolean,
    )

    companion object SubscribeMatch {
        /**
         * `$id` is sent as `matchID` and `$enabled` as `enabled` inside a single `matches` input
         * object. `${'$'}` keeps the dollar signs literal.
         */
        val QUERY_DOCUMENT: String
            get() = "mutation SubscribeMatchMutation(${'$'}id: ID!, ${'$'}enabled: Boolean!, ${'$'}language: Language!) { notificationsMutations { subscribeToStat(input: { matches: { enabled: ${'$'}enabled matchID: ${'$'}id }  language: ${'$'}language } ) { matches { matchID enabled } } } }"
    }
}
