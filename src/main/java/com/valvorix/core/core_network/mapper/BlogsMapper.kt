/*
 * Converts a short blog fragment into the app's blog info model, one field at a time.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.core.core_network.fragment.BlogShortInfoFragment

class BlogsMapper {

    /**
     * Null in, null out; a blog without avatar or description gets empty strings.
     */
    fun map(input: BlogShortInfoFragment?): BlogInfoModel? =
        input?.let {
            // Founder name and id are copied with no null handling, so every fragment passed here
            // must carry a founder.
            BlogInfoModel(
                id = it.id,
                name = it.title,
                logo = it.avatar?.url.toStringOrEmpty(),
                description = it.description.orEmpty(),
                founderName = it.founder.name,
                founderId = it.founder.id,
            )
        }
}
