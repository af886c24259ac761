/*
 * Maps one career entry of GetTagPersonHeaderDataByIdQuery to and from JSON. The entry covers two
 * optional team objects, a required transfer type enum and a required jersey number string.
 * fromJson fills local variables in whatever order the names arrive and checks the required ones
 * only after the loop. toJson writes all four keys in a fixed order, with team and teamOut written
 * as null when absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

internal object TransferAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Career> {
    /**
     * Positions in this list are the branch numbers used in fromJson, so reordering it changes
     * which variable each value lands in.
     */
    private val RESPONSE_NAMES = listOf("team", "teamOut", "transferType", "jerseyNumber")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagPersonHeaderDataByIdQuery.Career {
        var team: GetTagPersonHeaderDataByIdQuery.Team? = null
        var teamOut: GetTagPersonHeaderDataByIdQuery.TeamOut? = null
        var transferType: TransferType? = null
        var jerseyNumber: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which lets its adapter rewind inside it,
                // and nullable() turns a JSON null into a missing team.
                0 -> team = ItemHolderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> teamOut = TypenameFragmentAdapter41.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
                3 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // team and teamOut may stay null, but a missing transferType or jerseyNumber makes
        // missingField throw.
        return GetTagPersonHeaderDataByIdQuery.Career(
            team = team,
            teamOut = teamOut,
            transferType = transferType ?: missingField(reader, "transferType"),
            jerseyNumber = jerseyNumber ?: missingField(reader, "jerseyNumber")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.Career
    ) {
        writer.name("team")
        ItemHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("teamOut")
        TypenameFragmentAdapter41.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamOut)
        writer.name("transferType")
        TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
        writer.name("jerseyNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
    }
}
