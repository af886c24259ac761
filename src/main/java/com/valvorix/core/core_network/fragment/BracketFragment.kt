package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class BracketFragment(
  public val layers: List<Layer>?,
) : Fragment.Data {
  public data class Layer(
    public val round: Round,
    public val nodes: List<Node>,
  )

  public data class Node(
    public val valueData: ValueData,
  )
}
