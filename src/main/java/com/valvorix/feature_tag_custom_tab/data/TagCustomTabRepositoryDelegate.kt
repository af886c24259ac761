/*
 * Exposes custom tab loading to the domain layer by forwarding each call straight to the
 * repository.
 */
package com.valvorix.feature_tag_custom_tab.data

import com.valvorix.feature_tag_custom_tab.domain.CustomTabInteractor
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository

class TagCustomTabRepositoryDelegate(
    private val repository: CustomTabRepository
) : CustomTabInteractor {

    /**
     * tabHru is passed through unchanged as the repository's tab id.
     */
    override suspend fun loadCustomTab(tagId: String, tabHru: String) =
        repository.requestCustomTab(tagId, tabHru)
}
