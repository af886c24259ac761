/*
 * Describes the GraphQL query that loads one post by id, together with a page of its top-level
 * comments, a page of replies under each of those comments, and the matches linked to the post.
 * The Apollo runtime sends the operation text or its id, has CommentsInputAdapter write this
 * instance's fields as variables, and decodes the reply with PostQueriesAdapter3 into the nested
 * Data, PostQueries and Get chain. Each fragment spread selected directly under the post, the
 * comments and the matches lands in a fragment-typed field of Get, TopLevelComments or Match. The
 * comment and match fragment types come from the fragment package.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentsInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter3
import com.valvorix.core.core_network.fragment.ArticleFragment
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.fragment.MatchContentDataFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

/**
 * Only id is a required ID. language and childrenCursor default to Optional.absent(), which leaves
 * the variable out of the request, while Optional.present(null) sends an explicit null.
 * childrenCount and commentsForLoad are required page sizes and have no defaults.
 */
data class PostsByIdQuery(
    val id: String,
    val language: Optional<Language?> = Optional.absent(),
    val childrenCursor: Optional<String?> = Optional.absent(),
    val childrenCount: Int,
    val commentsForLoad: Int
) : Query<PostsByIdQuery.Data> {
    /**
     * Describes the top of the response as a field named data of the schema's Query root type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        // Top-level comments are requested with sort BEST and first set to commentsForLoad. Inside
        // every one of those comments, childThread uses sort OLDEST with after set to
        // childrenCursor and first set to childrenCount, so one cursor value applies to all reply
        // threads on the page. For example, commentsForLoad 10 and childrenCount 3 ask for up to
        // 10 comments, each with up to 3 replies. language reaches the title, the structured
        // description and body, the tag tabs and custom tabs, and the post url. Every fragment
        // spread used is defined later in this same string, because the server receives only this
        // text.
        val OPERATION_DOCUMENT: String
            get() = "query PostsById(\$id: ID!, \$language: Language, \$childrenCursor: String, \$childrenCount: Int!, \$commentsForLoad: Int!) { postQueries { get(input: { id: \$id } ) { __typename ...PostContentFragment topLevelComments(input: { sort: BEST pagination: { ByCursor: { first: \$commentsForLoad }  }  } ) { __typename ...CommentsFeedFragment } matches { __typename ...MatchContentDataFragment } } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment CustomTabFragment on CustomTab { id name hru redirect }  fragment TagShortFragment on Tag { id hru type logo { url } tabs(lang: \$language) customTabs(lang: \$language) { __typename ...CustomTabFragment } title { defaultValue } sport { id } statObject { __typename ... on statTeam { id } ... on statPlayer { id } ... on statTournament { id competitionFormat competitionType } } }  fragment PostContentFragment on Post { id link mainSport { id } author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } blog { id avatar { url } title } mainPhoto { webp(quality: 85) meta { height width } } reactions { __typename ...ReactionsFragment } title { defaultValue(language: \$language) } structuredDescription { __typename ...LocalizedSBFragment } structuredBody { __typename ...LocalizedSBFragment } publicationTime commentsCount tags { __typename ...TagShortFragment } label url(input: { language: \$language } ) }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment CommentsFeedFragment on CommentsFeedPage { items { __typename ...CommentFragment childThread(input: { sort: OLDEST pagination: { ByCursor: { after: \$childrenCursor first: \$childrenCount }  }  } ) { __typename ...ChildThreadFragment } } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }  fragment MatchTeamFragment on statTeamMatch { score penaltyScore team { id name logo { main } tag { __typename id ...TagTeamInfoFragment } lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment MatchWidgetTeamDetailFragment on statTeamMatch { __typename lineup { lineupStarting player { id avatar { main } firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } ...MatchTeamFragment }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchContentDataFragment on statMatch { id scheduledAtStamp hadPenalties matchStatus existsBroadcast away { __typename ...MatchWidgetTeamDetailFragment } home { __typename ...MatchWidgetTeamDetailFragment } venue { id name tag { id logo { webp(quality: 85) } title { defaultValue } } } events { id type outcome value { __typename ... on statRedCard { __typename ...RedCardFragment } ... on statYellowCard { __typename ...YellowCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } } } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * A fixed identifier for this operation, which Apollo can send in place of the full document
     * when persisted queries are in use.
     */
    override fun id(): String =
        "cc01d83ea0282b1a4d22da74118e8bd903c73a32adb46af10b39a3353bf2d51d"

    override fun name(): String = "PostsById"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to CommentsInputAdapter with this instance and passes withDefaultValues
        // through unchanged, so the variable JSON is built there from the constructor fields.
        CommentsInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps PostQueriesAdapter3 as an object adapter that reads Data from the response's
     * data object.
     */
    override fun adapter(): Adapter<Data> = PostQueriesAdapter3.obj()

    /**
     * Unlike the delete mutation's Data, postQueries, get and topLevelComments are non-null types
     * here. A decoded reply therefore always holds a Get with a comment page, and only matches may
     * be null.
     */
    data class Data(
        val postQueries: PostQueries
    ) : Query.Data

    data class PostQueries(
        val get: Get
    )

    /**
     * __typename holds the concrete GraphQL type named in the reply. postContentFragment carries
     * the fields selected through the PostContentFragment spread, such as text, tags, reactions
     * and author. matches is null when the reply gives no list.
     */
    data class Get(
        val __typename: String,
        val topLevelComments: TopLevelComments,
        val matches: List<Match>?,
        val postContentFragment: ArticleFragment
    )

    /**
     * Wraps the top-level comment page. The items, the child thread of each item and the cursor
     * pagination info all sit inside commentsFeedFragment.
     */
    data class TopLevelComments(
        val __typename: String,
        val commentsFeedFragment: CommentsFeedFragment
    )

    /**
     * One linked match. Its lineups, events, venue and team details, as selected by
     * MatchContentDataFragment, are held in matchContentDataFragment.
     */
    data class Match(
        val __typename: String,
        val matchContentDataFragment: MatchContentDataFragment
    )
}
