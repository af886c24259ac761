package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.Position

data class TagPersonFullInfoFragment(
    val __typename: kotlin.String,
    val fieldPosition: Position,
    val dateOfBirth: kotlin.String,
    val dateOfDeath: kotlin.String,
    val name: kotlin.String,
    val picture: Picture,
    val currentClub: CurrentClub?,
    val height: kotlin.Int,
    val weight: kotlin.Int,
    val nationality: List<Nationality>?,
    val tag: Tag?,
    val statPlayerFragment: StatPlayerFragment
) : Fragment.Data {
    data class Picture(
        val main: kotlin.String
    )

    data class CurrentClub(
        val __typename: kotlin.String,
        val teamFullInfoFragment: TeamFullInfoFragment
    )

    data class Nationality(
        val name: kotlin.String,
        val picture: Picture1
    )

    /**
     * Same shape as Picture but a distinct type, so the two cannot be swapped without copying.
     */
    data class Picture1(
        val main: kotlin.String
    )

    data class Tag(
        val title: Title,
        val extra: Extra
    )

    data class Title(
        val defaultValue: kotlin.String?
    )

    /**
     * onTagPersonExtra is set only when this object's type matches the TagPersonExtra condition;
     * otherwise it is null.
     */
    data class Extra(
        val __typename: kotlin.String,
        val onTagPersonExtra: OnTagPersonExtra?
    )

    /**
     * The dates are typed Any?, so callers must check their runtime type before use.
     */
    data class OnTagPersonExtra(
        val dateBirth: Any?,
        val dateDeath: Any?,
        val firstName: FirstName?,
        val lastName: LastName?
    )

    data class FirstName(
        val defaultValue: kotlin.String?
    )

    data class LastName(
        val defaultValue: kotlin.String?
    )
}
