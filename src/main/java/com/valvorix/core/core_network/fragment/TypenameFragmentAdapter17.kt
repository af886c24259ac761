/*
 * Reads a last-five-seasons entry of StandingLineWithHomeFragment in two passes: first its
 * __typename, then, after rewinding, the whole object again through MatchResultAdapter2. The
 * result pairs the type name with that fragment. Writing emits __typename and then lets
 * MatchResultAdapter2 write, with no object opened here.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object TypenameFragmentAdapter17 : Adapter<StandingLineWithHomeFragment.LastFiveSeason> {
    private val FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StandingLineWithHomeFragment.LastFiveSeason {
        var typename: String? = null
        // The loop ends once selectName returns anything but 0. The fields the fragment needs are
        // read in the second pass.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val lastMatchResultFragment = MatchResultAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename throws only after MatchResultAdapter2 has already read the object.
        return StandingLineWithHomeFragment.LastFiveSeason(
            typename = typename ?: missingField(reader, "__typename"),
            lastMatchResultFragment = lastMatchResultFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingLineWithHomeFragment.LastFiveSeason) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MatchResultAdapter2.toJson(writer, customScalarAdapters, value.lastMatchResultFragment)
    }
}
