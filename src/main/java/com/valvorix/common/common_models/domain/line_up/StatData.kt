package com.valvorix.common.common_models.domain.line_up

/**
 * Stat block of a squad person; nothing reads a figure of it yet.
 */
class StatData
