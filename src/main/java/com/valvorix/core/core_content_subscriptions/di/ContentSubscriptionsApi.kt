/*
 * Exposes the content subscription manager to other modules.
 */
package com.valvorix.core.core_content_subscriptions.di

import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager

interface ContentSubscriptionsApi {
    fun getContentSubscriptionManager(): ContentSubscriptionManager
}
