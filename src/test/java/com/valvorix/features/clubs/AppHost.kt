package com.valvorix.features.clubs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.AppUnderTest
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Provider
import org.junit.Assert.fail
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.talnotix.realmadrid2018.App
import stubs.server.StubServer

/**
 * The app as the manifest starts it (App, its component and dependencies map) against stubs/server;
 * a screen is the fragment the app's own screens/tabs create, shown in an activity.
 */
object AppHost {
    const val ENDPOINT = "firebase.remoteconfig.back_endpoint"
    private var server: StubServer? = null
    private var opened: ActivityController<AppCompatActivity>? = null

    /** Call from @BeforeClass: the server, and the app pointed at it before the app is created. */
    fun start() {
        AppUnderTest.reset()
        server = StubServer.start().also { System.setProperty(ENDPOINT, it.url()) }
    }

    /** Call from @AfterClass. */
    fun stop() {
        System.clearProperty(ENDPOINT)
        server?.close()
        server = null
    }

    /** Call from @After: the screen goes (its component holders reset) and the next test's App may start. */
    fun close() {
        opened?.pause()?.stop()?.destroy()
        opened = null
        ShadowLooper.idleMainLooper()
        AppUnderTest.reset()
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** What the app's dependencies map holds under [type]. */
    fun <T> dependencies(type: Class<T>): T = type.cast((app.dependencies[type] as Provider<*>).get())

    fun open(screen: FragmentScreen): Fragment = open(screen.createFragment(FragmentFactory()))

    /** Shows [fragment] in an activity of the app, as the app's navigator adds a screen. */
    fun open(fragment: Fragment): Fragment {
        AppUnderTest.resumeComposeMain()
        launch().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun launch(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened = it }.get()

    /** Runs the main thread until [value] gives non-null (loads answer on other threads). */
    fun <T : Any> await(what: String, value: () -> T?): T = await({ "no $what in time" }, value)

    private fun <T : Any> await(failure: () -> String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper()
            runCatching(value).getOrNull()?.let { return it }
            if (System.currentTimeMillis() > end) fail(failure())
            Thread.sleep(25)
        }
    }

    /** The screen's state once [done] holds for it. */
    fun <S : Any> await(screen: ContainerHost<S, *>, done: (S) -> Boolean): S =
        await({ "still ${screen.container.stateFlow.value}" }) { screen.container.stateFlow.value.takeIf(done) }

    /** The view model the fragment made for itself, once it has made it (none is made here). */
    inline fun <reified VM : ViewModel> Fragment.viewModel(): VM = await(VM::class.java.simpleName) {
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {})[VM::class.java]
    }

    /** A fragment of type [F] at or below this one, once it is added. */
    inline fun <reified F : Fragment> Fragment.child(): F = await(F::class.java.simpleName) { find(this, F::class.java) }

    fun <F : Fragment> find(root: Fragment, type: Class<F>): F? =
        if (type.isInstance(root)) type.cast(root)
        else root.childFragmentManager.fragments.firstNotNullOfOrNull { find(it, type) }
}
