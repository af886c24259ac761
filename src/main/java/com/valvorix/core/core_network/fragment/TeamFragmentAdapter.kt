/*
 * Converts TeamShortInformationWidgetFragment to and from Apollo JSON. fromJson loops over the
 * response object's field names, decoding plain strings directly and handing roster, legionnaires,
 * the average age, logo and tag to their own adapters, then assembles the fragment. Every field
 * except tag is required, and an absent one triggers missingField. toJson writes all eight names
 * in the RESPONSE_NAMES order with the same adapter wrappers, so the output has the shape fromJson
 * expects.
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

object TeamFragmentAdapter : Adapter<TeamShortInformationWidgetFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "type",
        "roster",
        "rosterAverageAge",
        "legionnaires",
        "name",
        "logo",
        "tag",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment {
        var id: String? = null
        var type: String? = null
        var roster: List<TeamShortInformationWidgetFragment.Role>? = null
        var rosterAverageAge: TeamShortInformationWidgetFragment.YearMonth? = null
        var legionnaires: List<TeamShortInformationWidgetFragment.Legionnaire>? = null
        var name: String? = null
        var logo: TeamShortInformationWidgetFragment.Logo? = null
        var tag: TeamShortInformationWidgetFragment.Tag? = null

        while (true) {
            // The index returned by selectName lines up with RESPONSE_NAMES: for example a "logo"
            // key yields 6 and is decoded by MainDataFragmentAdapter; any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // The list and each of its entries are required.
                2 -> roster = RoleCareerAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                // obj() without buffering streams the nested object straight into
                // YearMonthAdapter.
                3 -> rosterAverageAge = YearMonthAdapter.obj().fromJson(reader, customScalarAdapters)
                // Every legionnaires entry must be non-null too.
                4 -> legionnaires =
                    PlayerFieldAdapter.obj().list().fromJson(reader, customScalarAdapters)

                5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> logo = MainDataFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                // tag is the only nullable field: nullable() accepts a JSON null, and obj(true)
                // buffers the object so TypedIdEntryAdapter can rewind over it.
                7 -> tag =
                    TypedIdEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Missing required fields are reported in argument order, id first; a response that lacks
        // only tag still builds, with tag set to null.
        return TeamShortInformationWidgetFragment(
            id = id ?: missingField(reader, "id"),
            type = type ?: missingField(reader, "type"),
            roster = roster ?: missingField(reader, "roster"),
            rosterAverageAge = rosterAverageAge ?: missingField(reader, "rosterAverageAge"),
            legionnaires = legionnaires ?: missingField(reader, "legionnaires"),
            name = name ?: missingField(reader, "name"),
            logo = logo ?: missingField(reader, "logo"),
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamShortInformationWidgetFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("roster")
        // Each roster entry is written as an object through RoleCareerAdapter2, mirroring how
        // fromJson reads the list.
        RoleCareerAdapter2.obj().list()
            .toJson(writer, customScalarAdapters, value.roster)
        writer.name("rosterAverageAge")
        YearMonthAdapter.obj().toJson(writer, customScalarAdapters, value.rosterAverageAge)
        writer.name("legionnaires")
        PlayerFieldAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.legionnaires)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logo")
        MainDataFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.logo)
        writer.name("tag")
        // nullable() writes an explicit JSON null when tag is null instead of leaving the field
        // out.
        TypedIdEntryAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
