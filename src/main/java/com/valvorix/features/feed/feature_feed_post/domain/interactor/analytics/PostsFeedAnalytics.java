/*
 * Declares the feed's analytics events, from screen shown through sport, tag, author and post
 * clicks to refresh and back. AnalyticsDefaults lets a caller leave out the trailing arguments of
 * postsFeedScreenShown by marking them in a bit mask; each marked argument is replaced with null
 * before the call is forwarded.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.SportModel;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter;

public interface PostsFeedAnalytics {
    void postsFeedScreenShown(SportModel sport, String tagCategoryId, TagCategory category, PostsFeedFilter filter);

    void trackSportSelected(String sport);

    void trackTagClick(String tag);

    void trackScreenRefresh();

    void trackAuthorClick(String authorId);

    void trackPostClick(String postId);

    void trackScreenBack();

    abstract class AnalyticsDefaults {
        /**
         * Each set bit in mask replaces one argument with null before forwarding to the interface
         * method. For example, mask 6 (bits 2 and 4) nulls tagCategoryId and tagCategory while
         * keeping the filter. sportModel is always passed through unchanged.
         */
        public static void postsFeedScreenShown$default(PostsFeedAnalytics postsFeedAnalytics, SportModel sportModel, String tagCategoryId, TagCategory tagCategory, PostsFeedFilter postsFeedFilter, int mask, Object handler) {
            // Any non-null handler is refused with UnsupportedOperationException before any
            // argument is touched.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postsFeedScreenShown");
            }
            // Bit 2 refers to tagCategoryId, bit 4 to tagCategory and bit 8 to the filter; other
            // bits have no effect here.
            if ((mask & 2) != 0) {
                tagCategoryId = null;
            }
            if ((mask & 4) != 0) {
                tagCategory = null;
            }
            if ((mask & 8) != 0) {
                postsFeedFilter = null;
            }
            postsFeedAnalytics.postsFeedScreenShown(sportModel, tagCategoryId, tagCategory, postsFeedFilter);
        }
    }
}
