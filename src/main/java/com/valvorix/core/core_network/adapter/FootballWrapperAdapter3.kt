/*
 * Converts the object holding a required football field to and from FootballQuery.FootballWrapper.
 * The nested football object is read and written by MatchesLiteByDateAdapter wrapped in obj(), and
 * this adapter contributes only the key and the presence check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballQuery

object FootballWrapperAdapter3 : Adapter<FootballQuery.FootballWrapper> {
    private val responseNames = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballQuery.FootballWrapper {
        var football: FootballQuery.Football? = null
        // The loop keeps only the last football value if the key repeats and exits when selectName
        // returns -1.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> football = MatchesLiteByDateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object without football throws through missingField, which returns Nothing. That is
        // why football can be passed as non-null below.
        if (football == null) {
            missingField(reader, "football")
        }
        return FootballQuery.FootballWrapper(
            football = football
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballQuery.FootballWrapper
    ) {
        val footballWrapper = value
        writer.name("football")
        MatchesLiteByDateAdapter.obj().toJson(writer, customScalarAdapters, footballWrapper.football)
    }

}
