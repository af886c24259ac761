/*
 * Converts the settings object of a push-settings mutation result between JSON and SetSettings,
 * which holds a content part and a social part. fromJson walks the object's keys and hands each
 * known key's value to its nested adapter, failing if either part never arrives. toJson and
 * writeValue emit both parts back in a fixed order through the same nested adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsSocialMutation.Content
import com.valvorix.core.core_network.SendPushSettingsSocialMutation.SetSettings
import com.valvorix.core.core_network.SendPushSettingsSocialMutation.Social

object ContentSocialAdapter: Adapter<SetSettings> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetSettings {
        var _content: Content? = null
        var _social: Social? = null
        while (true) {
            // selectName gives the key's position in RESPONSE_NAMES, so 0 means "content" and 1
            // means "social". Any other result ends the loop, so the branch numbers must stay in
            // step with the list order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _content = FlagmanAdapter3.obj().fromJson(reader, customScalarAdapters)
                1 -> _social = ReplyFlagsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SetSettings(
            content = _content ?: missingField(reader, "content"),
            social = _social ?: missingField(reader, "social")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetSettings
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetSettings
    )  {
        writer.name("content")
        FlagmanAdapter3.obj().toJson(writer, customScalarAdapters, value.content)

        writer.name("social")
        ReplyFlagsAdapter.obj().toJson(writer, customScalarAdapters, value.social)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "content",
        "social"
    )
}
