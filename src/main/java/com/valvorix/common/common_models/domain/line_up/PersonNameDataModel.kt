/*
 * Three-part person name, each part defaulting to an empty string.
 */
package com.valvorix.common.common_models.domain.line_up

data class PersonNameDataModel(
    val firstName: String = "",
    val secondName: String = "",
    val fullName: String = ""
) {
    /**
     * Uses isEmpty, so a whitespace-only part makes this return false.
     */
    fun isBlank(): Boolean = firstName.isEmpty() && secondName.isEmpty() && fullName.isEmpty()
}
