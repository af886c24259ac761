/*
 * Converts the header object of GetTagTeamHeaderDataByIdQuery between JSON and its Header model.
 * fromJson collects six fields through a name loop and hands each nested object to its own
 * adapter. It then builds the Header and fails if a required field never appeared. toJson writes
 * the six fields back in list order and leaves the object brackets to the caller.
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
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object HeaderAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Header> {
    private val RESPONSE_NAMES = listOf("id", "title", "subtitle", "logo", "extra", "statObject")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.Header {
        var id: String? = null
        var title: GetTagTeamHeaderDataByIdQuery.Title? = null
        var subtitle: GetTagTeamHeaderDataByIdQuery.Subtitle? = null
        var logo: GetTagTeamHeaderDataByIdQuery.Logo? = null
        var extra: GetTagTeamHeaderDataByIdQuery.Extra? = null
        var statObject: GetTagTeamHeaderDataByIdQuery.StatObject? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                // title has no nullable() wrapper, so an explicit JSON null fails inside the
                // object adapter. A missing title key is caught by missingField below instead.
                1 -> title = DefaultValueAdapter2.obj().fromJson(reader, customScalarAdapters)

                2 -> subtitle = DefaultValueAdapter25.obj().nullable().fromJson(reader, customScalarAdapters)

                3 -> logo = UrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

                // extra and statObject are read with obj(true), which buffers the object so that
                // their adapters can rewind it.
                4 -> extra = TagTeamAdapter.obj(true).fromJson(reader, customScalarAdapters)

                5 -> statObject = TypenameStatTeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // id, title and extra are required: missingField throws when one of those keys never
        // appeared, so the whole parse fails. subtitle, logo and statObject pass through as null.
        return GetTagTeamHeaderDataByIdQuery.Header(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            subtitle = subtitle,
            logo = logo,
            extra = extra ?: missingField(reader, "extra"),
            statObject = statObject
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Header
    ) {
        // Every field is written, including null ones, so a Header with no logo still produces
        // "logo": null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter2.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        DefaultValueAdapter25.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("logo")
        UrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
            value.logo
        )
        writer.name("extra")
        TagTeamAdapter.obj(true).toJson(writer, customScalarAdapters,
            value.extra
        )
        writer.name("statObject")
        TypenameStatTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.statObject
        )
    }
}
