/*
 * A single Robolectric test shows CustomTabFragment for tag-t1's "history" tab after launching the
 * main screen, then waits until its state has rows to render.
 */
package com.valvorix.feature_tag_custom_tab

import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.CustomTabState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** A tag's custom tab, on the dependencies the App registers, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class CustomTabScreenTest : ScreensOnStubServer() {

    @Test
    fun aCustomTabShowsItsContent() {
        launchMain()
        // The tag id and tab name passed here must exist on the stub server.
        val tab = show(CustomTabFragment.newInstance(tagId = "tag-t1", tabHru = "history"))

        // The test passes once any row appears; row contents are not checked.
        awaitMain { stateOf<CustomTabState>(tab).renderItems.isNotEmpty() }
    }
}
