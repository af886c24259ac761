/*
 * Maps MatchPollStatus to and from its JSON string form for Apollo: safeValueOf turns the read
 * string into the enum, and rawValue is written back out.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchPollStatus

object MatchPollStatusAdapter : Adapter<MatchPollStatus> {
    /**
     * A null from nextString fails here through !!, so safeValueOf only ever sees an actual
     * string.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchPollStatus = MatchPollStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchPollStatus
    ) {
        // Writes only the value; the enclosing field name must already have been written by the
        // caller.
        writer.value(value.rawValue)
    }
}
