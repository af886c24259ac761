/*
 * Describes one GraphQL query for an Apollo client that fetches the transfer windows of a football
 * tournament by ID. The client takes the query text, name and ID from the companion object.
 * IdInputAdapter8 writes the id variable, and StatAdapter13, wrapped by obj(), parses the response
 * into the nested Data classes. Those classes follow the selection path stat, football,
 * stat_tournament, transferWindows. An unknown tournament therefore shows up as a null
 * stat_tournament, not as an empty list.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter8
import com.valvorix.core.core_network.adapter.StatAdapter13
import com.valvorix.core.core_network.fragment.TransferWindowSelection
import com.apollographql.apollo.api.CompiledField

data class GeTournamentTransferWindowsQuery(val id: String) : Query<GeTournamentTransferWindowsQuery.Data> {
    /**
     * The root field is named data and typed as the schema's Query type, which is where the
     * response adapter starts reading.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = StatAdapter13.obj()

    /**
     * The adapter is given the whole query object, so its id property becomes the document's $id
     * variable.
     */
    override fun serializeVariables( writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) { IdInputAdapter8.write(writer, this, customScalarAdapters, withDefaultValues) }

    companion object {
        const val OPERATION_ID: String = "bdc9aaee9cec36728287bb12582f82d81bf9be59ebf926c6de9c4464a471c930"

        /**
         * The fragment definition follows the operation because the selection spreads it. The \$
         * escapes keep $id literal inside the Kotlin string.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GeTournamentTransferWindows(\$id: ID!) { stat { football { stat_tournament(id: \$id) { transferWindows { __typename ...TransferWindowFragment } } } } }  fragment TransferWindowFragment on TransferWindow { window year }"

        const val OPERATION_NAME: String = "GeTournamentTransferWindows"
    }

    data class TransferWindow(val __typename: String, val transferWindowFragment: TransferWindowSelection)

    data class Stat_tournament(val transferWindows: List<TransferWindow>)

    data class Football(val stat_tournament: Stat_tournament?)

    data class Stat(val football: Football)

    data class Data(val stat: Stat) : Query.Data
}
