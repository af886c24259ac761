/*
 * Converts the stat object of GetTeamShortTeaserMatchesQuery, whose single required member
 * football is read and written by StatTeamDataAdapter2. The loop here only finds the football key.
 * Everything inside that object is handled by the nested adapter, and obj() wraps it so the inner
 * braces are dealt with on both paths.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

internal object FootballSectionAdapter : Adapter<GetTeamShortTeaserMatchesQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamShortTeaserMatchesQuery.Stat {
        var _football: GetTeamShortTeaserMatchesQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = StatTeamDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If football never appears, the local stays null and missingField throws with "football"
        // in its error.
        return GetTeamShortTeaserMatchesQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Stat
    ) {
        // Only the football pair is written here, and the braces of the stat object itself come
        // from whoever calls toJson.
        writer.name("football")
        StatTeamDataAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
