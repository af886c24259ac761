package com.valvorix.common.common_models.domain

/** Marks the section header items of a feed. */
interface HeaderModel
