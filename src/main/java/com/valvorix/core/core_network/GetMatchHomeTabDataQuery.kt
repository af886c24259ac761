/*
 * Holds one GetMatchHomeTabData request, which fetches the match page's main tab in one round trip
 * under three roots: stat.football, broadcastQueries and feedQueries. The five constructor values
 * are written as variables by MatchInputAdapter2, and QueryBundleAdapter reads the reply into Data
 * and the nested classes below. Each nested class follows one selection set in OPERATION_DOCUMENT.
 * matchId reaches four fields: stat_match_lite, stat_match, the broadcast get and
 * feedMatchContent. Changing a selection in the document means changing the matching class here
 * too, since the two describe the same shape.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchInputAdapter2
import com.valvorix.core.core_network.adapter.QueryBundleAdapter
import com.valvorix.core.core_network.fragment.BettingFactoidFragment
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.MatchBestPlayersStatFragment
import com.valvorix.core.core_network.fragment.MatchBettingOddsFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchMeetingsFragment
import com.valvorix.core.core_network.fragment.MatchSquadTeamFragment
import com.valvorix.core.core_network.fragment.MatchTabFragment
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.MatchTeamStatFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.MatchTeamsNextMatchFragment
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.RefereeStatFragment
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.fragment.StadiumFragment
import com.valvorix.core.core_network.fragment.TeamInformationWidgetFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.LanguageID
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatSourceList

/**
 * The match page's main tab: teams, line-ups, events, table round, meetings, referees, venue,
 * factoids, best players, the broadcast and the match's news and posts in one request.
 * tournamentId feeds the standings' last five matches.
 */
data class GetMatchHomeTabDataQuery(
    val matchId: String,
    val tournamentId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
    val language: Optional<Language?> = Optional.Absent,
    val languageID: LanguageID,
) : Query<GetMatchHomeTabDataQuery.Data> {
    /**
     * Apollo reads the reply from its data field, typed as the schema's Query root that all three
     * selections hang off.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps QueryBundleAdapter so that it reads the reply's data as one JSON object.
     */
    override fun adapter(): Adapter<Data> = QueryBundleAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Passes this query so all five values can be written. source and language use Apollo's
        // Optional, which keeps Absent, the default here, apart from Present(null): Absent is
        // normally left out of the variables, while Present(null) sends an explicit null. matchId,
        // tournamentId and languageID are required by the document and always have a value.
        MatchInputAdapter2.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * The three roots are non-null, but what sits under them (statMatchLite, statMatch, get,
     * feedMatchContent) is nullable, so a missing match, broadcast or feed shows up as null one
     * level down.
     */
    data class Data(
        val stat: Stat,
        val broadcastQueries: BroadcastQueries,
        val feedQueries: FeedQueries,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    /**
     * Both lookups take the same $matchId and $source: the lite one supplies only both teams
     * through MatchTeams, the full one everything else, and either can be null without the other.
     */
    data class Football(
        val statMatchLite: StatMatchLite?,
        val statMatch: StatMatch?,
    )

    /**
     * Holds only the two teams' lite data, through MatchTeams: id, name, logo and tag for home and
     * away.
     */
    data class StatMatchLite(
        val __typename: String,
        val matchTeams: MatchTeams,
    )

    /**
     * Fragments spread straight on statMatch, MatchBettingOddsFragment and MatchEvents, arrive as
     * matchBettingOddsFragment and matchEvents with no typename wrapper, while most object fields
     * carry their own __typename. round, season, factoid and those two are non-null; tabs, home,
     * away, versus, referees, venue and bestPlayersAtMoment may be null. scheduledAtStamp is an
     * Int, so it can hold at most 2,147,483,647.
     */
    data class StatMatch(
        val __typename: String,
        val tabs: List<Tab>?,
        val home: Home?,
        val away: Away?,
        val round: Round,
        val versus: Versus?,
        val referees: List<Referee?>?,
        val venue: Venue?,
        val season: Season,
        val scheduledAt: String,
        val dateOnly: Boolean,
        val attendance: Int,
        val matchStatus: MatchStatus,
        val scheduledAtStamp: Int,
        val hadPenalties: Boolean,
        val factoid: FactoidData,
        val coverageLevel: Int,
        val bestPlayersAtMoment: BestPlayersAtMoment?,
        val matchBettingOddsFragment: MatchBettingOddsFragment,
        val matchEvents: MatchEventsFragment,
    )

    /**
     * MatchTabFragment selects only type, so each entry carries just the tab's type.
     */
    data class Tab(
        val __typename: String,
        val matchTabFragment: MatchTabFragment,
    )

    /**
     * Home and Away are built from identical selections. The squad (starting_lineup with its list,
     * injured players, previous and manager, plus formation) is spread on the team-match object
     * itself, while stat and team hang below it.
     */
    data class Home(
        val __typename: String,
        val stat: HomeStat?,
        val team: HomeTeam?,
        val matchSquadTeamFragment: MatchSquadTeamFragment,
    )

    /**
     * MatchTeamStatFragment holds the side's match numbers, from ballPossession and shots through
     * cards, passes and corners to bigChanceScored.
     */
    data class HomeStat(
        val __typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment,
    )

    /**
     * Reads three fragments over the same statTeam. The first is the next fixture: teaser(next: 1)
     * asks for one, with MatchTeamInfoFragment for both of its teams. The second is the info
     * widget (roster, rosterAverageAge, legionnaires, founded, current tournaments, trophies), and
     * the third gives the id, name, logo and tag.
     */
    data class HomeTeam(
        val __typename: String,
        val matchTeamsNextMatchFragment: MatchTeamsNextMatchFragment,
        val teamInformationWidgetFragment: TeamInformationWidgetFragment,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    )

    /**
     * Mirrors Home for the away side; the document requests the same fields for both.
     */
    data class Away(
        val __typename: String,
        val stat: AwayStat?,
        val team: AwayTeam?,
        val matchSquadTeamFragment: MatchSquadTeamFragment,
    )

    data class AwayStat(
        val __typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment,
    )

    /**
     * Reads the same three fragments as HomeTeam, for the away team.
     */
    data class AwayTeam(
        val __typename: String,
        val matchTeamsNextMatchFragment: MatchTeamsNextMatchFragment,
        val teamInformationWidgetFragment: TeamInformationWidgetFragment,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    )

    /**
     * RoundFragment gives the round's id, name, dates and teamStanding with away, home and total
     * tables. Each table's lines call team.lastFiveSeason(season: $tournamentId) under a different
     * alias (lastAwayMatches, lastHomeMatches and lastTotalMatches), so one tournamentId drives
     * all three.
     */
    data class Round(
        val __typename: String,
        val roundFragment: RoundFragment,
    )

    /**
     * MatchMeetingsFragment gives matches in MatchShortDataFragment form, each with both teams,
     * score, status and betting odds, plus win, draw, loss and matches totals.
     */
    data class Versus(
        val __typename: String,
        val matchMeetingsFragment: MatchMeetingsFragment,
    )

    /**
     * The list and its items are both nullable, so a match may give null, an empty list or a list
     * with null entries; for example, [r1, null] leaves one referee after filterNotNull().
     */
    data class Referee(
        val __typename: String,
        val refereeStatFragment: RefereeStatFragment,
    )

    /**
     * StadiumFragment gives the name, capacity, country name, city and tag id.
     */
    data class Venue(
        val __typename: String,
        val stadiumFragment: StadiumFragment,
    )

    /**
     * Only the tournament name is selected, with no fragment, so Season and Tournament carry no
     * typename.
     */
    data class Season(
        val tournament: Tournament,
    )

    data class Tournament(
        val name: String,
    )

    /**
     * Non-null, though BettingFactoidFragment asks only for each bettingFactoid's text.
     */
    data class FactoidData(
        val __typename: String,
        val bettingFactoidsFragment: BettingFactoidFragment,
    )

    /**
     * MatchBestPlayersStatFragment holds three groups, last5Matches, last10Matches and
     * lastSeasonsGroup, each comparing a home and an away player with their values and a type.
     */
    data class BestPlayersAtMoment(
        val __typename: String,
        val matchBestPlayersStatFragment: MatchBestPlayersStatFragment,
    )

    /**
     * get is looked up with matchID = $matchId and is nullable, so a reply without a broadcast
     * still reads.
     */
    data class BroadcastQueries(
        val get: Get?,
    )

    /**
     * BroadcastFragment gives a cursor, the messages and the updates, each update holding a
     * message, its messageID and a type.
     */
    data class Get(
        val __typename: String,
        val broadcastFragment: BroadcastFragment,
    )

    /**
     * feedMatchContent takes $matchId and the required $languageID; the optional $language is read
     * only inside LocalizedSBFragment, for a post's structured description.
     */
    data class FeedQueries(
        val feedMatchContent: FeedMatchContent?,
    )

    /**
     * items is non-null, so an empty feed is an empty list.
     */
    data class FeedMatchContent(
        val items: List<Item>,
    )

    /**
     * Both fragments are nullable because each applies to one type: NewsContentFeedFragment to
     * News, PostContentFeedFragment to Post. __typename tells which one to read; for any other
     * type both can be null.
     */
    data class Item(
        val __typename: String,
        val newsContentFeedFragment: NewsContentFeedFragment?,
        val postContentFeedFragment: PostContentFeedFragment?,
    )

    companion object {
        // Returned by id(); OPERATION_NAME and OPERATION_DOCUMENT go out through name() and
        // document().
        const val OPERATION_ID: String = "23ae86747e521f7b4cdd1d490c715591a29365ecd584171fbb57d72c1a497a2e"

        const val OPERATION_NAME: String = "GetMatchHomeTabData"

        // Besides the operation, the string holds every fragment spread from it, directly or
        // through other fragments; for example, MatchSquadTeamFragment pulls in
        // MatchSquadLineUpListFragment, MatchSquadPlayerFragment, TagPersonInfoFragment and
        // StatManagerFragment. GraphQL rejects a document that spreads a fragment it does not
        // define, so a new spread needs its definition added here. $source and $language are
        // nullable in the declaration, while $matchId, $tournamentId and $languageID are required.
        // Unlike the other operations' documents, this one is a const val.
        const val OPERATION_DOCUMENT: String = "query GetMatchHomeTabData(\$matchId: ID!, \$tournamentId: ID!, \$source: statSourceList, \$language: Language, \$languageID: LanguageID!) { stat { football { stat_match_lite(id: \$matchId, source: \$source) { __typename ...MatchTeams } stat_match(id: \$matchId, source: \$source) { __typename tabs { __typename ...MatchTabFragment } home { __typename stat { __typename ...MatchTeamStatFragment } team { __typename ...MatchTeamsNextMatchFragment ...TeamInformationWidgetFragment ...MatchTeamInfoFragment } ...MatchSquadTeamFragment } away { __typename stat { __typename ...MatchTeamStatFragment } team { __typename ...MatchTeamsNextMatchFragment ...TeamInformationWidgetFragment ...MatchTeamInfoFragment } ...MatchSquadTeamFragment } round { __typename ...RoundFragment } versus { __typename ...MatchMeetingsFragment } referees { __typename ...RefereeStatFragment } venue { __typename ...StadiumFragment } season { tournament { name } } scheduledAt dateOnly attendance matchStatus scheduledAtStamp hadPenalties factoid { __typename ...BettingFactoidFragment } coverageLevel bestPlayersAtMoment { __typename ...MatchBestPlayersStatFragment } ...MatchBettingOddsFragment ...MatchEvents } } } broadcastQueries { get(input: { matchID: \$matchId } ) { __typename ...BroadcastFragment } } feedQueries { feedMatchContent(input: { matchID: \$matchId language: \$languageID } ) { items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteFragment on statTeamLite { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeams on statMatchLite { home { __typename ...MatchTeamLiteFragment } away { __typename ...MatchTeamLiteFragment } }  fragment MatchTabFragment on MatchTab { type }  fragment MatchTeamStatFragment on statTeamMatchStat { ballPossession shotsOnTarget shotsOffTarget totalScoringAtt shotsBlocked shotsSaved fouls offsides ownGoals penaltyScored penaltiesMissed throwIns yellowCards yellowRedCards redCards substitutions passAccuracy totalPass cornerKicks freeKicks goalKicks totalAttAssist attFastbreak totalCross bigChanceCreated bigChanceScored }  fragment MatchTeamInfoFragment on statTeam { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeamsNextMatchFragment on statTeam { teaser(next: 1) { next { id home { team { __typename ...MatchTeamInfoFragment } } away { team { __typename ...MatchTeamInfoFragment } } } } }  fragment TeamInformationWidgetFragment on statTeam { id type roster { role career { player { currentNational { id teamType } } } } rosterAverageAge { years months } legionnaires { player { id } } founded currentTournaments { url name tag { id } } trophies { tournament { url name tag { id } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment MatchSquadPlayerFragment on statPlayer { id dateOfBirth nationality { picture(productType: VALVORIX, format: PNG) { main } name } avatar { main } firstName lastName name tag { __typename id ...TagPersonInfoFragment } }  fragment MatchSquadLineUpListFragment on statLineup { injured { __typename fieldPosition ...MatchSquadPlayerFragment } formation { code } list { startXIPrevMatch statListBlocks { logo { main } stat { name value } } captain jersey_number type lineupStarting substitutions { playerOut { id firstName lastName name tag { __typename id ...TagPersonInfoFragment } } playerIn { id firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } coordinates { vertical { x y } } player { __typename ...MatchSquadPlayerFragment } } }  fragment StatManagerFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } nationality { picture(productType: VALVORIX, format: PNG) { main } } }  fragment MatchSquadTeamFragment on statTeamMatch { starting_lineup { __typename ...MatchSquadLineUpListFragment previous manager { __typename ...StatManagerFragment } } formation { code } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } }  fragment RoundFragment on statTRound { id name startDate endDate teamStanding { __typename ...TeamStandingFragment } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }  fragment MatchMeetingsFragment on statVersus { matches { __typename ...MatchShortDataFragment } stat { draw loss matches win } }  fragment RefereeStatFragment on statReferee { id name type avatar { main } nationality { picture(format: PNG, productType: VALVORIX) { main } } tag { id } }  fragment StadiumFragment on statVenue { name tag { id } capacity country { name } city }  fragment BettingFactoidFragment on statMatchFactoid { bettingFactoid { text } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment MatchBestPlayersFragment on statBestPlayersComparison { homePlayerValue awayPlayerValue homePlayer { __typename ...StatPlayerFragment } awayPlayer { __typename ...StatPlayerFragment } type }  fragment MatchBestPlayersStatFragment on statBestPlayersAtMoment { last5Matches { __typename ...MatchBestPlayersFragment } last10Matches { __typename ...MatchBestPlayersFragment } lastSeasonsGroup { __typename ...MatchBestPlayersFragment } }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchEvents on statMatch { events { id type outcome value { __typename ... on statMatchStarted { time } ... on statMatchEnded { time } ... on statBreakStart { time } ... on statYellowCard { __typename ...YellowCardFragment } ... on statRedCard { __typename ...RedCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team matchTime stoppageMin } } } }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus minute picture { url meta { height width } } text title }  fragment BroadcastFragment on Broadcast { cursor messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID type } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }"
    }
}
