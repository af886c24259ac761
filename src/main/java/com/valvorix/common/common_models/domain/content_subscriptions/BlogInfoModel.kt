/*
 * Describes a blog by name, logo, description and founder, passing its id to BaseModel; founderId
 * defaults to null.
 */
package com.valvorix.common.common_models.domain.content_subscriptions

import com.valvorix.common.common_models.domain.BaseModel

data class BlogInfoModel(
    val id : String,
    val name : String,
    val logo : String,
    val description : String,
    val founderName : String,
    val founderId : String? = null,
    ) : BaseModel(id)
