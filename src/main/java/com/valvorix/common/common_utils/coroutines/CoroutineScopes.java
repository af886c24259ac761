package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.g0;

/**
 * Hands out the two g0 instances, one for IO work and one for default work.
 */
public interface CoroutineScopes {

    g0 ioScope();

    g0 defaultScope();
}
