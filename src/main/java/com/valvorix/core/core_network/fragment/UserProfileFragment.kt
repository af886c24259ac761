/*
 * Holds a user's profile from a GraphQL fragment. id, name, rating and roles are required, while
 * creation time, days registered, bio, location, avatar and subscription flag may be null.
 */
package com.valvorix.core.core_network.fragment

data class UserProfileFragment(
        val id: String,
        val name: String,
        val createTime: String?,
        val daysRegistered: Int?,
        val bio: String?,
        val location: Location?,
        val rating: Rating,
        val avatar: Avatar?,
        val roles: List<Role>,
        val hasActiveSubscription: Boolean?,
    ) : com.apollographql.apollo.api.Fragment.Data {
    data class Location(
      val city: String?,
      val country: Country?
    )


    /**
     * Country keeps its __typename beside a nested CountryFragment.
     */
    data class Country(
      val __typename: String,
      val countryFragment: CountryFragment
    )


    data class Rating(
      val position: String,
      val rating: String
    )


    data class Avatar(
        val url: Any,
    )


    data class Role(
      val role: String
    )
}
