/*
 * Reads and writes a team's full info as TeamFullInfoFragment, which has three required strings
 * and two optional nested objects. The strings go through StringAdapter. tag is handed to
 * TeamFullInfoTagAdapter wrapped with obj(true), and homeTournament to NameTagAdapter wrapped with
 * obj(), the unbuffered form; both are made nullable. fromJson gathers the fields in any order and
 * checks only id, name and type when the object ends. toJson writes all five names in list order
 * into an object that its caller has opened.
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

object TeamInfoAdapter : Adapter<TeamFullInfoFragment> {
    /**
     * Indices 0..4 in fromJson refer to positions in this list.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "type", "tag", "homeTournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFullInfoFragment {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var tag: TeamFullInfoFragment.TypenameFragment? = null
        var homeTournament: TeamFullInfoFragment.TagFragment? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tag = TeamFullInfoTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // homeTournament uses obj() without buffering while tag uses obj(true); toJson
                // repeats the same wrappers, so its output reads back through this method.
                4 -> homeTournament = NameTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // No more known fields: build the result, failing on missing required ones
                    return TeamFullInfoFragment(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        type = type ?: missingField(reader, "type"),
                        tag = tag,
                        homeTournament = homeTournament
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFullInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        // A null tag or homeTournament is still written through nullable(), as a JSON null under
        // its name, so the key is never dropped.
        writer.name("tag")
        TeamFullInfoTagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("homeTournament")
        NameTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)
    }
}
