/*
 * Only the id is required; tag type, tab, season and tournament are optional and default to Absent
 * when not supplied.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class TagPageExtraInput(
  val id: String,
  val tagType: Optional<TagPageType?> = Optional.Absent,
  val tab: Optional<TagTab?> = Optional.Absent,
  val season: Optional<String?> = Optional.Absent,
  val tournament: Optional<String?> = Optional.Absent,
)
