/*
 * Groups four optional round filters, one for each of numbers, types, groups and phases. Each
 * defaults to Absent, which marks it unset as distinct from an explicit Present(null).
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class StatTournamentRoundInput(
  val numbers: Optional<List<Int>?> = Optional.Absent,
  val types: Optional<List<String>?> = Optional.Absent,
  val groups: Optional<List<String>?> = Optional.Absent,
  val phases: Optional<List<String>?> = Optional.Absent,
)
