/*
 * Holds a match teaser's data as read-only properties and gives it value semantics: equals,
 * hashCode and toString all cover the same twelve properties, so two instances built from equal
 * responses compare equal and hash alike. The nested Away and Home classes each pair a __typename
 * with a MatchTeamShortDataFragment and follow the same pattern on their two properties. away,
 * home, inFavorites and periodId may be null; the constructor types make the rest required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

class MatchShortTeaserDataFragment(
    val id: String,
    val currentMinute: String,
    val scheduledAtStamp: Int,
    val hadPenalties: Boolean,
    val roundName: String,
    val away: Away?,
    val home: Home?,
    val inFavorites: Boolean?,
    val isUserSubscribed: Boolean,
    val matchStatus: MatchStatus,
    val periodId: StatPeriodId?,
    val dateOnly: Boolean,
) : Fragment.Data {
    /**
     * Compares property by property in declaration order and stops at the first difference;
     * nullable properties compare with ==, so two nulls are equal. Because the class is final, the
     * is-check admits only this exact type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MatchShortTeaserDataFragment) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.currentMinute != other.currentMinute) {
            return false
        }
        if (this.scheduledAtStamp != other.scheduledAtStamp) {
            return false
        }
        if (this.hadPenalties != other.hadPenalties) {
            return false
        }
        if (this.roundName != other.roundName) {
            return false
        }
        if (this.away != other.away) {
            return false
        }
        if (this.home != other.home) {
            return false
        }
        if (this.inFavorites != other.inFavorites) {
            return false
        }
        if (this.isUserSubscribed != other.isUserSubscribed) {
            return false
        }
        if (this.matchStatus != other.matchStatus) {
            return false
        }
        if (this.periodId != other.periodId) {
            return false
        }
        if (this.dateOnly != other.dateOnly) {
            return false
        }
        return true
    }

    /**
     * A 31-multiplier hash over the same properties as equals, so equal objects always hash alike;
     * each null property contributes 0, and Int overflow wraps without error. scheduledAtStamp is
     * already an Int and is added as is.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + currentMinute.hashCode()
        result = 31 * result + scheduledAtStamp
        result = 31 * result + hadPenalties.hashCode()
        result = 31 * result + roundName.hashCode()
        result = 31 * result + (away?.hashCode() ?: 0)
        result = 31 * result + (home?.hashCode() ?: 0)
        result = 31 * result + (inFavorites?.hashCode() ?: 0)
        result = 31 * result + isUserSubscribed.hashCode()
        result = 31 * result + matchStatus.hashCode()
        result = 31 * result + (periodId?.hashCode() ?: 0)
        result = 31 * result + dateOnly.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchShortTeaserDataFragment(" +
            "id=$id, " +
            "currentMinute=${currentMinute}, " +
            "scheduledAtStamp=${scheduledAtStamp}, " +
            "hadPenalties=${hadPenalties}, " +
            "roundName=${roundName}, " +
            "away=${away}, " +
            "home=${home}, " +
            "inFavorites=${inFavorites}, " +
            "isUserSubscribed=${isUserSubscribed}, " +
            "matchStatus=${matchStatus}, " +
            "periodId=${periodId}, " +
            "dateOnly=${dateOnly}" +
            ')'
    }

    /**
     * Away and Home have identical shapes but are separate classes, so an Away never equals a Home
     * even with the same typename and team data, because each equals checks its own class.
     */
    class Away(
        val typename: String,
        val matchTeamShortDataFragment: MatchTeamShortDataFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MatchShortTeaserDataFragment.Away) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            // Equality of the nested team data rests on MatchTeamShortDataFragment's own equals.
            if (this.matchTeamShortDataFragment != other.matchTeamShortDataFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Example: with a typename hash of 7 and a fragment hash of 3, the result is 31 * 7 +
            // 3 = 220.
            result = 31 * result + matchTeamShortDataFragment.hashCode()
            return result
        }

        override fun toString(): String {
            // Prints the typename property under the GraphQL name __typename.
            return "Away(__typename=$typename, matchTeamShortDataFragment=$matchTeamShortDataFragment)"
        }
    }

    class Home(
        val typename: String,
        val matchTeamShortDataFragment: MatchTeamShortDataFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MatchShortTeaserDataFragment.Home) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.matchTeamShortDataFragment != other.matchTeamShortDataFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + matchTeamShortDataFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Home(__typename=$typename, matchTeamShortDataFragment=$matchTeamShortDataFragment)"
        }
    }
}
