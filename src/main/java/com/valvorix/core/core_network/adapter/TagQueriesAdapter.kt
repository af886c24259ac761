/*
 * Maps the data root of GetTagPersonHeaderDataByIdQuery, which has one required field, tagQueries,
 * whose object is read and written by PersonDataAdapter via obj(). fromJson scans the root for
 * that key and fails if it never appears; toJson writes the key and then the delegated value.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object TagQueriesAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Data> {

    private val keys = listOf("tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Data {
        var tagQueries: GetTagPersonHeaderDataByIdQuery.TagQueries? = null

        // Keys outside the list are not matched; the loop stops when selectName returns anything
        // but 0.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> tagQueries = PersonDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagPersonHeaderDataByIdQuery.Data(
            tagQueries = tagQueries ?: missingField(reader, "tagQueries")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Data) {
        writer.name("tagQueries")
        PersonDataAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
}
