/*
 * Converts AddSubscriptionForUserMutation.Data between JSON and Kotlin. Its one optional field,
 * usersMutations, is read and written by AddSubscriptionForUserAdapter in unbuffered form.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.AddSubscriptionForUserMutation

/**
 * Transformer between GraphQL JSON and [AddSubscriptionForUserMutation.Data]
 */

object UsersMutationsAdapter3 : Adapter<AddSubscriptionForUserMutation.Data> {

    private val FIELD_NAMES = listOf("usersMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSubscriptionForUserMutation.Data {
        var usersMutations: AddSubscriptionForUserMutation.UsersMutations? = null
        // Loops while the next wanted key is usersMutations, and with a repeated key the last
        // value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            usersMutations = AddSubscriptionForUserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        // usersMutations is null for both a JSON null and an absent key, so a caller cannot tell
        // the two apart.
        return AddSubscriptionForUserMutation.Data(usersMutations = usersMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSubscriptionForUserMutation.Data) {
        writer.name("usersMutations")
        AddSubscriptionForUserAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.usersMutations
        )
    }
}
