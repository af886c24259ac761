/*
 * Converts SearchTagModelFragment.OnTagPersonExtra to and from JSON, where the only and required
 * field, role, is a nested object handled by SearchTagRoleAdapter. fromJson collects role until
 * selectName reports a name outside RESPONSE_NAMES. toJson emits role under its name inside an
 * object opened by the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RoleFragmentAdapter : Adapter<SearchTagModelFragment.OnTagPersonExtra> {
    private val RESPONSE_NAMES = listOf("role")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.OnTagPersonExtra {
        var role: SearchTagModelFragment.Role? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the value as a nested JSON object through SearchTagRoleAdapter.
                0 -> role = SearchTagRoleAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With {"role":{…}} the role is built from the inner object; without a role key,
        // missingField throws, so OnTagPersonExtra never holds a null role.
        return SearchTagModelFragment.OnTagPersonExtra(
            role = role ?: missingField(reader, "role")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchTagModelFragment.OnTagPersonExtra
    ) {
        writer.name("role")
        // Writing through SearchTagRoleAdapter.obj() wraps role's fields in their own object,
        // matching the nested shape that fromJson expects.
        SearchTagRoleAdapter.obj().toJson(writer, customScalarAdapters, value.role)
    }
}
