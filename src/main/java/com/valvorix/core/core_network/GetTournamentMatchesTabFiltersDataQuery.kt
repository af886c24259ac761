/*
 * Describes the GraphQL query that loads one football tournament's competition format and its
 * seasons, as an Apollo Query. Each season carries its dates, its participants and its rounds of
 * numbered tours. IdFieldWriter writes the single id variable. StatAdapter20 parses the reply into
 * the nested Data classes, which follow the selection set field for field.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdFieldWriter
import com.valvorix.core.core_network.adapter.StatAdapter20
import com.apollographql.apollo.api.CompiledField

public data class GetTournamentMatchesTabFiltersDataQuery(
  public val id: String,
) : Query<GetTournamentMatchesTabFiltersDataQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = Companion.document()

  public override fun adapter(): Adapter<Data> =
      StatAdapter20.obj()

  /**
   * The document declares only $id, as ID! with no default, so the writer has one required
   * variable to emit.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit = IdFieldWriter.writeData(writer, this@GetTournamentMatchesTabFiltersDataQuery,
      customScalarAdapters, withDefaults)

  public override fun name(): String = OPERATION_NAME

  public data class Data(
    public val stat: Stat,
  ) : Query.Data

  public data class Stat(
    public val football: Football,
  )

  public data class Football(
    public val stat_tournament: Stat_tournament?,
  )

  /**
   * seasonsFixtures is a nullable list of nullable entries, so callers filter at both levels. For
   * example, a reply of [null, season] still yields one usable season.
   */
  public data class Stat_tournament(
    public val competitionFormat: String,
    public val seasonsFixtures: List<SeasonsFixture?>?,
  )

  /**
   * Dates and year stay as the strings the server sent, and nothing here parses them.
   */
  public data class SeasonsFixture(
    public val id: String,
    public val startDate: String,
    public val endDate: String,
    public val shortName: String,
    public val year: String,
    public val participants: List<Participant>,
    public val rounds: List<Round>,
  )

  /**
   * tag may be null, and its title's defaultValue may also be null, so a participant can lack any
   * displayable title.
   */
  public data class Participant(
    public val id: String,
    public val tag: Tag?,
  )

  public data class Tag(
    public val id: String,
    public val title: Title,
  )

  public data class Title(
    public val defaultValue: String?,
  )

  public data class Round(
    public val id: String,
    public val name: String,
    public val tours: List<Tour>,
  )

  public data class Tour(
    public val number: Int,
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "16a0f52b04a441be3a053a835e5be724e34c6585a5d986635c8b81843f3d4782"

    public const val OPERATION_NAME: String = "GetTournamentMatchesTabFiltersData"

    public fun document(): String = "query GetTournamentMatchesTabFiltersData(\$id: ID!) { stat { football { stat_tournament(id: \$id) { competitionFormat seasonsFixtures { id startDate endDate shortName year participants { id tag { id title { defaultValue } } } rounds { id name tours { number name } } } } } } }"
  }
}
