/*
 * Reads and writes a GetTeamLineUpLoanPlayersQuery.Player, a player record with nineteen JSON
 * keys. fromJson fills one nullable local per key while selectName yields known keys, then checks
 * the required ones and builds the Player. toJson emits the same keys in the same order. Nested
 * objects and lists go to other adapters, wrapped with obj(), list() and nullable() to match how
 * optional each property is, so the wrapper chain for a key must be the same on both sides.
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
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerDetailsAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Player> {
    /**
     * Each name's index is its branch in fromJson's when: for example, "careers" is 0 and "tag" is
     * 18. toJson spells out its names separately, so adding or renaming a field means editing this
     * list, the branch numbers and toJson together.
     */
    private val FIELD_NAMES = listOf(
        "careers",
        "injuries",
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
    ): GetTeamLineUpLoanPlayersQuery.Player {
        // Every local starts as null so the code after the loop can tell that a key never arrived:
        // for required fields that null becomes a missingField failure, and for optional ones it
        // is kept.
        var injuries: List<GetTeamLineUpLoanPlayersQuery.Injury>? = null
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
        var avatar: GetTeamLineUpLoanPlayersQuery.Avatar? = null
        var height: Int? = null
        var weight: Int? = null
        var dateOfBirth: String? = null
        var currentClub: GetTeamLineUpLoanPlayersQuery.CurrentClub? = null
        var nationality: List<GetTeamLineUpLoanPlayersQuery.Nationality>? = null
        var tag: GetTeamLineUpLoanPlayersQuery.PersonTag? = null
        var careers: List<GetTeamLineUpLoanPlayersQuery.Career?>? = null

        // The loop runs while selectName returns an index from FIELD_NAMES; any other result hits
        // else and ends it, and any field not yet read stays null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Read the chain from the inside out: each element is an object that may be null,
                // and the whole array may also be null, which matches List<Career?>?.
                0 -> careers = PlayerCareerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Unlike careers, injuries has no nullable() wrapper, so both the array and each
                // element must be present objects; absence of the key is still checked after the
                // loop.
                1 -> injuries = ActiveAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                2 -> trophiesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // The JSON key "id" is stored in the local id but handed to the constructor as
                // playerId, and toJson writes value.playerId back under "id".
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> lastFieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                8 -> fieldPositionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                10 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> avatar = MainAdapter7.obj().fromJson(reader, customScalarAdapters)
                13 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
                15 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> currentClub = NamedTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each nationality object before the inner adapter reads it,
                // which lets that adapter rewind within the object. The list elements are
                // non-null; only the list as a whole may be null.
                17 -> nationality = TypenameCountryFragmentAdapter.obj(true).list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                // tag also uses the buffered obj(true) form, here for a single object that may be
                // null.
                18 -> tag = TypenameFragmentAdapter22.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Named arguments are evaluated top to bottom, so the first missing required field fails
        // via missingField, which names its key. For example, a record lacking "height" stops
        // there even if weight is set. fieldPositionName, url, careers, currentClub, nationality
        // and tag pass through as null when they are absent.
        return GetTeamLineUpLoanPlayersQuery.Player(
            careers = careers,
            injuries = injuries ?: missingField(reader, "injuries"),
            trophiesCount = trophiesCount ?: missingField(reader, "trophiesCount"),
            playerId = id ?: missingField(reader, "id"),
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

    /**
     * This method writes only names and values, in FIELD_NAMES order, and never opens or closes
     * the object, so the caller must supply those, as obj() does for the nested adapters below.
     * Null optional properties are written as JSON null, not skipped.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Player
    ) {
        writer.name("careers")
        // This uses the same obj().nullable().list().nullable() chain as the reading side, so the
        // written shape matches what fromJson expects.
        PlayerCareerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.careers)
        writer.name("injuries")
        ActiveAdapter2.obj().list().toJson(writer, customScalarAdapters, value.injuries)
        writer.name("trophiesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.trophiesCount)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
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
        MainAdapter7.obj().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("weight")
        IntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("dateOfBirth")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("currentClub")
        NamedTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
        writer.name("nationality")
        TypenameCountryFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        TypenameFragmentAdapter22.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
