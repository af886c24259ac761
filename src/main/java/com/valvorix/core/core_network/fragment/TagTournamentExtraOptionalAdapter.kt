/*
 * Handles SeasonTournamentFragment.Extra, whose inline fragment on TagTournamentExtra is optional.
 * fromJson reads __typename in a first pass. If the name matches, it rewinds and lets
 * SeasonTournamentOnTagTournamentExtraAdapter parse the same object. Any other name leaves
 * onTagTournamentExtra null. The incoming reader therefore has to support rewind, and the object
 * must contain __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagTournamentExtraOptionalAdapter : Adapter<SeasonTournamentFragment.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment.Extra {
        var typename: String? = null

        // Keys other than __typename are skipped; the loop ends when selectName returns -1 after
        // the object's last key.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException when __typename is absent, so a value is never built
        // without a type name.
        val __typename = checkNotNull(typename) { "__typename was not found" }

        // The expression is true only for the type name "TagTournamentExtra"; every other name
        // skips the fragment and yields null.
        val onTagTournamentExtra = if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The first pass left the reader at the end of the object, so the reader must return
            // to its start before the fragment adapter can read the fields.
            reader.rewind()
            SeasonTournamentOnTagTournamentExtraAdapter.fromJson(reader, customScalarAdapters)
        } else{
            null
        }

        return SeasonTournamentFragment.Extra(
                __typename = __typename,
                onTagTournamentExtra = onTagTournamentExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTournamentFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment adds nothing after __typename, matching what fromJson produces for a
        // non-matching type.
        if (value.onTagTournamentExtra != null) {
            SeasonTournamentOnTagTournamentExtraAdapter.toJson(writer, customScalarAdapters, value.onTagTournamentExtra)
        }
    }
}
