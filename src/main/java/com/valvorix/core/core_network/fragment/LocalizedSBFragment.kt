/*
 * Holds an optional list of default values, each a __typename paired with structured body fragment
 * data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class LocalizedSBFragment(
  public val defaultValue: List<DefaultValue>?,
) : Fragment.Data {
  public data class DefaultValue(
    public val __typename: String,
    public val structuredBodyFragment: StructuredBodyFragment,
  )
}
