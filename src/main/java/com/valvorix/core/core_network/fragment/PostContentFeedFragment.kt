/*
 * Holds one post entry of a content feed as an immutable value with field-by-field equality, for
 * use as Apollo fragment data. Fields that embed another fragment are wrapped in small nested
 * classes that pair a __typename string with that fragment's data. Each nested class defines its
 * own equals, hashCode and toString, so the outer methods can compare and hash them by content.
 * Nullable fields and the two Any? timestamps take part in equality like the rest, so two
 * instances are equal only when all thirteen properties match.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * publicationTime and modifiedTime are typed Any?, so their equality and hash come from whatever
 * runtime type the value has. author and displayAuthor are lists compared element by element, in
 * order.
 */
class PostContentFeedFragment(
    val id: String,
    val label: String?,
    val link: String?,
    val author: List<Author>?,
    val displayAuthor: List<DisplayAuthor>?,
    val mainPhoto: MainPhoto?,
    val reactions: Reactions,
    val title: Title?,
    val blog: Blog?,
    val structuredDescription: StructuredDescription,
    val publicationTime: Any?,
    val commentsCount: Int,
    val modifiedTime: Any?,
) : Fragment.Data {

    /**
     * Pairs the type name of a blog with its BlogShortInfoFragment, and two Blog values are equal
     * only when both parts are.
     */
    class Blog(
        val typename: String,
        val blogShortInfoFragment: BlogShortInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Blog) return false

            if (typename != other.typename) return false
            if (blogShortInfoFragment != other.blogShortInfoFragment) return false

            return true
        }

        /**
         * Combines the two hashes as 31 * typename hash + fragment hash, so hashes 1 and 2 give
         * 33. Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + blogShortInfoFragment.hashCode()
            return result
        }

        /**
         * Prints the property typename under the label __typename.
         */
        override fun toString(): String {
            return "Blog(__typename=$typename, blogShortInfoFragment=$blogShortInfoFragment)"
        }
    }

    class Reactions(
        val typename: String,
        val reactionsFragment: ReactionsFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reactions) return false

            if (typename != other.typename) return false
            if (reactionsFragment != other.reactionsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + reactionsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Reactions(__typename=$typename, reactionsFragment=$reactionsFragment)"
        }
    }

    /**
     * Wraps a LocalizedSBFragment with its type name, and equality and hash combine both parts, as
     * in Blog.
     */
    class StructuredDescription(
        val typename: String,
        val localizedSBFragment: LocalizedSBFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StructuredDescription) return false

            if (typename != other.typename) return false
            if (localizedSBFragment != other.localizedSBFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedSBFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "StructuredDescription(__typename=$typename, localizedSBFragment=$localizedSBFragment)"
        }
    }

    /**
     * Unlike the other nested classes, Title carries no type name, and its single value may be
     * null.
     */
    class Title(
        val defaultValue: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Title) return false

            if (defaultValue != other.defaultValue) return false

            return true
        }

        override fun hashCode(): Int {
            // A null defaultValue hashes to 0, which matches the equality rule under which two
            // null titles are equal.
            return defaultValue?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Title(defaultValue=$defaultValue)"
        }
    }

    class DisplayAuthor(
        val typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisplayAuthor) return false

            if (typename != other.typename) return false
            if (authorShortInfoFragment != other.authorShortInfoFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + authorShortInfoFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "DisplayAuthor(__typename=$typename, authorShortInfoFragment=$authorShortInfoFragment)"
        }
    }

    /**
     * webp is typed Any and cannot be null, so hashCode calls it directly without a null guard.
     */
    class MainPhoto(
        val webp: Any,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MainPhoto) return false

            if (webp != other.webp) return false

            return true
        }

        override fun hashCode(): Int {
            return webp.hashCode()
        }

        override fun toString(): String {
            return "MainPhoto(webp=$webp)"
        }
    }

    /**
     * Same shape as DisplayAuthor, but as a separate class. equals checks the exact type with is,
     * so an Author never equals a DisplayAuthor with identical contents.
     */
    class Author(
        val typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Author) return false

            if (typename != other.typename) return false
            if (authorShortInfoFragment != other.authorShortInfoFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + authorShortInfoFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Author(__typename=$typename, authorShortInfoFragment=$authorShortInfoFragment)"
        }
    }

    /**
     * Compares all thirteen properties in declaration order and returns false at the first
     * mismatch. Nested values rely on the equals methods above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostContentFeedFragment) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (link != other.link) return false
        if (author != other.author) return false
        if (displayAuthor != other.displayAuthor) return false
        if (mainPhoto != other.mainPhoto) return false
        if (reactions != other.reactions) return false
        if (title != other.title) return false
        if (blog != other.blog) return false
        if (structuredDescription != other.structuredDescription) return false
        if (publicationTime != other.publicationTime) return false
        if (commentsCount != other.commentsCount) return false
        if (modifiedTime != other.modifiedTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // label is nullable, and Kotlin's hashCode on a nullable receiver yields 0 for null, so
        // absent values still feed the running total.
        result = 31 * result + label.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + displayAuthor.hashCode()
        result = 31 * result + mainPhoto.hashCode()
        result = 31 * result + reactions.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + blog.hashCode()
        result = 31 * result + structuredDescription.hashCode()
        result = 31 * result + publicationTime.hashCode()
        // commentsCount is an Int and is added as its own hash, so a running result of 10 and 4
        // comments gives 314 on this line.
        result = 31 * result + commentsCount
        result = 31 * result + modifiedTime.hashCode()
        return result
    }

    /**
     * The output lists the properties in the same order as the constructor.
     */
    override fun toString(): String {
        return "PostContentFeedFragment(" +
            "id=$id, " +
            "label=$label, " +
            "link=$link, " +
            "author=$author, " +
            "displayAuthor=$displayAuthor, " +
            "mainPhoto=$mainPhoto, " +
            "reactions=$reactions, " +
            "title=$title, " +
            "blog=$blog, " +
            "structuredDescription=$structuredDescription, " +
            "publicationTime=$publicationTime, " +
            "commentsCount=$commentsCount, " +
            "modifiedTime=$modifiedTime" +
            ")"
    }
}
