/*
 * Reads and writes the player object of the team line-up query as GetTeamLineUpQuery.Player.
 * fromJson stores the seventeen fields in local variables as their keys appear and then builds the
 * Player. missingField throws for any required field that never arrived, while five optional ones
 * (fieldPositionName, url, currentClub, nationality, tag) may stay null. Positions go through
 * PositionAdapter and nested objects through their own adapters. toJson delegates to
 * writePlayerProfile, which writes every field in FIELD_NAMES order, nulls included, into an
 * object that is already open.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerProfileAdapter : Adapter<GetTeamLineUpQuery.Player> {

    /**
     * Each key's position is the index selectName returns. Inserting or reordering a name shifts
     * every branch below, so the list and the when branches must be edited together.
     */
    private val FIELD_NAMES = listOf(
        "trophiesCount",
        "id",
        "firstName",
        "lastName",
        "type",
        "lastFieldPosition",
        "fieldPositionName",
        "fieldPosition",
        "url",
        "name",
        "avatar",
        "height",
        "weight",
        "dateOfBirth",
        "currentClub",
        "nationality",
        "tag"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpQuery.Player {
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared; the non-null adapters used for those fields fail on a JSON null before that
        // point.
        var trophiesCount: Int? = null
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var type: String? = null
        var lastFieldPosition: Position? = null
        var fieldPositionName: String? = null
        var fieldPosition: Position? = null
        var url: String? = null
        var name: String? = null
        var avatar: GetTeamLineUpQuery.Avatar? = null
        var height: Int? = null
        var weight: Int? = null
        var dateOfBirth: String? = null
        var currentClub: GetTeamLineUpQuery.CurrentClub? = null
        var nationality: List<GetTeamLineUpQuery.Nationality>? = null
        var tag: GetTeamLineUpQuery.TagPerson? = null

        // selectName skips keys it does not know, so extra fields in the response do not break
        // parsing; it returns -1 when the object ends.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> trophiesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> lastFieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // fieldPositionName and url use the nullable string adapter and are not checked
                // after the loop, so an absent key and a JSON null both give null.
                6 -> fieldPositionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                8 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // avatar is a required nested object read without buffering; currentClub below may
                // be null.
                10 -> avatar = MainAdapter5.obj().fromJson(reader, customScalarAdapters)
                11 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                12 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> currentClub = NameTagAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // The nationality list may be null, but its entries may not. obj(true) buffers
                // each entry's object before TypenameFragmentAdapter210 reads it.
                15 -> nationality =
                    TypenameFragmentAdapter210.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // tag is also read buffered and may be null or absent.
                16 -> tag = TagPersonAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The required-field checks run only here, after the whole object is consumed. For
        // example, if the JSON has every key except height, all other values are read and then
        // missingField throws naming height.
        return GetTeamLineUpQuery.Player(
            trophiesCount = trophiesCount ?: missingField(reader, "trophiesCount"),
            id = id ?: missingField(reader, "id"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            type = type ?: missingField(reader, "type"),
            lastFieldPosition = lastFieldPosition ?: missingField(reader, "lastFieldPosition"),
            fieldPositionName = fieldPositionName,
            fieldPosition = fieldPosition ?: missingField(reader, "fieldPosition"),
            url = url,
            name = name ?: missingField(reader, "name"),
            avatar = avatar ?: missingField(reader, "avatar"),
            height = height ?: missingField(reader, "height"),
            weight = weight ?: missingField(reader, "weight"),
            dateOfBirth = dateOfBirth ?: missingField(reader, "dateOfBirth"),
            currentClub = currentClub,
            nationality = nationality,
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Player
    ) {
        writePlayerProfile(writer, customScalarAdapters, value)
    }

    fun writePlayerProfile(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Player
    ) {
        // Keys are written in FIELD_NAMES order, and optional values are written as JSON null
        // rather than left out, so the output always contains all seventeen keys.
        writer.name("trophiesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.trophiesCount)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("lastFieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.lastFieldPosition)
        writer.name("fieldPositionName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldPositionName)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatar")
        // avatar is written with obj() and no nullable wrapper, matching how it is read as a
        // required field.
        MainAdapter5.obj().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("weight")
        IntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("dateOfBirth")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("currentClub")
        NameTagAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
        writer.name("nationality")
        TypenameFragmentAdapter210.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        TagPersonAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
