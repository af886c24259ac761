/*
 * Converts UserProfileFragment between JSON and Kotlin across ten fields: four required (id, name,
 * rating, roles) and six optional. fromJson reads fields in whatever order they arrive into local
 * variables and leaves the loop once selectName gives no index. Only then does it check the
 * required ones. Nested location, rating, avatar and roles objects go to CityCountryAdapter,
 * PositionRatingAdapter, AvatarAdapter and RoleFragmentAdapter2. toJson writes all ten names in
 * list order, nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserProfileFragmentAdapter : Adapter<UserProfileFragment> {
    /**
     * The index of each name here is its branch number in fromJson, so inserting or reordering a
     * name means renumbering the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "createTime",
        "daysRegistered",
        "bio",
        "location",
        "rating",
        "avatar",
        "roles",
        "hasActiveSubscription",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserProfileFragment {
        // Every local starts null; the six optional ones may stay null to the end, since only id,
        // name, rating and roles are checked after the loop.
        var id: String? = null
        var name: String? = null
        var createTime: String? = null
        var daysRegistered: Int? = null
        var bio: String? = null
        var location: UserProfileFragment.Location? = null
        var rating: UserProfileFragment.Rating? = null
        var avatar: UserProfileFragment.Avatar? = null
        var roles: List<UserProfileFragment.Role>? = null
        var hasActiveSubscription: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> createTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> daysRegistered = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null through as a null location; avatar below does the
                // same, while rating and roles have no such wrapper.
                5 -> location = CityCountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> rating = PositionRatingAdapter.obj().fromJson(reader, customScalarAdapters)
                7 -> avatar = AvatarAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each roles element is a JSON object; an empty array gives an empty list, which
                // passes the roles check because only null counts as missing.
                8 -> roles = RoleFragmentAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                9 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so these checks run in this order and the first absent field is the
        // one named; for example, input lacking both rating and roles reports rating.
        if (id == null) missingField(reader, "id")
        if (name == null) missingField(reader, "name")
        if (rating == null) missingField(reader, "rating")
        if (roles == null) missingField(reader, "roles")
        return UserProfileFragment(
            id,
            name,
            createTime,
            daysRegistered,
            bio,
            location,
            rating,
            avatar,
            roles,
            hasActiveSubscription,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserProfileFragment,
    ) {
        // All ten names are written even when the value is null, so a profile read without bio is
        // written back with bio set to null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name,
        )
        writer.name("createTime")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.createTime,
        )
        writer.name("daysRegistered")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.daysRegistered,
        )
        writer.name("bio")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.bio,
        )
        writer.name("location")
        CityCountryAdapter.obj().nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.location,
            )
        writer.name("rating")
        PositionRatingAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.rating,
        )
        writer.name("avatar")
        AvatarAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.avatar,
        )
        writer.name("roles")
        RoleFragmentAdapter2.obj().list()
            .toJson(
                writer,
                customScalarAdapters,
                value.roles,
            )
        writer.name("hasActiveSubscription")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hasActiveSubscription,
        )
    }
}
