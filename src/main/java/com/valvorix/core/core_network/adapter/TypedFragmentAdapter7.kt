/*
 * Handles FirebaseAuthMutation's FirebaseSignin, pairing a __typename with an authResult read by
 * UserSessionFragmentAdapter. fromJson first scans the object for __typename, rewinds, and then
 * has the fragment adapter read the same object from its start. toJson emits __typename and then
 * the fragment's fields into one object. Being internal, the adapter is visible only within its
 * module.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.FirebaseAuthMutation.FirebaseSignin
import com.valvorix.core.core_network.fragment.UserSessionFragmentAdapter

internal object TypedFragmentAdapter7 : Adapter<FirebaseSignin> {

    /**
     * selectName returns 0 only for __typename, and any other result ends the first pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirebaseSignin {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Read the fragment fields from the same object again
        reader.rewind()
        // The result of the fragment pass becomes authResult. Without the rewind above, this read
        // would start after the object's last field.
        val viewerAuthResult = UserSessionFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws through missingField even though the fragment was read
        // successfully.
        return FirebaseSignin(
            __typename = __typename ?: missingField(reader, "__typename"),
            authResult = viewerAuthResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirebaseSignin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // authResult is written without its own key, so its fields sit next to __typename in the
        // same object.
        UserSessionFragmentAdapter.toJson(writer, customScalarAdapters, value.authResult)
    }
}
