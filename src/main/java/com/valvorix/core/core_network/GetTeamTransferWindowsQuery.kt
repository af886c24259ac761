package com.valvorix.core.core_network

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.d
import com.apollographql.apollo.api.e0
import com.apollographql.apollo.api.i0
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.adapter.IdWriter
import com.valvorix.core.core_network.adapter.TeamTransferWindowsAdapter
import com.valvorix.core.core_network.fragment.TransferWindowSelection

/**
 * As a data class, queries with the same id are equal and hash alike.
 */
data class GetTeamTransferWindowsQuery(
    val id: String
) : i0<GetTeamTransferWindowsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun a(): String = DOCUMENT

    override fun c(): String = OPERATION_NAME

    override fun adapter(): a<Data> = d(TeamTransferWindowsAdapter)

    override fun b(
        writer: f,
        customScalarAdapters: p,
        withDefaultValues: Boolean
    ) {
        // This writes the single $id variable declared in DOCUMENT.
        IdWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : e0.a

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_team: Stat_team?
    )

    data class Stat_team(
        val transferWindows: List<TransferWindow?>
    )

    data class TransferWindow(
        val __typename: String,
        val transferWindowFragment: TransferWindowSelection,
    )

    companion object {

        const val OPERATION_ID: String = "a7f29351bb494a55aabac101131270b04a9004ad2c549572d8fbe9984e61666a"

        const val OPERATION_NAME: String = "GetTeamTransferWindows"

        /**
         * Each window carries only window and year.
         */
        val DOCUMENT: String
            get() = "query GetTeamTransferWindows(\$id: ID!) { stat { football { stat_team(id: \$id) { transferWindows { __typename ...TransferWindowFragment } } } } }  fragment TransferWindowFragment on TransferWindow { window year }"
    }
}
