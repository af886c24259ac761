package org.talnotix.realmadrid2018

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_main.presentation.screen.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.talnotix.realmadrid2018.ui.MainFragment
import stubs.server.StubServer

/**
 * The start command (not a test: surefire's default includes don't match it):
 *
 *     mvn -B -ntp test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.url=https://...]
 *
 * Starts stubs/server in-process, points the app at it, creates the manifest's App and launches
 * MainActivity (with the URL as a view intent, the way the system hands the app a link), lets the
 * first screen settle (the main screen until its club feed and header rows from the server are drawn),
 * prints its texts and writes target/start.png. On a fresh install that screen is the onboarding: then
 * its button is pressed and the main screen is printed too (target/start-main.png).
 * The PNG has real pixels (Robolectric's native graphics; SDK 35's runtime has Linux x86-64 and Arm).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class Start {
    @Test
    fun start() {
        StubServer.start().use { server ->
            System.setProperty(ENDPOINT, server.url())
            try {
                val url = System.getProperty("start.url").orEmpty()
                val intent = if (url.isBlank()) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
                val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
                val activity = controller.get()
                show(activity, "start")
                val onboarding = activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "OnboardingFragment" }
                if (onboarding) {
                    Screen.click(activity, activity.getString(com.valvorix.common.common_strings.R.string.action_ok))
                    show(activity, "start-main")
                }
                // The App's work ends with the run, before its settings folder goes.
                controller.pause().stop().destroy()
                com.valvorix.core.AppUnderTest.reset()
            } finally {
                System.clearProperty(ENDPOINT)
            }
        }
    }

    private fun show(activity: MainActivity, name: String) {
        Screen.settle(activity)
        // The main screen's data from stubs/server may come after its tabs have stood still: wait for it drawn.
        if (activity.supportFragmentManager.fragments.any { it is MainFragment }) {
            val end = System.currentTimeMillis() + 30_000
            while (!feedDrawn(activity) && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(40)
            }
            Screen.settle(activity)
        }
        val file = File("target/$name.png")
        Screen.png(activity, file)
        println("== ${activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName }} ($file)")
        Screen.texts(activity).forEach { println(it) }
    }

    /** The club feed's header (the next matches) and its feed have laid out rows. */
    private fun feedDrawn(activity: MainActivity): Boolean {
        fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }
        fun View.rows(): Boolean = isShown && (this is RecyclerView && childCount > 0 || this is ViewGroup && children.any { it.rows() })
        val feed = activity.supportFragmentManager.fragments.flatMap { it.all() }
            .filter { it.javaClass.simpleName in setOf("ClubFeedHeaderFragment", "ClubFeedMainFragment") }
        return feed.size == 2 && feed.all { it.view?.rows() == true }
    }

    companion object {
        const val ENDPOINT = "firebase.remoteconfig.back_endpoint"
    }
}
