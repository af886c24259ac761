package com.valvorix.common.common_utils.logger

/**
 * The remote (crash and analytics) logger.
 */
interface Logger2
