/*
 * Converts the sign-in user object of the SignInWhenFirebaseFailed query, made of __typename plus
 * UserSessionFragment fields stored as authResult. Reading scans the object once for __typename,
 * rewinds, and hands the same object to UserSessionFragmentAdapter. Writing emits __typename and
 * then the fragment's fields into one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SignInWhenFirebaseFailedQuery
import com.valvorix.core.core_network.fragment.UserSessionFragmentAdapter

object SignInUserAdapter : Adapter<SignInWhenFirebaseFailedQuery.SignInUser>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWhenFirebaseFailedQuery.SignInUser {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Other keys are skipped here and left for the fragment pass after the rewind.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val authResult = UserSessionFragmentAdapter.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before this check, so its errors surface before a missing
      // __typename is reported. missingField then throws.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return SignInWhenFirebaseFailedQuery.SignInUser(
        __typename = typename,
        authResult = authResult
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignInWhenFirebaseFailedQuery.SignInUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserSessionFragmentAdapter.toJson(writer, customScalarAdapters, value.authResult)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
