/*
 * Contract with a plain, non-suspending execute that returns nothing and reports no result.
 */
package com.valvorix.common.common_bl.subscriptions.domain

interface DisposeSubscriptionManagerInteractor {
    fun execute()
}
