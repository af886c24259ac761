package com.valvorix.feature.feature_profile

import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_resources.R
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import compose.ColorToken
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.talnotix.realmadrid2018.Screen
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** A signed-in user sees their own comments in the profile's comments tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileCommentsTabTest : ScreensOnStubServer() {

    @Test
    fun theCommentsTabListsTheUsersComments() {
        openCommentsTab()
        assertTitlesReadable(night = false)
    }

    @Test
    @Config(qualifiers = "night")
    fun theCommentedTitlesReadInTheDarkTheme() {
        openCommentsTab()
        assertTitlesReadable(night = true)
    }

    private fun openCommentsTab() {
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

    /** Each row's quoted news or post title stands out from the surface it is drawn on; the retry circle's icon from the circle. */
    private fun assertTitlesReadable(night: Boolean) {
        val surface = activity.getColor(R.color.surface)
        val titles = activity.window.decorView.findViewsOf<View>().filterIsInstance<RootForTest>().flatMap { root ->
            nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        }.flatMap { text -> text.spanStyles.filter { text.text[it.start] == '"' }.map { text.text.substring(it.start, it.end) to it.item.color } }
        assertTrue("titles: $titles", titles.map { it.first }.containsAll(listOf("\"Sierra Azul stun Lumen away\"", "\"Why Valmora's midfield clicks\"")))
        titles.forEach { (title, color) ->
            assertTrue("$title: ${ColorUtils.calculateContrast(color.toArgb(), surface)}", ColorUtils.calculateContrast(color.toArgb(), surface) >= 4.5)
        }
        val circle = activity.getColor(if (night) ColorToken.highlight.darkColorRes else ColorToken.highlight.lightColorRes)
        val icon = activity.getColor(if (night) ColorToken.iconPrimary.darkColorRes else ColorToken.iconPrimary.lightColorRes)
        assertTrue(ColorUtils.calculateContrast(icon, circle) >= 3.0)
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
}
