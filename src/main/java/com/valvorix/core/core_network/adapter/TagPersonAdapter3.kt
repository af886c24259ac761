/*
 * Decodes a polymorphic Extra object in two passes. The first pass reads only __typename. If that
 * type matches TagPersonExtra, the reader is rewound and PlayerAdapter3 parses the same object
 * again into onTagPersonExtra; any other type gives a null onTagPersonExtra. toJson mirrors this
 * by writing __typename and then, if present, PlayerAdapter3's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

internal object TagPersonAdapter3 : Adapter<GetTagPersonHeaderDataByIdQuery.Extra> {
    private val ResponseKeys: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagPersonHeaderDataByIdQuery.Extra {
        var _typename: String? = null

        // The first pass stores only __typename; the other fields are left for the second pass
        // after the rewind.
        while (reader.selectName(ResponseKeys) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing __typename fails here with IllegalStateException from check, before any type
        // test runs, instead of going through missingField.
        check(_typename != null) {
            "__typename was not found"
        }
        // The type test passes the reported typename together with the false variables and
        // deferred fragment identifiers that customScalarAdapters carries.
        val _onTagPersonExtra =
            if (possibleTypes("TagPersonExtra").evaluate(
                    customScalarAdapters.falseVariables,
                    _typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // rewind() moves the reader back to the start of this object so PlayerAdapter3 can
                // read fields the first pass went past; this needs a reader that supports
                // rewinding, such as one over a buffered object.
                reader.rewind()
                PlayerAdapter3.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        return GetTagPersonHeaderDataByIdQuery.Extra(
            __typename = _typename,
            onTagPersonExtra = _onTagPersonExtra
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.Extra,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When onTagPersonExtra is null, only __typename is written; otherwise the fragment's
        // fields go into the same object, not under their own key.
        if (value.onTagPersonExtra != null) {
            PlayerAdapter3.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }
}
