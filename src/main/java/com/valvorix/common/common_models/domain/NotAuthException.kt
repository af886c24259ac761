package com.valvorix.common.common_models.domain

/**
 * An action that needs a signed-in user was asked for without one.
 */
class NotAuthException : Exception()
