/*
 * Reads and writes the Match payload of SubscribeMatchMutation, a JSON object with a required
 * string matchID and a required boolean enabled. fromJson collects both as names arrive in any
 * order and leaves the loop when selectName returns anything but 0 or 1. Only then does it check
 * for missing fields. writeMatchEnabled writes both into an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.SubscribeMatchMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object MatchEnabledAdapter : Adapter<SubscribeMatchMutation.Match> {
    private val RESPONSE_NAMES = listOf("matchID", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeMatchMutation.Match {
        var matchID: String? = null
        var enabled: Boolean? = null
        // With two wanted names, a when picks the branch, and break leaves the loop so the
        // required checks below run after the object is consumed.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchID = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                else -> break
            }
        }
        // matchID is checked before enabled, so an object with neither field reports matchID as
        // missing.
        return SubscribeMatchMutation.Match(matchID = matchID ?: missingField(
            reader, "matchID"
        ), enabled = enabled ?: missingField(reader, "enabled"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMatchMutation.Match) {
        writeMatchEnabled(writer, customScalarAdapters, value)
    }

    fun writeMatchEnabled(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMatchMutation.Match) {
        writer.name("matchID")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchID)
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
