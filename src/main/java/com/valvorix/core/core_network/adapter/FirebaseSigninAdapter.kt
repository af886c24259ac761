/*
 * Converts the AuthMutations object of FirebaseAuthMutation to and from JSON, passing its required
 * firebaseSignin object to TypedFragmentAdapter7. Reading loops over field names until selectName
 * signals the end of the object, and writing emits the single field into an object the caller has
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FirebaseAuthMutation.AuthMutations
import com.valvorix.core.core_network.FirebaseAuthMutation.FirebaseSignin

public object FirebaseSigninAdapter : Adapter<AuthMutations> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "firebaseSignin"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthMutations {
    var firebaseSignin: FirebaseSignin? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before handing it over, which lets the inner adapter
        // rewind the reader. The write side uses the same wrapper.
        0 -> firebaseSignin = TypedFragmentAdapter7.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without firebaseSignin makes missingField throw rather than build AuthMutations
    // with a null.
    return AuthMutations(
      firebaseSignin = firebaseSignin ?: missingField(reader, "firebaseSignin")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthMutations
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthMutations
  ) {
    writer.name("firebaseSignin")
    TypedFragmentAdapter7.obj(true).toJson(writer, customScalarAdapters, value.firebaseSignin)
  }
}
