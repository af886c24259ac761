/*
 * Converts PollMutations of VoteMatchPollMutation to and from JSON as an object with one required
 * nested member, voteWhoWins, which TypenameFragmentAdapter28 handles. The nested object is
 * buffered with obj(true) on both paths and has no nullable() step, so a JSON null for voteWhoWins
 * is not accepted.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.VoteMatchPollMutation

object VoteWhoWinsAdapter : Adapter<VoteMatchPollMutation.PollMutations> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "voteWhoWins",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VoteMatchPollMutation.PollMutations,
  ) {
    writer.name("voteWhoWins")
    TypenameFragmentAdapter28.obj(true).toJson(writer, customScalarAdapters, value.voteWhoWins)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteMatchPollMutation.PollMutations {
    var voteWhoWins: VoteMatchPollMutation.VoteWhoWins? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> voteWhoWins = TypenameFragmentAdapter28.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent voteWhoWins stops the read through missingField rather than returning a
    // PollMutations with nothing inside.
    if (voteWhoWins == null) {
      missingField(reader, "voteWhoWins")
    }
    return VoteMatchPollMutation.PollMutations(
      voteWhoWins = voteWhoWins
    )
  }
}
