package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

/**
 * The two texts the host app gives the Facebook and Instagram embed requests.
 */
interface FacebookDataProvider {
    fun getTitle(): String

    fun getDescription(): String
}
