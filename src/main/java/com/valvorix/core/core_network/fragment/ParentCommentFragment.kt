/*
 * Holds the data of a parent comment: its id, its creation value, a deletion flag, its text, and a
 * user that wraps UserShortDataFragment together with its typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class ParentCommentFragment(
    val id: String,
    val created: Any,
    val isDeleted: Boolean,
    val user: User,
    val text: String,
) : Fragment.Data {
    data class User(
        val __typename: String,
        val userShortDataFragment: UserShortDataFragment,
    )
}
