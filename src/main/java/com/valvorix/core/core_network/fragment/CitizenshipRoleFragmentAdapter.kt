/*
 * Converts the JSON object with citizenship and role into BestPostsTagsFragment.OnTagPersonExtra
 * and back. fromJson reads the two fields in whatever order they arrive and then requires both.
 * toJson always writes citizenship before role, each through the same nested adapters used for
 * reading.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CitizenshipRoleFragmentAdapter : Adapter<BestPostsTagsFragment.OnTagPersonExtra> {
    private val RESPONSE_NAMES = listOf("citizenship", "role")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestPostsTagsFragment.OnTagPersonExtra {
        var citizenship: List<BestPostsTagsFragment.NamePicture>? = null
        var role: BestPostsTagsFragment.TagPersonRole? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // citizenship is a JSON array of objects, and NamePictureAdapter reads each one.
                // An empty array gives an empty list, which still passes the check below.
                0 -> citizenship = NamePictureAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> role = TagPersonRoleAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField fails the parse when a field never appeared, so an object holding only
        // "citizenship": [] stops at the role check.
        citizenship ?: missingField(reader, "citizenship")
        role ?: missingField(reader, "role")
        return BestPostsTagsFragment.OnTagPersonExtra(
            citizenship = citizenship,
            role = role
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BestPostsTagsFragment.OnTagPersonExtra) {
        writer.name("citizenship")
        NamePictureAdapter.obj().list().toJson(writer, customScalarAdapters, value.citizenship)
        writer.name("role")
        TagPersonRoleAdapter.obj().toJson(writer, customScalarAdapters, value.role)
    }
}
