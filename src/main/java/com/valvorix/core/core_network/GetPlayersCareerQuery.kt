/*
 * Describes the GraphQL request for a person's career and the Kotlin tree its reply is read into.
 * id and language are the variables, written by IdLanguageInputAdapter, and as data-class
 * properties they alone decide equals and hashCode. StatObjectFieldAdapter reads the reply down
 * stat, football and a nullable career holding the field position and the grouped periods. Each
 * period's details (role, dates, transfer, per-year and per-season figures, trophies, team) live
 * in DefaultValueHolderFragment, which all three groups share.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdLanguageInputAdapter
import com.valvorix.core.core_network.adapter.StatObjectFieldAdapter
import com.valvorix.core.core_network.fragment.DefaultValueHolderFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.Position

/**
 * Reads a person's career as three lists of periods (club, coach, national team), with the field
 * position he played. language localizes the tournament titles of the trophies.
 */
data class GetPlayersCareerQuery(
    val id: String,
    val language: Language
) : Query<GetPlayersCareerQuery.Data> {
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
        IdLanguageInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatObjectFieldAdapter.obj()

    data class Data(val stat: StatObjectData) : Query.Data

    data class StatObjectData(val football: Player)

    /**
     * career is nullable, so a parsed Data may carry neither a position nor any periods.
     */
    data class Player(val career: Career?)

    data class Career(
        val position: Position,
        val careersGroup: CareersGroup?
    )

    /**
     * Each group list and each entry in it may be null. An empty club list and a null one are
     * different results, and callers must handle both.
     */
    data class CareersGroup(
        val club: List<Club?>?,
        val coach: List<Coach?>?,
        val national: List<National?>?
    )

    /**
     * Club, Coach and National have the same shape and the same fragment. Only the list an entry
     * sits in tells which kind of period it is.
     */
    data class Club(
        val __typename: String,
        val defaultValueHolderFragment: DefaultValueHolderFragment
    )

    data class Coach(
        val __typename: String,
        val defaultValueHolderFragment: DefaultValueHolderFragment
    )

    data class National(
        val __typename: String,
        val defaultValueHolderFragment: DefaultValueHolderFragment
    )

    companion object {
        const val OPERATION_ID: String = "b197f42a22340db3df7402cdb7842069673d720daf3fb50b3fe77a68f20a8dc8"

        /**
         * language is used only inside the fragment, on the tournament titles of trophies. No
         * other field of the text takes an argument from it.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayersCareer(\$id: ID!, \$language: Language) { stat { football { stat_player(id: \$id) { fieldPosition careersGroup { club { __typename ...DefaultValueHolderFragment } coach { __typename ...DefaultValueHolderFragment } national { __typename ...DefaultValueHolderFragment } } } } } }  fragment DefaultValueHolderFragment on statCareer { role startDate endDate transferType transferValue transferCurrency careerPeriodStat { matchesPlayed goalsScored assists goalsConceded cleanSheet } trophies { tournament { id name tag { id title { defaultValue(language: \$language) } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue(language: \$language) } } } } } seasonShortName } team { id name type teamClass logo { main } tag { id } } statInCareerPeriodByYear { year stat { matchesPlayed goalsScored assists goalsConceded cleanSheet } } statInCareerPeriodBySeasonName { seasonName stat { matchesPlayed goalsScored assists goalsConceded cleanSheet } statPlayerCareer { matchesPlayed goalsScored assists goalsConceded cleanSheet totalGamesDrawCoach totalGamesWonCoach totalGamesLostCoach totalGamesCoach statSeason { id tournament { id name } } } } }"

        const val OPERATION_NAME: String = "GetPlayersCareer"
    }
}
