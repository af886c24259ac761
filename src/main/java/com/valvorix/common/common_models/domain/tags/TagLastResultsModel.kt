/*
 * Holds a tag's id, name, logo, category and last results, which default to an empty list; the id
 * is passed to BaseModel.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.BaseModel

class TagLastResultsModel(
	val id: String,
	val name: String,
	val logo: String,
	val tagCategory: TagCategory,
	val lastResults: List<LastResultModel> = emptyList()
) : BaseModel(id)
