/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that looks up one blog by id and reads
 * its short info through BlogShortInfoFragment. IdVariableAdapter writes id as the $id variable,
 * and BlogsQueriesAdapter parses the reply into Data, then BlogsQueries, then Get.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.BlogsQueriesAdapter
import com.valvorix.core.core_network.adapter.IdVariableAdapter
import com.valvorix.core.core_network.fragment.BlogShortInfoFragment
import com.apollographql.apollo.api.CompiledField

public data class GetBlogInfoQuery(
  public val id: String,
) : Query<GetBlogInfoQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps BlogsQueriesAdapter as the object adapter that parses the whole response into
   * Data.
   */
  override fun adapter(): Adapter<Data> = BlogsQueriesAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    IdVariableAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  public data class Data(
    public val blogsQueries: BlogsQueries?,
  ) : Query.Data

  /**
   * Both blogsQueries and get are nullable, so an unknown id can surface as a null at either level
   * rather than as an exception here.
   */
  public data class BlogsQueries(
    public val get: Get?,
  )

  /**
   * blogShortInfoFragment is non-null because the fragment is spread unconditionally on get's Blog
   * selection.
   */
  public data class Get(
    public val __typename: String,
    public val blogShortInfoFragment: BlogShortInfoFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ab213d0a7bc3bb6ec217ebf08af4a63864391a79fceebe4510affdd09bfe0ff9"

    /**
     * The blog id is passed as input.id inside get, and the fragment text matches the
     * BlogShortInfoFragment used in the club feed query.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetBlogInfo(${'$'}id: ID!) { blogsQueries { get(input: { id: ${'$'}id } ) { __typename ...BlogShortInfoFragment } } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }"

    public const val OPERATION_NAME: String = "GetBlogInfo"
  }
}
