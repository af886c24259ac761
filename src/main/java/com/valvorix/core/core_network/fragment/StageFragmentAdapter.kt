/*
 * Converts TagSeasonsFragment.Stage to and from Apollo JSON. fromJson reads the fields in whatever
 * order the response lists them. It matches each name against RESPONSE_NAMES and decodes the
 * strings and the boolean with built-in adapters, the type with StageTypeAdapter and the nested
 * standing object with TeamStandingAdapter. All six fields are required, so building the Stage
 * fails if any one never appeared. toJson emits the same six names in the list's order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StageType
import com.valvorix.core.core_network.type.adapter.StageTypeAdapter

object StageFragmentAdapter : Adapter<TagSeasonsFragment.Stage> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "endDate",
        "startDate",
        "name",
        "type",
        "includeStanding",
        "teamStanding",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Stage {
        var endDate: String? = null
        var startDate: String? = null
        var name: String? = null
        var type: StageType? = null
        var includeStanding: Boolean? = null
        var teamStanding: TagSeasonsFragment.TeamStanding? = null

        while (true) {
            // selectName gives the position of the current name in RESPONSE_NAMES, so 0 means
            // endDate and 5 means teamStanding; any other result leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = StageTypeAdapter.fromJson(reader, customScalarAdapters)
                4 -> includeStanding = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The standing object is buffered via obj(true) before TeamStandingAdapter reads
                // it, letting that adapter rewind within it.
                5 -> teamStanding = TeamStandingAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each missingField check runs in argument order and throws at the first absent field, so
        // when both endDate and startDate are missing the error names endDate.
        return TagSeasonsFragment.Stage(
            endDate = endDate ?: missingField(reader, "endDate"),
            startDate = startDate ?: missingField(reader, "startDate"),
            name = name ?: missingField(reader, "name"),
            type = type ?: missingField(reader, "type"),
            includeStanding = includeStanding ?: missingField(reader, "includeStanding"),
            teamStanding = teamStanding ?: missingField(reader, "teamStanding")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagSeasonsFragment.Stage,
    ) {
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        StageTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("includeStanding")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeStanding)
        writer.name("teamStanding")
        TeamStandingAdapter.obj(true).toJson(writer, customScalarAdapters, value.teamStanding)
    }
}
