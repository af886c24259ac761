/*
 * Places ads into a response's posts by passing the current ad position from state and a POST
 * page-type ad request to the view model's postsAdsLambda.insertAds. Its result, a pair of models
 * and an optional offset, has the same type as the argument AppendNewPostsIntent takes.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.core.core_network.models.posts.PostsResponse
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadNewPostsAdsLambda(
    private val model: ClubFeedPostsViewModel,
    private val intent: Syntax<PostsScreenState, Any>,
    private val data: PostsResponse,
) {

    suspend operator fun invoke(): Pair<List<BaseModel>, Int?> {
        // The ad position is read from state each time invoke runs, not when the object is
        // constructed.
        val adPosition: Int = intent.state.adPosition
        return model.postsAdsLambda.insertAds(
            adPosition = adPosition,
            basePosts = data.posts,
            request = AdRequest(pageType = AdPageType.POST),
        )
    }
}
