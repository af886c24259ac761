/*
 * Describes one GraphQL request for a football player's injury list and the Kotlin tree its reply
 * is parsed into. Apollo takes the text from document() and the name and id from the companion
 * constants. IdInputAdapter writes the single id variable, and SingleStatAdapter reads the reply
 * into Data, which runs through stat, football, statPlayer and injuries.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter
import com.valvorix.core.core_network.adapter.SingleStatAdapter

/**
 * Reads a football player's injuries: kind, length in days and missed games, dates and the team
 * he played for at the time.
 */
data class GetPlayerInjuriesQuery(
    val id: String
) : Query<GetPlayerInjuriesQuery.Data> {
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
        IdInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = SingleStatAdapter.obj()

    data class Data(val stat: Tournament) : Query.Data

    data class Tournament(val football: Player)

    /**
     * statPlayer is the only nullable link above the list, so a parsed Data may hold no player at
     * all. When it is present, injuries is a non-null list that may be empty.
     */
    data class Player(val statPlayer: Injuries?)

    data class Injuries(val injuries: List<SeasonDayData>)

    /**
     * Only endDate and team may be null. type, days, startDate and games are always filled in a
     * parsed entry.
     */
    data class SeasonDayData(
        val type: String,
        val days: Int,
        val startDate: String,
        val endDate: String?,
        val games: Int,
        val team: SeasonTeamData?
    )

    data class SeasonTeamData(val logo: MainData)

    data class MainData(val main: String)

    companion object {
        const val OPERATION_ID: String = "ef556a05ea1ee1f19ccaa07be53417bb88f0d22c9e1c856be7672087d35e349e"

        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerInjuries(\$id: ID!) { stat { football { stat_player(id: \$id) { injuries { type days startDate endDate games team { logo { main } } } } } } }"

        const val OPERATION_NAME: String = "GetPlayerInjuries"
    }
}
