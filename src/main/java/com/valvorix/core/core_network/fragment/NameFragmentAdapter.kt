/*
 * Maps a sport object whose only field, name, is itself an object read and written through
 * DefaultValueAdapter wrapped in obj(). fromJson loops while selectName reports that one name, so
 * other keys are skipped, a repeated name keeps the last value, and the -1 at the end of the
 * object stops the loop.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NameFragmentAdapter : Adapter<NewsContentFragment.Sport> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.Sport {
        var name: NewsContentFragment.Name? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = DefaultValueAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // A sport without name makes missingField throw.
        return NewsContentFragment.Sport(
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.Sport) {
        writer.name("name")
        DefaultValueAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }
}
