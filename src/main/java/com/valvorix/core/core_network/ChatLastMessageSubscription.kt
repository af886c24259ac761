/*
 * Defines a GraphQL subscription that streams the latest message of one chat, identified by
 * chatId. Apollo sends the minimized document with the chatId variable, which ChatIdWriter writes.
 * Each incoming payload is parsed by ChatLastMessageDataAdapter into Data → ChatLastMessage →
 * Message, and Message holds the ChatMessageFragment fields. All the nested types compare by
 * value, so equal payloads produce equal objects.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.ChatIdWriter
import com.valvorix.core.core_network.adapter.ChatLastMessageDataAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.apollographql.apollo.api.CompiledField

class ChatLastMessageSubscription(
  val chatId: String,
) : Subscription<ChatLastMessageSubscription.Data> {
  /**
   * Describes the top-level selection as a field named "data" whose type is the schema's
   * Subscription root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Subscription.type
  ).build()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Parsing of each payload into Data is handed to ChatLastMessageDataAdapter, wrapped by obj()
   * for object reading and writing.
   */
  override fun adapter(): Adapter<Data> = ChatLastMessageDataAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withKeys: Boolean,
  ) {
    // The variables JSON is written from this instance, and withKeys is passed through unchanged
    // to ChatIdWriter.
    ChatIdWriter.writeChatId(writer, this, customScalarAdapters, withKeys)
  }

  override fun name(): String = OPERATION_NAME

  @Suppress("LocalVariableName")
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatLastMessageSubscription) return false
    if (this.chatId != other.chatId) return false
    return true
  }

  override fun hashCode(): Int = chatId.hashCode()

  override fun id(): String = OPERATION_ID

  override fun toString(): String = "ChatLastMessageSubscription(chatId=$chatId)"

  /**
   * Pairs the response's __typename with the fragment data parsed from the same message object.
   */
  class Message(
    val typename: String,
    val chatMessageFragment: ChatMessageFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Message) return false
      if (this.typename != other.typename) return false
      if (this.chatMessageFragment != other.chatMessageFragment) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines both fields that equals compares; for example, typename hash 7 and fragment hash
      // 3 give 31*7+3 = 220.
      var __result = typename.hashCode()
      __result = 31 * __result + chatMessageFragment.hashCode()
      return __result
    }

    override fun toString(): String =
      """
      |Message(__typename=$typename, chatMessageFragment=$chatMessageFragment)
      """
        .trimMargin()
  }

  class ChatLastMessage(
    val message: Message,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChatLastMessage) return false
      if (this.message != other.message) return false
      return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "ChatLastMessage(message=$message)"
  }

  /**
   * The root of the parsed tree; every level down to the message is non-nullable here.
   */
  class Data(
    val chatLastMessage: ChatLastMessage,
  ) : Subscription.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.chatLastMessage != other.chatLastMessage) return false
      return true
    }

    override fun hashCode(): Int = chatLastMessage.hashCode()

    override fun toString(): String = "Data(chatLastMessage=$chatLastMessage)"
  }

  companion object {
    /**
     * Returned by id() and kept fixed alongside OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
      "c88ec67dc57e23d06a06ff5fbf44e3a4370f960712083d02dd60dd6c6eac10fb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * subscription ChatLastMessage($chatId: ID!) {
     * chatLastMessage(chatId: $chatId) {
     * message {
     * __typename
     * ...ChatMessageFragment
     * }
     * }
     * }
     * fragment ChatMessageFragment on Message {
     * id
     * text
     * createdAt
     * isDeleted
     * isRead
     * user {
     * id
     * name
     * avatar {
     * url
     * }
     * hasActiveSubscription
     * }
     * parentMessage {
     * id
     * text
     * isDeleted
     * user {
     * name
     * hasActiveSubscription
     * }
     * }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() {
        // The \$ escapes stop Kotlin from treating $chatId as a string template; the selected
        // fields decide what the adapter receives.
        return "subscription ChatLastMessage(\$chatId: ID!) { chatLastMessage(chatId: \$chatId) { message { __typename ...ChatMessageFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }"
      }

    /**
     * Returned by name() and matches the operation name declared in the document.
     */
    const val OPERATION_NAME: String = "ChatLastMessage"
  }
}
