/*
 * Writes FirebaseAuthMutation's idToken variable as one string pair into a JSON object that the
 * caller opens and closes; nothing else is added.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.FirebaseAuthMutation

internal object IdTokenInputAdapter {
  fun write(
    writer: JsonWriter,
    value: FirebaseAuthMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("idToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
  }
}
