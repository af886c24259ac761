package com.valvorix.common.common_models.domain.career

/**
 * Stats of a career period, season or tournament; nothing reads a figure of it yet.
 */
class CareerStats
