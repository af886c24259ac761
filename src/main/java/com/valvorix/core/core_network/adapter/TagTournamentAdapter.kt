/*
 * Parses the polymorphic GetTagTournamentHeaderDataByIdQuery.Extra by reading "__typename" first.
 * Only when that type matches "TagTournamentExtra" does it rewind and read the same object into
 * onTagTournamentExtra via InterfaceWinnerAdapter; otherwise that property stays null. toJson
 * writes the typename and appends the type-specific fields only when they exist.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object TagTournamentAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Extra {
        var onTagTournamentExtra: GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra? = null
        var __typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // check throws IllegalStateException if the object carried no __typename, because the type
        // decision below depends on it.
        check(__typename != null) {
        "__typename was not found"
      }
        // possibleTypes builds a condition for the listed type name, and evaluate tests it against
        // __typename together with falseVariables and the deferred fragment identifiers. A
        // typename of "TagTournamentExtra" matches, and any other typename leaves
        // onTagTournamentExtra null.
        if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onTagTournamentExtra = InterfaceWinnerAdapter.fromJson(reader, customScalarAdapters)
        }

        return GetTagTournamentHeaderDataByIdQuery.Extra(__typename, onTagTournamentExtra)
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Extra
    ) {
                writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		// A null onTagTournamentExtra writes nothing beyond __typename.
		value.onTagTournamentExtra?.let { InterfaceWinnerAdapter.toJson(writer, customScalarAdapters, it) }
    }

}
