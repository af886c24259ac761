/*
 * Describes a button with a category, a mutable checked flag and an optional name, passing the
 * category's name to BaseModel.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.BaseModel

data class ButtonModel(
    val category: ButtonCategory,
    var checked: Boolean = false,
    val name: String? = null
) : BaseModel(category.name)
