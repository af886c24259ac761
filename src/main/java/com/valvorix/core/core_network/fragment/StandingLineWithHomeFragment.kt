/*
 * Represents a standings line as an Apollo fragment: the GraphQL __typename, a TableLineFragment
 * and a LastHomeMatches block. LastHomeMatches has an optional list of LastFiveSeason entries,
 * each wrapping a LastMatchResultFragment. All three classes compare, hash and print by value,
 * field by field, so equality of a line reaches into every nested fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

class StandingLineWithHomeFragment(
    val typename: String,
    val lastHomeMatches: LastHomeMatches,
    val tableLineFragment: TableLineFragment
) : Fragment.Data {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandingLineWithHomeFragment) return false
        if (typename != other.typename) return false
        if (lastHomeMatches != other.lastHomeMatches) return false
        if (tableLineFragment != other.tableLineFragment) return false
        return true
    }


    override fun hashCode(): Int {
        // typename is the first hash input. Lines equal in every other field but with a different
        // typename always compare unequal and usually hash differently.
        var result = typename.hashCode()
        result = 31 * result + lastHomeMatches.hashCode()
        result = 31 * result + tableLineFragment.hashCode()
        return result
    }


    override fun toString(): String {
        return "StandingLineWithHomeFragment(__typename=" +
                "$typename, lastHomeMatches=$lastHomeMatches, tableLineFragment=$tableLineFragment)"
    }


    class LastHomeMatches(
        val lastFiveSeason: List<LastFiveSeason>?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastHomeMatches) return false
            if (lastFiveSeason != other.lastFiveSeason) return false
            return true
        }


        /**
         * A null lastFiveSeason hashes to 0, while an empty list hashes to 1, and equals also
         * treats the two as different.
         */
        override fun hashCode(): Int {
            return lastFiveSeason?.hashCode() ?: 0
        }


        override fun toString(): String {
            return "LastHomeMatches(lastFiveSeason=$lastFiveSeason)"
        }
    }


    class LastFiveSeason(
        val typename: String,
        val lastMatchResultFragment: LastMatchResultFragment
    ) {

        /**
         * Both typename and lastMatchResultFragment must match, so equal results under different
         * typenames are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastFiveSeason) return false
            if (typename != other.typename) return false
            if (lastMatchResultFragment != other.lastMatchResultFragment) return false
            return true
        }


        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + lastMatchResultFragment.hashCode()
            return result
        }


        override fun toString(): String {
            return "LastFiveSeason" +
                "(__typename=$typename, lastMatchResultFragment=$lastMatchResultFragment)"
        }
    }


}
