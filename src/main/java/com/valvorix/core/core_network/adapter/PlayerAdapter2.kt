/*
 * Converts a squad player reference between JSON and PlayerRef in two passes over the same object.
 * fromJson first collects the listed keys, then rewinds and gives the object to
 * PlayerStatsFragmentRootAdapter. toJson writes both sets of fields into one object. Rewinding
 * needs a reader that can go back over the object, such as the buffered reader that obj(true)
 * provides, so this adapter relies on being wrapped that way. Five fields are required, while
 * currentClub, nationality and tag may be absent or null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.PlayerStatsFragmentRootAdapter
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

/**
 * Parses GetTeamSquadStatisticsQuery.PlayerRef. Its own fields are read here, and the PlayerStatsFragment fields are read from
 * the same JSON object into playerStatsFragment.
 */
object PlayerAdapter2 : Adapter<GetTeamSquadStatisticsQuery.PlayerRef> {
    /**
     * This order sets the when indexes 0 to 7, so adding a name in the middle means renumbering
     * every later branch.
     */
    private val FIELD_NAMES = listOf("__typename", "firstName", "lastName", "name", "lastFieldPosition", "currentClub", "nationality", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.PlayerRef {
        var __typename: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var lastFieldPosition: Position? = null
        var currentClub: GetTeamSquadStatisticsQuery.Member? = null
        var nationality: List<GetTeamSquadStatisticsQuery.Country>? = null
        var tag: GetTeamSquadStatisticsQuery.Tag? = null
        // The loop has no break. It ends only through the return in the else branch, reached when
        // selectName finds no more matching keys, or through an exception.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastFieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // currentClub, nationality and tag use nullable adapters and have no missingField
                // check, so a JSON null and a missing key both leave them null.
                5 -> currentClub = NameTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // nationality is a list, and each of its element objects is read buffered through
                // ObjectFragmentAdapter.
                6 -> nationality = ObjectFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                7 -> tag = TagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Read the same object again for the fragment fields
                    reader.rewind()
                    // This runs before the required-field checks, so an error in the fragment
                    // fields is raised before a missing firstName or any other missing field is
                    // reported.
                    val fragments = PlayerStatsFragmentRootAdapter.fromJson(reader, customScalarAdapters)
                    // The checks run in list order and missingField throws, so if both name and
                    // lastFieldPosition are absent, the error names name.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    if (firstName == null) {
                        missingField(reader, "firstName")
                    }
                    if (lastName == null) {
                        missingField(reader, "lastName")
                    }
                    if (name == null) {
                        missingField(reader, "name")
                    }
                    if (lastFieldPosition == null) {
                        missingField(reader, "lastFieldPosition")
                    }
                    return GetTeamSquadStatisticsQuery.PlayerRef(
                        __typename = __typename,
                        firstName = firstName,
                        lastName = lastName,
                        name = name,
                        lastFieldPosition = lastFieldPosition,
                        currentClub = currentClub,
                        nationality = nationality,
                        tag = tag,
                        playerStatsFragment = fragments
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.PlayerRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("lastFieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.lastFieldPosition)
        writer.name("currentClub")
        NameTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
        writer.name("nationality")
        ObjectFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        TagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        // No name is written before this call. The fragment adapter adds its own keys to the same
        // object, matching how fromJson read them from it.
        PlayerStatsFragmentRootAdapter.toJson(writer, customScalarAdapters, value.playerStatsFragment)
    }
}
