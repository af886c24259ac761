/*
 * Describes the GraphQL query that fetches a football match's id and the types of its tabs, as an
 * Apollo Query. MatchIdSourceWriter writes the matchId and source variables. StatDataAdapter2
 * parses the reply into the chain Data, Stat, Football, Stat_match and Tab. Each Tab holds its
 * __typename and a MatchTabFragment read from the same JSON object.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatSourceList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchIdSourceWriter
import com.valvorix.core.core_network.adapter.StatDataAdapter2
import com.valvorix.core.core_network.fragment.MatchTabFragment
import com.apollographql.apollo.api.CompiledField

public data class GetMatchShortInfoQuery(
  public val matchId: String,
  public val source: Optional<StatSourceList?>,
) : Query<GetMatchShortInfoQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = Companion.document()

  public override fun adapter(): Adapter<Data> = StatDataAdapter2.obj()

  /**
   * source is an Apollo Optional, so Absent and Present(null) are distinct values. The writer
   * receives withDefaults and the whole query to decide which variables go out.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit = MatchIdSourceWriter.writeMatchFields(writer, this@GetMatchShortInfoQuery,
      customScalarAdapters, withDefaults)

  public override fun name(): String = OPERATION_NAME

  public data class Data(
    public val stat: Stat,
  ) : Query.Data

  public data class Stat(
    public val football: Football,
  )

  public data class Football(
    public val stat_match: Stat_match?,
  )

  /**
   * A null stat_match or null tabs is a valid reply, so callers check both before reading tab
   * types.
   */
  public data class Stat_match(
    public val id: String,
    public val tabs: List<Tab>?,
  )

  public data class Tab(
    public val __typename: String,
    public val matchTabFragment: MatchTabFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "181c2bc71ece3aac415a138f62f35f2905e374687b4750e5bea84c29750ef974"

    public const val OPERATION_NAME: String = "GetMatchShortInfo"

    /**
     * The fragment definition is appended after the operation because a ...MatchTabFragment spread
     * can only be resolved from a definition in the same document. $source is nullable here while
     * $matchId is required.
     */
    public fun document(): String = "query GetMatchShortInfo(\$matchId: ID!, \$source: statSourceList) { stat { football { stat_match(id: \$matchId, source: \$source) { id tabs { __typename ...MatchTabFragment } } } } }  fragment MatchTabFragment on MatchTab { type }"
  }
}
