/*
 * Maps TeamStatWrapper.Football to and from JSON with one optional "stat_team" object, which
 * TagCareersAdapter2 handles.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamStatWrapper

internal object TeamStatWrapperAdapter : Adapter<TeamStatWrapper.Football> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamStatWrapper.Football {
        // Starts as null, so an absent key yields a Football with no statTeam rather than an
        // error.
        var _stat_team: TeamStatWrapper.CareersItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets an explicit null pass through, and obj() handles the braces of a
                // non-null object.
                0 -> _stat_team = TagCareersAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TeamStatWrapper.Football(_stat_team)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamStatWrapper.Football
    ) {
                writer.name("stat_team")
        // The written key must match the "stat_team" entry in RESPONSE_NAMES while the Kotlin
        // property is statTeam, so renaming one side without the other breaks reading back what
        // was written.
        TagCareersAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
    }

}
