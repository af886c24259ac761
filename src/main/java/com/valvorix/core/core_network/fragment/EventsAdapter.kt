/*
 * Converts a MatchEventsFragment to and from Apollo JSON: its one field, events, is a nullable
 * list whose nullable elements are each handed to TimelineEventFragmentAdapter as JSON objects.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EventsAdapter : Adapter<MatchEventsFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchEventsFragment {
        var events: List<MatchEventsFragment.Event?>? =
            null
        // Only one name is selectable, so selectName returns 0 for "events" and anything else ends
        // the loop; an absent "events" key leaves events null rather than failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            events =
                TimelineEventFragmentAdapter.obj().nullable().list().nullable()
                    .fromJson(
                        reader,
                        customScalarAdapters
                    )
        }
        return MatchEventsFragment(
            events =
            events
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchEventsFragment
    ) {
        // The key is always written, so a null list comes out as JSON null.
        writer.name("events")
        TimelineEventFragmentAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.events
            )
    }

    private val RESPONSE_NAMES = listOf("events")
}
