/*
 * Fragment data holding an author's user short data, which may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class AuthorFullInfoFragment(
  public val user: UserShortDataFragment?,
) : Fragment.Data
