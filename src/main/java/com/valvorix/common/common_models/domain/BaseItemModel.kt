package com.valvorix.common.common_models.domain

/** Another name of [BaseModel], used by some content models. */
typealias BaseItemModel = BaseModel
