/*
 * Plain Apollo fragment data: a code, a name and a Picture holding one main string; toString
 * prints all three fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class CountryFragment(
    val code: String,
    val name: String,
    val picture: Picture,
) : Fragment.Data {
    override fun toString(): String =
        "CountryFragment(code=$code, name=$name, picture=$picture)"

    data class Picture(
        val main: String,
    )
}
