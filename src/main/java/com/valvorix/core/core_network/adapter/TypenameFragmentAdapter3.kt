package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamPopularLineupQuery.TypenameItem
import com.valvorix.core.core_network.fragment.FormationAdapter

/**
 * Reads TypenameItem from one JSON object that holds both __typename and the formation fragment
 * fields.
 */
object TypenameFragmentAdapter3 : Adapter<TypenameItem> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TypenameItem {
        // The first pass keeps only __typename. FormationAdapter reads every other key after the
        // rewind.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object, so start it over
        reader.rewind()
        val formation = FormationAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename fails through missingField. The formation value is whatever
        // FormationAdapter read.
        return TypenameItem(
            typename = typename ?: missingField(reader, "__typename"), formation = formation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenameItem
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenameItem
    ) {
        // This writes fields only, into an object the caller already opened. The fragment fields
        // follow in that same object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        FormationAdapter.toJson(writer, customScalarAdapters, value.formation)
    }
}
