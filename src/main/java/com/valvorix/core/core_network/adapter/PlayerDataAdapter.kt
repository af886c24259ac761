/*
 * Maps one lineup career entry of GetTeamLineUpQuery between JSON and GetTeamLineUpQuery.Career.
 * fromJson fills eight local slots as keys arrive in any order, then builds the value.
 * jerseyNumber, active and isNew are required and fail through missingField when absent, while the
 * other five may be missing or null. Nested loan and player objects go to IdAdapter2 and
 * PlayerProfileAdapter. toJson writes all eight keys in RESPONSE_KEYS order and emits explicit
 * nulls.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

object PlayerDataAdapter : Adapter<GetTeamLineUpQuery.Career> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Career {
        var jerseyNumber: String? = null
        var yearsInTeam: Double? = null
        // Read from the JSON key "active" but passed on as activeCount, so the name on the wire
        // differs from the Kotlin property.
        var active: Int? = null
        var isNew: Boolean? = null
        var isNewThisSeason: Boolean? = null
        var hasLeftThisSeason: Boolean? = null
        var teamLoanOut: GetTeamLineUpQuery.TeamLoanOut? = null
        var player: GetTeamLineUpQuery.Player? = null
        // For example, {"jerseyNumber":"9","active":1,"isNew":false} parses with the five optional
        // fields null, while the same object without "active" throws at construction.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableDoubleAdapter accepts a JSON null, so yearsInTeam ends up null either
                // when the value is null or when the key never appears.
                1 -> yearsInTeam = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> active = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isNewThisSeason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> hasLeftThisSeason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the nested braces, and nullable() returns null for a JSON null
                // before IdAdapter2 reads anything.
                6 -> teamLoanOut = IdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> player = PlayerProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetTeamLineUpQuery.Career(
                    jerseyNumber = jerseyNumber ?: missingField(reader, "jerseyNumber"),
                    yearsInTeam = yearsInTeam,
                    activeCount = active ?: missingField(reader, "active"),
                    isNew = isNew ?: missingField(reader, "isNew"),
                    isNewThisSeason = isNewThisSeason,
                    hasLeftThisSeason = hasLeftThisSeason,
                    teamLoanOut = teamLoanOut,
                    player = player,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Career,
    ) {
        writer.name("jerseyNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("yearsInTeam")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yearsInTeam)
        // The wire name is "active" again, so fromJson can read this output back into activeCount.
        writer.name("active")
        IntAdapter.toJson(writer, customScalarAdapters, value.activeCount)
        writer.name("isNew")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
        writer.name("isNewThisSeason")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewThisSeason)
        writer.name("hasLeftThisSeason")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLeftThisSeason)
        writer.name("teamLoanOut")
        IdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.teamLoanOut)
        writer.name("player")
        PlayerProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)

    }

    /**
     * Index order here must match the when branches in fromJson, where position 2 is "active" and
     * feeds activeCount.
     */
    private val RESPONSE_KEYS = listOf(
        "jerseyNumber",
        "yearsInTeam",
        "active",
        "isNew",
        "isNewThisSeason",
        "hasLeftThisSeason",
        "teamLoanOut",
        "player",
    )
}
