/*
 * Maps a meetings JSON object to MatchMeetingsFragment. It holds a nullable list of matches, read
 * by NodeWrapperAdapter, and a nullable stat object, read by TeamRecordAdapter. Because both
 * fields may be null, no key is required, and an empty object gives a fragment with both fields
 * null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MatchesStatAdapter : Adapter<MatchMeetingsFragment> {
    private val FIELDS: List<String> = listOf("matches", "stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchMeetingsFragment {
        var matches: List<MatchMeetingsFragment.Match>? = null
        var stat: MatchMeetingsFragment.Stat? = null
        // The fragment is built inside the else branch when selectName returns -1 at the end of
        // the object, so the loop needs no break. Keys outside FIELDS are skipped before that
        // point.
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> {
                    // A null list is allowed. obj(true) buffers
                    // each element before its adapter reads it.
                    matches =
                        NodeWrapperAdapter.obj(true).list().nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // obj() reads stat here without buffering, unlike the elements of matches.
                    stat =
                        TeamRecordAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                else -> return MatchMeetingsFragment(
                    matches = matches,
                    stat = stat,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchMeetingsFragment,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchMeetingsFragment,
    ) {
        // Both keys are always written, with JSON null for a null list or a null stat.
        writer.name("matches")
        NodeWrapperAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.matches)
        writer.name("stat")
        TeamRecordAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
