/*
 * Declares rate-us state calls as Kotlin suspend functions: each takes a trailing Continuation and
 * returns Object, the result or the suspension marker.
 */
package com.valvorix.features.feature_rate_us.domain;

import kotlin.coroutines.Continuation;

public interface RateUsRepository {

	Object loadState(Continuation<Object> continuation);

	Object saveState(Continuation<Object> continuation);

	Object checkShouldShow(Continuation<Object> continuation);

	Object updateCount(int count, Continuation<Object> continuation);

	Object markShown(Continuation<Object> continuation);
}
