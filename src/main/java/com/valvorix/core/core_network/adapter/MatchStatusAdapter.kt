/*
 * Converts GetMatchBroadcastQuery.StatMatch, which joins three required fields of its own with a
 * fragment that EventsAdapter parses from the same JSON object. Reading takes two passes: first
 * the own fields are picked out by name, then the reader is rewound and EventsAdapter reads the
 * object again. Writing puts both sets of fields into one flat object, with no separate key for
 * the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.fragment.EventsAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchStatusAdapter : Adapter<GetMatchBroadcastQuery.StatMatch> {
    /**
     * Positions in this list are the indexes matched in the when branches below (0 is __typename,
     * 2 is hadPenalties), so reordering the names means reordering the branches.
     */
    private val RESPONSE_NAMES = listOf("__typename", "matchStatus", "hadPenalties")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchBroadcastQuery.StatMatch {
        var __typename: String? = null
        var matchStatus: MatchStatus? = null
        var hadPenalties: Boolean? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                2 -> hadPenalties = BooleanAdapter.fromJson(reader,
                        customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // The rewind just above only works on a reader that can move back, such as the buffered
        // reader that obj(true) produces.
        val matchEvents = EventsAdapter.fromJson(reader, customScalarAdapters)
        
        // All three own fields are required. The checks run in order, __typename first, and the
        // first absent field makes missingField throw with that field's name.
        return GetMatchBroadcastQuery.StatMatch(
                typename = __typename ?: missingField(reader, "__typename"),
                matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
                hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
                matchEvents = matchEvents
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetMatchBroadcastQuery.StatMatch,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
        // EventsAdapter writes its fields straight after hadPenalties without a name call, so they
        // join the same JSON object.
        EventsAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
    }
    
    
}
