/*
 * Describes a GraphQL query that loads the header data for one person tag, which the Apollo
 * runtime executes. The class holds the two variables and hands them to IdLanguageVariablesAdapter
 * for serialization. The companion supplies the request text, and TagQueriesAdapter parses the
 * response into the nested data classes, which follow the selection set. Each type condition
 * becomes a nullable On… field, and the response's __typename decides which of them is filled.
 * Equality and hashing use only id and language, so two instances with the same variables count as
 * the same query.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.IdLanguageVariablesAdapter
import com.valvorix.core.core_network.adapter.TagQueriesAdapter
import com.valvorix.core.core_network.fragment.TeamFullInfoFragment
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

/**
 * The id is sent as $id inside get(input: { idType: TAG id: $id }); language is sent as $language.
 */
class GetTagPersonHeaderDataByIdQuery(
  val id: String,
  val language: Language,
) : com.apollographql.apollo.api.Query<GetTagPersonHeaderDataByIdQuery.Data> {
  /**
   * The root field is named "data" and typed as the schema's Query type, which is where response
   * parsing begins.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  data class Data(
    val tagQueries: TagQueries,
  ) : com.apollographql.apollo.api.Query.Data

  data class TagQueries(
    val personData: PersonData,
  )

  /**
   * The property is named personData because the document aliases tagQueries.get to personData.
   */
  data class PersonData(
    val id: String,
    val title: Title,
    val subtitle: Subtitle?,
    val logo: Logo?,
    val extra: Extra,
    val statObject: StatObject?,
  )

  data class Title(
    val defaultValue: String?,
  )

  data class Subtitle(
    val defaultValue: String?,
  )

  /**
   * The url is typed Any, so callers must check its runtime type before using it.
   */
  data class Logo(
    val url: Any,
  )

  /**
   * The onTagPersonExtra field is non-null only when __typename names TagPersonExtra; for any
   * other type only __typename is filled.
   */
  data class Extra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?,
  )

  data class OnTagPersonExtra(
    val firstName: FirstName?,
    val lastName: LastName?,
    val citizenship: List<Citizenship>,
    val height: Int?,
    val weight: Int?,
    val dateBirth: Any?,
    val dateDeath: Any?,
    val role: Role,
    val amplua: Amplua,
  )

  data class FirstName(
    val defaultValue: String?,
  )

  data class LastName(
    val defaultValue: String?,
  )

  data class Citizenship(
    val name: String,
    val picture: Picture,
  )

  data class Picture(
    val main: String,
  )

  data class Role(
    val id: TagPersonRoleID,
    val name: Name,
  )

  data class Name(
    val defaultValue: String?,
  )

  /**
   * This class is called Name1 because Name is already taken by Role; both hold the same
   * defaultValue shape.
   */
  data class Amplua(
    val id: TagPersonAmpluaID,
    val name: Name1,
  )

  data class Name1(
    val defaultValue: String?,
  )

  /**
   * At most one of onStatReferee or onStatPlayer is set, depending on __typename; both stay null
   * for any other stat type.
   */
  data class StatObject(
    val __typename: String,
    val onStatReferee: OnStatReferee?,
    val onStatPlayer: OnStatPlayer?,
  )

  data class OnStatReferee(
    val name: String,
  )

  /**
   * Both injuries and careers are requested with active: true, so the server returns only active
   * entries. Careers can be null, and so can each element in it.
   */
  data class OnStatPlayer(
    val __typename: String,
    val injuries: List<Injury>,
    val careers: List<Career?>?,
    val tagPersonFullInfoFragment: TagPersonFullInfoFragment,
  )

  data class Injury(
    val active: Boolean,
  )

  /**
   * The team and teamOut fields select the same TeamFullInfoFragment, so both are parsed the same
   * way.
   */
  data class Career(
    val team: Team?,
    val teamOut: TeamOut?,
    val transferType: TransferType,
    val jerseyNumber: String,
  )

  data class Team(
    val __typename: String,
    val teamFullInfoFragment: TeamFullInfoFragment,
  )

  data class TeamOut(
    val __typename: String,
    val teamFullInfoFragment: TeamFullInfoFragment,
  )

  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> =
      TagQueriesAdapter.obj()

  /**
   * Writes id and language through the shared adapter, passing withKeys on unchanged.
   */
  override fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withKeys: Boolean,
  ): Unit = IdLanguageVariablesAdapter.write(writer, this, customScalarAdapters, withKeys)

  override fun document(): String = Document.source()

  override fun name(): String = "GetTagPersonHeaderDataById"

  /**
   * Returns a fixed operation id that does not depend on the variables.
   */
  override fun id(): String = "3669f5b45f9b52b6873e5172f138fd41282afa8e1b0b47f08afa1ce288b849ac"

  /**
   * Compares only the two variables, so an instance's identity does not matter when both variables
   * are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetTagPersonHeaderDataByIdQuery) return false

    if (this.id != other.id) return false
    if (this.language != other.language) return false

    return true
  }

  /**
   * Combines the two hashes in the order id, then language. If id hashes to 2 and language to 5,
   * the result is 31*(31*0+2)+5 = 67.
   */
  override fun hashCode(): Int {
    var hash = 0
    hash = 31 * hash + id.hashCode()
    hash = 31 * hash + language.hashCode()
    return hash
  }

  override fun toString(): String = "GetTagPersonHeaderDataByIdQuery(id=$id, language=$language)"

  /**
   * The source string holds the operation followed by every fragment it spreads, directly or
   * through other fragments. $language is used only by tabs and customTabs in
   * TagTournamentInfoFragment.
   */
  companion object Document {
    // GraphQL document of this query, including the fragments it uses
    fun source(): String =
        "query GetTagPersonHeaderDataById(\$id: String!, \$language: Language!) { tagQueries { personData: get(input: { idType: TAG id: \$id } ) { id title { defaultValue } subtitle { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } citizenship { name picture(productType: VALVORIX, format: PNG) { main } } height weight dateBirth dateDeath role { id name { defaultValue } } amplua { id name { defaultValue } } } } statObject { __typename ... on statReferee { name } ... on statPlayer { __typename ...TagPersonFullInfoFragment injuries(active: true) { active } careers(active: true) { team { __typename ...TeamFullInfoFragment } teamOut { __typename ...TeamFullInfoFragment } transferType jerseyNumber } } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment CustomTabFragment on CustomTab { id name hru redirect }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) customTabs(lang: \$language) { __typename ...CustomTabFragment } statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TeamFullInfoFragment on statTeam { id name type tag { __typename ...TagTeamInfoFragment } homeTournament { name tag { __typename ...TagTournamentInfoFragment } } }  fragment TagPersonFullInfoFragment on statPlayer { __typename ...StatPlayerFragment fieldPosition dateOfBirth dateOfDeath name picture(format: AVATAR, productType: VALVORIX) { main } currentClub { __typename ...TeamFullInfoFragment } height weight nationality { name picture(productType: VALVORIX, format: PNG) { main } } tag { title { defaultValue } extra { __typename ... on TagPersonExtra { dateBirth dateDeath firstName { defaultValue } lastName { defaultValue } } } } }"
  }
}
