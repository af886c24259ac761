package org.talnotix.realmadrid2018

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** What the start command and the start tests read off the running activity: texts, clicks, a picture. */
object Screen {

    /** Runs the main looper (frames and posted work) while the server answers, until [done] holds and the texts stop changing. */
    fun settle(activity: Activity, maxMs: Long = 15_000, done: () -> Boolean = { true }) {
        var last: List<String>? = null
        var stable = 0
        val end = System.currentTimeMillis() + maxMs
        while ((stable < 8 || !done()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(40)
            val now = texts(activity)
            if (now == last) stable++ else { stable = 0; last = now }
        }
    }

    /** The texts shown: TextViews and Compose text nodes, in tree order. */
    fun texts(activity: Activity): List<String> = buildList {
        views(activity.window.decorView) { v ->
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is RootForTest) nodes(v.semanticsOwner.unmergedRootSemanticsNode) { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.takeIf { it.isNotBlank() }?.let(::add)
                n.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotBlank() }?.let(::add)
            }
        }
    }

    /** Clicks the shown view or Compose node that carries the text (or a clickable ancestor of it). */
    fun click(activity: Activity, text: String) {
        views(activity.window.decorView) { v ->
            if (v is TextView && v.text.toString() == text) {
                var c: View? = v
                while (c != null && !c.hasOnClickListeners()) c = c.parent as? View
                c?.performClick()?.let { return }
            }
            if (v is RootForTest) nodes(v.semanticsOwner.rootSemanticsNode) { n ->
                val onClick = n.config.getOrNull(SemanticsActions.OnClick)?.action
                if (onClick != null && text in texts(n)) { onClick(); return }
            }
        }
        error("No \"$text\" to click among ${texts(activity)}")
    }

    /** Writes the window as a PNG (real pixels under Robolectric's native graphics). */
    fun png(activity: Activity, file: File) {
        file.parentFile?.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private inline fun views(v: View, visit: (View) -> Unit) {
        val stack = ArrayDeque(listOf(v))
        while (stack.isNotEmpty()) {
            val c = stack.removeFirst()
            if (!c.isShown) continue
            visit(c)
            if (c is ViewGroup) for (i in c.childCount - 1 downTo 0) stack.addFirst(c.getChildAt(i))
        }
    }

    private inline fun nodes(n: SemanticsNode, visit: (SemanticsNode) -> Unit) {
        val stack = ArrayDeque(listOf(n))
        while (stack.isNotEmpty()) {
            val c = stack.removeFirst()
            visit(c)
            c.children.asReversed().forEach { stack.addFirst(it) }
        }
    }

    private fun texts(n: SemanticsNode): List<String> = buildList {
        nodes(n) { c -> c.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) } }
    }
}
