/*
 * Fetches the loan players of one football team with a GraphQL query and holds the typed response.
 * The query object carries two variables, the team id and an optional season id. From it Apollo
 * reads the document text, operation id, name, response adapter and variable writer. DataAdapter
 * turns a response into the nested chain Data, Stat, Football, StatTeam, LoanPlayer and Player,
 * where tag and nationality entries wrap shared fragment classes. Every class's equality and
 * hashing depend only on its own constructor fields, so two queries with the same variables are
 * equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DataAdapter
import com.valvorix.core.core_network.adapter.SeasonEntityWriter
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.type.Position
import com.apollographql.apollo.api.CompiledField

/**
 * The suppressions silence warnings about shadowed names, redundant and unchecked casts, and fully
 * qualified names such as kotlin.String used throughout the nested types.
 */
@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
class GetTeamLineUpLoanPlayersQuery(
    val id: String,
    val seasonId: Optional<String?>
) : Query<GetTeamLineUpLoanPlayersQuery.Data> {
    /**
     * Describes the response root as a field named "data" of the schema's Query type, which Apollo
     * uses when it needs the root's shape, such as when normalizing into a cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    companion object {
        // The getter returns the same literal on each read. Each ${'$'} inserts a literal dollar
        // sign, because a bare $ would start a Kotlin string template, so the server receives $id
        // and $seasonId. $id is a required ID and $seasonId a nullable one, used only as
        // beforeSeasonID on trophiesCount. careers and injuries are both filtered with active:
        // true. The three fragment definitions are appended after the operation because its
        // spreads refer to them, and each spread is selected next to __typename.
        val OPERATION_DOCUMENT: String
            get() =
                "query GetTeamLineUpLoanPlayers(${'$'}id: ID!, ${'$'}seasonId: ID) { stat { football { stat_team(id: ${'$'}id) { loanPlayers { player { careers(active: true) { jerseyNumber yearsInTeam team { type } } injuries(active: true) { active } trophiesCount(beforeSeasonID: ${'$'}seasonId) id firstName lastName type lastFieldPosition fieldPositionName fieldPosition url name avatar { main } height weight dateOfBirth currentClub { name tag { __typename ...TagTeamInfoFragment } } nationality { __typename ...CountryFragment } tag { __typename ...TagPersonInfoFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }"
    }

    /**
     * Returned as the operation id, which Apollo can send in place of the full document, as with
     * persisted queries, so it is tied to the text in OPERATION_DOCUMENT.
     */
    override fun id(): String = "e32f5346621dc34b5aa240828931ff022baa5038f43bf487a9d0ee09a65ff834"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Matches the operation name declared at the start of the document.
     */
    override fun name(): String = "GetTeamLineUpLoanPlayers"

    /**
     * obj() adapts DataAdapter to a JSON object, and Apollo calls it to turn the response's data
     * object into Data.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates variable writing to SeasonEntityWriter, which gets this query and so reads id
        // and seasonId from it; withDefaultValues is passed through unchanged.
        SeasonEntityWriter.writeFields(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Equality looks only at the two variables, so two instances built with the same id and
     * seasonId can stand in for each other, for example as keys when deduplicating requests.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamLineUpLoanPlayersQuery) return false
        if (id != other.id) return false
        // seasonId is an Apollo Optional, so Optional.Absent and Optional.Present(null) compare
        // unequal and make two different queries, even though neither carries a season id.
        if (seasonId != other.seasonId) return false
        return true
    }

    /**
     * Combines the field hashes with multiplier 31, starting from 0. If id hashes to 2 and
     * seasonId to 5, the result is 31 * (31 * 0 + 2) + 5 = 67. It uses the same two fields as
     * equals, so equal queries hash alike.
     */
    override fun hashCode(): Int {
        var _hashCode = 0
        _hashCode = 31 * _hashCode + id.hashCode()
        _hashCode = 31 * _hashCode + seasonId.hashCode()
        return _hashCode
    }

    override fun toString(): String = "GetTeamLineUpLoanPlayersQuery(id=$id, seasonId=$seasonId)"

    /**
     * Root of the parsed response; stat is non-null, so a response without it cannot be
     * represented here. Here and in each nested class below, equals, hashCode and toString are
     * written out instead of left to the data-class defaults. Adding a constructor field therefore
     * means adding it to all three by hand.
     */
    data class Data(
        val stat: Stat
    ) : Query.Data {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (stat != other.stat) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + stat.hashCode()
            return _hashCode
        }

        override fun toString(): String = "Data(stat=$stat)"
    }

    /**
     * Holds the football branch of the stat object, the second level of the selection in the
     * document.
     */
    data class Stat(
        val football: Football
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false
            if (football != other.football) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + football.hashCode()
            return _hashCode
        }

        override fun toString(): String = "Stat(football=$football)"
    }

    /**
     * stat_team keeps the schema field name and is nullable, so callers must check it before
     * reading loan players.
     */
    data class Football(
        val stat_team: StatTeam?
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false
            if (stat_team != other.stat_team) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            // A null team adds 0 to the hash, so Football(null) hashes to 31 * 0 + 0 = 0.
            _hashCode = 31 * _hashCode + (stat_team?.hashCode() ?: 0)
            return _hashCode
        }

        override fun toString(): String = "Football(stat_team=$stat_team)"
    }

    /**
     * loanPlayers itself is non-null; an empty list and a null stat_team one level up are distinct
     * outcomes a caller may need to tell apart.
     */
    data class StatTeam(
        val loanPlayers: kotlin.collections.List<LoanPlayer>
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is StatTeam) return false
            if (loanPlayers != other.loanPlayers) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + loanPlayers.hashCode()
            return _hashCode
        }

        /**
         * The printed label is Stat_team, not StatTeam, so logs show that name.
         */
        override fun toString(): String = "Stat_team(loanPlayers=$loanPlayers)"
    }

    /**
     * Each entry wraps a nullable player, so the list may hold entries with no player data; this
     * class does no filtering.
     */
    data class LoanPlayer(
        val player: Player?
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is LoanPlayer) return false
            if (player != other.player) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + (player?.hashCode() ?: 0)
            return _hashCode
        }

        override fun toString(): String = "LoanPlayer(player=$player)"
    }

    /**
     * One loaned player with every field selected under player in the document. careers and
     * injuries come from selections filtered with active: true, and trophiesCount is requested
     * with beforeSeasonID set to the seasonId variable. playerId holds the document's id field.
     * lastFieldPosition and fieldPosition are Position enum values, while fieldPositionName is
     * nullable text.
     */
    data class Player(
        val careers: kotlin.collections.List<Career?>?,
        val injuries: kotlin.collections.List<Injury>,
        val trophiesCount: kotlin.Int,
        val playerId: kotlin.String,
        val firstName: kotlin.String,
        val lastName: kotlin.String,
        val type: kotlin.String,
        val lastFieldPosition: Position,
        val fieldPositionName: kotlin.String?,
        val fieldPosition: Position,
        val url: kotlin.String?,
        val name: kotlin.String,
        val avatar: Avatar,
        val height: kotlin.Int,
        val weight: kotlin.Int,
        val dateOfBirth: kotlin.String,
        val currentClub: CurrentClub?,
        val nationality: kotlin.collections.List<Nationality>?,
        val tag: PersonTag?
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Player) return false
            // Fields are compared in declaration order, returning on the first difference. careers
            // and nationality are nullable lists, so a null list and an empty list are unequal.
            if (careers != other.careers) return false
            if (injuries != other.injuries) return false
            if (trophiesCount != other.trophiesCount) return false
            if (playerId != other.playerId) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            if (type != other.type) return false
            if (lastFieldPosition != other.lastFieldPosition) return false
            if (fieldPositionName != other.fieldPositionName) return false
            if (fieldPosition != other.fieldPosition) return false
            if (url != other.url) return false
            if (name != other.name) return false
            if (avatar != other.avatar) return false
            if (height != other.height) return false
            if (weight != other.weight) return false
            if (dateOfBirth != other.dateOfBirth) return false
            if (currentClub != other.currentClub) return false
            if (nationality != other.nationality) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            // Each null field adds 0, while an empty list adds its List.hashCode of 1. So careers
            // = null and careers = emptyList() give different hashes, which matches their
            // inequality in equals.
            _hashCode = 31 * _hashCode + (careers?.hashCode() ?: 0)
            _hashCode = 31 * _hashCode + injuries.hashCode()
            _hashCode = 31 * _hashCode + trophiesCount.hashCode()
            _hashCode = 31 * _hashCode + playerId.hashCode()
            _hashCode = 31 * _hashCode + firstName.hashCode()
            _hashCode = 31 * _hashCode + lastName.hashCode()
            _hashCode = 31 * _hashCode + type.hashCode()
            _hashCode = 31 * _hashCode + lastFieldPosition.hashCode()
            _hashCode = 31 * _hashCode + (fieldPositionName?.hashCode() ?: 0)
            _hashCode = 31 * _hashCode + fieldPosition.hashCode()
            _hashCode = 31 * _hashCode + (url?.hashCode() ?: 0)
            _hashCode = 31 * _hashCode + name.hashCode()
            _hashCode = 31 * _hashCode + avatar.hashCode()
            _hashCode = 31 * _hashCode + height.hashCode()
            _hashCode = 31 * _hashCode + weight.hashCode()
            _hashCode = 31 * _hashCode + dateOfBirth.hashCode()
            _hashCode = 31 * _hashCode + (currentClub?.hashCode() ?: 0)
            _hashCode = 31 * _hashCode + (nationality?.hashCode() ?: 0)
            _hashCode = 31 * _hashCode + (tag?.hashCode() ?: 0)
            return _hashCode
        }

        /**
         * Labels playerId as id to match the response field, so log output reads id=... rather
         * than playerId=....
         */
        override fun toString(): String =
            "Player(careers=$careers, injuries=$injuries, trophiesCount=$trophiesCount, id=$playerId, firstName=$firstName, lastName=$lastName, type=$type, lastFieldPosition=$lastFieldPosition, fieldPositionName=$fieldPositionName, fieldPosition=$fieldPosition, url=$url, name=$name, avatar=$avatar, height=$height, weight=$weight, dateOfBirth=$dateOfBirth, currentClub=$currentClub, nationality=$nationality, tag=$tag)"
    }

    /**
     * One career entry: jerseyNumber is a non-null String rather than a number, while yearsInTeam
     * and team may both be null.
     */
    data class Career(
        val jerseyNumber: kotlin.String,
        val yearsInTeam: Double?,
        val team: Team?
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Career) return false
            if (jerseyNumber != other.jerseyNumber) return false
            if (yearsInTeam != other.yearsInTeam) return false
            if (team != other.team) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + jerseyNumber.hashCode()
            // A null yearsInTeam or team adds 0 to the hash.
            _hashCode = 31 * _hashCode + (yearsInTeam?.hashCode() ?: 0)
            _hashCode = 31 * _hashCode + (team?.hashCode() ?: 0)
            return _hashCode
        }

        override fun toString(): String =
            "Career(jerseyNumber=$jerseyNumber, yearsInTeam=$yearsInTeam, team=$team)"
    }

    /**
     * Holds only the type string selected for a career's team.
     */
    data class Team(
        val type: kotlin.String
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Team) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + type.hashCode()
            return _hashCode
        }

        override fun toString(): String = "Team(type=$type)"
    }

    /**
     * Only the active flag is selected per injury, so callers learn nothing else about an injury
     * from this class.
     */
    data class Injury(
        val active: kotlin.Boolean
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Injury) return false
            if (active != other.active) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + active.hashCode()
            return _hashCode
        }

        override fun toString(): String = "Injury(active=$active)"
    }

    /**
     * Holds only the non-null main value selected under avatar.
     */
    data class Avatar(
        val main: kotlin.String
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar) return false
            if (main != other.main) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + main.hashCode()
            return _hashCode
        }

        override fun toString(): String = "Avatar(main=$main)"
    }

    /**
     * The club name is required but its tag is nullable, so the team fragment can be missing while
     * the name is present.
     */
    data class CurrentClub(
        val name: kotlin.String,
        val tag: TeamTag?
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentClub) return false
            if (name != other.name) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + name.hashCode()
            _hashCode = 31 * _hashCode + (tag?.hashCode() ?: 0)
            return _hashCode
        }

        override fun toString(): String = "CurrentClub(name=$name, tag=$tag)"
    }

    /**
     * Pairs the concrete __typename with the TagTeamInfoFragment fields read from the same tag
     * object in the response.
     */
    data class TeamTag(
        val __typename: kotlin.String,
        val tagTeamInfoFragment: TagTeamInfoFragment
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is TeamTag) return false
            if (__typename != other.__typename) return false
            if (tagTeamInfoFragment != other.tagTeamInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + __typename.hashCode()
            _hashCode = 31 * _hashCode + tagTeamInfoFragment.hashCode()
            return _hashCode
        }

        /**
         * Printed as Tag, not TeamTag, so logs use that label.
         */
        override fun toString(): String = "Tag(__typename=$__typename, tagTeamInfoFragment=$tagTeamInfoFragment)"
    }

    /**
     * nationality is a nullable list of these, so a player can have none, one or several. Each
     * entry carries the CountryFragment fields, which the document lists as code, name and
     * picture.
     */
    data class Nationality(
        val __typename: kotlin.String,
        val countryFragment: CountryFragment
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Nationality) return false
            if (__typename != other.__typename) return false
            if (countryFragment != other.countryFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + __typename.hashCode()
            _hashCode = 31 * _hashCode + countryFragment.hashCode()
            return _hashCode
        }

        override fun toString(): String = "Nationality(__typename=$__typename, countryFragment=$countryFragment)"
    }

    /**
     * Wraps TagPersonInfoFragment with its __typename. The fragment's statObject part selects
     * picture data only when the tagged object is a statPlayer, per the inline fragment in the
     * document.
     */
    data class PersonTag(
        val __typename: kotlin.String,
        val tagPersonInfoFragment: TagPersonInfoFragment
    ) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is PersonTag) return false
            if (__typename != other.__typename) return false
            if (tagPersonInfoFragment != other.tagPersonInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var _hashCode = 0
            _hashCode = 31 * _hashCode + __typename.hashCode()
            _hashCode = 31 * _hashCode + tagPersonInfoFragment.hashCode()
            return _hashCode
        }

        /**
         * Printed as Tag1, so searches in log output must use that label rather than PersonTag.
         */
        override fun toString(): String = "Tag1(__typename=$__typename, tagPersonInfoFragment=$tagPersonInfoFragment)"
    }
}
