package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResult
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.koin.core.component.KoinComponent
import org.orbitmvi.orbit.ContainerHost

/**
 * Each load fetches posts first, then tries to add ads to them, and reduces the state once with
 * whichever list it ends up with.
 */
internal class ClubFeedPostsViewModel : ViewModel(), ContainerHost<PostsScreenState, PostsScreenSideEffect>, KoinComponent {

    private fun loadNewPosts() = intent {
        runWithResult {
            fetchNewPosts()
        }.onSuccessSuspend { data ->
            runWithResult(1000L) {
                fetchNewPostsAds(intent = this@intent, data = data)
            }.onSuccessSuspend { (posts, offset) ->
                reduce { stateReducer.updatePosts(state, data.offset, posts, offset) }
            }.onErrorSuspend {
                // If adding ads fails, the fetched posts are still shown without ads, and null is
                // passed in place of the ad offset.
                reduce {
                    stateReducer.updatePosts(
                        state,
                        data.offset,
                        data.posts,
                        null
                    )
                }
            }
        }.onErrorSuspend {
            // A failed load is reported only when fetching the posts themselves fails; ad failures
            // are handled above.
            reduce { stateReducer.onLoadingFailed(state) }
        }
    }

    private fun loadPopularPosts() = intent {
        runWithResult {
            fetchPopularPosts()
        }.onSuccessSuspend { data ->
            runWithResult {
                // Ad insertion starts from the adPosition held in the current state.
                adsRepository.insertAds(
                    currentPosition = state.adPosition,
                    currentList = data.posts,
                    AdRequest(pageType = AdPageType.POST)
                )
            }.onSuccessSuspend { (posts, offset) ->
                reduce { stateReducer.updatePosts(state, data.offset, posts, offset) }
            }.onErrorSuspend {
                // If ads can't be added, the plain popular posts are kept, with a null ad offset.
                reduce {
                    stateReducer.updatePosts(
                        state,
                        data.offset,
                        data.posts,
                        null
                    )
                }
            }
        }
    }
}
