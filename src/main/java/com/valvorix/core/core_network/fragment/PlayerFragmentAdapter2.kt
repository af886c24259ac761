/*
 * Reads and writes MatchSquadPlayerFragment by walking the object's keys once, storing each known
 * field in a local variable and building the fragment only after the object ends. Nested values go
 * to other adapters: nationality entries to PictureNameFragmentAdapter, avatar to
 * SquadPlayerAvatarAdapter and tag to TeamLiteFragmentAdapter, the last one wrapped with obj(true)
 * so its object is buffered first. toJson writes all eight keys in the order of RESPONSE_NAMES,
 * nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads a player into MatchSquadPlayerFragment. nationality and tag may be null, and every other field is
 * required.
 */
object PlayerFragmentAdapter2 : Adapter<MatchSquadPlayerFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchSquadPlayerFragment {
        var id: String? = null
        var dateOfBirth: String? = null
        var nationality: List<MatchSquadPlayerFragment.Nationality>? =
            null
        var avatar: MatchSquadPlayerFragment.Avatar? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: MatchSquadPlayerFragment.Tag? = null
        // selectName returns the position of the current key in RESPONSE_NAMES, so the branch
        // numbers must stay in step with that list; any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> dateOfBirth =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                // The list itself may be null, but its elements have no nullable() wrapper, so
                // each entry must be a JSON object.
                2 -> nationality =
                    PictureNameFragmentAdapter.obj().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                // avatar has no nullable() wrapper, unlike tag, so it must arrive as an object.
                3 -> avatar =
                    SquadPlayerAvatarAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the whole tag object into a buffer before
                // TeamLiteFragmentAdapter sees it, which lets that adapter rewind within it.
                7 -> tag = TeamLiteFragmentAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // Any required key left unset makes missingField throw; for example a player without
        // dateOfBirth fails here even if every other field was read.
        return MatchSquadPlayerFragment(
            id = id ?: missingField(reader, "id"),
            dateOfBirth = dateOfBirth ?: missingField(reader, "dateOfBirth"),
            nationality = nationality,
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
        value: MatchSquadPlayerFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("dateOfBirth")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.dateOfBirth
        )
        writer.name("nationality")
        PictureNameFragmentAdapter
            .obj()
            .list()
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.nationality
            )
        writer.name("avatar")
        SquadPlayerAvatarAdapter.obj().toJson(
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
        // tag is written even when null, giving "tag": null.
        writer.name("tag")
        TeamLiteFragmentAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.tag
        )
    }

    /**
     * Index n here is branch n of the when in fromJson: 0 is id, through 7 for tag.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "dateOfBirth",
        "nationality",
        "avatar",
        "firstName",
        "lastName",
        "name",
        "tag"
    )
}
