/*
 * Holds a full player record as immutable data classes that implement Apollo's Fragment.Data, with
 * one nested class for each nested selection. FirstName, for example, is the type that
 * FirstNameAdapter builds and writes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.Position

/**
 * A player in full: the short player data, position, dates, picture, current club, body
 * measures, nationality and the names his tag gives him.
 */
data class TagPersonFullInfoFragment(
  val __typename: String,
  val fieldPosition: Position,
  val dateOfBirth: String,
  val dateOfDeath: String,
  val name: String,
  val picture: Picture,
  val currentClub: CurrentClub?,
  val height: Int,
  val weight: Int,
  val nationality: List<Nationality>?,
  val tag: Tag?,
  val statPlayerFragment: StatPlayerFragment
) : Fragment.Data {
  data class Picture(
    val main: String
  )

  /**
   * The parent's currentClub is nullable; when it is present, it keeps __typename beside the full
   * TeamFullInfoFragment data.
   */
  data class CurrentClub(
    val __typename: String,
    val teamFullInfoFragment: TeamFullInfoFragment
  )

  data class Nationality(
    val name: String,
    val picture: Picture1
  )

  data class Picture1(
    val main: String
  )

  data class Tag(
    val title: Title,
    val extra: Extra
  )

  data class Title(
    val defaultValue: String?
  )

  data class Extra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?
  )

  /**
   * dateBirth and dateDeath are typed Any?, so code that reads them must check what value they
   * hold before use.
   */
  data class OnTagPersonExtra(
    val dateBirth: Any?,
    val dateDeath: Any?,
    val firstName: FirstName?,
    val lastName: LastName?
  )

  data class FirstName(
    val defaultValue: String?
  )

  data class LastName(
    val defaultValue: String?
  )
}
