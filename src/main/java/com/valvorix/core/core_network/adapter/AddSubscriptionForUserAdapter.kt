/*
 * Converts the object that holds the addSubscriptionForUser flag to and from
 * AddSubscriptionForUserMutation.UsersMutations. fromJson never calls beginObject, so it expects a
 * reader already inside the object. toJson writes only the field, so the surrounding braces must
 * come from whoever wraps this adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.AddSubscriptionForUserMutation

object AddSubscriptionForUserAdapter : Adapter<AddSubscriptionForUserMutation.UsersMutations> {
    private val responseNames = listOf("addSubscriptionForUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSubscriptionForUserMutation.UsersMutations {
        var addSubscriptionForUser: Boolean? = null
        // Each pass asks selectName for the next key listed in responseNames, and -1 (no more
        // keys) ends the loop. A missing key or a JSON null leaves the flag null, and if the key
        // repeats, the last value wins.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> addSubscriptionForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AddSubscriptionForUserMutation.UsersMutations(
            addSubscriptionForUser = addSubscriptionForUser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddSubscriptionForUserMutation.UsersMutations
    ) {
        val usersMutations = value
        writer.name("addSubscriptionForUser")
        // A null flag is written out as JSON null rather than left out, so the key is always
        // present in the output.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, usersMutations.addSubscriptionForUser)
    }

}
