package com.valvorix.features.feed

import android.os.Looper
import androidx.fragment.app.Fragment
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.AppUnderTest
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.Settings
import java.io.File
import javax.inject.Provider
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.talnotix.realmadrid2018.App
import org.talnotix.realmadrid2018.ui.MainFragment
import stubs.server.StubServer

/**
 * The manifest's App on a later start: its settings file already holds the endpoint the remote
 * config names (the startup sync stores it, but the network client is built in onCreate, before a
 * first start's sync is done), and the onboarding has been shown.
 */
class LaterStartApp : App() {
    override fun onCreate() {
        System.getProperty(ENDPOINT)?.let { endpoint ->
            File(filesDir, "datastore/user_prefs.proto").apply { parentFile!!.mkdirs() }.outputStream().use {
                Settings.newBuilder().setOnboardingShown(true).setNetworkSettings(Settings.NetworkSettings.newBuilder().setEndpointUrl(endpoint)).build().writeTo(it)
            }
        }
        super.onCreate()
    }
}

private const val ENDPOINT = "firebase.remoteconfig.back_endpoint"

/**
 * Base of the feed tests that run through the app: Robolectric creates the App (LaterStartApp, by
 * the test's @Config) against stubs/server, MainActivity is up with its navigator, and a feed is
 * hosted in it as the main screen hosts its tabs (or opened through the app's navigator).
 */
abstract class FeedAppTest {

    protected lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    private val main: CommonMainDependencies
        get() {
            val app = RuntimeEnvironment.getApplication() as App
            return (app.dependencies[CommonMainDependencies::class.java] as Provider<*>).get() as CommonMainDependencies
        }

    protected val navigator: AppNavigator get() = main.navigationApi

    @Before
    fun launchMain() {
        AppUnderTest.resumeComposeMain()
        // The main screen's component may have been set again by the previous App's late work.
        CommonMainComponent::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        awaitMain({ shownScreen() }) { shownScreen() is MainFragment }
    }

    @After
    fun closeApp() {
        try {
            controller?.pause()?.stop()?.destroy()
        } finally {
            AppUnderTest.reset()
        }
    }

    /** Adds [fragment] over the activity's screen, as a tab is added to the main screen. */
    protected fun <F : Fragment> host(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The screen the app's navigator shows last. */
    protected fun shownScreen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Runs the main looper, its clock going on as the real one does, until [done] holds. */
    protected fun awaitMain(state: () -> Any? = { null }, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out: ${state()}" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    companion object {
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppUnderTest.reset()
            server = StubServer.start()
            System.setProperty(ENDPOINT, server!!.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ENDPOINT)
            server?.close()
        }
    }
}
