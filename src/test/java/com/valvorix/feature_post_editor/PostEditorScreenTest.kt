/*
 * Robolectric tests of PostEditorFragment opened from the signed-in user's own profile. The first
 * test checks the WebView's URL and auth header, then calls the page's JavaScript bridge so that a
 * publish closes the editor. The second test cancels a file pick and checks the page's callback
 * gets null. openEditor signs in as u1, opens u1's profile and waits for the name. It then calls
 * openPostEditor reflectively on the header's view model and returns the editor once it is shown.
 */
package com.valvorix.feature_post_editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** The post editor opened from the signed-in user's profile, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class PostEditorScreenTest : ScreensOnStubServer() {

    @Test
    fun theEditorLoadsWithTheSessionAndClosesOnceThePostIsPublished() {
        // View binding on the fragment's root finds the WebView, and its Robolectric shadow
        // records loads and headers.
        val web = shadowOf(FragmentPostEditorBinding.bind(openEditor().requireView()).webView)
        awaitMain { web.lastLoadedUrl != null }

        // The loaded URL ends with the mobile create-post path.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/blogs/create-post-mobile/"))
        val session = await { dependencies(ProfileDependencies::class.java).userSettings.getUserToken() }
        // The x-auth-token-mobile header carries the same token as the stored user settings.
        assertEquals(session, web.lastAdditionalHttpHeaders["x-auth-token-mobile"])

        // The object the fragment registered under "Android" with addJavascriptInterface. It is
        // called below the way the page's script would call it.
        val page = web.getJavascriptInterface("Android")
        // A page status first, then the publish status with article po9.
        call(page, "webPageStatus", """{"type":"GET_POST","isOK":true}""")
        call(page, "postPublishStatus", """{"isOK":true,"postStatus":"PUBLISHED","articleID":"po9"}""")
        // Passes once no PostEditorFragment remains in the activity's fragment manager.
        awaitMain { find(activity.supportFragmentManager) { it is PostEditorFragment } == null }
    }

    @Test
    @Config(shadows = [ParsedPick::class])
    fun aCancelledFilePickAnswersThePageWithNoFiles() {
        val web = FragmentPostEditorBinding.bind(openEditor().requireView()).webView
        val answers = mutableListOf<Array<Uri>?>()
        // Calls the fragment's chrome client directly, with a callback that records every answer.
        // The params ask for one image with capture off.
        web.webChromeClient!!.onShowFileChooser(web, { answers.add(it) }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        })

        // Answers the intent the fragment started with RESULT_CANCELED and no data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        // Exactly one answer, and it is null.
        assertEquals(listOf(null), answers)
    }

    /** Reads a picker's answer the way the WebView provider does, which Robolectric lacks. */
    @Implements(WebChromeClient.FileChooserParams::class)
    class ParsedPick {
        companion object {
            /**
             * Returns the result's data Uri as a one-element array, or null when the intent or its
             * data is null, as on a cancel.
             */
            @JvmStatic @Implementation
            fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? = data?.data?.let { arrayOf(it) }
        }
    }

    private fun openEditor(): PostEditorFragment {
        signInAsU1()
        launchMain()
        open<ProfileContainerFragment> { openProfile("u1") }
        val header = awaitFragment<ProfileInfoHeaderFragment>()
        // Waiting for u1's name ensures the header has loaded before its view model is called.
        awaitMain { "Nico Herrera" in texts() }
        // openPostEditor is called by name through the base class's call.
        call(viewModelOf(header), "openPostEditor")
        return awaitFragment<PostEditorFragment>()
    }
}
