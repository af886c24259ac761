package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchPageType

// Data of the MatchTabFragment GraphQL fragment
data class MatchTabFragment(
    val type: MatchPageType
) : Fragment.Data
