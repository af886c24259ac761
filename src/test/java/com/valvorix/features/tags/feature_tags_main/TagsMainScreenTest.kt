/*
 * Opens the tag screen through AppHost by a tag id of type ID and waits on its view model until
 * loading ends, then checks the title it reached. AppHost starts once for the class, closes after
 * each test and stops after all of them, so every test gets a fresh screen on one running host.
 */
package com.valvorix.features.tags.feature_tags_main

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainViewModel
import com.valvorix.common.common_main.navigation.AppScreens
import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.clubs.AppHost.viewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tag page, opened as the app opens it by a tag's id: the tag from stubs/server, and a player's career. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class TagsMainScreenTest {

    @After
    fun close() = AppHost.close()

    @Test
    fun aTeamsPage() {
        val screen = AppHost.open(AppScreens.tagsScreenWithName(TagIdModel("tag-t1", TagIdModel.Type.ID), null))
            .viewModel<TagsMainViewModel>()

        // The title is read from the state that await hands back once loading is false, so a state
        // that is still loading is never checked.
        assertEquals("Valmora CF", AppHost.await(screen) { !it.loading }.title)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = AppHost.start()

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stop()
    }
}
