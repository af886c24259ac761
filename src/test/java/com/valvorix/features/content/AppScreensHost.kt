package com.valvorix.features.content

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.AppUnderTest
import com.valvorix.core.core_navigation_api.AppNavigator
import androidx.datastore.core.okio.OkioStorage
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.talnotix.realmadrid2018.App
import stubs.server.StubServer

/**
 * Base of the screen tests that run through the app: Robolectric creates the manifest's App against
 * stubs/server, MainActivity hosts the screens and the app's own navigator opens them.
 */
abstract class AppScreensHost {

    protected val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The dependencies the App registers under [type], as a screen reads them. */
    protected fun <T> dependencies(type: Class<T>): T = type.cast((app.dependencies[type] as Provider<*>).get())

    protected val navigator: AppNavigator get() = dependencies(CommonMainDependencies::class.java).navigationApi

    private var activity: ActivityController<MainActivity>? = null

    /**
     * Starts the app as a device does after its first run: the first start stores the server's
     * address from the remote config (the network client is built at start from the stored
     * settings, so it reaches the server from the next start on); the app then starts again, as a
     * new process, over the stored settings, and MainActivity opens.
     */
    protected fun launchMain(): MainActivity {
        AppUnderTest.resumeComposeMain()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val settings = dependencies(CommonMainDependencies::class.java).settingsDi.networkSettings()
        awaitMain { runBlocking { settings.getEndpointUrl() }.isNotEmpty() }
        first.pause().stop().destroy()
        AppUnderTest.reset()
        // a new process has no DataStore open on the settings file yet
        (OkioStorage::class.java.getDeclaredField("activeFiles").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        app.onCreate()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get()
        // the start screen is chosen asynchronously; screens opened before it would be replaced
        awaitMain { main.supportFragmentManager.findFragmentById(com.valvorix.common.common_main.R.id.container) != null }
        return main
    }

    /** The texts shown on the activity's screen (not what is typed into its fields). */
    protected fun MainActivity.texts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v !is EditText && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return texts
    }

    /** Runs the main looper until [done] holds. */
    protected fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out; shown: ${activity?.get()?.texts()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun closeApp() {
        activity?.pause()?.stop()?.destroy()
        AppUnderTest.reset()
    }

    companion object {
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppUnderTest.reset()
            server = StubServer.start()
            System.setProperty("firebase.remoteconfig.back_endpoint", server!!.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("firebase.remoteconfig.back_endpoint")
            server?.close()
        }
    }
}
