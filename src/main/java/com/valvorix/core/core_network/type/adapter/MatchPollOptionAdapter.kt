/*
 * Converts MatchPollOption between a JSON string and the enum for Apollo: reading resolves the
 * string with safeValueOf, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchPollOption

object MatchPollOptionAdapter : Adapter<MatchPollOption> {
    /**
     * Only a non-null string reaches safeValueOf, because !! throws on a null from nextString; how
     * an unlisted string is handled is up to safeValueOf.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchPollOption = MatchPollOption.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchPollOption
    ) {
        // Writes a bare value with no name, so the caller must already have written the field name
        // or be inside an array.
        writer.value(value.rawValue)
    }
}
