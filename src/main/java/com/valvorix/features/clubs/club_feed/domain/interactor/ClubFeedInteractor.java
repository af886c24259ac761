/*
 * Declares club feed actions: load a team's feed, refresh, open posts, profiles or links, show
 * messages and loading, handle back.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor;

public interface ClubFeedInteractor {

    void loadFeed(String teamId);
    void refresh();
    void openPost(String postId);
    void openProfile(String profileId);
    void onLinkClicked(String url);
    void showMessage(String message);
    void setLoading(boolean loading);
    void onBackPressed();
}
