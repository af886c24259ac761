/*
 * Describes a GraphQL mutation that marks a discussion thread as read up to a given time, for
 * Apollo to send and parse. Apollo sends document() or id() with the variables that
 * ReadUntilInputAdapter writes from this instance. It then reads the reply through
 * UserDiscussionsMutationsAdapter into Data, whose nested classes mirror the selection set.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ReadUntilInputAdapter
import com.valvorix.core.core_network.adapter.UserDiscussionsMutationsAdapter
import com.apollographql.apollo.api.CompiledField

public data class DiscussionReadCommentsMutation(
  public val threadId: String,
  public val setReadUntil: Any,
) : Mutation<DiscussionReadCommentsMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  ).build()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = Companion.document()

  public override fun adapter(): Adapter<Data> = UserDiscussionsMutationsAdapter.obj()

  /**
   * Both variables are written by ReadUntilInputAdapter, including setReadUntil, which is typed
   * Any here but TimeSecond! in the document. customScalarAdapters is passed through so that the
   * custom scalar can be encoded.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit = ReadUntilInputAdapter.write(writer,
      this@DiscussionReadCommentsMutation, customScalarAdapters, withDefaults)

  public override fun name(): String = OPERATION_NAME

  /**
   * Every level below Data is nullable, so a reply without the mutations object or without
   * setUserDiscussionRead still parses, and callers must handle null.
   */
  public data class Data(
    public val userDiscussionsMutations: UserDiscussionsMutations?,
  ) : Mutation.Data

  public data class UserDiscussionsMutations(
    public val setUserDiscussionRead: SetUserDiscussionRead?,
  )

  public data class SetUserDiscussionRead(
    public val threadID: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "57db68f9d69285e192982a405c54bea6b8bafe16a543c82cfdf60f743239b442"

    public const val OPERATION_NAME: String = "DiscussionReadComments"

    /**
     * The threadId variable feeds the input field spelled threadID, which is also the only field
     * selected back.
     */
    public fun document(): String = "mutation DiscussionReadComments(\$threadId: ID!, \$setReadUntil: TimeSecond!) { userDiscussionsMutations { setUserDiscussionRead(input: { setReadUntil: \$setReadUntil threadID: \$threadId } ) { threadID } } }"
  }
}
