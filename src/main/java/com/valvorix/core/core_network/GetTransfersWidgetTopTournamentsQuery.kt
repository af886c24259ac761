/*
 * Fetches the top football tournaments, each with id, name, logo, optional tag and transfer
 * windows, using a query that takes no variables. StatAdapter12 parses the response into Data,
 * then Stat, then Football, then a list of Stat_topLeague. Each entry keeps its `__typename` and
 * puts the `statTournament` inline-fragment fields in OnStatTournament. Each transfer window's
 * fields come from the shared TransferWindowSelection fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatAdapter12
import com.valvorix.core.core_network.fragment.TransferWindowSelection
import com.apollographql.apollo.api.CompiledField

class GetTransfersWidgetTopTournamentsQuery : Query<GetTransfersWidgetTopTournamentsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String =
        "96f5f70a509908fd8d70ad77b642ad4d3e94eee524f7a049ab89371e98baa833"

    override fun name(): String = "GetTransfersWidgetTopTournaments"

    override fun document(): String = QUERY_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // This query has no variables.
    }

    /**
     * `obj()` wraps StatAdapter12 so it reads the fields inside the response's `data` object.
     */
    override fun adapter(): Adapter<Data> = StatAdapter12.obj()

    /**
     * With no fields to compare, any two instances of this class are equal, and hashCode uses only
     * the class so it agrees with that.
     */
    override fun equals(other: Any?): Boolean = other != null && (other::class == this::class)

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_topLeagues: List<Stat_topLeague>?,
    )

    /**
     * `__typename` is read alongside the fields that `... on statTournament` selects.
     */
    data class Stat_topLeague(
        val __typename: String,
        val onStatTournament: OnStatTournament,
    )

    data class OnStatTournament(
        val id: String,
        val name: String,
        val logo: Logo,
        val tag: Tag?,
        val transferWindows: List<TransferWindow>,
    )

    data class Logo(
        val webp: String,
    )

    data class Tag(
        val id: String,
    )

    /**
     * Holds the `window` and `year` fields selected by `...TransferWindowFragment`, read into
     * TransferWindowSelection.
     */
    data class TransferWindow(
        val __typename: String,
        val transferWindowFragment: TransferWindowSelection,
    )

    companion object Tournaments {
        /**
         * The fragment definition is appended after the query because GraphQL requires every
         * spread fragment to be defined in the same document.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetTransfersWidgetTopTournaments { stat { football { stat_topLeagues { __typename ... on statTournament { id name logo { webp } tag { id } transferWindows { __typename ...TransferWindowFragment } } } } } }  fragment TransferWindowFragment on TransferWindow { window year }"
    }

}
