/*
 * Describes a GraphQL mutation that saves push notification settings for an Android device token
 * and returns the stored values. UserSettingsInputAdapter writes the constructor fields as
 * variables. NotificationsMutationsAdapter3 parses the reply into Data, whose non-null nested
 * classes mirror the selected fields content.flagman, social.commentReply and social.chatReply.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.NotificationsMutationsAdapter3
import com.valvorix.core.core_network.adapter.UserSettingsInputAdapter
import com.apollographql.apollo.api.CompiledField

data class SendPushSettingsSocialMutation(
    val language: Optional<Language?>,
    val token: String,
    val flagman: Boolean,
    val sports: List<SportID>,
    val tags: List<String>,
    val socialNotifications: Boolean
) : Mutation<SendPushSettingsSocialMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document() = MutationDocument.query

    override fun name() = "SendPushSettingsSocial"

    override fun id(): String = "d9a8fa70bcc9c3558f245726e4396b2d647286868665755985ca4cbf983991c5"

    companion object MutationDocument {
        /**
         * The single socialNotifications value is sent as both commentReply and chatReply, so this
         * mutation can't set the two apart. tags is declared as [ID!]! even though the Kotlin side
         * holds it as strings.
         */
        val query = "mutation SendPushSettingsSocial(\$language: Language, \$token: String!, \$flagman: Boolean!, \$sports: [SportID!]!, \$tags: [ID!]!, \$socialNotifications: Boolean!) { notificationsMutations { setSettings(input: { token: \$token platform: ANDROID language: \$language social: { commentReply: \$socialNotifications chatReply: \$socialNotifications }  content: { flagman: \$flagman sports: \$sports tags: \$tags }  } ) { content { flagman } social { commentReply chatReply } } } }"
    }

    data class Data(
        val notificationsMutations: NotificationsMutations
    ) : Mutation.Data

    data class NotificationsMutations(
        val setSettings: SetSettings
    )

    data class SetSettings(
        val content: Content,
        val social: Social,
    )

    data class Content(
        val flagman: Boolean
    )

    /**
     * These fields are read back so callers can compare the saved social flags with the
     * socialNotifications value they sent.
     */
    data class Social(
        val commentReply: Boolean,
        val chatReply: Boolean
    )

    override fun adapter(): Adapter<Data> = NotificationsMutationsAdapter3.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = UserSettingsInputAdapter.writeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaults = withDefaults
    )
}
