/*
 * Converts the {"role": ...} object into UserProfileFragment.Role and back, with role read and
 * written as a plain string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RoleFragmentAdapter2 : Adapter<UserProfileFragment.Role> {
    private val RESPONSE_NAMES = listOf("role")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileFragment.Role {
        var role: String? = null
        // Only index 0 stores a value. Any other result from selectName ends the loop, after which
        // role is checked.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response such as {} fails here, so a Role never holds a null role.
        role ?: missingField(reader, "role")
        return UserProfileFragment.Role(
            role = role
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserProfileFragment.Role
    ) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)
    }
}
