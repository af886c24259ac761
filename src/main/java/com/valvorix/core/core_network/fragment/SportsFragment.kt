package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.SportID

/**
 * Entries of sportList may be null, and Name.defaultValue may be null as well.
 */
data class SportsFragment(
    val sportList: List<SportList?>
) : Fragment.Data {

  /**
   * Игровой вид спорта
   */
  data class SportList(
    val id: SportID,
    val name: Name
  )

  data class Name(
    /**
     * Вид спорта на языке по умолчанию
     */
    val defaultValue: String?
  )
}
