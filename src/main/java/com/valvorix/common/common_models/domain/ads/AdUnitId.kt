/*
 * Wraps an ad unit id string; as a plain class, instances compare by reference.
 */
package com.valvorix.common.common_models.domain.ads

class AdUnitId(val adUnitId: String)
