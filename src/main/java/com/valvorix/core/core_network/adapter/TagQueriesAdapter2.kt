package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagQueriesQuery.Data
import com.valvorix.core.core_network.TagQueriesQuery.Tournament

/**
 * Top-level data with one required object, tagQueries. Neither method opens or closes the data
 * object.
 */
object TagQueriesAdapter2 : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var tagQueries: Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is not wrapped in nullable(), so a JSON null for tagQueries fails in the
                // nested read rather than at missingField.
                0 ->
                    tagQueries =
                        TagQueriesTournamentAdapter
                            .obj()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                else -> break
            }
        }
        // An absent key ends here. missingField never returns, so tagQueries is non-null below.
        if (tagQueries == null) missingField(reader, "tagQueries") else {}
        return Data(tagQueries = tagQueries)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("tagQueries")
        TagQueriesTournamentAdapter
            .obj()
            .toJson(
                writer,
                customScalarAdapters,
                value.tagQueries,
            )
    }
}
