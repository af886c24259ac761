/*
 * Fetches one page of news feed items and the sport list in a single GraphQL query. The
 * constructor takes a required page number and page size plus five filters wrapped in Apollo's
 * Optional, each defaulting to Absent so it can be left out of the request. PageFilterInputAdapter
 * writes these values as variables, and NewsAndSportsQueriesAdapter parses the reply into Data.
 * Data holds the feed page and the section data, each stored as a __typename plus a fragment
 * object (NewsMainFeedFragment, SportsFragment) that carries the actual fields. Equality and
 * hashing cover all seven parameters.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.NewsAndSportsQueriesAdapter
import com.valvorix.core.core_network.adapter.PageFilterInputAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.fragment.SportsFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput
import com.apollographql.apollo.api.CompiledField

/**
 * NewsFeedWithSports: Query
 */
class NewsFeedWithSportsQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val sport: Optional<List<SportID>?> = Optional.Absent,
    val tagId: Optional<TagIDsInput?> = Optional.Absent,
    val language: Optional<Language?> = Optional.Absent,
    val isMain: Optional<Boolean?> = Optional.Absent,
    val isMainInSection: Optional<Boolean?> = Optional.Absent,
) : Query<NewsFeedWithSportsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    /**
     * Optional.Absent and Optional.Present(null) are different values, so a query that omits a
     * filter is not equal to one that sets it explicitly to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsFeedWithSportsQuery) return false

        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false
        if (sport != other.sport) return false
        if (tagId != other.tagId) return false
        if (language != other.language) return false
        if (isMain != other.isMain) return false
        if (isMainInSection != other.isMainInSection) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from pageNumber itself: pageNumber 1 and pageSize 20 give 31 * 1 + 20 = 51 before
        // the Optional hashes are folded in.
        var result = pageNumber
        result = 31 * result + pageSize
        result = 31 * result + sport.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + isMain.hashCode()
        result = 31 * result + isMainInSection.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsFeedWithSportsQuery(pageNumber=$pageNumber, pageSize=$pageSize, sport=$sport, tagId=$tagId, language=$language, isMain=$isMain, isMainInSection=$isMainInSection)"
    }

    override fun id(): String = "27a331d22a5eb14534854a60db57d08e53dbe20a80aaa6611e653e584335579c"

    override fun document(): String = document

    override fun name(): String = OPERATION_NAME

    /**
     * NewsAndSportsQueriesAdapter, wrapped with obj(), builds Data from the response; nothing in
     * this class reads JSON.
     */
    override fun adapter(): Adapter<Data> = NewsAndSportsQueriesAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Hands over the whole query so the adapter reads pageNumber, pageSize and the five
        // Optional filters from it; withDefaultValues is forwarded unchanged.
        PageFilterInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Both fields are non-null; sports is the alias sports: sectionQueries from the document,
     * which is why the property is not named after sectionQueries.
     */
    class Data(
        val newsQueries: NewsQueries,
        val sports: Sports2,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (newsQueries != other.newsQueries) return false
            if (sports != other.sports) return false

            return true
        }

        override fun hashCode(): Int {
            var result = newsQueries.hashCode()
            result = 31 * result + sports.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(newsQueries=$newsQueries, sports=$sports)"
        }
    }

    class NewsQueries(
        val feed: Feed,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NewsQueries) return false

            if (feed != other.feed) return false

            return true
        }

        override fun hashCode(): Int {
            return feed.hashCode()
        }

        override fun toString(): String {
            return "NewsQueries(feed=$feed)"
        }
    }

    /**
     * Keeps the server's __typename next to the NewsMainFeedFragment data; the item list and
     * pagination info live inside the fragment object, not as fields here.
     */
    class Feed(
        val typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Feed) return false

            if (typename != other.typename) return false
            if (newsMainFeedFragment != other.newsMainFeedFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + newsMainFeedFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Feed(__typename=$typename, newsMainFeedFragment=$newsMainFeedFragment)"
        }
    }

    /**
     * The Kotlin class is Sports2 but toString prints Sports, the response key given by the alias;
     * the sport list itself sits in sportsFragment.
     */
    class Sports2(
        val typename: String,
        val sportsFragment: SportsFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sports2) return false

            if (typename != other.typename) return false
            if (sportsFragment != other.sportsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + sportsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Sports(__typename=$typename, sportsFragment=$sportsFragment)"
        }
    }

    companion object {
        /**
         * Must match the operation name written inside document, which is NewsFeedWithSports.
         */
        const val OPERATION_NAME: String = "NewsFeedWithSports"

        /**
         * pageNumber and pageSize are sent as pagination.ByPage.page and pageSize. status:
         * PUBLISHED and webp(quality: 85) are written into the text, so callers cannot change them
         * through variables. PaginationInfoFragment is used inside NewsMainFeedFragment, so its
         * definition must stay in this string along with the two fragments spread at the top
         * level.
         */
        val document: String =
            "query NewsFeedWithSports(\$pageNumber: Int!, \$pageSize: Int!, \$sport: [SportID!], \$tagId: TagIDsInput, \$language: Language, \$isMain: Boolean, \$isMainInSection: Boolean) { newsQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  language: \$language tag: \$tagId isMain: \$isMain isMainInSection: \$isMainInSection status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } sports: sectionQueries { __typename ...SportsFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"
    }
}
