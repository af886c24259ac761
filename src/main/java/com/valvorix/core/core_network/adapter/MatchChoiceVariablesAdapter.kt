/*
 * Writes the vote mutation's variables into a JSON object the caller has already opened: matchId
 * as a string, then chosenOption through MatchPollOptionAdapter, both always written and in that
 * order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.type.adapter.MatchPollOptionAdapter

object MatchChoiceVariablesAdapter {
    
    fun write(writer: JsonWriter, value: VoteMatchPollMutation, customScalarAdapters: CustomScalarAdapters, defaultCaseInfo: Boolean) {
        val stringAdapter: Adapter<String> = StringAdapter
        writer.name("matchId")
        stringAdapter.toJson(writer, customScalarAdapters, value.matchId)
        writer.name("chosenOption")
        MatchPollOptionAdapter.toJson(writer, customScalarAdapters, value.chosenOption)
    }
}
