/*
 * Models each kind of event in a match broadcast as a nested subclass of one sealed type, so code
 * that handles a list of them can branch on the exact kind. Each subclass takes its own id and
 * forwards it to BaseModel through the sealed parent. Each one defines value equality over the id
 * plus all of its display fields. Its hashCode mixes those same fields in the same order, and its
 * toString prints every field by name.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import androidx.annotation.DrawableRes
import com.valvorix.common.common_models.domain.BaseModel

/**
 * Sealed, so a when over its subclasses can be checked for exhaustiveness. The constructor only
 * forwards the id to BaseModel and declares no property of its own.
 */
sealed class MatchBroadcastMatchEventUIModel constructor(
    id: String
) : BaseModel(id = id) {

    /**
     * A goal event. wasPenalty and ownGoal are separate flags that are compared independently.
     * assistantPlayerName is a non-null String, so every goal carries some string for it rather
     * than null.
     */
    class Goal(
        private val id: String,
        val title: String,
        val playerIcon: String,
        val playerName: String,
        val assistantPlayerName: String,
        val goalInfo: String,
        val wasPenalty: Boolean,
        val ownGoal: Boolean,
        val teamIcon: String
    ) : MatchBroadcastMatchEventUIModel(id = id) {
        /**
         * Two goals are equal only if the id and all eight other fields match. Changing any shown
         * text or flag while keeping the id therefore still yields an unequal instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Goal) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (playerIcon != other.playerIcon) return false
            if (playerName != other.playerName) return false
            if (assistantPlayerName != other.assistantPlayerName) return false
            if (goalInfo != other.goalInfo) return false
            if (wasPenalty != other.wasPenalty) return false
            if (ownGoal != other.ownGoal) return false
            if (teamIcon != other.teamIcon) return false

            return true
        }

        /**
         * Starts from the id hash, then for each later field multiplies the running result by 31
         * and adds that field's hash. For example, an id hash h and a title hash t give 31*h + t
         * after the second step. Int overflow simply wraps around, as is usual for hash codes.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + playerIcon.hashCode()
            result = 31 * result + playerName.hashCode()
            result = 31 * result + assistantPlayerName.hashCode()
            result = 31 * result + goalInfo.hashCode()
            result = 31 * result + wasPenalty.hashCode()
            result = 31 * result + ownGoal.hashCode()
            result = 31 * result + teamIcon.hashCode()
            return result
        }

        override fun toString(): String {
            return "Goal(" +
                "id=$id, " +
                "title=$title, " +
                "playerIcon=$playerIcon, " +
                "playerName=$playerName, " +
                "assistantPlayerName=$assistantPlayerName, " +
                "goalInfo=$goalInfo, " +
                "wasPenalty=$wasPenalty, " +
                "ownGoal=$ownGoal, " +
                "teamIcon=$teamIcon" +
                ")"
        }
    }

    /**
     * A card event for one player. Here playerName comes before playerIcon, unlike in Goal, and
     * equals, hashCode and toString all follow this class's own order.
     */
    class Card(
        private val id: String,
        val title: String,
        val playerName: String,
        val playerIcon: String,
        val teamIcon: String,
        val type: Type
    ) : MatchBroadcastMatchEventUIModel(id = id) {

        /**
         * Enum values are compared by identity in equals. Their hashCode is the identity-based one
         * on the JVM, so it can differ between runs, but equal cards still hash alike within one
         * process.
         */
        enum class Type {
            RED, RED_AFTER_YELLOW, YELLOW
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Card) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (playerName != other.playerName) return false
            if (playerIcon != other.playerIcon) return false
            if (teamIcon != other.teamIcon) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + playerName.hashCode()
            result = 31 * result + playerIcon.hashCode()
            result = 31 * result + teamIcon.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Card(" +
                "id=$id, " +
                "title=$title, " +
                "playerName=$playerName, " +
                "playerIcon=$playerIcon, " +
                "teamIcon=$teamIcon, " +
                "type=$type" +
                ")"
        }
    }

    /**
     * The In and Out name and icon pairs are compared field by field. Swapping the incoming and
     * outgoing players gives an unequal instance unless both sides hold the same values.
     */
    class Substitution(
        private val id: String,
        val title: String,
        val playerIconIn: String,
        val playerNameIn: String,
        val playerIconOut: String,
        val playerNameOut: String,
        val teamIcon: String
    ) : MatchBroadcastMatchEventUIModel(id = id) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Substitution) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (playerIconIn != other.playerIconIn) return false
            if (playerNameIn != other.playerNameIn) return false
            if (playerIconOut != other.playerIconOut) return false
            if (playerNameOut != other.playerNameOut) return false
            if (teamIcon != other.teamIcon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + playerIconIn.hashCode()
            result = 31 * result + playerNameIn.hashCode()
            result = 31 * result + playerIconOut.hashCode()
            result = 31 * result + playerNameOut.hashCode()
            result = 31 * result + teamIcon.hashCode()
            return result
        }

        override fun toString(): String {
            return "Substitution(" +
                "id=$id, " +
                "title=$title, " +
                "playerIconIn=$playerIconIn, " +
                "playerNameIn=$playerNameIn, " +
                "playerIconOut=$playerIconOut, " +
                "playerNameOut=$playerNameOut, " +
                "teamIcon=$teamIcon" +
                ")"
        }
    }

    /**
     * success is part of equality, so flipping it alone makes the instance unequal while the id
     * stays the same.
     */
    class PenaltyShootoutKick(
        private val id: String,
        val title: String,
        val playerName: String,
        val playerIcon: String,
        val teamIcon: String,
        val success: Boolean
    ) : MatchBroadcastMatchEventUIModel(id = id) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PenaltyShootoutKick) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (playerName != other.playerName) return false
            if (playerIcon != other.playerIcon) return false
            if (teamIcon != other.teamIcon) return false
            if (success != other.success) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + playerName.hashCode()
            result = 31 * result + playerIcon.hashCode()
            result = 31 * result + teamIcon.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        override fun toString(): String {
            return "PenaltyShootoutKick(" +
                "id=$id, " +
                "title=$title, " +
                "playerName=$playerName, " +
                "playerIcon=$playerIcon, " +
                "teamIcon=$teamIcon, " +
                "success=$success" +
                ")"
        }
    }

    class MatchCommonEvent(
        private val id: String,
        val title: String,
        @DrawableRes val iconId: Int
    ) : MatchBroadcastMatchEventUIModel(id = id) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MatchCommonEvent) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (iconId != other.iconId) return false

            return true
        }

        /**
         * iconId is already an Int, so it is added directly instead of through hashCode, which
         * gives the same value. For example, an id hash of 10, a title hash of 2 and an iconId of
         * 5 give (31*10+2)*31+5 = 9677.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + iconId
            return result
        }

        /**
         * Prints iconId as the raw resource integer, not as a resource name.
         */
        override fun toString(): String {
            return "MatchCommonEvent(" +
                "id=$id, " +
                "title=$title, " +
                "iconId=$iconId" +
                ")"
        }
    }
}
