/*
 * Describes the GetUserProfile query for an Apollo client. UserIdInputAdapter writes userId, and
 * UserQueriesAdapter reads the reply into Data. The result path runs userQueries, then get, then
 * the UserProfileFragment data. The text, name and id are constants in the companion object.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.UserIdInputAdapter
import com.valvorix.core.core_network.adapter.UserQueriesAdapter
import com.valvorix.core.core_network.fragment.UserProfileFragment

/**
 * Reads a user's profile.
 */
data class GetUserProfileQuery(
    val userId: String
) : Query<GetUserProfileQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // userId fills $userId, which is declared ID!, so the server needs a value for it on every
        // request.
        UserIdInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UserQueriesAdapter.obj()

    data class Data(val userQueries: UserQueries) : Query.Data

    data class UserQueries(val get: Get)

    /**
     * get is non-null here; typename holds the __typename requested beside ...UserProfileFragment,
     * whose fields arrive in userProfileFragment.
     */
    data class Get(
        val typename: String,
        val userProfileFragment: UserProfileFragment
    )

    companion object {
        const val OPERATION_ID: String = "4806c9b70790e3302194384290e5e422e65476d614fbaaccad8fd0c709847409"

        /**
         * The text also defines CountryFragment because UserProfileFragment spreads it inside
         * location.country. Without that definition the document would not be complete.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetUserProfile(\$userId: ID!) { userQueries { get(id: \$userId) { __typename ...UserProfileFragment } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment UserProfileFragment on User { id name createTime daysRegistered bio location { city country { __typename ...CountryFragment } } rating { position rating } avatar { url } roles { role: ID } hasActiveSubscription }"

        const val OPERATION_NAME: String = "GetUserProfile"
    }
}
