/*
 * Describes the TeamFeed query for an Apollo client, under the class name TeamFeedInput.
 * TeamFeedInputAdapter writes the six variables, and ContentStatAdapter reads the reply into
 * ContentStatData. One request has two roots: content, the feedPAL page of news and posts, and
 * stat. stat reads stat_team for the same teamId twice, under the aliases teaserMatches and
 * last_five. Feed items, teaser matches and last-five results are nullable at several levels, so
 * code reading them checks each step.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ContentStatAdapter
import com.valvorix.core.core_network.adapter.TeamFeedInputAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PaginationInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * A team's feed: the first page of its news and posts, its last, current and next matches, and the
 * results of its last five.
 */
data class TeamFeedInput(
    val tagId: Optional<TagIDsInput?> = Optional.Absent,
    val language: Language,
    val pageSize: Int,
    val teamId: String,
    val teaserLastMatchesCount: Int,
    val teaserNextMatchesCount: Int
) : Query<TeamFeedInput.ContentStatData> {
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
        // Only tagId is Optional; the other five fill non-null variables. language feeds
        // newsLanguages as a one-item list and also $language inside LocalizedSBFragment.
        TeamFeedInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<ContentStatData> = ContentStatAdapter.obj()

    /**
     * content holds feedQueries and stat holds the football branch; both are non-null at the top.
     */
    data class ContentStatData(
        val content: ContentData,
        val stat: FootballQuery
    ) : Query.Data

    /**
     * Filled from feedPAL, whose input fixes page to 1 and status to PUBLISHED, so this query only
     * ever reads the first page. itemsPage is null when feedPAL is.
     */
    data class ContentData(val itemsPage: ItemsPage?)

    data class ItemsPage(
        val items: List<FeedItem>,
        val paginationInfo: PaginationInfo
    )

    /**
     * typename tells which fragment applies. newsContent is filled for News items and postContent
     * for Post items, and an item of neither type leaves both null.
     */
    data class FeedItem(
        val typename: String,
        val newsContent: NewsContentFeedFragment?,
        val postContent: PostContentFeedFragment?
    )

    /**
     * paginationInfoFragment is filled only when paginationInfo is a PaginationByPage, the
     * fragment's type condition; otherwise it is null.
     */
    data class PaginationInfo(
        val typename: String,
        val paginationInfoFragment: PaginationInfoFragment?
    )

    data class FootballQuery(val football: Football)

    /**
     * stat_team is read twice under aliases, once for teaser and once for lastFive. teaserMatches
     * keeps its alias as written, while last_five in the text is held here as lastFive.
     */
    data class Football(
        val teaserMatches: TeaserData?,
        val lastFive: LastFive?
    )

    data class TeaserData(val teaser: Teaser?)

    /**
     * Comes from teaser(last: $teaserLastMatchesCount, next: $teaserNextMatchesCount). The last
     * and next lists and their items are all nullable, and current is a single match or null.
     */
    data class Teaser(
        val last: List<Match?>?,
        val next: List<Match?>?,
        val current: Match?
    )

    data class Match(
        val typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )

    /**
     * Holds the lastFive list of the stat_team aliased as last_five. The list, each entry and each
     * entry's StatResult can all be null.
     */
    data class LastFive(val lastFive: List<ResultData?>?)

    data class ResultData(val result: StatResult?)

    companion object {
        /**
         * id() returns this value as the operation id for OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "a22671cadc44e3b73e6e184f05eb07df0f522f12a28b39b0fde16d1a13f2f81c"

        /**
         * Fragments such as TagTeamInfoFragment and MatchBettingOddsFragment are defined only
         * because other fragments spread them. The \$ escapes stop Kotlin from treating the
         * GraphQL variables as templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query TeamFeed(\$tagId: TagIDsInput, \$language: Language!, \$pageSize: Int!, \$teamId: ID!, \$teaserLastMatchesCount: Int!, \$teaserNextMatchesCount: Int!) { content: feedQueries { feedPAL(input: { tag: \$tagId pagination: { ByPage: { page: 1 pageSize: \$pageSize }  }  newsLanguages: [\$language] status: PUBLISHED } ) { items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } } } stat { football { teaserMatches: stat_team(id: \$teamId) { teaser(last: \$teaserLastMatchesCount, next: \$teaserNextMatchesCount) { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } last_five: stat_team(id: \$teamId) { lastFive { result } } } } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }"

        const val OPERATION_NAME: String = "TeamFeed"
    }
}
