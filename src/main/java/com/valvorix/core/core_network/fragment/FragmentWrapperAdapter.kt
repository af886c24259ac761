/*
 * Reads a BracketFragment.OnStatTeamLite in two passes over one JSON object: the first takes
 * __typename, then a rewind lets IdNameTagLogoAdapter parse the same object into pairTeamFragment.
 * The reader must therefore support rewind. toJson mirrors this by writing __typename and then the
 * fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FragmentWrapperAdapter : Adapter<BracketFragment.OnStatTeamLite> {

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.OnStatTeamLite {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter can read it
        reader.rewind()
        val teamFragment = IdNameTagLogoAdapter.fromJson(reader, customScalarAdapters)
        // The typename check runs after the fragment parse, so a missing __typename throws only
        // after IdNameTagLogoAdapter has already consumed the object.
        return BracketFragment.OnStatTeamLite(
            __typename = typename ?: missingField(reader, "__typename"),pairTeamFragment = teamFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.OnStatTeamLite) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.OnStatTeamLite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name comes before this call, so the fragment's output goes into the current
        // object next to __typename.
        IdNameTagLogoAdapter.toJson(writer, customScalarAdapters, value.pairTeamFragment)
    }
}
