/*
 * Maps the JSON object with a "loanPlayers" array to GetTeamLineUpLoanPlayersQuery.StatTeam; each
 * array element is an object read and written by PlayerAdapter, with list() handling the array and
 * obj() the braces around each element.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

public object LoanPlayersAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.StatTeam> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "loanPlayers",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTeamLineUpLoanPlayersQuery.StatTeam {
        var loanPlayers: List<GetTeamLineUpLoanPlayersQuery.LoanPlayer>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The element adapter is not wrapped in nullable(), so the list type holds
                // non-null LoanPlayer entries; an empty array simply gives an empty list.
                0 -> loanPlayers = PlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only an absent key reaches missingField, which throws; an empty list is accepted as
        // present.
        return GetTeamLineUpLoanPlayersQuery.StatTeam(loanPlayers ?: missingField(reader, "loanPlayers"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
            GetTeamLineUpLoanPlayersQuery.StatTeam) {
        writer.name("loanPlayers")
        PlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.loanPlayers)
    }
}
