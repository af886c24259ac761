package com.valvorix.feature.feature_profile

import android.view.View
import androidx.compose.ui.node.RootForTest
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.talnotix.realmadrid2018.Screen
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** A signed-in user sees their own comments in the profile's comments tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileCommentsTabTest : ScreensOnStubServer() {

    @Test
    fun theCommentsTabListsTheUsersComments() {
        signInAsU1()
        launchMain()
        open<ProfileContainerFragment> { openProfile("u1") }
        awaitFragment<ProfileCommentsFragment>()

        val screen = activity.window.decorView
        screen.findViewsOf<TabLayout>().first().getTabAt(1)!!.view.performClick()
        screen.findViewsOf<AppBarLayout>().first().setExpanded(false, false) // the header scrolled away
        // Compose lays out its new rows on the next frame, which Robolectric does not draw: a layout pass stands for it.
        runCatching {
            awaitMain {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // frames: Compose recomposes on them
                screen.findViewsOf<View>().filterIsInstance<RootForTest>().forEach { (it as View).requestLayout() }
                // c6 answers Sofía Marín's c5: the label reads in the order the screen puts its segments.
                Screen.texts(activity).containsAll(listOf("Thanks! More to come.", "In reply to a comment by Sofía Marín"))
            }
        }.onFailure { throw AssertionError("shown: ${Screen.texts(activity)}", it) }
    }
}
