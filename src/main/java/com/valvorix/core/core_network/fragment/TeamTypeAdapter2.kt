/*
 * Converts TeamShortInformationWidgetFragment.TeamTypeFragment, a required pair of id and teamType
 * strings, to and from JSON. fromJson gathers both fields in any order and throws through
 * missingField if one is absent; toJson writes id then teamType.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamTypeAdapter2 : Adapter<TeamShortInformationWidgetFragment.TeamTypeFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.TeamTypeFragment {
        var id: String? = null
        var teamType: String? = null
        // No label is used: a plain break inside when exits this while loop directly, matching the
        // labeled break@loop form in the other adapters.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TeamShortInformationWidgetFragment.TeamTypeFragment(
                id = id ?: missingField(reader, "id"),
                teamType = teamType ?: missingField(reader, "teamType")
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeamShortInformationWidgetFragment.TeamTypeFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("teamType")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "teamType")
}
