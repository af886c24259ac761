package com.valvorix.common.common_models.domain

/** Another name of [BaseModel], for items made with its default id. */
typealias DefaultBaseModel = BaseModel
