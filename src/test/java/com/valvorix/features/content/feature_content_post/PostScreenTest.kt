package com.valvorix.features.content.feature_content_post

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.features.content.AppScreensHost
import com.valvorix.features.content.feature_content_post.domain.models.BlogAuthorsModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.R

/** A post opened through the app's navigator is fetched from the server and shown with its text. */
@RunWith(RobolectricTestRunner::class)
class PostScreenTest : AppScreensHost() {

    @Test
    fun theOpenedPostIsShownWithItsText() {
        val main = launchMain()

        navigator.openPost("po1")

        awaitMain { "Why Valmora's midfield clicks" in main.texts() }
        assertTrue(main.texts().toString(), "Valdés has turned a good side into a leader." in main.texts())

        navigator.openPost("po2") // its author line comes after the main image and the text
        awaitMain {
            val list = main.supportFragmentManager.findFragmentById(com.valvorix.common.common_main.R.id.container)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            list?.scrollToPosition((list.adapter as AsyncListDifferDelegationAdapter<*>?)?.items.orEmpty().indexOfFirst { it is BlogAuthorsModel }.coerceAtLeast(0))
            "Author: Sofía Marín" in main.texts()
        }
    }
}
