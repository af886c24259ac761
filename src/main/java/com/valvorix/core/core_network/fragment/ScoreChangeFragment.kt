/*
 * Holds fragment data with a nullable assist and goal scorer, team, match time, stoppage minutes
 * and scoring method. equals, hashCode and toString are written by hand and compare every field by
 * value, so two instances built from equal data are equal and can serve as map keys. The nested
 * Assist and GoalScorer wrap a StatPlayerFragment with the GraphQL __typename and follow the same
 * pattern.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

class ScoreChangeFragment(
    val assist: Assist?,
    val goalScorer: GoalScorer?,
    val team: String?,
    val matchTime: Int?,
    val stoppageMin: Int?,
    val methodScore: String?,
) : Fragment.Data {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoreChangeFragment) return false
        if (assist != other.assist) return false
        if (goalScorer != other.goalScorer) return false
        if (team != other.team) return false
        if (matchTime != other.matchTime) return false
        if (stoppageMin != other.stoppageMin) return false
        if (methodScore != other.methodScore) return false
        return true
    }


    override fun hashCode(): Int {
        // Fields enter in declaration order, each null counting as 0, so equal objects get equal
        // hashes. With every field null, the result is 0.
        var result = assist?.hashCode() ?: 0
        result = 31 * result + (goalScorer?.hashCode() ?: 0)
        result = 31 * result + (team?.hashCode() ?: 0)
        result = 31 * result + (matchTime?.hashCode() ?: 0)
        result = 31 * result + (stoppageMin?.hashCode() ?: 0)
        result = 31 * result + (methodScore?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        // Prints every field, and nested Assist and GoalScorer appear through their own toString.
        return "ScoreChangeFragment(assist=" +
                "$assist, goalScorer=$goalScorer, team=$team, matchTime=$matchTime, stoppageMin=$stoppageMin, methodScore=$methodScore)"
    }


    class Assist(val typename: String, val statPlayerFragment: StatPlayerFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Assist) return false
            // Two assists with the same player data but different typenames are unequal.
            if (typename != other.typename) return false
            if (statPlayerFragment != other.statPlayerFragment) return false
            return true
        }


        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + statPlayerFragment.hashCode()
            return result
        }


        override fun toString(): String {
            // The label shows __typename, the GraphQL field name, rather than the Kotlin property
            // name typename.
            return "Assist(__typename=$typename, statPlayerFragment=$statPlayerFragment)"
        }
    }


    class GoalScorer(val typename: String, val statPlayerFragment: StatPlayerFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoalScorer) return false
            if (typename != other.typename) return false
            if (statPlayerFragment != other.statPlayerFragment) return false
            return true
        }


        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + statPlayerFragment.hashCode()
            return result
        }


        override fun toString(): String {
            return "GoalScorer(__typename=$typename, statPlayerFragment=$statPlayerFragment)"
        }
    }


}
