/*
 * Reads EditProfileMutation.UpdateProfile from a single JSON object by taking __typename in one
 * pass, rewinding, and letting UserProfileFragmentAdapter read the same object again for the
 * profile fragment. toJson mirrors this by writing __typename and then the fragment's fields side
 * by side in one object. The reader handed to fromJson must support rewind.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.EditProfileMutation
import com.valvorix.core.core_network.fragment.UserProfileFragmentAdapter

object PostFragmentAdapter : Adapter<EditProfileMutation.UpdateProfile> {
    private val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.UpdateProfile {
        var typename: String? = null
        // Only index 0 (__typename) is collected here. The loop ends when selectName returns -1,
        // which leaves the reader at the end of the object and makes the rewind below necessary.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        val userProfileFragment = UserProfileFragmentAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when __typename was absent. The check sits after the fragment read,
        // so the fragment adapter has already read the object before the failure is raised.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return EditProfileMutation.UpdateProfile(
            __typename = typename,
            userProfileFragment = userProfileFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EditProfileMutation.UpdateProfile
    ) {
        val updateProfile = value
        writer.name("__typename")
        // __typename is written first, then UserProfileFragmentAdapter appends its own fields. The
        // enclosing braces come from the caller's obj() wrapper, not from this method.
        StringAdapter.toJson(writer, customScalarAdapters, updateProfile.__typename)
        UserProfileFragmentAdapter.toJson(writer, customScalarAdapters, updateProfile.userProfileFragment)
    }

}
