/*
 * Handles GetTagCareersQuery.CareersItem, which has an optional tag object, a required type string
 * and a required careers object. fromJson collects the three fields by name and then enforces the
 * two required ones. toJson writes all three keys in list order. The nested objects go through
 * HruDataAdapter2 and CareersListAdapter.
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
import com.valvorix.core.core_network.GetTagCareersQuery

internal object TagCareersAdapter2 : Adapter<GetTagCareersQuery.CareersItem> {

    private val FIELD_NAMES = listOf("tag", "type", "careers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagCareersQuery.CareersItem {
        // tag can end up null in two ways: the key is absent, or the value is JSON null.
        // nullable() returns null for a null value without calling HruDataAdapter2.
        var tag: GetTagCareersQuery.HruData? = null
        var type: String? = null
        var careers: GetTagCareersQuery.CareersList? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tag = HruDataAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // careers is read through obj() without nullable(), so a JSON null value here does
                // not become null the way tag does.
                2 -> careers = CareersListAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only type and careers are checked. tag passes through as it is, so a CareersItem without
        // a tag is valid.
        return GetTagCareersQuery.CareersItem(
            tag = tag,
            type = type ?: missingField(reader, "type"),
            careers = careers ?: missingField(reader, "careers")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagCareersQuery.CareersItem) {
        // When value.tag is null, nullable() writes JSON null, so the tag key is always present in
        // the output.
        writer.name("tag")
        HruDataAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("careers")
        CareersListAdapter.obj().toJson(writer, customScalarAdapters, value.careers)
    }

}
