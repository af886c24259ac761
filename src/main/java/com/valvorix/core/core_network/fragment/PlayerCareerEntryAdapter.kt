/*
 * Reads and writes one player career entry as a DefaultValueHolderFragment. fromJson walks the
 * object's keys once and sends each known key to a scalar, enum or nested-object adapter, keeping
 * results in nullable locals. After the loop it builds the model, with missingField throwing for
 * any required field that never arrived. toJson writes the same eleven keys in the same order,
 * using the same adapter chains as the reader.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

object PlayerCareerEntryAdapter : Adapter<DefaultValueHolderFragment> {
    /**
     * Each index here matches a branch in fromJson by position, so inserting or reordering a name
     * shifts every branch after it.
     */
    private val RESPONSE_NAMES = listOf(
        "role",
        "startDate",
        "endDate",
        "transferType",
        "transferValue",
        "transferCurrency",
        "careerPeriodStat",
        "trophies",
        "team",
        "statInCareerPeriodByYear",
        "statInCareerPeriodBySeasonName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment {
        // Every local starts null, so after the loop a null required field means its key never
        // appeared.
        var role: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var transferType: TransferType? = null
        var transferValue: String? = null
        var transferCurrency: String? = null
        var careerPeriodStat: DefaultValueHolderFragment.CareerPeriodStat? = null
        var trophies: List<DefaultValueHolderFragment.Season>? = null
        var team: DefaultValueHolderFragment.Team? = null
        // The local names are shorter than the JSON keys and constructor parameters they feed,
        // statInCareerPeriodByYear and statInCareerPeriodBySeasonName.
        var statByYear: List<DefaultValueHolderFragment.StatByYear?>? = null
        var statBySeasonName: List<DefaultValueHolderFragment.SeasonStats?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // role, transferValue and transferCurrency use the non-null StringAdapter, while
                // the two dates use NullableStringAdapter and may stay null.
                0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
                4 -> transferValue = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> transferCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads a nested JSON object through the given adapter, and nullable() lets
                // a JSON null become Kotlin null.
                6 -> careerPeriodStat = CareerPeriodStatAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // trophies has no nullable() layer, so neither the list nor its elements are read
                // as nullable.
                7 -> trophies = TournamentSeasonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                8 -> team = CareerTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out: each element may be null, the list holds
                // them, and the whole list may be null. For example, [null, {...}] gives a
                // two-item list whose first item is null.
                9 -> statByYear = StatInCareerPeriodByYearAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                10 -> statBySeasonName = SeasonFragmentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the six fields guarded by missingField are required, so a response lacking, say,
        // transferType fails here instead of building a partial object.
        return DefaultValueHolderFragment(
            role = role ?: missingField(reader, "role"),
            startDate = startDate,
            endDate = endDate,
            transferType = transferType ?: missingField(reader, "transferType"),
            transferValue = transferValue ?: missingField(reader, "transferValue"),
            transferCurrency = transferCurrency ?: missingField(reader, "transferCurrency"),
            careerPeriodStat = careerPeriodStat,
            trophies = trophies ?: missingField(reader, "trophies"),
            team = team,
            statInCareerPeriodByYear = statByYear,
            statInCareerPeriodBySeasonName = statBySeasonName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultValueHolderFragment) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("transferType")
        TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
        writer.name("transferValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferValue)
        writer.name("transferCurrency")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferCurrency)
        writer.name("careerPeriodStat")
        CareerPeriodStatAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.careerPeriodStat)
        writer.name("trophies")
        TournamentSeasonAdapter.obj().list().toJson(writer, customScalarAdapters, value.trophies)
        writer.name("team")
        CareerTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("statInCareerPeriodByYear")
        // The nullable() and list() wrapping matches the fromJson chain for the same key, so
        // reading and writing agree on where nulls may appear.
        StatInCareerPeriodByYearAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.statInCareerPeriodByYear)
        writer.name("statInCareerPeriodBySeasonName")
        SeasonFragmentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.statInCareerPeriodBySeasonName)
    }

}
