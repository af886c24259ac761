/*
 * Groups extra inputs for several page kinds; each defaults to Absent and is omitted from the
 * request unless set.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class PageExtraInput(
  val blogpostExtraInput: Optional<IdInput?> = Optional.Absent,
  val newsExtraInput: Optional<EntityIdInput?> = Optional.Absent,
  val matchCenterExtraInput: Optional<IdInput2?> = Optional.Absent,
  val matchExtraInput: Optional<MatchExtraInput?> = Optional.Absent,
  val tagExtraInput: Optional<TagPageExtraInput?> = Optional.Absent,
  val profileExtraInput: Optional<IdInput3?> = Optional.Absent,
)
