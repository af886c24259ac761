/*
 * Reads a StatObject whose shape depends on its __typename. The type name is scanned first, and
 * only if possibleTypes matches it is the object rewound and read again by TeamDetailsAdapter into
 * statTeam. Writing emits __typename and then adds the team fields to the same object only when
 * statTeam is non-null.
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
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.StatTeamData

/**
 * GetTagTeamHeaderDataByIdQuery.StatObject always has a __typename, while statTeam is set only when the type matches.
 */
internal object TypenameStatTeamAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.StatObject> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.StatObject {
        var typename: String? = null
        // Stays null unless the type test below passes, so a null here marks an object of another
        // type.
        var statTeam: GetTagTeamHeaderDataByIdQuery.StatTeamData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // check throws IllegalStateException with this message. After it, typename is smart-cast
        // to a non-null String.
        check(typename != null) {
            "__typename was not found"
        }
        // The statTeam part is only read when the typename matches
        if (possibleTypes("statTeam").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // Rewinding happens only inside the match, so an object of another type is read just
            // once.
            reader.rewind()
            statTeam = TeamDetailsAdapter.fromJson(reader, customScalarAdapters)
        }

        return GetTagTeamHeaderDataByIdQuery.StatObject(
            typename = typename,
            statTeam = statTeam
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.StatObject
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null statTeam writes nothing more, which leaves an object with only __typename.
        if (value.statTeam != null) {
            TeamDetailsAdapter.toJson(writer, customScalarAdapters, value.statTeam)
        }
    }
}
