package org.talnotix.realmadrid2018

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The icon buttons of the Profile tab, the settings and a news comment's vote bar draw a picture; an empty chat greets in English. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-w360dp-h760dp")
class DrawnControlsTest : ScreensOnStubServer() {

    /** Waits until every view with one of [ids] that is shown is laid out and draws a picture, and at least one of each is shown. */
    private fun assertDrawn(vararg ids: Int, before: () -> Unit = {}) = awaitMain {
        before()
        Screen.settle(activity, 500)
        ids.all { id ->
            val shown = activity.window.decorView.findViewsOf<ImageView>().filter { it.id == id && it.isShown }
            shown.isNotEmpty() && shown.all { it.drawable != null && it.width > 0 }
        }
    }

    @Test
    fun theProfileTabTheSettingsAVoteBarAndAnEmptyChatDrawEveryControl() {
        signInAsU1()
        launchMain()
        Screen.settle(activity)
        Screen.click(activity, activity.getString(StringsR.string.action_ok))
        Screen.settle(activity)
        Screen.click(activity, activity.getString(StringsR.string.tab_profile))
        assertDrawn(R.id.ivSettings, R.id.ivLogout)

        navigator.openSettings()
        assertDrawn(R.id.ibSettingsActionInfo)

        val news = open<NewsFragment> { openNews("n1", null) }
        val list = news.requireView().findViewsOf<RecyclerView>().first { it.adapter is AsyncListDifferDelegationAdapter<*> }
        // the comments' vote bars, below the news
        assertDrawn(R.id.ivUpVote, R.id.ivDownVote) {
            list.scrollToPosition(stateOf<ContentScreenState>(news).data.indexOfFirst { it is ParentCommentModel }.coerceAtLeast(0))
        }

        navigator.openChat("ch3", "")
        awaitShown("No messages yet. Write the first one!")
    }
}
