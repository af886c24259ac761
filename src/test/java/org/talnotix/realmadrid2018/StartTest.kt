package org.talnotix.realmadrid2018

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvorix.common.common_main.presentation.screen.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun starts() {
        StubServer.start().use { server ->
            System.setProperty("firebase.remoteconfig.back_endpoint", server.url())
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v is TextView && v.isShown) texts += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(controller.get().window.decorView)
            System.clearProperty("firebase.remoteconfig.back_endpoint")
            println("TEXTS: $texts")
            println("FRAGMENTS: " + controller.get().supportFragmentManager.fragments)
            fun dump(v: View, d: Int) { println("V " + " ".repeat(d) + v.javaClass.simpleName + " " + v.visibility + " " + v.width + "x" + v.height); if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1) }
            dump(controller.get().window.decorView, 0)
        }
    }
}
