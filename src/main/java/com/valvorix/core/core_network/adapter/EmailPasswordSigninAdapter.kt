/*
 * Converts SignInUserDetails of SignInWhenFirebaseFailedQuery to and from JSON, with one required
 * member, emailPasswordSignin, a nested object handled by SignInUserAdapter. There is no
 * nullable() step, so the nested object must be present and non-null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SignInWhenFirebaseFailedQuery

object EmailPasswordSigninAdapter : Adapter<SignInWhenFirebaseFailedQuery.SignInUserDetails> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "emailPasswordSignin",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignInWhenFirebaseFailedQuery.SignInUserDetails,
  ) {
    writer.name("emailPasswordSignin")
    // obj(true) buffers the nested object in memory before SignInUserAdapter sees it, so that
    // adapter can read it more than once.
    SignInUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.emailPasswordSignin)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWhenFirebaseFailedQuery.SignInUserDetails {
    var emailPasswordSignin: SignInWhenFirebaseFailedQuery.SignInUser? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> emailPasswordSignin = SignInUserAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response lacking emailPasswordSignin ends in missingField, which raises an error instead
    // of building a partial result.
    if (emailPasswordSignin == null) {
      missingField(reader, "emailPasswordSignin")
    }
    return SignInWhenFirebaseFailedQuery.SignInUserDetails(
      emailPasswordSignin = emailPasswordSignin
    )
  }
}
