/*
 * Reads an object's __typename and then parses the same object again as a tournament fragment,
 * producing a LocalizedSBFragment.Fragments. toJson writes __typename followed by the fragment's
 * own fields into the same JSON object, so both sit at one level rather than one nested in the
 * other.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter : Adapter<LocalizedSBFragment.Fragments> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedSBFragment.Fragments {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // Without the rewind, this call would begin where the __typename loop stopped and would
        // see none of the object's fields. Rewinding needs a reader that can rewind, such as the
        // buffered reader obj(true) provides.
        val tournament = TournamentFragmentAdapter2.fromJson(reader, customScalarAdapters)

        return LocalizedSBFragment.Fragments(
            __typename = typename ?: missingField(reader, "__typename"),
            tournamentFragment = tournament
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocalizedSBFragment.Fragments
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        TournamentFragmentAdapter2.toJson(writer, customScalarAdapters, value.tournamentFragment)
    }
}
