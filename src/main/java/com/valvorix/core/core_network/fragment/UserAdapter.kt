/*
 * Converts a short user record between JSON and UserShortDataFragment. id and name are required
 * strings, while avatar and hasActiveSubscription may be absent or null. Reading collects
 * whichever keys appear, in any order, then builds the fragment. Writing emits all four names,
 * including explicit nulls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserAdapter : Adapter<UserShortDataFragment> {

    private val RESPONSE_NAMES = listOf("id", "name", "avatar", "hasActiveSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortDataFragment {
        var id: String? = null
        var name: String? = null
        var avatar: UserShortDataFragment.Avatar? = null
        var hasActiveSubscription: Boolean? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null pass through as null; otherwise obj() opens the
                // object and UrlAdapter8 reads its fields. Here obj() is called without buffering.
                2 -> avatar = UrlAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id and name are checked: {"id":"7","name":"Ann"} yields a fragment with null avatar
        // and null hasActiveSubscription, while a record lacking name throws.
        return UserShortDataFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            avatar = avatar,
            hasActiveSubscription = hasActiveSubscription
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortDataFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatar")
        // A null avatar is written as a JSON null, not skipped.
        UrlAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("hasActiveSubscription")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }
}
