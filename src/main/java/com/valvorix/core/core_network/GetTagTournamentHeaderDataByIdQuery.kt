/*
 * Describes the GraphQL request for a tournament tag page header and the Kotlin tree its reply
 * becomes. Like the team header, it asks tagQueries.get for a TAG id passed as String, aliased
 * here to tournamentData. TagTournamentIdWriter writes that id, and TagQueriesAdapter2 reads the
 * reply. extra gives the TagTournamentExtra texts and statObject gives the statTournament branch;
 * each branch comes back empty of fields when the object is of another type.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TagQueriesAdapter2
import com.valvorix.core.core_network.adapter.TagTournamentIdWriter

/**
 * Reads the header of a tournament's tag page: title, logo, the interface title and last winner,
 * and from the tournament's statistics its format, country, area, reigning champion and the
 * current season's dates, rounds and participants.
 */
data class GetTagTournamentHeaderDataByIdQuery(
    val id: String
) : Query<GetTagTournamentHeaderDataByIdQuery.Data> {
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
        TagTournamentIdWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = TagQueriesAdapter2.obj()

    data class Data(val tagQueries: Tournament) : Query.Data

    data class Tournament(val tournamentData: Header)

    data class Header(
        val id: String,
        val title: ArgumentDefaultValue,
        val subtitle: DefaultValue?,
        val logo: Logo?,
        val extra: Extra,
        val statObject: StatObject?
    )

    data class ArgumentDefaultValue(val defaultValue: String?)

    data class DefaultValue(val defaultValue: String?)

    data class Logo(val url: Any)

    /**
     * onTagTournamentExtra is set only when __typename is TagTournamentExtra. winner here is plain
     * text, unlike champion further down, which links to a tag.
     */
    data class Extra(
        val __typename: String,
        val onTagTournamentExtra: OnTagTournamentExtra?
    )

    data class OnTagTournamentExtra(
        val interfaceTitle: InterfaceTitle?,
        val winner: ScalarDefaultValueData?
    )

    data class InterfaceTitle(val defaultValue: String?)

    data class ScalarDefaultValueData(val defaultValue: String?)

    data class StatObject(
        val __typename: String,
        val statTournament: StatTournament?
    )

    /**
     * competitionFormat is a plain String and always present. country, area, champion and
     * currentSeason may each be null independently.
     */
    data class StatTournament(
        val id: String,
        val competitionFormat: String,
        val country: Country?,
        val area: Area?,
        val champion: IdTag?,
        val currentSeason: Season?
    )

    data class Country(val picture: PictureValue)

    data class PictureValue(val main: String)

    data class Area(val name: String)

    data class IdTag(
        val id: String,
        val tag: TagObject?
    )

    data class TagObject(
        val id: String,
        val title: DefaultValueItem
    )

    data class DefaultValueItem(val defaultValue: String?)

    /**
     * A season, once present, always has both dates and two non-null lists. tours lists the rounds
     * by number, each with its own start and end date.
     */
    data class Season(
        val endDate: String,
        val startDate: String,
        val tours: List<NumberDateRange>,
        val participants: List<IdData>
    )

    data class NumberDateRange(
        val number: Int,
        val startDate: String,
        val endDate: String
    )

    /**
     * participants holds only ids, so the list gives the number of entrants and nothing more about
     * them; for example, 20 ids mean 20 participants.
     */
    data class IdData(val id: String)

    companion object {
        const val OPERATION_ID: String = "06ff16066ac23c20366311a883af7ddb092a0697200080abfc567c8f1ddd9711"

        /**
         * Dates come back as String, and the request fixes the country picture format to PNG.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTagTournamentHeaderDataById(\$id: String!) { tagQueries { tournamentData: get(input: { idType: TAG id: \$id } ) { id title { defaultValue } subtitle { defaultValue } logo { url } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } winner { defaultValue } } } statObject { __typename ... on statTournament { id competitionFormat country { picture(format: PNG, productType: VALVORIX) { main } } area { name } champion { id tag { id title { defaultValue } } } currentSeason { endDate startDate tours { number startDate endDate } participants { id } } } } } } }"

        const val OPERATION_NAME: String = "GetTagTournamentHeaderDataById"
    }
}
