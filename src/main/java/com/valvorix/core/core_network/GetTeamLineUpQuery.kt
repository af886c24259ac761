/*
 * Describes one GraphQL query that fetches a football team's line-up: its type, its captain's tag,
 * and a roster of entries with injuries, career data and a detailed player profile. The query
 * object holds the three variables and writes them through SeasonInputAdapter. It hands the
 * response to StatAdapter17, which builds the nested Data, Stat, Football, StatTeam, Roster,
 * Career and Player tree. Each nested class is an immutable value holder whose equals and hashCode
 * compare every field, so two parsed responses are equal only when every level matches. The query
 * text in the companion must stay in step with these classes and the adapters.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SeasonInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter17
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.type.Position
import com.apollographql.apollo.api.CompiledField

/**
 * queryId feeds the required $id variable. seasonId and year use Apollo's Optional:
 * Optional.Absent leaves a variable out, while Optional.Present(null) sends an explicit null. Both
 * are also passed to trophiesCount in the query text, so the roster and the trophy counts are
 * filtered by the same season and year.
 */
class GetTeamLineUpQuery(
    val queryId: String,
    val seasonId: Optional<String?>,
    val year: Optional<Int?>,
) : Query<GetTeamLineUpQuery.Data> {
    /**
     * Describes the top-level field of the operation, named "data" and typed with the schema's
     * root Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    // Query document
    override fun document(): String = Companion.document()

    // Operation name
    override fun name(): String = "GetTeamLineUp"

    /**
     * Returns a fixed identifier string that does not depend on the variables, so every instance
     * of this query reports the same id whatever its queryId, seasonId or year.
     */
    override fun id(): String = "05df9884f54c1a0deb1dd2b8602c2936482b2f644475b673aaa4161d5e5d6eb1"

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
        // Passes the whole query instance to SeasonInputAdapter together with the writer, the
        // scalar adapters and withKeys. This method writes nothing itself, so the layout of the
        // variables depends entirely on that adapter.
        SeasonInputAdapter.writeInput(writer, this, customScalarAdapters, withKeys)
    }

    /**
     * obj() wraps StatAdapter17 as an object adapter, which is how the response's data object
     * becomes a Data instance. Any change to the field set in document() must be matched in that
     * adapter.
     */
    override fun adapter(): Adapter<Data> = StatAdapter17.obj()

    /**
     * Two queries are equal only when all three variables match. Because Optional values are
     * compared, Optional.Absent and Optional.Present(null) for the same variable make the queries
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamLineUpQuery) return false
        if (queryId != other.queryId) return false
        if (seasonId != other.seasonId) return false
        if (year != other.year) return false
        return true
    }

    /**
     * Combines the fields with the 31 multiplier in the same order as equals, so equal queries
     * always get equal hashes. Int overflow simply wraps, which still gives a stable result.
     */
    override fun hashCode(): Int {
        var result = queryId.hashCode()
        result = 31 * result + seasonId.hashCode()
        result = 31 * result + year.hashCode()
        return result
    }

    /**
     * Prints queryId under the label "id", the GraphQL variable name, rather than the property
     * name.
     */
    override fun toString(): String = "GetTeamLineUpQuery(id=$queryId, seasonId=$seasonId, year=$year)"

    /**
     * Top of the parsed response. stat is non-null, so a missing team shows up only as a null
     * statTeam inside Football.
     */
    class Data(
        val stat: Stat,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (stat != other.stat) return false
            return true
        }

        override fun hashCode(): Int = stat.hashCode()

        override fun toString(): String = "Data(stat=$stat)"
    }

    /**
     * Wraps the football branch; equality and hash delegate to that single child.
     */
    class Stat(
        val football: Football,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false
            if (football != other.football) return false
            return true
        }

        override fun hashCode(): Int = football.hashCode()

        override fun toString(): String = "Stat(football=$football)"
    }

    class Football(
        val statTeam: StatTeam?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false
            if (statTeam != other.statTeam) return false
            return true
        }

        /**
         * A null statTeam hashes to 0, so a Football with no team has hash 0.
         */
        override fun hashCode(): Int = statTeam?.hashCode() ?: 0

        override fun toString(): String = "Football(stat_team=$statTeam)"
    }

    /**
     * Maps the stat_team field. roster is a non-null list that may be empty, while captain may be
     * null.
     */
    class StatTeam(
        val type: String,
        val captain: Captain?,
        val roster: List<Roster>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatTeam) return false
            if (type != other.type) return false
            if (captain != other.captain) return false
            if (roster != other.roster) return false
            return true
        }

        /**
         * Example with a null captain: the middle step adds 0, so result = 31 * (31 *
         * type.hashCode() + 0) + roster.hashCode(). List hashes and equality depend on element
         * order, so the same entries in a different order give a different hash and an unequal
         * StatTeam.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (captain?.hashCode() ?: 0)
            result = 31 * result + roster.hashCode()
            return result
        }

        /**
         * Prints the label "Stat_team", following the GraphQL field name stat_team rather than the
         * class name; log searches should use that label.
         */
        override fun toString(): String = "Stat_team(type=$type, captain=$captain, roster=$roster)"
    }

    /**
     * The captain carries only its tag's id. Both captain and tag may be null, so reading
     * captain?.tag?.id has to handle two missing levels.
     */
    class Captain(
        val tag: Tag?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Captain) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int = tag?.hashCode() ?: 0

        override fun toString(): String = "Captain(tag=$tag)"
    }

    /**
     * Holds only an id, unlike TagTeam and TagPerson below, which carry full fragment data.
     */
    class Tag(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "Tag(id=$id)"
    }

    /**
     * One roster entry. role is a required string, activeInjuries is a list compared in order, and
     * career may be null, in which case the entry has no player data.
     */
    class Roster(
        val role: String,
        val activeInjuries: List<ActiveInjury>,
        val career: Career?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Roster) return false
            if (role != other.role) return false
            if (activeInjuries != other.activeInjuries) return false
            if (career != other.career) return false
            return true
        }

        /**
         * Fields are folded in the same order as equals, so equal entries always hash alike; a
         * null career contributes 0.
         */
        override fun hashCode(): Int {
            var result = role.hashCode()
            result = 31 * result + activeInjuries.hashCode()
            result = 31 * result + (career?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Roster(role=$role, activeInjuries=$activeInjuries, career=$career)"
    }

    /**
     * Only the active flag of each injury is fetched. An entry's current injury state therefore
     * has to be derived from the list, for example by checking whether any element has active set
     * to true.
     */
    class ActiveInjury(
        val active: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveInjury) return false
            if (active != other.active) return false
            return true
        }

        override fun hashCode(): Int = active.hashCode()

        override fun toString(): String = "ActiveInjury(active=$active)"
    }

    /**
     * activeCount holds the GraphQL career field "active", which is an Int here, not a flag.
     * yearsInTeam is a nullable Double. isNew is required, while isNewThisSeason and
     * hasLeftThisSeason may be null, so callers must treat null separately from false.
     */
    class Career(
        val jerseyNumber: String,
        val yearsInTeam: Double?,
        val activeCount: Int,
        val isNew: Boolean,
        val isNewThisSeason: Boolean?,
        val hasLeftThisSeason: Boolean?,
        val teamLoanOut: TeamLoanOut?,
        val player: Player?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Career) return false
            if (jerseyNumber != other.jerseyNumber) return false
            if (yearsInTeam != other.yearsInTeam) return false
            if (activeCount != other.activeCount) return false
            if (isNew != other.isNew) return false
            if (isNewThisSeason != other.isNewThisSeason) return false
            if (hasLeftThisSeason != other.hasLeftThisSeason) return false
            if (teamLoanOut != other.teamLoanOut) return false
            if (player != other.player) return false
            return true
        }

        /**
         * activeCount is added as a raw Int without hashCode(), which gives the same value because
         * an Int hashes to itself; for example, activeCount 3 adds 3 after the multiply.
         */
        override fun hashCode(): Int {
            var result = jerseyNumber.hashCode()
            result = 31 * result + (yearsInTeam?.hashCode() ?: 0)
            result = 31 * result + activeCount
            result = 31 * result + isNew.hashCode()
            result = 31 * result + (isNewThisSeason?.hashCode() ?: 0)
            result = 31 * result + (hasLeftThisSeason?.hashCode() ?: 0)
            result = 31 * result + (teamLoanOut?.hashCode() ?: 0)
            result = 31 * result + (player?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints activeCount under the label "active", the GraphQL field name.
         */
        override fun toString(): String = "Career(jerseyNumber=$jerseyNumber, yearsInTeam=$yearsInTeam, active=$activeCount, isNew=$isNew, isNewThisSeason=$isNewThisSeason, hasLeftThisSeason=$hasLeftThisSeason, teamLoanOut=$teamLoanOut, player=$player)"
    }

    /**
     * Only the id of the loan-out team is fetched, and the whole object is null when the response
     * has none.
     */
    class TeamLoanOut(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TeamLoanOut) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "TeamLoanOut(id=$id)"
    }

    /**
     * Player profile. trophiesCount is requested with beforeSeasonID and beforeYear bound to the
     * same seasonId and year variables as the roster. lastFieldPosition and fieldPosition both use
     * the non-null Position enum. fieldPositionName, url, currentClub, nationality and tag may be
     * null, and height and weight are plain Ints.
     */
    class Player(
        val trophiesCount: Int,
        val id: String,
        val firstName: String,
        val lastName: String,
        val type: String,
        val lastFieldPosition: Position,
        val fieldPositionName: String?,
        val fieldPosition: Position,
        val url: String?,
        val name: String,
        val avatar: Avatar,
        val height: Int,
        val weight: Int,
        val dateOfBirth: String,
        val currentClub: CurrentClub?,
        val nationality: List<Nationality>?,
        val tag: TagPerson?,
    ) {
        /**
         * Compares all seventeen fields in declaration order. nationality is a nullable list, so
         * null and an empty list are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Player) return false
            if (trophiesCount != other.trophiesCount) return false
            if (id != other.id) return false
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

        /**
         * Starts from trophiesCount itself rather than a hash call, then folds in each field with
         * 31. Nullable fields add 0 when null, so a null nationality and an empty one, whose list
         * hash is 1, give different results.
         */
        override fun hashCode(): Int {
            var result = trophiesCount
            result = 31 * result + id.hashCode()
            result = 31 * result + firstName.hashCode()
            result = 31 * result + lastName.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + lastFieldPosition.hashCode()
            result = 31 * result + (fieldPositionName?.hashCode() ?: 0)
            result = 31 * result + fieldPosition.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + name.hashCode()
            result = 31 * result + avatar.hashCode()
            result = 31 * result + height
            result = 31 * result + weight
            result = 31 * result + dateOfBirth.hashCode()
            result = 31 * result + (currentClub?.hashCode() ?: 0)
            result = 31 * result + (nationality?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Player(trophiesCount=$trophiesCount, id=$id, firstName=$firstName, lastName=$lastName, type=$type, lastFieldPosition=$lastFieldPosition, fieldPositionName=$fieldPositionName, fieldPosition=$fieldPosition, url=$url, name=$name, avatar=$avatar, height=$height, weight=$weight, dateOfBirth=$dateOfBirth, currentClub=$currentClub, nationality=$nationality, tag=$tag)"
    }

    /**
     * Only the main image string of the avatar is requested; avatar itself is non-null on Player.
     */
    class Avatar(
        val main: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar) return false
            if (main != other.main) return false
            return true
        }

        override fun hashCode(): Int = main.hashCode()

        override fun toString(): String = "Avatar(main=$main)"
    }

    /**
     * The current club's name is required; its tag is optional and carries TagTeamInfoFragment
     * data.
     */
    class CurrentClub(
        val name: String,
        val tag: TagTeam?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentClub) return false
            if (name != other.name) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "CurrentClub(name=$name, tag=$tag)"
    }

    /**
     * typename stores the concrete GraphQL type from __typename, which the query requests next to
     * ...TagTeamInfoFragment. Equality needs both the typename and the fragment data to match.
     */
    class TagTeam(
        val typename: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagTeam) return false
            if (typename != other.typename) return false
            if (tagTeamInfoFragment != other.tagTeamInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + tagTeamInfoFragment.hashCode()
            return result
        }

        /**
         * Prints the label "Tag1", not the class name.
         */
        override fun toString(): String = "Tag1(__typename=$typename, tagTeamInfoFragment=$tagTeamInfoFragment)"
    }

    /**
     * One entry per nationality. The fragment supplies the country code, name and picture, and
     * typename records the concrete type name the server returned.
     */
    class Nationality(
        val typename: String,
        val countryFragment: CountryFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Nationality) return false
            if (typename != other.typename) return false
            if (countryFragment != other.countryFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + countryFragment.hashCode()
            return result
        }

        override fun toString(): String = "Nationality(__typename=$typename, countryFragment=$countryFragment)"
    }

    /**
     * The player's person tag, with the same typename-plus-fragment pairing as TagTeam but using
     * TagPersonInfoFragment.
     */
    class TagPerson(
        val typename: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagPerson) return false
            if (typename != other.typename) return false
            if (tagPersonInfoFragment != other.tagPersonInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + tagPersonInfoFragment.hashCode()
            return result
        }

        /**
         * Prints the label "Tag2", not the class name.
         */
        override fun toString(): String = "Tag2(__typename=$typename, tagPersonInfoFragment=$tagPersonInfoFragment)"
    }

    companion object {
        /**
         * The dollar signs are escaped so the literal GraphQL variables $id, $seasonId and $year
         * reach the server. The three fragments are appended after the operation in one string.
         * The inline fragments on TagTeamExtra, TagPersonExtra and statPlayer fill in only when
         * the returned type matches, which is why each of those selections also asks for
         * __typename. Changing this text requires matching changes to the data classes and
         * StatAdapter17.
         */
        fun document(): String =
            "query GetTeamLineUp(\$id: ID!, \$seasonId: ID, \$year: Int) { stat { football { stat_team(id: \$id) { type captain { tag { id } } roster(season: \$seasonId, year: \$year) { role activeInjuries { active } career { jerseyNumber yearsInTeam active isNew isNewThisSeason hasLeftThisSeason teamLoanOut { id } player { trophiesCount(beforeSeasonID: \$seasonId, beforeYear: \$year) id firstName lastName type lastFieldPosition fieldPositionName fieldPosition url name avatar { main } height weight dateOfBirth currentClub { name tag { __typename ...TagTeamInfoFragment } } nationality { __typename ...CountryFragment } tag { __typename ...TagPersonInfoFragment } } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }"
    }
}
