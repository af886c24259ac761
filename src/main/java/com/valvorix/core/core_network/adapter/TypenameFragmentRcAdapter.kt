/*
 * Builds GetPlayerMatchStatInfoQuery.Stat_match from one JSON object in two passes: a scan for
 * __typename, then a rewind and a full read by MatchDetailsAdapter into
 * playerMatchStatInfoFragment. Both parts are always filled and no type condition guards the
 * fragment. Writing mirrors this, putting __typename and then the fragment fields into the current
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.Stat_match
import com.valvorix.core.core_network.fragment.MatchDetailsAdapter

/**
 * GetPlayerMatchStatInfoQuery.Stat_match is __typename plus the fields of the match details fragment.
 */
internal object TypenameFragmentRcAdapter : Adapter<GetPlayerMatchStatInfoQuery.Stat_match> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Stat_match {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Needs a reader that holds the whole object, as obj(true) provides, so the second pass
        // can start again from the first field.
        reader.rewind()
        val fragmentApiModel = MatchDetailsAdapter.fromJson(reader, customScalarAdapters)
        return GetPlayerMatchStatInfoQuery.Stat_match(
            __typename = typename ?: missingField(reader, "__typename"),
            playerMatchStatInfoFragment = fragmentApiModel
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerMatchStatInfoQuery.Stat_match
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No beginObject is called here: the fragment fields join the object the caller already
        // opened, right after __typename.
        MatchDetailsAdapter.toJson(writer, customScalarAdapters, value.playerMatchStatInfoFragment)
    }
}
