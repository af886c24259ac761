/*
 * Defines a GraphQL mutation that saves push-notification settings: device token, optional
 * language, flagman flag, sports, tags and a matches switch. The query text in the companion
 * object builds one setSettings input from these variables and fixes platform to ANDROID.
 * UserSettingsVariablesAdapter writes the constructor values as variables.
 * NotificationsMutationsAdapter reads the reply into Data → NotificationsMutations → SetSettings →
 * Content, which holds only the flagman value sent back. The mutation and all its nested classes
 * compare and hash by every field they hold.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.NotificationsMutationsAdapter
import com.valvorix.core.core_network.adapter.UserSettingsVariablesAdapter
import com.apollographql.apollo.api.CompiledField

/**
 * language uses Apollo's Optional, which tells an absent value apart from a present null; how each
 * case is written is up to UserSettingsVariablesAdapter.
 */
class SendPushSettingsMatchMutation(
  val language: Optional<Language?>,
  val token: String,
  val flagman: Boolean,
  val sports: List<SportID>,
  val tags: List<String>,
  val matchesNotifications: Boolean,
) : Mutation<SendPushSettingsMatchMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  ).build()

  /**
   * This returns the companion object's document, so the text is built once and shared by all
   * instances.
   */
  override fun document(): String = document

  override fun name(): String = "SendPushSettingsMatch"

  /**
   * This is a fixed literal that is not recomputed from document, so changing the query text does
   * not change it.
   */
  override fun id(): String = "e5b906ef157b1837b6fdf056cf84cc291041fc5708f4d2d8f970a530cb378a08"

  override fun adapter(): Adapter<Data> = NotificationsMutationsAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    UserSettingsVariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendPushSettingsMatchMutation) return false

    // All six constructor values take part, so two mutations differing only in tags order are
    // unequal, because list equality depends on order.
    return language == other.language &&
        token == other.token &&
        flagman == other.flagman &&
        sports == other.sports &&
        tags == other.tags &&
        matchesNotifications == other.matchesNotifications
  }

  /**
   * The fields are combined in the same order as equals, with the usual multiply-by-31 step, so
   * equal mutations hash equally.
   */
  override fun hashCode(): Int {
    var result = language.hashCode()
    result = 31 * result + token.hashCode()
    result = 31 * result + flagman.hashCode()
    result = 31 * result + sports.hashCode()
    result = 31 * result + tags.hashCode()
    result = 31 * result + matchesNotifications.hashCode()
    return result
  }

  override fun toString(): String =
    "SendPushSettingsMatchMutation(" +
        "language=$language, " +
        "token=$token, " +
        "flagman=$flagman, " +
        "sports=$sports, " +
        "tags=$tags, " +
        "matchesNotifications=$matchesNotifications)"

  class Data(val notificationsMutations: NotificationsMutations) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return notificationsMutations == other.notificationsMutations
    }

    override fun hashCode(): Int = notificationsMutations.hashCode()

    override fun toString(): String = "Data(notificationsMutations=$notificationsMutations)"
  }

  class NotificationsMutations(val setSettings: SetSettings) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NotificationsMutations) return false

      return setSettings == other.setSettings
    }

    override fun hashCode(): Int = setSettings.hashCode()

    override fun toString(): String = "NotificationsMutations(setSettings=$setSettings)"
  }

  class SetSettings(val content: Content) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetSettings) return false

      return content == other.content
    }

    override fun hashCode(): Int = content.hashCode()

    override fun toString(): String = "SetSettings(content=$content)"
  }

  /**
   * This flagman is the value the server returns after saving, which is separate from the
   * mutation's own flagman argument.
   */
  class Content(val flagman: Boolean) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false

      return flagman == other.flagman
    }

    override fun hashCode(): Int = flagman.hashCode()

    override fun toString(): String = "Content(flagman=$flagman)"
  }

  companion object {
    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin template. $tags
     * is declared [ID!]! while the Kotlin field is List<String>, and matchesNotifications feeds
     * stat.matches instead of content.
     */
    val document: String =
      "mutation SendPushSettingsMatch(${'$'}language: Language, ${'$'}token: String!, " +
          "${'$'}flagman: Boolean!, ${'$'}sports: [SportID!]!, ${'$'}tags: [ID!]!, " +
          "${'$'}matchesNotifications: Boolean!) " +
          "{ notificationsMutations { setSettings(input: { token: ${'$'}token platform: ANDROID " +
          "language: ${'$'}language content: { flagman: ${'$'}flagman sports: ${'$'}sports tags: " +
          "${'$'}tags }  stat: { matches: ${'$'}matchesNotifications }  } ) { content { flagman " +
          "} } } }"

  }
}
