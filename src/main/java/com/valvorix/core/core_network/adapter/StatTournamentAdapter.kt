/*
 * Converts TagCareersQuery.Career to and from JSON. Its property tagCareers is stored under the
 * JSON key "stat_tournament". The nested object is handled by TagCareersAdapter, through obj() for
 * its braces and nullable() for JSON null. This adapter writes only the key, inside an object that
 * its caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagCareersQuery

object StatTournamentAdapter : Adapter<TagCareersQuery.Career> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagCareersQuery.Career {
        var tagCareers: TagCareersQuery.StatTournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 stands for "stat_tournament", the JSON name, and not for the Kotlin
                // property name.
                0 -> tagCareers = TagCareersAdapter
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // An absent key and a JSON null both give tagCareers = null. Nothing in this method throws
        // for a missing key.
        return TagCareersQuery.Career(tagCareers = tagCareers)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagCareersQuery.Career
    ) {
        with(writer) {
            // Because the JSON key differs from the property name, renaming either one must keep
            // this string and RESPONSE_NAMES equal.
            this.name("stat_tournament")
            TagCareersAdapter
                .obj()
                .nullable()
                .toJson(this, customScalarAdapters, value.tagCareers)
        }
    }

    private val RESPONSE_NAMES = listOf("stat_tournament")
}
