/*
 * Declares a GraphQL query that fetches the transfer windows of one football team, selected by id.
 * serializeVariables hands the query to IdWriter to write its single variable. The adapter from
 * adapter() reads the response into Data, Stat, Football, Stat_team and TransferWindow. Because
 * this is a data class, queries with the same id are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.IdWriter
import com.valvorix.core.core_network.adapter.StatAdapter3
import com.valvorix.core.core_network.fragment.TransferWindowSelection
import com.apollographql.apollo.api.CompiledField

data class GetTeamTransferWindowsQuery(
    val id: String
) : Query<GetTeamTransferWindowsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = StatAdapter3.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        IdWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * Nullable, so callers must handle a response without the team.
     */
    data class Football(
        val stat_team: Stat_team?
    )

    data class Stat_team(
        val transferWindows: List<TransferWindow?>
    )

    /**
     * Holds the document's TransferWindowFragment, with its window and year fields, as
     * TransferWindowSelection under transferWindowFragment; items in the list may be null.
     */
    data class TransferWindow(
        val __typename: String,
        val transferWindowFragment: TransferWindowSelection,
    )

    companion object {

        const val OPERATION_ID: String = "a7f29351bb494a55aabac101131270b04a9004ad2c549572d8fbe9984e61666a"

        const val OPERATION_NAME: String = "GetTeamTransferWindows"

        val DOCUMENT: String
            get() = "query GetTeamTransferWindows(\$id: ID!) { stat { football { stat_team(id: \$id) { transferWindows { __typename ...TransferWindowFragment } } } } }  fragment TransferWindowFragment on TransferWindow { window year }"
    }
}
