/*
 * Converts raw strings, enums and fragment types from the network layer into domain enums and
 * models, and maps a few domain values back into network enums. The string mappers compare exact,
 * case-sensitive literals and fall back to an UNKNOWN-style value, or to CLUB or null, when
 * nothing matches. The pick helpers choose display text from a caller fallback and nested fragment
 * titles in a fixed priority order. Rating is computed as likes minus dislikes in both isRatingLow
 * and mapVoteResult. The class holds no state, so its methods can be called in any order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match_new.MatchRefereeType
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.fragment.ReactionsFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionType
import com.valvorix.core.core_network.type.ReactionTypeInput

class CoreMappers {

    /**
     * Net rating must be strictly below -6, so 2 likes and 9 dislikes (-7) is low, while 3 likes
     * and 9 dislikes (-6) is not.
     */
    fun isRatingLow(reactions: ReactionsFragment): Boolean =
        reactions.likeCount - reactions.dislikeCount < -6

    fun mapCareerJobTitle(job: String?): CareerJobTitle {
        // Null, "Manager" or any other spelling falls through to UNKNOWN.
        return when (job) {
            "manager" -> CareerJobTitle.MANAGER
            "player" -> CareerJobTitle.PLAYER
            else -> CareerJobTitle.UNKNOWN
        }
    }

    /**
     * The assistant role key contains a space rather than an underscore.
     */
    fun mapCareerRoleTitle(role: String?): CareerRoleTitle {
        return when (role) {
            "player" -> CareerRoleTitle.PLAYER
            "coach" -> CareerRoleTitle.COACH
            "staff" -> CareerRoleTitle.STAFF
            "assistant coach" -> CareerRoleTitle.ASSISTANT_COACH
            else -> CareerRoleTitle.UNKNOWN
        }
    }

    /**
     * Only POST, NEWS and COMMENT are supported; any other content type throws, so callers must
     * filter before mapping.
     */
    fun mapRatingObjectClass(contentType: ContentType): RatingLikesObjectClass {
        return when (contentType) {
            ContentType.POST -> RatingLikesObjectClass.POST
            ContentType.NEWS -> RatingLikesObjectClass.NEWS
            ContentType.COMMENT -> RatingLikesObjectClass.COMMENT
            else -> {
                throw RuntimeException("unknown reaction object type $contentType")
            }
        }
    }

    fun mapFootballPersonType(type: String): FootballPersonType {
        return when (type) {
            "player" -> FootballPersonType.PLAYER
            "coach" -> FootballPersonType.COACH
            else -> FootballPersonType.UNKNOWN
        }
    }

    /**
     * An empty text counts as missing, so ("", "b") gives "b" and ("", null) gives "".
     */
    fun pickNonEmptyText(text: String?, fallback: String?): String {
        return text.takeIf { !it.isNullOrEmpty() } ?: fallback.orEmpty()
    }

    /**
     * Every part defaults to an empty string when any link in its chain is null, so a null person
     * yields three empty names.
     */
    fun mapLineUp(person: TagPersonInfoFragment?): PersonNameDataModel {
        val fName = person?.extra?.onTagPersonExtra?.firstName?.defaultValue.orEmpty()
        return PersonNameDataModel(
            firstName = fName,
            secondName = person?.extra?.onTagPersonExtra?.lastName?.defaultValue.orEmpty(),
            fullName = person?.title?.defaultValue.orEmpty()
        )
    }

    /**
     * A non-null number wins even when empty; otherwise a non-empty last name is used, then the
     * title, so (null number, last name "", title "X") gives "X".
     */
    fun pickLineUpNumber(person: TagPersonInfoFragment?, number: String?): String {
        return number ?: person?.takeIf { !it.extra?.onTagPersonExtra?.lastName?.defaultValue.isNullOrEmpty() }?.extra?.onTagPersonExtra?.lastName?.defaultValue
            ?: person?.title?.defaultValue.orEmpty()
    }

    /**
     * Null or unlisted positions map to null rather than a default, so callers must handle a
     * missing position.
     */
    fun mapPlayersPosition(p: Position?): PlayersPosition? {
        return when (p) {
            Position.DEFENDER -> PlayersPosition.DEFENDER
            Position.FORWARD -> PlayersPosition.FORWARD
            Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
            Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
            else -> null
        }
    }

    /**
     * Every result other than VOTE_UP, including UNKNOWN, maps to DISLIKE.
     */
    fun mapReactionTypeInput(voteResult: VoteResult): ReactionTypeInput {
        return if (voteResult == VoteResult.VOTE_UP) {
            ReactionTypeInput.LIKE
        } else {
            ReactionTypeInput.DISLIKE
        }
    }

    /**
     * Keys are snake_case; both video-assistant keys map to separate VAR values.
     */
    fun mapMatchRefereeType(type: String) = when (type) {
        "first_assistant_referee" -> MatchRefereeType.FIRST_ASSISTANT
        "second_assistant_referee" -> MatchRefereeType.SECOND_ASSISTANT
        "main" -> MatchRefereeType.MAIN
        "video_assistant_referee" -> MatchRefereeType.VAR
        "assistant_var_official" -> MatchRefereeType.VAR_ASSISTANT
        "fourth_official" -> MatchRefereeType.FOURTH
        else -> MatchRefereeType.UNKNOWN
    }

    fun mapTeamClassType(type: String?): TeamClassType {
        return when (type) {
            "default" -> TeamClassType.DEFAULT
            "youth" -> TeamClassType.YOUTH
            else -> TeamClassType.UNKNOWN
        }
    }

    /**
     * A non-null fallback wins even when empty; an empty interface title is skipped in favour of
     * the plain title, and "" is used when all are missing.
     */
    fun pickPersonName(team: TagTeamInfoFragment?, fallback: String?): String {
        val tagTeamExtraName =
            team?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue.takeIf { !it.isNullOrEmpty() }
        return fallback ?: tagTeamExtraName ?: team?.title?.defaultValue ?: ""
    }

    /**
     * Anything except "national_team", null included, is treated as a club.
     */
    fun mapTeamType(type: String?): TeamType {
        return when (type) {
            "national_team" -> TeamType.NATIONAL_TEAM
            else -> TeamType.CLUB
        }
    }

    /**
     * Keys are capitalised phrases with spaces and must match exactly.
     */
    fun mapTournamentCompetitionFormat(format: String?): TournamentCompetitionFormat {
        return when (format) {
            "International cup" -> TournamentCompetitionFormat.INTERNATIONAL_CUP
            "Domestic league" -> TournamentCompetitionFormat.DOMESTIC_LEAGUE
            "International super cup" -> TournamentCompetitionFormat.INTERNATIONAL_SUPER_CUP
            "Domestic super cup" -> TournamentCompetitionFormat.DOMESTIC_SUPER_CUP
            "Domestic cup" -> TournamentCompetitionFormat.DOMESTIC_CUP
            else -> TournamentCompetitionFormat.UNKNOWN
        }
    }

    /**
     * Uses the same priority as pickPersonName: fallback, then non-empty interface title, then
     * title, then "".
     */
    fun pickCareerName(info: TagTournamentInfoFragment?, fallback: String?): String {
        val careerName = info?.extra?.onTagTournamentExtra?.interfaceTitle?.defaultValue.takeIf { !it.isNullOrEmpty() }
        return fallback ?: careerName ?: info?.title?.defaultValue ?: ""
    }

    /**
     * A missing user reaction, or one that is neither LIKE nor DISLIKE, becomes UNKNOWN, while
     * rating uses the same difference as isRatingLow.
     */
    fun mapVoteResult(reactions: ReactionsFragment): VoteRatingModel {
        val userReaction = when (reactions.userReaction?.reactionType) {
            ReactionType.DISLIKE -> VoteResult.VOTE_DOWN
            ReactionType.LIKE -> VoteResult.VOTE_UP
            else -> VoteResult.UNKNOWN
        }
        return VoteRatingModel(
            currentResult = userReaction,
            rating = reactions.likeCount - reactions.dislikeCount
        )
    }

    companion object
}
