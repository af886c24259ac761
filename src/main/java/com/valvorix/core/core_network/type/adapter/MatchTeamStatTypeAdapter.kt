/*
 * Serializes MatchTeamStatType as a JSON string for Apollo: reading resolves the string through
 * safeValueOf, and writing outputs the enum's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchTeamStatType

object MatchTeamStatTypeAdapter : Adapter<MatchTeamStatType> {
    /**
     * nextString may return null; !! throws in that case, so safeValueOf only receives a non-null
     * string.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamStatType = MatchTeamStatType.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamStatType
    ) {
        // Writes a single unnamed value, which relies on the caller having written the field name
        // already.
        writer.value(value.rawValue)
    }
}
