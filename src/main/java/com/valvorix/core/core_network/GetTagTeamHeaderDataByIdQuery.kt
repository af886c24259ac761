/*
 * Describes the GraphQL request for a team tag page header and the Kotlin tree its reply is parsed
 * into. The single id, written by IdOnlyInputAdapter2, is a tag id passed as String rather than
 * ID. As the only data-class property, it decides equals and hashCode. TagTeamHeaderDataAdapter
 * reads tagQueries and the aliased teamData entry, then two inline-fragment branches: extra for
 * the tag's place and flags, and statObject for the team's statistics.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyInputAdapter2
import com.valvorix.core.core_network.adapter.TagTeamHeaderDataAdapter
import com.valvorix.core.core_network.type.StatResult

/**
 * Reads the header of a team's tag page: title, logo, city, region, country flags, and from the
 * team's statistics its last five results, stadium, squad, captain and home tournament.
 */
data class GetTagTeamHeaderDataByIdQuery(
    val id: String
) : Query<GetTagTeamHeaderDataByIdQuery.Data> {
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
        IdOnlyInputAdapter2.writeId(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = TagTeamHeaderDataAdapter.obj()

    data class Data(val tagQueries: TagQuery) : Query.Data

    /**
     * teamData is the alias the document gives to get(input), so the reply carries this object
     * under teamData.
     */
    data class TagQuery(val teamData: Header)

    data class Header(
        val id: String,
        val title: Title,
        val subtitle: Subtitle?,
        val logo: Logo?,
        val extra: Extra,
        val statObject: StatObject?
    )

    data class Title(val defaultValue: String?)

    data class Subtitle(val defaultValue: String?)

    /**
     * url is held as Any, so users have to convert it to a concrete type themselves.
     */
    data class Logo(val url: Any)

    /**
     * The reply contains the fields for tagTeamExtraData only when typename is TagTeamExtra, the
     * type named in the inline fragment. For any other extra type it is null and only typename
     * remains.
     */
    data class Extra(
        val typename: String,
        val tagTeamExtraData: TagTeamExtraData?
    )

    /**
     * country is a non-null list, possibly empty, of flag pictures requested in PNG format.
     */
    data class TagTeamExtraData(
        val city: City?,
        val interfaceTitle: InterfaceTitle?,
        val region: Region?,
        val country: List<Picture>
    )

    data class City(val defaultValue: String?)

    data class InterfaceTitle(val defaultValue: String?)

    data class Region(val defaultValue: String?)

    data class Picture(val picture: Main)

    data class Main(val main: String)

    /**
     * statTeam holds data only when typename is statTeam. Otherwise it stays null.
     */
    data class StatObject(
        val typename: String,
        val statTeam: StatTeamData?
    )

    /**
     * lastFive is nullable both as a list and in its items, while roster is nullable only in its
     * items. Each lastFive entry pairs a match id with a StatResult that may be null, so an entry
     * can carry a match without a result.
     */
    data class StatTeamData(
        val lastFive: List<MatchResult?>?,
        val venue: VenueData?,
        val type: String,
        val roster: List<RoleCareerData?>,
        val city: String,
        val captain: Captain?,
        val homeTournament: IdTagName?
    )

    data class MatchResult(
        val match: Match,
        val result: StatResult?
    )

    data class Match(val id: String)

    data class VenueData(
        val id: String,
        val name: String,
        val capacity: Int,
        val tag: VenueTagData?
    )

    data class VenueTagData(
        val id: String,
        val title: DefaultValueOption
    )

    data class DefaultValueOption(val defaultValue: String?)

    data class RoleCareerData(
        val role: String,
        val career: CareerData?
    )

    data class CareerData(val player: Person?)

    data class Person(
        val id: String,
        val name: String,
        val lastName: String,
        val tag: PageItem?
    )

    data class PageItem(
        val id: String,
        val title: DefaultValue,
        val extra: ItemExtra
    )

    data class DefaultValue(val defaultValue: String?)

    data class ItemExtra(
        val typename: String,
        val lastNameHolder: LastNameHolder?
    )

    /**
     * LastNameHolder is the TagPersonExtra branch of a roster player's tag, so defaultValueData2
     * is null when that extra is of another type.
     */
    data class LastNameHolder(val defaultValueData2: DefaultValueData2?)

    data class DefaultValueData2(val defaultValue: String?)

    /**
     * Captain carries only id, lastName and the tag's title, not the full roster entry.
     */
    data class Captain(
        val id: String,
        val tag: PersonTag?,
        val lastName: String
    )

    data class PersonTag(
        val title: Title,
        val id: String
    )

    data class IdTagName(
        val id: String,
        val tag: IdData?,
        val name: String
    )

    data class IdData(val id: String)

    companion object {
        const val OPERATION_ID: String = "4c54b185cbdacacef0d99c1782a9d17050adb951c6afd58aef8dead6fe2f177a"

        val OPERATION_DOCUMENT: String
            get() = "query GetTagTeamHeaderDataById(\$id: String!) { tagQueries { teamData: get(input: { idType: TAG id: \$id } ) { id title { defaultValue } subtitle { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { city { defaultValue } interfaceTitle { defaultValue } region { defaultValue } country { picture(format: PNG, productType: VALVORIX) { main } } } } statObject { __typename ... on statTeam { lastFive { match { id } result } venue { id name capacity tag { id title { defaultValue } } } type roster { role career { player { id name lastName tag { id title { defaultValue } extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } } } } city captain { id tag { title { defaultValue } id } lastName } homeTournament { id tag { id } name } } } } } }"

        const val OPERATION_NAME: String = "GetTagTeamHeaderDataById"
    }
}
