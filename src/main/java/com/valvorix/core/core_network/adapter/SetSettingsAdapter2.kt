/*
 * Converts SendPushSettingsNewsMutation.NotificationsMutations, the object that carries the
 * required setSettings result. In both directions, ContentAdapter2 handles the nested object under
 * that key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsNewsMutation

object SetSettingsAdapter2 : Adapter<SendPushSettingsNewsMutation.NotificationsMutations> {
  private val RESPONSE_NAMES = listOf<String>("setSettings")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsNewsMutation.NotificationsMutations {
    var setSettings: SendPushSettingsNewsMutation.SetSettings? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes ContentAdapter2 consume the nested object's braces as well as its content,
        // so this loop resumes at the next key of the outer object.
        0 -> setSettings = ContentAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking setSettings is rejected here with an error naming that field, rather than
    // producing a partial NotificationsMutations.
    return SendPushSettingsNewsMutation.NotificationsMutations(
        setSettings = setSettings ?: missingField(reader, "setSettings")
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendPushSettingsNewsMutation.NotificationsMutations,
  ) {
    writer.name("setSettings")
    ContentAdapter2.obj().toJson(writer, customScalarAdapters, value.setSettings)
  }
}
