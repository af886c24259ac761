package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands out the two CoroutineScope instances, one for IO work and one for default work.
 */
public interface CoroutineScopes {

    CoroutineScope ioScope();

    CoroutineScope defaultScope();
}
