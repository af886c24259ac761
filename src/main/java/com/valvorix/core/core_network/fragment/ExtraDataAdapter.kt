/*
 * Converts the one-field Tag object of PlayerMatchStatInfoNameFragment between JSON and Kotlin,
 * and hands the nested "extra" object to TagPersonAdapter2 in both directions. Reading requires
 * "extra". Writing emits only that name and its value, so an enclosing adapter must open and close
 * the object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.obj

object ExtraDataAdapter : com.apollographql.apollo.api.Adapter<PlayerMatchStatInfoNameFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "extra"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): PlayerMatchStatInfoNameFragment.Tag {
        var extra: PlayerMatchStatInfoNameFragment.Extra? = null
        while (true) {
            // The loop keeps reading while selectName matches "extra" and stops on any other
            // result. A repeated "extra" key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> extra = TagPersonAdapter2.obj(true).fromJson(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }
        return PlayerMatchStatInfoNameFragment.Tag(
            extra = extra ?: com.apollographql.apollo.api.missingField(reader, "extra")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: PlayerMatchStatInfoNameFragment.Tag
    ) {
        writer.name("extra")
        TagPersonAdapter2.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.extra
        )
    }
}
