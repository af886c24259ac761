/*
 * Converts StatWrapper.Wrapper, a holder for one required StatWrapper.Stat. The nested object is
 * read and written by FootballResultAdapter through obj(), which supplies the surrounding braces.
 * The read loop ends at the first selectName result with no branch, and writing emits the stat key
 * and then the object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.StatWrapper

public object StatWrapperAdapter : Adapter<StatWrapper.Wrapper> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "stat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatWrapper.Wrapper {
        var _stat: StatWrapper.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated stat key replaces the earlier object, so only the last one survives.
                0 -> _stat = FootballResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent stat leaves _stat null, and missingField then throws instead of building a
        // Wrapper.
        return StatWrapper.Wrapper(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StatWrapper.Wrapper,
    ) {
        writer.name("stat")
        FootballResultAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
