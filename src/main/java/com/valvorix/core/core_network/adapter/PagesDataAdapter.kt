/*
 * Converts TeamFeedInput.Teaser to and from JSON: two optional lists of matches, last and next,
 * and one optional current match. Each match goes through TypenameWithFragmentAdapter4 inside a
 * buffered object wrapper. No field is required, so fromJson never calls missingField, and toJson
 * always writes all three names, null or not.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamFeedInput.Match
import com.valvorix.core.core_network.TeamFeedInput.Teaser

public object PagesDataAdapter : Adapter<Teaser> {
    private val RESPONSE_NAMES: List<String> = listOf("last", "next", "current")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teaser {
        var last: List<Match?>? = null
        var next: List<Match?>? = null
        var current: Match? = null
        current@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain wraps from inside out: each element may be null, then the list, then
                // the list itself may be null. For example, a last value of [null, {...}] gives a
                // two-item list whose first item is null.
                0 -> last = TypenameWithFragmentAdapter4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> next = TypenameWithFragmentAdapter4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // current skips the list step, so it is a single nullable match object.
                2 -> current = TypenameWithFragmentAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@current
            }
        }
        // A field absent from the response stays null, which Teaser cannot tell apart from an
        // explicit JSON null.
        return Teaser(
            last = last,
            next = next,
            current = current
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Teaser,
    ) {
        writer.name("last")
        TypenameWithFragmentAdapter4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.last)
        writer.name("next")
        TypenameWithFragmentAdapter4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.next)
        writer.name("current")
        TypenameWithFragmentAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.current)
    }
}
