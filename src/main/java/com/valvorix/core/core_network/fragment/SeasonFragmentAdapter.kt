/*
 * Converts one season's statistics entry between JSON and DefaultValueHolderFragment.SeasonStats.
 * Only seasonName is required; stat and statPlayerCareer may be absent or null. fromJson collects
 * keys in any order and rejects an object without seasonName. toJson writes the three keys in list
 * order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SeasonFragmentAdapter : Adapter<DefaultValueHolderFragment.SeasonStats> {
    private val RESPONSE_NAMES: List<String> = listOf("seasonName", "stat", "statPlayerCareer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.SeasonStats {
        var seasonName: String? = null
        var stat: DefaultValueHolderFragment.PlayerStatsData? = null
        var statPlayerCareer: List<DefaultValueHolderFragment.StatPlayerCareer?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> seasonName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> stat = PlayerStatsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                // The adapter chain reads inside out. obj() wraps each element's object, and the
                // first nullable() allows null elements. list() reads the array, and the last
                // nullable() allows a null array. For example, [null, {…}] yields a two-element
                // list whose first entry is null, while a JSON null yields a null list.
                2 -> statPlayerCareer = SeasonStatsAdapter
                    .obj()
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws here, which is what lets seasonName be passed on as non-null below.
        if (seasonName == null) {
            missingField(reader, "seasonName")
        }

        return DefaultValueHolderFragment.SeasonStats(
            seasonName = seasonName,
            stat = stat,
            statPlayerCareer = statPlayerCareer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultValueHolderFragment.SeasonStats) {
        writer.name("seasonName")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
        writer.name("stat")
        PlayerStatsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
        writer.name("statPlayerCareer")
        // This chain must match the one in fromJson, so that what is written reads back into the
        // same shape.
        SeasonStatsAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.statPlayerCareer)
    }
}
