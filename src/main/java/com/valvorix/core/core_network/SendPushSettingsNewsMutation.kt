/*
 * Defines a GraphQL mutation that sets notification settings through
 * notificationsMutations.setSettings for the given token, sending a language, a flagman flag,
 * sport IDs and tag IDs. serializeVariables writes the constructor properties as variables. The
 * response, parsed by the adapter from adapter(), carries back only the stored flagman value.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.NotificationsMutationsAdapter2
import com.valvorix.core.core_network.adapter.SettingsInputAdapter
import com.apollographql.apollo.api.CompiledField

/**
 * language is Optional so it can be left out of the variables entirely, which matches the nullable
 * $language in the document. The other four properties are always required.
 */
data class SendPushSettingsNewsMutation(
    val language: Optional<Language?>,
    val token: String,
    val flagman: Boolean,
    val sports: List<SportID>,
    val tags: List<String>,
) : Mutation<SendPushSettingsNewsMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document(): String = QueryDocument.getQueryText()
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = NotificationsMutationsAdapter2.obj()
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        SettingsInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "SendPushSettingsNews"
    override fun id(): String = "e84919f4ca683b56d4bb3b3285b98464713295f90ba5e9b19aa72d07d682b306"

    companion object QueryDocument {
        /**
         * The platform is fixed to ANDROID in the text rather than passed as a variable. Tags are
         * declared as [ID!]! even though they are held here as strings.
         */
        fun getQueryText(): String =
            "mutation SendPushSettingsNews(${'$'}language: Language, ${'$'}token: String!, ${'$'}flagman: Boolean!, ${'$'}sports: [SportID!]!, ${'$'}tags: [ID!]!) { notificationsMutations { setSettings(input: { token: ${'$'}token platform: ANDROID language: ${'$'}language content: { flagman: ${'$'}flagman sports: ${'$'}sports tags: ${'$'}tags }  } ) { content { flagman } } } }"
    }

    data class Data(
        val notificationsMutations: NotificationsMutations,
    ) : Mutation.Data

    data class NotificationsMutations(
        val setSettings: SetSettings,
    )

    data class SetSettings(
        val content: Content,
    )

    /**
     * This is the only field selected from the result, so no other part of the saved settings is
     * read back.
     */
    data class Content(
        val flagman: Boolean,
    )
}
