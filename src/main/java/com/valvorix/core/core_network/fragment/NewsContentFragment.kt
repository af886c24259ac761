/*
 * Immutable model of a news item as a GraphQL fragment returns it. It implements Apollo's
 * Fragment.Data so it can be carried inside query results. Nested classes mirror the response
 * shape: plain values sit directly in fields, while body, description, authors and tags each pair
 * a __typename with another fragment's data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class NewsContentFragment(
    val id: String,
    val link: String?,
    val hru: String?,
    val title: Title,
    val sports: List<Sport>,
    val source: Source?,
    val publicationTime: Any?,
    val commentsCount: Int,
    val isMain: Boolean,
    val mainPhoto: MainPhoto?,
    val structuredBody: StructuredBody,
    val structuredDescription: StructuredDescription,
    val author: Author,
    val displayAuthor: List<DisplayAuthor>?,
    val tags: List<Tag>?,
    val label: String?,
    val url: String
) : Fragment.Data {
    data class Title(
        val defaultValue: String?
    )

    data class Sport(
        val name: Name
    )

    data class Name(
        val defaultValue: String?
    )

    data class Source(
        val name: String,
        val url: Any?
    )

    data class MainPhoto(
        val webp: Any,
        val meta: Meta?
    )

    data class Meta(
        val height: Int,
        val width: Int
    )

    /**
     * Each of these wrappers keeps the concrete GraphQL __typename next to the nested fragment
     * data it was read from.
     */
    data class StructuredBody(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment
    )

    data class StructuredDescription(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment
    )

    data class Author(
        val __typename: String,
        val authorFullInfoFragment: AuthorFullInfoFragment
    )

    data class DisplayAuthor(
        val __typename: String,
        val authorFullInfoFragment: AuthorFullInfoFragment
    )

    data class Tag(
        val __typename: String,
        val tagShortFragment: TagShortFragment
    )

}
