/*
 * Carries a ranking list for one StatRankingTeamAttribute. Each Item has a rank, an optional value
 * string and an optional Team, and a Team may carry a Tag that wraps TagTeamInfoFragment. Every
 * class implements value equality, a hash built with the 31 multiplier and a readable toString by
 * hand. Comparing two fragments therefore compares their lists element by element, down to the
 * nested tags.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

class SeasonTeamRankingStatFragment(val items: List<Item>, val attribute: StatRankingTeamAttribute) : Fragment.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeasonTeamRankingStatFragment) return false
        // List equality is ordered, so the same items in another order make the fragments unequal.
        if (items != other.items) return false
        if (attribute != other.attribute) return false
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + attribute.hashCode()
        return result
    }

    override fun toString(): String {
        return "SeasonTeamRankingStatFragment(items=$items, attribute=$attribute)"
    }

    class Item(val rank: Int, val value: String?, val team: Team?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            if (rank != other.rank) return false
            if (value != other.value) return false
            if (team != other.team) return false
            return true
        }

        override fun hashCode(): Int {
            // The Int rank seeds the hash directly. Rank 3 with value and team both null gives 3,
            // then 93, then 2883.
            var result = rank
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + (team?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Item(rank=$rank, value=$value, team=$team)"
        }
    }

    class Team(val id: String, val name: String, val tag: Tag?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Team) return false
            // id and name are non-null and compared directly. tag may be null, and two null tags
            // count as equal.
            if (id != other.id) return false
            if (name != other.name) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Team(id=$id, name=$name, tag=$tag)"
        }
    }

    /**
     * Tag pairs the GraphQL __typename with TagTeamInfoFragment, and both take part in equality
     * and hashing.
     */
    class Tag(val typename: String, val tagTeamInfoFragment: TagTeamInfoFragment) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false
            if (typename != other.typename) return false
            if (tagTeamInfoFragment != other.tagTeamInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + tagTeamInfoFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tag(__typename=$typename, tagTeamInfoFragment=$tagTeamInfoFragment)"
        }
    }
}
