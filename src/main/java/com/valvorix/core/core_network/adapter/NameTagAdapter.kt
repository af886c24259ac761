/*
 * Converts a JSON object into GetTeamSquadStatisticsQuery.Member and back. fromJson reads name as
 * a plain string and tag as a nested, possibly null object via FragmentHolderAdapter, then checks
 * that name was present; write emits both keys in a fixed order, name first.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Team

/**
 * GetTeamSquadStatisticsQuery.Member needs a name, while tag is optional. Keys may arrive in any order, and each is matched by
 * its index in RESPONSE_NAMES.
 */
object NameTagAdapter : Adapter<GetTeamSquadStatisticsQuery.Member> {
    /**
     * selectName returns 0 for name and 1 for tag; anything else stops the loop.
     */
    private val RESPONSE_NAMES = listOf("name", "tag")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.Member,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSquadStatisticsQuery.Member {
        var name: String? = null
        // Stays null if the tag key is absent or carries JSON null; both yield a Member with no
        // tag.
        var tag: Team? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    name =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object before FragmentHolderAdapter reads it, so its
                // contents can be read again from the start; nullable() turns a JSON null into a
                // null tag.
                1 ->
                    tag =
                        FragmentHolderAdapter
                            .obj(true)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when name never appeared, while a missing tag is accepted.
        return GetTeamSquadStatisticsQuery.Member(
            name = name ?: missingField(reader, "name"),
            tag = tag,
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.Member,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // The tag key is written even when value.tag is null, through the same wrapper used for
        // reading.
        writer.name("tag")
        FragmentHolderAdapter
            .obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
