package org.talnotix.realmadrid2018

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.AppUnderTest
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import androidx.compose.ui.node.RootForTest
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.orbitmvi.orbit.ContainerHost
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/**
 * Base of the screen tests that run through the app: Robolectric creates the App (as [SyncedApp]:
 * the manifest's App after a start that stored the remote-config endpoint), which talks to
 * stubs/server; MainActivity hosts the screens and the app's own navigator opens them.
 * The app keeps its components in statics while Robolectric creates an App per test, so they are
 * cleared after each test.
 */
@org.robolectric.annotation.Config(application = SyncedApp::class)
abstract class ScreensOnStubServer {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** What the App registers under [type], as a screen reads it in onAttach. */
    fun <T> dependencies(type: Class<T>): T = type.cast((app.dependencies[type] as Provider<*>).get())

    val navigator: AppNavigator get() = dependencies(CommonMainDependencies::class.java).navigationApi

    private var controller: ActivityController<MainActivity>? = null

    val activity: MainActivity get() = controller!!.get()

    /** Signs in through the app's own auth (Google sign-in token of the seeded user u1). */
    fun signInAsU1() {
        val auth = dependencies(ProfileDependencies::class.java).authInteractor
        await { auth.googleAuth("test-google-token") }
    }

    fun launchMain(): MainActivity {
        AppUnderTest.resumeComposeMain()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        return activity
    }

    /** The screen on top of the app's Cicerone container. */
    fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(com.valvorix.common.common_main.R.id.container)

    /** Opens a screen with [open] and returns it once it is on top with its view. */
    inline fun <reified T : Fragment> open(noinline open: AppNavigator.() -> Unit): T {
        navigator.open()
        awaitMain { top().let { it is T && it.view != null } }
        return top() as T
    }

    /** A fragment shown in the activity (at any depth) once it is a [T] with its view. */
    inline fun <reified T : Fragment> awaitFragment(): T {
        var found: Fragment? = null
        awaitMain { found = find(activity.supportFragmentManager) { it is T && it.view != null }; found != null }
        return found as T
    }

    /** The first fragment (top screen first, depth first, children included) that matches. */
    fun find(manager: FragmentManager, match: (Fragment) -> Boolean): Fragment? {
        for (fragment in manager.fragments.reversed()) {
            if (match(fragment)) return fragment
            if (fragment.isAdded) find(fragment.childFragmentManager, match)?.let { return it }
        }
        return null
    }

    /** The comments screen's current page, once it has its view. */
    fun awaitCommentsPage(): Fragment {
        val container = awaitFragment<CommentsContainerFragment>()
        val pager = container.requireView().findViewsOf<ViewPager2>().first()
        var page: Fragment? = null
        awaitMain { page = container.childFragmentManager.findFragmentByTag("f${pager.currentItem}"); page?.view != null }
        return page!!
    }

    /** [screen]'s list of delegate rows. */
    fun list(screen: Fragment): RecyclerView =
        screen.requireView().findViewsOf<RecyclerView>().first { it.adapter is AsyncListDifferDelegationAdapter<*> }

    /** The rows laid out in [screen]'s list. */
    fun rows(screen: Fragment): List<AdapterDelegateViewBindingViewHolder<*, *>> = list(screen).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? AdapterDelegateViewBindingViewHolder<*, *> }
    }

    /** The views of type [T] in this view's tree. */
    inline fun <reified T : View> View.findViewsOf(): List<T> = views(this).filterIsInstance<T>()

    /** [view] and every view below it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view model of [fragment] (the first Orbit container host in its store). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> viewModelOf(fragment: Fragment): T {
        val store = fragment.viewModelStore
        return store.keys().map { store[it] }.first { it is ContainerHost<*, *> } as T
    }

    /** The current state of [fragment]'s view model. */
    @Suppress("UNCHECKED_CAST")
    fun <S : Any> stateOf(fragment: Fragment): S =
        viewModelOf<ContainerHost<*, *>>(fragment).container.stateFlow.value as S

    /** Calls the view model's (or another object's) public [method] the way the screen does. */
    fun call(target: Any, method: String, vararg args: Any?) {
        target.javaClass.methods.first { it.name == method && it.parameterCount == args.size }
            .apply { isAccessible = true }
            .invoke(target, *args)
    }

    /** Shows [fragment] in the app's Cicerone container, the way the app's router does. */
    fun <T : Fragment> show(fragment: T): T {
        navigator.javaClass // the app is up
        activity.supportFragmentManager.beginTransaction()
            .replace(com.valvorix.common.common_main.R.id.container, fragment)
            .commitNow()
        awaitMain { fragment.view != null }
        return fragment
    }

    /** The texts shown in [view]. */
    fun texts(view: View = activity.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }

    /** Runs frames until the screen shows [text]; Compose lays out new rows on a frame Robolectric does not draw, so a layout pass stands for it. */
    fun awaitShown(text: String) = awaitMain {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        views(activity.window.decorView).filterIsInstance<RootForTest>().forEach { (it as View).requestLayout() }
        text in Screen.texts(activity)
    }

    /** Runs the main looper for [ms]. */
    fun idle(ms: Long) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs the main looper (where the intents and the main dispatcher run) until [done] holds. */
    fun awaitMain(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out; on top: ${runCatching { top()?.let { it to stateOf<Any>(it) } }.getOrNull()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs [block] while turning the main looper, and returns its result. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        awaitMain { result.isCompleted }
        return result.getCompleted()
    }

    /** Another client's GraphQL request to stubs/server in the session [token]; the answer's text. */
    fun graphql(token: String, query: String): String {
        val connection = java.net.URL(server.url()).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("X-Auth-Token", token)
        connection.outputStream.use { it.write(org.json.JSONObject().put("query", query).toString().toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    @After
    fun closeApp() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        AppUnderTest.reset()
    }

    companion object {
        const val ENDPOINT = "firebase.remoteconfig.back_endpoint"

        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppUnderTest.reset()
            server = StubServer.start()
            System.setProperty(ENDPOINT, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ENDPOINT)
            server.close()
            AppUnderTest.reset()
        }
    }
}
