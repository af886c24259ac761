/*
 * Parses and writes SendPushSettingsNewsMutation.Data. Its one required field,
 * notificationsMutations, is handled by SetSettingsAdapter2 wrapped in an object adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsNewsMutation

object NotificationsMutationsAdapter2 : com.apollographql.apollo.api.Adapter<SendPushSettingsNewsMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("notificationsMutations")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.valvorix.core.core_network.SendPushSettingsNewsMutation.Data {
    var notificationsMutations: com.valvorix.core.core_network.SendPushSettingsNewsMutation.NotificationsMutations?  = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around SetSettingsAdapter2, so that
        // adapter sees only the fields of that object.
        0 -> notificationsMutations =
            SetSettingsAdapter2.obj().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    // If index 0 was never returned, missingField throws, so a response without
    // notificationsMutations never yields a Data.
    return com.valvorix.core.core_network.SendPushSettingsNewsMutation.Data(notificationsMutations =
        notificationsMutations ?: missingField(reader, "notificationsMutations"))
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: com.valvorix.core.core_network.SendPushSettingsNewsMutation.Data
  ) {
    writer.name("notificationsMutations")
    // Written through the same wrapped adapter as fromJson, so the output keeps the shape that
    // fromJson expects.
    SetSettingsAdapter2.obj().toJson(writer, customScalarAdapters, value.notificationsMutations)
  }
}
