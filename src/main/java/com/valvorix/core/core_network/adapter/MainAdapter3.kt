/*
 * Maps the Main object of GetTagTeamHeaderDataByIdQuery to and from JSON as a single required
 * string under the key "main".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object MainAdapter3 : Adapter<GetTagTeamHeaderDataByIdQuery.Main> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Main {
        var main: String? = null

        while (true) {
            // selectName gives 0 only for "main"; any other result ends the loop. A repeated
            // "main" keeps its last string.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The local starts null, so an object without "main" reaches missingField, which throws
        // rather than building Main with a null.
        return GetTagTeamHeaderDataByIdQuery.Main(
            main = main ?: missingField(reader, "main")
        )
    }

    /**
     * Only the key and its value are written; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Main) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

    private val FIELD_NAMES = listOf("main")
}
