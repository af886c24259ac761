/*
 * Converts AuthMutations of FacebookAuthMutation to and from JSON; its only field, facebookSignin,
 * is required and is delegated to TypenameAdapter. fromJson collects the field in a selectName
 * loop, and toJson mirrors it through write. Both directions use the same wrapped adapter, so the
 * shapes match.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FacebookAuthMutation

object FacebookSigninAdapter :
    com.apollographql.apollo.api.Adapter<FacebookAuthMutation.AuthMutations> {

    private val RESPONSE_NAMES =
        listOf("facebookSignin")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: FacebookAuthMutation.AuthMutations
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): FacebookAuthMutation.AuthMutations {
        var facebookSignin: FacebookAuthMutation.FacebookSignin? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) makes the object adapter buffer the nested JSON object before handing
                // it on, which lets an inner adapter rewind and read it more than once.
                0 -> facebookSignin = TypenameAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing facebookSignin makes missingField throw rather than yield null.
        return FacebookAuthMutation.AuthMutations(
            facebookSignin =
            facebookSignin ?: com.apollographql.apollo.api.missingField(reader, "facebookSignin")
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: FacebookAuthMutation.AuthMutations
    ) {
        writer.name("facebookSignin")
        TypenameAdapter.obj(
            true
        ).toJson(writer, customScalarAdapters, value.facebookSignin)
    }
}
