/*
 * Describes a GraphQL query that reads stat.football.stat_transfers. The runtime writes
 * tournamentId and input through TransfersVariablesAdapter, sends OPERATION_DOCUMENT and parses
 * the reply with TransfersStatAdapter into Data. The nested classes follow the selection set level
 * by level. Each transfer carries a player plus two team objects, team and teamOut, which have the
 * same shape apart from their tag class.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TransfersStatAdapter
import com.valvorix.core.core_network.adapter.TransfersVariablesAdapter
import com.valvorix.core.core_network.type.FilterTransfersInput
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.TransferType

/**
 * Reads one page of transfers: of a tournament when tournamentId is given, else of the teams the
 * filter names, in the window, year, direction and order the filter sets.
 */
data class TransfersQuery(
    val tournamentId: Optional<String?> = Optional.Absent,
    val input: FilterTransfersInput
) : Query<TransfersQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // tournamentId defaults to Optional.Absent, which differs from Optional.Present(null); the
        // variables adapter decides how each case is written, together with withDefaultValues.
        TransfersVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = TransfersStatAdapter.obj()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * A null list and an empty list are different results here, and callers have to handle both.
     */
    data class Football(val stat_transfers: List<TransferData>?)

    /**
     * Among the scalars only the two dates are nullable, and transferValue arrives as a string,
     * not a number.
     */
    data class TransferData(
        val startDate: String?,
        val endDate: String?,
        val occupation: String,
        val transferType: TransferType,
        val transferValue: String,
        val transferCurrency: String,
        val player: PlayerRef?,
        val team: Team?,
        val teamOut: TeamOut?
    )

    data class PlayerRef(
        val id: String,
        val fieldPosition: Position,
        val dateOfBirth: String,
        val nationality: List<Nationality>?,
        val tag: PlayerTag?
    )

    data class Nationality(val picture: Picture)

    data class Picture(val main: String)

    data class PlayerTag(
        val id: String,
        val title: PlayerTagTitle,
        val logo: PlayerTagLogo?,
        val extra: PlayerTagExtra
    )

    data class PlayerTagTitle(val defaultValue: String?)

    /**
     * EntityLogoAdapter fills url with AnyAdapter, so its runtime type follows the JSON value; for
     * example, a JSON string becomes a String.
     */
    data class PlayerTagLogo(val url: Any)

    /**
     * extra selects only __typename, so this records which concrete type the server returned and
     * nothing else.
     */
    data class PlayerTagExtra(val __typename: String)

    data class Team(
        val id: String,
        val tag: TeamTag?,
        val country: Country,
        val type: String,
        val teamType: String
    )

    /**
     * The title is held under titleV here, while TeamOutTag calls the same selection title; both
     * use TeamTagTitle.
     */
    data class TeamTag(
        val id: String,
        val titleV: TeamTagTitle
    )

    data class TeamTagTitle(val defaultValue: String?)

    data class Country(val picture: Picture)

    data class TeamOut(
        val id: String,
        val tag: TeamOutTag?,
        val country: Country,
        val type: String,
        val teamType: String
    )

    data class TeamOutTag(
        val id: String,
        val title: TeamTagTitle
    )

    companion object {
        const val OPERATION_ID: String = "f540526e1723f97334f3e5e982dbabc413194981eccfb1607b3b88d739b9caa0"

        // Each of the three picture selections passes the same fixed format and productType
        // arguments inline, so changing the image format means editing every occurrence in this
        // string.
        val OPERATION_DOCUMENT: String
            get() = "query Transfers(\$tournamentId: ID, \$input: FilterTransfersInput!) { stat { football { stat_transfers(tournamentId: \$tournamentId, input: \$input) { startDate endDate occupation transferType transferValue transferCurrency player { id fieldPosition dateOfBirth nationality { picture(format: PNG, productType: VALVORIX) { main } } tag { id title { defaultValue } logo { url } extra { __typename } } } team { id tag { id title { defaultValue } } country { picture(format: PNG, productType: VALVORIX) { main } } type teamType } teamOut { id tag { id title { defaultValue } } country { picture(format: PNG, productType: VALVORIX) { main } } type teamType } } } } }"

        const val OPERATION_NAME: String = "Transfers"
    }
}
