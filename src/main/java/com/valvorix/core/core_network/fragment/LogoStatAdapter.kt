/*
 * Maps a stat block JSON object to StatListBlock. The block holds an optional logo, read by
 * MainFieldFragmentAdapter, and a required list of stat entries, read by NameValueAdapter. Unlike
 * the buffered obj(true) wrappers in the other adapters, both use obj() without buffering, so the
 * nested adapters read straight from the stream.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LogoStatAdapter : Adapter<MatchSquadLineUpListFragment.StatListBlock> {
    private val FIELDS: List<String> = listOf("logo", "stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchSquadLineUpListFragment.StatListBlock {
        var logo: MatchSquadLineUpListFragment.Logo? = null
        var stat: List<MatchSquadLineUpListFragment.Stat>? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                // nullable() passes an explicit JSON null through as null, and a missing logo key
                // also leaves logo null, so both cases give the same result.
                0 -> {
                    logo =
                        MainFieldFragmentAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                // This adapter chain has no nullable(), so the stat value must be present as an
                // array. list() reads each of its elements with NameValueAdapter.
                1 -> {
                    stat =
                        NameValueAdapter.obj().list()
                            .fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return MatchSquadLineUpListFragment.StatListBlock(
            logo = logo,
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.StatListBlock,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.StatListBlock,
    ) {
        // Both keys are always written, and a null logo is written as JSON null rather than being
        // left out.
        writer.name("logo")
        MainFieldFragmentAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.logo)
        writer.name("stat")
        NameValueAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
