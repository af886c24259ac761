package com.valvorix.core

import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import java.io.File
import java.lang.reflect.Modifier
import javax.inject.Provider
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.talnotix.realmadrid2018.App
import stubs.server.StubServer

/**
 * The app as Robolectric creates it from the manifest. Its component graph and the holders of the
 * module components are process-wide, while Robolectric creates a new App for every test in the
 * same process: [reset] clears those caches after each test, so the next App builds its own graph.
 */
object AppUnderTest {
    const val ENDPOINT = "firebase.remoteconfig.back_endpoint"

    /**
     * Starts stubs/server and sets the remote config's endpoint to it; call before the App is
     * created (@BeforeClass, which Robolectric runs in the sandbox). Clears what an earlier App left.
     */
    fun serve(): StubServer {
        reset()
        return StubServer.start().also { System.setProperty(ENDPOINT, it.url()) }
    }

    fun stop(server: StubServer) {
        System.clearProperty(ENDPOINT)
        server.close()
    }

    /** What the app hands to its main screen, taken from the App's dependencies map. */
    fun mainDependencies(): CommonMainDependencies {
        val app = ApplicationProvider.getApplicationContext<App>()
        return (app.dependencies.getValue(CommonMainDependencies::class.java) as Provider<*>).get() as CommonMainDependencies
    }

    /** Runs block, turning the main looper (where Firebase tasks and the main dispatcher run) until it ends. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        idleUntil { result.isCompleted }
        return result.getCompleted()
    }

    /** Turns the main looper until done() holds or timeoutMs have passed. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Compose runs its main-thread work (effects, recomposition) through one process-wide
     * AndroidUiDispatcher, which posts a message to the main looper and posts no other until that
     * one has run. Robolectric empties the main looper after each test, so a message posted as a
     * test ended (closing its screen) is lost and Compose waits for it in every later test: call
     * at each test's start, before a screen is shown, so the dispatcher posts again.
     */
    fun resumeComposeMain() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(AndroidUiDispatcher::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(main)) {
            for (posted in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(posted).apply { isAccessible = true }.setBoolean(main, false)
            }
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /**
     * Ends the App's own scope (CoroutineScopes: the startup sync and the settings writes it
     * launches), so none of its work reads or writes the settings file in the test's folder after
     * the test; then clears the static component caches in the app's di packages (AppComponent
     * and the holders).
     */
    fun reset() {
        // An App not created yet (reset from its own onCreate or before a class's tests) has no dependencies.
        (runCatching { (RuntimeEnvironment.getApplication() as? App)?.dependencies }.getOrNull()?.get(CommonMainDependencies::class.java) as? Provider<*>)
            ?.let { (it.get() as CommonMainDependencies).coroutineProvider.defaultScope().cancel() }
        val loader = App::class.java.classLoader!!
        val marker = "org/talnotix/realmadrid2018/App.class"
        val root = File(loader.getResource(marker).toURI()).path.removeSuffix(marker).let(::File)
        root.walk()
            .filter { it.isFile && it.name.endsWith(".class") && "di" in it.relativeTo(root).path.split(File.separatorChar) }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { it.startsWith("com.valvorix.") || it.startsWith("com.example.") || it.startsWith("org.talnotix.") }
            .mapNotNull { runCatching { Class.forName(it, false, loader) }.getOrNull() }
            .flatMap { it.declaredFields.asSequence() }
            .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && !it.type.isPrimitive }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }
}
