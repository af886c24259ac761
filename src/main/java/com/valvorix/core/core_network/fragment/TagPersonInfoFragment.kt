/*
 * Holds the typed result of a person fragment as immutable data classes. The root carries id,
 * title, logo, extra and statObject, and the nested classes mirror the response's object shapes,
 * with the name parts under extra and the player picture under statObject.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TagPersonInfoFragment(
    val id: String,
    val title: Title,
    val logo: Logo?,
    val extra: Extra,
    val statObject: StatObject?
): Fragment.Data {

	data class Title(
        val defaultValue: String?
    )

	data class FirstName(
        val defaultValue: String?
    )

	data class LastName(
        val defaultValue: String?
    )

	data class LastNameAlt(
        val defaultValue: String?
    )

	data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?
    )

	data class OnTagPersonExtra(
		val firstName: FirstName?,
		val lastName: LastName?,
		val lastNameAlt: LastNameAlt?,
	)

	data class Logo(
        val url: Any
    )

	data class Picture(
		val main: String
	)

	data class OnStatPlayer(
		val picture: Picture
	)

	data class StatObject(
        val __typename: String,
		val onStatPlayer: OnStatPlayer?,
	)
}
