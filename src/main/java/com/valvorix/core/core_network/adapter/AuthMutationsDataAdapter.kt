/*
 * Converts the Facebook auth mutation's data object to and from JSON, handling only its
 * authMutations field. Both directions pass the nested object through FacebookSigninAdapter,
 * wrapped to handle the object braces and a JSON null, so reading and writing stay symmetric.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FacebookAuthMutation

object AuthMutationsDataAdapter : Adapter<FacebookAuthMutation.Data> {

    private val fieldNames = listOf("authMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.Data {
        var authMutations: FacebookAuthMutation.AuthMutations? = null

        // selectName returns 0 only for authMutations, and any other result ends the loop, so a
        // response without the field leaves authMutations null instead of failing.
        while (reader.selectName(fieldNames) == 0) {
            authMutations = FacebookSigninAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return FacebookAuthMutation.Data(authMutations = authMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.Data) {
        writer.name("authMutations")
        FacebookSigninAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
    }
}
