/*
 * Decodes the Extra object of GetTagTeamHeaderDataByIdQuery in two passes. The first pass reads
 * only __typename. If that type matches TagTeamExtra, the reader is rewound and LocationAdapter
 * parses the same object into tagTeamExtraData; for any other type the field is null. toJson
 * writes __typename and then, if present, LocationAdapter's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
internal object TagTeamAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Extra> {
    private val ResponseKeys: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTeamHeaderDataByIdQuery.Extra {
        var _typename: String? = null

        // Only __typename is kept on this pass; every other field is read later by LocationAdapter
        // after the rewind.
        while (reader.selectName(ResponseKeys) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // With no __typename, check throws IllegalStateException, so no Extra is built and no type
        // test is tried.
        check(_typename != null) {
            "__typename was not found"
        }
        // The test uses the reported typename along with the false variables and deferred fragment
        // identifiers from customScalarAdapters.
        val _tagTeamExtraData =
            if (possibleTypes("TagTeamExtra").evaluate(
                    customScalarAdapters.falseVariables,
                    _typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // Without this rewind, LocationAdapter would start past the fields that the first
                // pass already consumed; the reader must support rewinding for this call to work.
                reader.rewind()
                LocationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        return GetTagTeamHeaderDataByIdQuery.Extra(
            typename = _typename,
            tagTeamExtraData = _tagTeamExtraData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Extra,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null tagTeamExtraData produces an object with only __typename; otherwise its fields
        // are written inline next to it.
        if (value.tagTeamExtraData != null) {
            LocationAdapter.toJson(writer, customScalarAdapters, value.tagTeamExtraData)
        }
    }
}
