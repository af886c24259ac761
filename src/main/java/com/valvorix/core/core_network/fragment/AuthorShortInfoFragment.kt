/*
 * Holds a fragment's optional user, carrying an id, a name and a nullable subscription flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class AuthorShortInfoFragment(
    val user: User?
) : Fragment.Data {
    data class User(
        val id: String,
        val name: String,
        val hasActiveSubscription: Boolean?
    )
}
