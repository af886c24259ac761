/*
 * Converts the response data of FirebaseAuthMutation to and from JSON through its single
 * authMutations field, whose nested object FirebaseSigninAdapter handles. toJson writes that one
 * field, and fromJson reads fields until the end of the current object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FirebaseAuthMutation

internal object AuthMutationsAdapter4 : Adapter<FirebaseAuthMutation.Data> {
    private val RESPONSE_NAMES = listOf("authMutations")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirebaseAuthMutation.Data) {
        writer.name("authMutations")
        FirebaseSigninAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirebaseAuthMutation.Data {
        // This stays null both when the field is absent and when its value is JSON null, because
        // Data takes a nullable value and no missingField check applies.
        var authMutations: FirebaseAuthMutation.AuthMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> authMutations = FirebaseSigninAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FirebaseAuthMutation.Data(authMutations)
    }
}
