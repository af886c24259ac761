/*
 * Maps GetMatchPollQuery.MatchPollValue to and from JSON with one required object field,
 * matchPoll, whose contents TypenameFragmentAdapter33 reads and writes. The nested object is
 * handled through obj(true), and a missing matchPoll ends in missingField.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchPollQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object MatchPollFieldAdapter : Adapter<GetMatchPollQuery.MatchPollValue> {
    private val RESPONSE_NAMES = listOf("matchPoll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchPollQuery.MatchPollValue {
        var matchPoll: GetMatchPollQuery.MatchPollData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) wraps TypenameFragmentAdapter33 so that the nested JSON object is
                // opened, buffered in full and closed around its call.
                0 -> matchPoll = TypenameFragmentAdapter33.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchPollQuery.MatchPollValue(
            matchPoll = matchPoll ?: missingField(reader, "matchPoll")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchPollQuery.MatchPollValue
    ) {
        writer.name("matchPoll")
        // Writing uses the same wrapper, so matchPoll is emitted as a JSON object.
        TypenameFragmentAdapter33.obj(true).toJson(writer, customScalarAdapters, value.matchPoll)
    }
}
