/*
 * Models a comment with its timestamp, deleted and read flags and text, plus three nested wrappers
 * that each pair a __typename with the fragment holding the actual data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class CommentFragment(
    val id: String,
    val created: Any,
    val isDeleted: Boolean,
    val isReadByUser: Boolean,
    val user: User,
    val parentComment: ParentComment?,
    val reactions: Reactions,
    val text: String
) : Fragment.Data {
    data class User(
        val __typename: String,
        val userShortDataFragment: UserShortDataFragment
    )

    data class Reactions(
        val __typename: String,
        val reactionsFragment: ReactionsFragment
    )

    data class ParentComment(
        val __typename: String,
        val parentCommentFragment: ParentCommentFragment
    )
}
