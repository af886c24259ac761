/*
 * Sends the EditProfile GraphQL operation through Apollo. The constructor's five fields become the
 * operation's variables, and serializeVariables hands them to UserProfileInputAdapter. The adapter
 * returned by adapter() turns the response into the nested Data, UsersMutations and UpdateProfile
 * classes, with the profile fields carried as a UserProfileFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.UserProfileInputAdapter
import com.valvorix.core.core_network.adapter.UsersMutationsAdapter4
import com.valvorix.core.core_network.fragment.UserProfileFragment
import com.apollographql.apollo.api.CompiledField

/**
 * Only nickname is required; the other four are Optional, so Absent leaves a variable out while
 * Present(null) sends an explicit null. In the document, avatar fills avatarUrl, and city and
 * countryCode are grouped under location.
 */
data class EditProfileMutation(
    val avatar: Optional<Any?>,
    val city: Optional<String?>,
    val countryCode: Optional<String?>,
    val bio: Optional<String?>,
    val nickname: String,
) : Mutation<EditProfileMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    /**
     * Same literal as OPERATION_ID; the two must stay identical.
     */
    override fun id(): String = "1a97ab829aba9a543ee8f30c28a5f25114e471f8733ef237c98d8e58f844296c"

    override fun name(): String = "EditProfile"

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = UsersMutationsAdapter4.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        UserProfileInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Both usersMutations and updateProfile are nullable, so callers reach the profile as
     * data.usersMutations?.updateProfile?.userProfileFragment.
     */
    data class Data(
        val usersMutations: UsersMutations?,
    ) : Mutation.Data

    data class UsersMutations(
        val updateProfile: UpdateProfile?,
    )

    data class UpdateProfile(
        val __typename: String,
        val userProfileFragment: UserProfileFragment,
    )

    companion object {
        const val OPERATION_ID: String =
            "1a97ab829aba9a543ee8f30c28a5f25114e471f8733ef237c98d8e58f844296c"

        const val OPERATION_NAME: String = "EditProfile"

        /**
         * A getter rather than a const. Each ${'$'} yields a literal dollar sign, so ${'$'}avatar
         * becomes $avatar in the sent text.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation EditProfile(${'$'}avatar: URL, ${'$'}city: String, ${'$'}countryCode: String, ${'$'}bio: String, ${'$'}nickname: String!) { usersMutations { updateProfile(input: { profile: { avatarUrl: ${'$'}avatar location: { city: ${'$'}city countryCode: ${'$'}countryCode }  bio: ${'$'}bio nickname: ${'$'}nickname }  } ) { __typename ...UserProfileFragment } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment UserProfileFragment on User { id name createTime daysRegistered bio location { city country { __typename ...CountryFragment } } rating { position rating } avatar { url } roles { role: ID } hasActiveSubscription }"
    }
}
