/*
 * Reads MatchWidgetTeamDetailFragment.Player from a JSON object in one pass, keeping each
 * recognised field in a local until the object ends, then checks the required ones and builds the
 * Player. avatar is delegated to MainAdapter3 and tag to MatchIdFragmentAdapter through a buffered
 * obj(true) wrapper. toJson writes the six keys back in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProfileFragmentAdapter : Adapter<MatchWidgetTeamDetailFragment.Player> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchWidgetTeamDetailFragment.Player {
        var id: String? = null
        var avatar: MatchWidgetTeamDetailFragment.Avatar? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: MatchWidgetTeamDetailFragment.Tag? = null
        // Branch numbers are positions in RESPONSE_NAMES; a repeated key replaces the earlier
        // value, and any other selectName result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // avatar is a required object with no nullable() wrapper, so it must be present
                // and non-null.
                1 -> avatar =
                    MainAdapter3.obj().fromJson(reader, customScalarAdapters)
                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag is the only optional field; obj(true) buffers its object before
                // MatchIdFragmentAdapter reads it.
                5 -> tag = MatchIdFragmentAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // An object with id, avatar, firstName and lastName but no name makes missingField throw
        // for name, while a missing tag just leaves tag null.
        return MatchWidgetTeamDetailFragment.Player(
            id = id ?: missingField(reader, "id"),
            avatar = avatar ?: missingField(reader, "avatar"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            name = name ?: missingField(reader, "name"),
            tag = tag

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchWidgetTeamDetailFragment.Player
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("avatar")
        MainAdapter3.obj().toJson(
            writer,
            customScalarAdapters,
            value.avatar
        )
        writer.name("firstName")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.firstName
        )
        writer.name("lastName")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.lastName
        )
        writer.name("name")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
        // tag is always written, as JSON null when absent.
        writer.name("tag")
        MatchIdFragmentAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.tag
        )
    }

    /**
     * Reordering this list shifts the indices that the when in fromJson relies on.
     */
    private val RESPONSE_NAMES = listOf("id", "avatar", "firstName", "lastName", "name", "tag")
}
