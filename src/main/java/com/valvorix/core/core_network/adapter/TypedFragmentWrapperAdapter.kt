/*
 * Reads and writes GetSeasonTournamentQuery.Wrapper, which pairs a __typename string with a
 * SeasonTournamentFragment. fromJson takes __typename on one pass over the object, rewinds, and
 * lets SeasonTournamentFragmentAdapter read the fragment from that same object; write mirrors this
 * by emitting __typename and then the fragment's fields in place.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetSeasonTournamentQuery.Wrapper
import com.valvorix.core.core_network.fragment.SeasonTournamentFragment
import com.valvorix.core.core_network.fragment.SeasonTournamentFragmentAdapter

object TypedFragmentWrapperAdapter : Adapter<Wrapper> {
    /**
     * Only __typename is picked on the first pass; other keys are read by the fragment adapter
     * after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Wrapper,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Wrapper {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read from the same object again
        reader.rewind()
        // The fragment is read for every typename, with no type check.
        val seasonTournamentFragment: SeasonTournamentFragment =
            SeasonTournamentFragmentAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
        // missingField for an absent __typename runs only after the fragment has been read.
        return Wrapper(
            typename = typename ?: missingField(reader, "__typename"),
            seasonTournamentFragment = seasonTournamentFragment,
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Wrapper,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Wrapper's Kotlin property is typename, while the JSON key written above is __typename.
        SeasonTournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.seasonTournamentFragment)
    }
}
