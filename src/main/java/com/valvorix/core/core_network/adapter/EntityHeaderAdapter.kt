/*
 * Converts the PersonData object of GetTagPersonHeaderDataByIdQuery to and from JSON. Of its six
 * keys, id, title and extra must be present, while subtitle, logo and statObject may be missing or
 * null. Nested values go to other adapters, and extra and statObject use the buffered obj(true)
 * form. toJson writes the fields back under the same names, in FIELD_NAMES order.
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
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object EntityHeaderAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.PersonData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagPersonHeaderDataByIdQuery.PersonData {
        var id: String? = null
        var title: GetTagPersonHeaderDataByIdQuery.Title? = null
        var subtitle: GetTagPersonHeaderDataByIdQuery.Subtitle? = null
        var logo: GetTagPersonHeaderDataByIdQuery.Logo? = null
        var extra: GetTagPersonHeaderDataByIdQuery.Extra? = null
        var statObject: GetTagPersonHeaderDataByIdQuery.StatObject? = null

        while (true) {
            // Indices follow FIELD_NAMES, so 4 is "extra" and 5 is "statObject". A key seen twice
            // keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // title and extra are read through obj() without nullable(), so each must be an
                // object value rather than JSON null.
                1 -> title = VariableDefaultValueAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> subtitle = DefaultValueTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> logo = UrlDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> extra = TagPersonAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                5 -> statObject = StatUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField never returns, so each check smart-casts its local to non-null. That lets
        // id, title and extra be passed to PersonData below without !!.
        if (id == null) missingField(reader, "id")
        if (title == null) missingField(reader, "title")
        if (extra == null) missingField(reader, "extra")
        // The arguments are positional, so their order must match the PersonData constructor: id,
        // title, subtitle, logo, extra, statObject. For an object with only id, title and extra,
        // the other three values end up null.
        return GetTagPersonHeaderDataByIdQuery.PersonData(
            id,
            title,
            subtitle,
            logo,
            extra,
            statObject
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.PersonData
    ) {
        // The caller opens the enclosing object; here only name/value pairs are emitted. A null
        // subtitle, logo or statObject is written as JSON null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        VariableDefaultValueAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        DefaultValueTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("logo")
        UrlDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        TagPersonAdapter3.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("statObject")
        StatUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }

    private val FIELD_NAMES = listOf("id", "title", "subtitle", "logo", "extra", "statObject")
}
