/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that reads the football positions of one
 * player, selected by id. The variable is serialized through IdInputAdapter4, and StatBlockAdapter
 * parses the response down the chain Data, then Stat, then Football, then Stat_player.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter4
import com.valvorix.core.core_network.adapter.StatBlockAdapter
import com.valvorix.core.core_network.fragment.PlayerPositionFragment
import com.apollographql.apollo.api.CompiledField

public data class GetPlayerPositionsQuery(
  public val id: String,
) : Query<GetPlayerPositionsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps StatBlockAdapter as the object adapter that builds Data from the response JSON.
   */
  override fun adapter(): Adapter<Data> = StatBlockAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // id fills the $id argument of stat_player.
    IdInputAdapter4.toJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  public data class Data(
    public val stat: Stat,
  ) : Query.Data

  public data class Stat(
    public val football: Football,
  )

  /**
   * stat and football are non-null, but stat_player is nullable. A player that is not found
   * therefore shows up only at this level.
   */
  public data class Football(
    public val stat_player: Stat_player?,
  )

  /**
   * type is selected directly next to the fragment spread, so it is read from the stat_player
   * object itself, separately from the positions list held in playerPositionFragment.
   */
  public data class Stat_player(
    public val __typename: String,
    public val type: String,
    public val playerPositionFragment: PlayerPositionFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5c84dadcc6843bc05472bd0981ca4fd36ff659a515eafa3ec0a7d11a86355f40"

    /**
     * The fragment targets statPlayer, which is the type that stat_player returns. It selects
     * position, positionSide and positionTimesPlayed for each entry in positions.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetPlayerPositions(${'$'}id: ID!) { stat { football { stat_player(id: ${'$'}id) { __typename type ...PlayerPositionFragment } } } }  fragment PlayerPositionFragment on statPlayer { positions { position positionSide positionTimesPlayed } }"

    public const val OPERATION_NAME: String = "GetPlayerPositions"
  }
}
