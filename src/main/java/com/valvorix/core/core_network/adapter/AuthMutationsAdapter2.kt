/*
 * Converts the sign-in response's top-level data between JSON and SignInData, whose one field,
 * authMutations, is handled by EmailPasswordSigninAdapter wrapped as a nullable object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SignInWhenFirebaseFailedQuery

object AuthMutationsAdapter2: Adapter<SignInWhenFirebaseFailedQuery.SignInData> {
    /**
     * Field names that selectName matches against; the returned index picks the branch in
     * fromJson.
     */
    private val RESPONSE_NAMES = listOf("authMutations")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SignInWhenFirebaseFailedQuery.SignInData {
        var authMutations: SignInWhenFirebaseFailedQuery.SignInUserDetails? = null
        // Each pass reads one recognised field. Any result other than 0 ends the loop. An absent
        // or null authMutations stays null instead of failing, because no missingField check
        // follows.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> authMutations =
                    EmailPasswordSigninAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return SignInWhenFirebaseFailedQuery.SignInData(
            authMutations = authMutations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignInWhenFirebaseFailedQuery.SignInData
    ) {
        // Writes only the key and its value; the caller opens and closes the surrounding object.
        writer.name("authMutations")
        EmailPasswordSigninAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.authMutations)
    }
}
