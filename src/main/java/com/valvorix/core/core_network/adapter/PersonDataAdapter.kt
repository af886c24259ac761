/*
 * Maps the "personData" field of GetTagPersonHeaderDataByIdQuery.TagQueries and delegates the
 * nested object to EntityHeaderAdapter inside obj(), which opens and closes that object around the
 * inner adapter. The field is required on read and is always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object PersonDataAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.TagQueries> {

    private val RESPONSE_NAMES = listOf("personData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.TagQueries {
        var personData: GetTagPersonHeaderDataByIdQuery.PersonData? = null
        // The loop ends at the first name that selectName does not report as "personData". A
        // repeated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            personData = EntityHeaderAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // missingField throws, so an absent or null personData stops parsing here instead of
        // producing a TagQueries with a null field.
        if (personData == null) missingField(reader, "personData")
        return GetTagPersonHeaderDataByIdQuery.TagQueries(
            personData = personData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.TagQueries) {
        writer.name("personData")
        EntityHeaderAdapter.obj().toJson(writer, customScalarAdapters, value.personData)
    }
}
