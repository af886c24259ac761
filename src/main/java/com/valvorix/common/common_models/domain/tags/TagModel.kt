/*
 * Describes a tag and passes its id to BaseModel; entries in tabs and customTabs may be null, so
 * code reading them must handle null.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.BaseModel

data class TagModel(
    val id: String,
    val hru: String,
    val logo: String,
    val name: String,
    val tagCategory: TagCategory,
    val tagObjectId: String,
    val tabs: List<String?>,
    val customTabs: List<CustomTabModel?>
) : BaseModel(id)
