/*
 * Id, name, logo and token of one team; plain class, so instances compare by reference.
 */
package com.valvorix.core.core_network.models

class TeamIdentity(
    val id: String,
    val name: String,
    val logo: String,
    val token: String
)
