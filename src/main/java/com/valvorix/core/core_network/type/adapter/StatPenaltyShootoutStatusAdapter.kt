/*
 * Converts StatPenaltyShootoutStatus to and from a JSON string for Apollo: reading hands the
 * string to fromRawValue, and writing outputs what getRawValue returns.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

object StatPenaltyShootoutStatusAdapter : Adapter<StatPenaltyShootoutStatus> {
    /**
     * A null from nextString throws through !!; any non-null string goes to fromRawValue, which
     * decides how an unlisted string is handled.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatPenaltyShootoutStatus = StatPenaltyShootoutStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatPenaltyShootoutStatus
    ) {
        // Writes only the bare string, which relies on the field name having been written already.
        writer.value(value.getRawValue())
    }
}
