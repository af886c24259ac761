/*
 * Builds the GraphQL request that loads one news item by id, along with its first page of
 * top-level comments, each comment's reply thread and the matches linked to the item. The
 * constructor arguments are the operation variables. serializeVariables writes them through
 * CommentsVariablesAdapter, OPERATION_DOCUMENT is the text sent, and the response is read through
 * the adapter into the nested Data, NewsQueries, Get, TopLevelComments and Match classes. equals,
 * hashCode and toString all cover the same five variables, so two instances built from equal
 * arguments describe the same request. An instance holds only read-only values and does not change
 * once built.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentsVariablesAdapter
import com.valvorix.core.core_network.adapter.NewsQueriesAdapter2
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.fragment.MatchContentDataFragment
import com.valvorix.core.core_network.fragment.NewsContentFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

/**
 * The variables match the $-parameters declared in OPERATION_DOCUMENT one for one: id,
 * childrenCount and commentsForLoad are required, while language and childrenCursor are nullable
 * and default to Optional.Absent. Optional.Absent is a different value from
 * Optional.Present(null), so a query built with one and a query built with the other are not
 * equal.
 */
class NewsByIdQuery(
    val id: String,
    val language: Optional<Language?> = Optional.Absent,
    val childrenCursor: Optional<String?> = Optional.Absent,
    val childrenCount: Int,
    val commentsForLoad: Int,
) : Query<NewsByIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Responses are parsed by NewsQueriesAdapter2. Its field order and nullability must stay
     * in step with the Data classes below and with the selection in OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<Data> = NewsQueriesAdapter2.obj()

    /**
     * Hands all variable writing to CommentsVariablesAdapter and passes withDefaultValues through
     * unchanged. The document declares $id as ID! and both counts as Int!, so the server needs a
     * value for each of those three.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        CommentsVariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun name(): String = OPERATION_NAME

    /**
     * Compares exactly the five variables that hashCode folds in, which keeps equal queries on
     * equal hashes. The Optional fields are compared as wrappers, so Absent and Present(null)
     * count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsByIdQuery) return false
        return id == other.id && language == other.language && childrenCursor ==
            other.childrenCursor && childrenCount == other.childrenCount && commentsForLoad ==
            other.commentsForLoad
    }

    /**
     * Folds the fields in constructor order with the usual 31 multiplier and lets Int overflow
     * wrap. The two Int variables are added directly. With every other field equal, childrenCount
     * 3 and 4 give results exactly 31 apart, because childrenCount is multiplied by 31 once more
     * before commentsForLoad is added.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + childrenCursor.hashCode()
        result = 31 * result + childrenCount
        result = 31 * result + commentsForLoad
        return result
    }

    override fun id(): String = ID

    override fun toString(): String =
        "NewsByIdQuery(id=$id, language=$language, childrenCursor=$childrenCursor," +
            " childrenCount=$childrenCount, commentsForLoad=$commentsForLoad)"

    /**
     * Root of the parsed response. Each nested class mirrors one selection level of the document,
     * first newsQueries and then get.
     */
    data class Data(
        val newsQueries: NewsQueries,
    ) : Query.Data

    data class NewsQueries(
        val get: Get,
    )

    /**
     * The news item selected by get(input: { id: $id }). link and matches are nullable and may
     * come back as null, while topLevelComments is typed non-null. The fields picked up by the
     * ...NewsContentFragment spread are held whole in newsContentFragment and are not copied onto
     * Get.
     */
    data class Get(
        val __typename: String,
        val link: String?,
        val topLevelComments: TopLevelComments,
        val matches: List<Match>?,
        val newsContentFragment: NewsContentFragment,
    )

    /**
     * One page of top-level comments, requested with sort BEST and first: $commentsForLoad. Its
     * items, each item's child thread and the paging info are all read through
     * CommentsFeedFragment.
     */
    data class TopLevelComments(
        val __typename: String,
        val commentsFeedFragment: CommentsFeedFragment,
    )

    /**
     * One entry of the news item's matches list. The score, lineups, venue and events of the match
     * come in through MatchContentDataFragment.
     */
    data class Match(
        val __typename: String,
        val matchContentDataFragment: MatchContentDataFragment,
    )

    companion object {
        const val OPERATION_NAME: String = "NewsById"

        /**
         * The full query text together with every fragment it spreads, directly or through other
         * fragments. ${'$'} yields a literal dollar sign, so GraphQL variable names are not read
         * as Kotlin templates. childrenCursor and childrenCount set after and first on the
         * OLDEST-sorted childThread of every top-level item, so one cursor applies to all threads
         * at once. language feeds the localized defaultValue, tabs, customTabs and url fields. For
         * example, commentsForLoad = 20 and childrenCount = 3 request first: 20 top-level comments
         * and first: 3 replies under each of them.
         */
        val OPERATION_DOCUMENT: String
            get() =
            "query NewsById(${'$'}id: ID!, ${'$'}language: Language, " +
                "${'$'}childrenCursor: String, ${'$'}childrenCount: Int!, " +
                "${'$'}commentsForLoad: Int!) { newsQueries { get(input: { id: ${'$'}id } ) " +
                "{ __typename ...NewsContentFragment link topLevelComments(input: { sort: BEST " +
                "pagination: { ByCursor: { " +
                "first: ${'$'}commentsForLoad }  }  } ) { __typename ...CommentsFeedFragment } " +
                "matches { __typename ...MatchContentDataFragment } } } }  " +
                "fragment TextFormatFragment on TextFormat { bold italic color }  " +
                "fragment ParagraphElement on BodyParagraphElement { value { __typename ... on " +
                "BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink" +
                " { href text format { __typename ...TextFormatFragment } } } type }  " +
                "fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... " +
                "on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename " +
                "...ParagraphElement } } ... on BodySubtitle { text level elements { __typename " +
                "...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList" +
                " { type style items { elements { __typename ...ParagraphElement } } } ... on " +
                "BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href " +
                "image { source width height } } ... on BodyYoutube { start source } ... on " +
                "BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { " +
                "defaultValue(language: ${'$'}language) { __typename ...StructuredBodyFragment } }" +
                "  fragment AuthorFullInfoFragment on Author { user { id name avatar { url } " +
                "hasActiveSubscription } }  fragment CustomTabFragment on CustomTab { id name hru " +
                "redirect }  fragment TagShortFragment on Tag { id hru type logo { url } tabs" +
                "(lang: ${'$'}language) customTabs(lang: ${'$'}language) { __typename " +
                "...CustomTabFragment } title { defaultValue } sport { id } statObject { __typename " +
                "... on statTeam { id } ... on statPlayer { id } ... on statTournament { id " +
                "competitionFormat competitionType } } }  fragment NewsContentFragment on News { " +
                "id link hru title { defaultValue(language: ${'$'}language) } sports { name { " +
                "defaultValue(language: ${'$'}language) } } source { name url } publicationTime " +
                "commentsCount isMain mainPhoto { webp(quality: 85) meta { height width } } " +
                "structuredBody { __typename ...LocalizedSBFragment } structuredDescription " +
                "{ __typename ...LocalizedSBFragment } author { __typename ...AuthorFullInfoFragment " +
                "} displayAuthor { __typename ...AuthorFullInfoFragment } tags { __typename " +
                "...TagShortFragment } label url(input: { language: ${'$'}language } ) }  " +
                "fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription } " +
                " fragment ParentCommentFragment on Comment { id created isDeleted user " +
                "{ __typename ...UserShortDataFragment } text }  fragment ReactionsFragment " +
                "on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  " +
                "fragment CommentFragment on Comment { id created isDeleted isReadByUser user " +
                "{ __typename ...UserShortDataFragment } parentComment { __typename " +
                "...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  " +
                "fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor " +
                "totalItemsCount hasNextPage hasPrevPage }  " +
                "fragment ChildThreadFragment on CommentsFeedPage { items { __typename " +
                "...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }" +
                "  fragment CommentsFeedFragment on CommentsFeedPage { items { __typename ...CommentFragment " +
                "childThread(input: { sort: OLDEST pagination: { ByCursor: { " +
                "after: ${'$'}childrenCursor first: ${'$'}childrenCount }  }  } ) { " +
                "__typename ...ChildThreadFragment } } paginationInfo { __typename " +
                "...PaginationByCursorFragment } }  fragment TagPersonInfoFragment on Tag { id title " +
                "{ defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName " +
                "{ defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } " +
                "statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: " +
                "VALVORIX) { main } } } }  fragment TagTeamInfoFragment on Tag { id title " +
                "{ defaultValue } logo { url } extra { __typename ... on TagTeamExtra " +
                "{ interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment " +
                "on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } " +
                "logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch " +
                "{ bettingOdds { bookmaker { id name } hxa { h x a } } }  " +
                "fragment MatchShortDataFragment on statMatch { __typename id currentMinute " +
                "scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename " +
                "...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } " +
                "inFavorites matchStatus periodId dateOnly season { tournament { name } } " +
                "...MatchBettingOddsFragment }  " +
                "fragment MatchTeamFragment on statTeamMatch { score penaltyScore team { id name " +
                "logo { main } tag { __typename id ...TagTeamInfoFragment } lastFive { match " +
                "{ __typename ...MatchShortDataFragment } result } } }  " +
                "fragment MatchWidgetTeamDetailFragment on statTeamMatch { __typename lineup" +
                " { lineupStarting player { id avatar { main } firstName lastName name tag " +
                "{ __typename id ...TagPersonInfoFragment } } } ...MatchTeamFragment }  " +
                "fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar " +
                "{ main } tag { __typename id ...TagPersonInfoFragment } } " +
                " fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } " +
                "team matchTime stoppageMin }  fragment YellowCardFragment on statYellowCard { player " +
                "{ __typename ...StatPlayerFragment } team matchTime stoppageMin }  " +
                "fragment YellowRedCardFragment on statYellowRedCard { player { __typename " +
                "...StatPlayerFragment } team matchTime stoppageMin }  " +
                "fragment ScoreChangeFragment on statScoreChange { assist { __typename " +
                "...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team " +
                "matchTime stoppageMin methodScore }  fragment SubstitutionFragment on " +
                "statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn " +
                "{ __typename ...StatPlayerFragment } team matchTime stoppageMin }  " +
                "fragment PenaltyFragment on statPenaltyShootout { player { __typename " +
                "...StatPlayerFragment } status team matchTime stoppageMin }  fragment " +
                "MatchContentDataFragment on statMatch { id scheduledAtStamp hadPenalties " +
                "matchStatus existsBroadcast away { __typename ...MatchWidgetTeamDetailFragment } " +
                "home { __typename ...MatchWidgetTeamDetailFragment } venue { id name tag { id " +
                "logo { webp(quality: 85) } title { defaultValue } } } events { id type outcome " +
                "value { __typename ... on statRedCard { __typename ...RedCardFragment } ... " +
                "on statYellowCard { __typename ...YellowCardFragment } ... on statYellowRedCard " +
                "{ __typename ...YellowRedCardFragment } ... on statScoreChange { __typename " +
                "...ScoreChangeFragment } ... on statSubstitution { __typename " +
                "...SubstitutionFragment } ... on statPenaltyShootout { __typename " +
                "...PenaltyFragment } } } }"

        const val ID: String =
            "8d152f3a9ab1fc34af8c4ffe76803ac88be0e17d6d80177d3cb5ac7f207c23bc"
    }
}
