/*
 * Requests one custom tab, chosen by tag id and tab id, as a Kotlin suspend call.
 */
package com.valvorix.feature_tag_custom_tab.domain;

import kotlin.coroutines.Continuation;

public interface CustomTabRepository {
    Object requestCustomTab(String tagId, String tabId, Continuation continuation);
}
