/*
 * Maps a JSON object holding a single webp string to PairTeamFragment.Logo and back. Parsing loops
 * until selectName reports no listed name, then requires that webp was seen. toJson writes the
 * field back with StringAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WebpFieldAdapter : Adapter<PairTeamFragment.Logo> {
    private val RESPONSE_NAMES = listOf("webp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairTeamFragment.Logo {
        var webp: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> webp = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without webp ends in missingField rather than a Logo, since the model's webp
        // cannot be null.
        return PairTeamFragment.Logo(
            webp = webp ?: missingField(reader, "webp")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PairTeamFragment.Logo
    ) {
        writer.name("webp")
        StringAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
