/*
 * Carries an entity's id, name and hru strings, and a redirect value that is untyped and nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class NamedRedirectFragment(
  public val id: String,
  public val name: String,
  public val hru: String,
  public val redirect: Any?,
) : Fragment.Data
