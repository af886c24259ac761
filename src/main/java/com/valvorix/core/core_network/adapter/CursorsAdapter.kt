/*
 * Converts the teaser object of GetTeamShortTeaserMatchesQuery between JSON and its Teaser model.
 * fromJson loops over field names and hands each value to a nested adapter, then builds the Teaser
 * once no listed name remains. toJson writes the same three fields in a fixed order and leaves the
 * enclosing object brackets to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

object CursorsAdapter : Adapter<GetTeamShortTeaserMatchesQuery.Teaser> {
    /**
     * The position in this list is what selectName returns: index 0 is last, 1 is next and 2 is
     * current. Reordering the list without reordering the when branches would put values in the
     * wrong fields.
     */
    private val RESPONSE_NAMES = listOf("last", "next", "current")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamShortTeaserMatchesQuery.Teaser {
        // All three fields are optional and stay null when their key is absent. If a key repeats,
        // the later value overwrites the earlier one.
        var last: List<GetTeamShortTeaserMatchesQuery.Last?>? = null
        var next: List<GetTeamShortTeaserMatchesQuery.Next?>? = null
        var current: GetTeamShortTeaserMatchesQuery.Current? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element so its adapter can rewind it. Read from the
                // inside out, the wrappers give a nullable object, then a list of those, then a
                // nullable list, so both {"last": null} and {"last": [null]} parse.
                0 -> last = TypenameFragmentAdapter310.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                1 -> next = TypenameFragmentAdapter45.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                2 -> current = TypenameFragmentAdapter37.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return GetTeamShortTeaserMatchesQuery.Teaser(
            last = last,
            next = next,
            current = current
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Teaser
    ) {
        writer.name("last")
        TypenameFragmentAdapter310.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.last
        )
        writer.name("next")
        TypenameFragmentAdapter45.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.next
        )
        writer.name("current")
        TypenameFragmentAdapter37.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.current
        )
    }
}
