package com.valvorix.feature_post_editor

import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature_post_editor.databinding.FragmentPostEditorBinding
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** The post editor opened from the signed-in user's profile, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class PostEditorScreenTest : ScreensOnStubServer() {

    @Test
    fun theEditorLoadsWithTheSessionAndClosesOnceThePostIsPublished() {
        signInAsU1()
        launchMain()
        open<ProfileContainerFragment> { openProfile("u1") }
        val header = awaitFragment<ProfileInfoHeaderFragment>()
        awaitMain { "Nico Herrera" in texts() }

        call(viewModelOf(header), "openPostEditor")
        val editor = awaitFragment<PostEditorFragment>()
        val web = shadowOf(FragmentPostEditorBinding.bind(editor.requireView()).webView)
        awaitMain { web.lastLoadedUrl != null }

        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/blogs/create-post-mobile/"))
        val session = await { dependencies(ProfileDependencies::class.java).userSettings.getUserToken() }
        assertEquals(session, web.lastAdditionalHttpHeaders["x-auth-token-mobile"])

        val page = web.getJavascriptInterface("Android")
        call(page, "webPageStatus", """{"type":"GET_POST","isOK":true}""")
        call(page, "postPublishStatus", """{"isOK":true,"postStatus":"PUBLISHED","articleID":"po9"}""")
        awaitMain { find(activity.supportFragmentManager) { it is PostEditorFragment } == null }
    }
}
