/*
 * Converts the users-mutations object of the edit-profile mutation. Its one optional key,
 * "updateProfile", holds an object that PostFragmentAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.EditProfileMutation

public object UpdateProfileAdapter : com.apollographql.apollo.api.Adapter<EditProfileMutation.UsersMutations> {
    private val RESPONSE_NAMES = listOf("updateProfile")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditProfileMutation.UsersMutations {
        var updateProfile: EditProfileMutation.UpdateProfile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before PostFragmentAdapter reads it.
                // nullable() turns a JSON null into null, and an absent key also leaves null
                // because no missingField check follows.
                0 -> updateProfile = PostFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EditProfileMutation.UsersMutations (
    updateProfile = updateProfile
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: EditProfileMutation.UsersMutations,
    ) {
            writer.name("updateProfile")
        // A null updateProfile is written as a JSON null under the key.
        PostFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
}
