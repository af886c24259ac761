/*
 * Converts GetTagTournamentHeaderDataByIdQuery.Header to and from JSON by reading six keys and
 * passing each nested value to its own adapter. id, title and extra are required: if any of them
 * is absent or null after the loop, missingField throws. subtitle, logo and statObject go through
 * nullable() wrappers and stay null when absent. toJson writes all six keys in RESPONSE_NAMES
 * order and emits JSON null for the optional ones.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.ArgumentDefaultValue
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.DefaultValue
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.Extra
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.Header
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.Logo
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.StatObject

object ItemDetailsAdapter : Adapter<Header> {
    /**
     * Order matters here. The index that selectName returns is the position in this list, and the
     * when branches in fromJson are keyed to it, so inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "id",
            "title",
            "subtitle",
            "logo",
            "extra",
            "statObject"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Header {
        var id: String? = null
        var title: ArgumentDefaultValue? = null
        var subtitle: DefaultValue? = null
        var logo: Logo? = null
        var extra: Extra? = null
        var statObject: StatObject? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = ArgumentDefaultValueAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> subtitle = DefaultValueAdapter24.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> logo = LogoUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // extra and statObject use obj(true), which buffers the nested object before its
                // adapter reads it. The other nested objects use the plain, unbuffered obj().
                4 -> extra = TagTournamentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> statObject = StatTournamentAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Keys may arrive in any order because each one is stored in its own variable. For
        // example, a payload with only id, title and extra yields a Header with subtitle, logo and
        // statObject null.
        return Header(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            subtitle = subtitle,
            logo = logo,
            extra = extra ?: missingField(reader, "extra"),
            statObject = statObject
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Header) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        ArgumentDefaultValueAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        DefaultValueAdapter24.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("logo")
        LogoUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        TagTournamentAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("statObject")
        StatTournamentAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
