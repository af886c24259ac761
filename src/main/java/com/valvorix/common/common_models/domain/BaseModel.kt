package com.valvorix.common.common_models.domain

/**
 * Base of the items shown in lists. The id is the default content key of the diff callbacks.
 */
abstract class BaseModel(private val id: String = "") {

    open fun isPlaceholder(): Boolean = false

    open fun isComparable(): Boolean = false

    open fun contentKey(): Any = id
}
