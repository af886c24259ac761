/*
 * Writes the profileId and appId values of AddSubscriptionForUserMutation as two named string
 * entries, profileId first; the caller must already have begun the JSON object that holds them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.AddSubscriptionForUserMutation

object ProfileKeysAdapter {
    fun writeProfileKeys(
        writer: JsonWriter,
        value: AddSubscriptionForUserMutation,
        customScalarAdapters: CustomScalarAdapters,
        withErrors: Boolean
    ) {
        writer.name("profileId")
        StringAdapter.toJson(writer, customScalarAdapters, value.profileId)
        writer.name("appId")
        StringAdapter.toJson(writer, customScalarAdapters, value.appId)
    }
}
