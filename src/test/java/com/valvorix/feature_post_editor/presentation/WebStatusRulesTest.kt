/*
 * Unit tests of WebStatusParser, which maps the editor page's JSON status strings to a WebEvent,
 * or to null when the screen should do nothing.
 */
package com.valvorix.feature_post_editor.presentation

import com.valvorix.feature_post_editor.presentation.web_view_control.WebEvent
import com.valvorix.feature_post_editor.presentation.web_view_control.WebStatusParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** What the editor page's status messages mean to the screen. */
class WebStatusRulesTest {

    private val parser = WebStatusParser()

    @Test
    fun onlyAPublishedPostWithItsIdCountsAsPublished() {
        // Only isOK true, PUBLISHED and a non-blank articleID give PostPublished. Another status,
        // an id of " ", or isOK false all give null.
        assertEquals(WebEvent.PostPublished("po9"), parser.parsePublishStatus("""{"isOK":true,"postStatus":"PUBLISHED","articleID":"po9"}"""))
        assertEquals(null, parser.parsePublishStatus("""{"isOK":true,"postStatus":"UNPUBLISHED","articleID":"po9"}"""))
        assertEquals(null, parser.parsePublishStatus("""{"isOK":true,"postStatus":"PUBLISHED","articleID":" "}"""))
        assertEquals(null, parser.parsePublishStatus("""{"isOK":false,"postStatus":"PUBLISHED","articleID":"po9"}"""))
    }

    @Test
    fun thePageStatusShowsThePageOrTheErrorAndAWaitingPageNothing() {
        // For GET_POST, isOK true shows the page, and a missing isOK gives a load error. An error
        // with id WAITING gives null even when isOK is true.
        assertEquals(WebEvent.ShowWebPage, parser.parseWebPageStatus("""{"type":"GET_POST","isOK":true}"""))
        assertEquals(WebEvent.ShowLoadError, parser.parseWebPageStatus("""{"type":"GET_POST"}"""))
        assertEquals(null, parser.parseWebPageStatus("""{"type":"GET_POST","isOK":true,"error":{"id":"WAITING"}}"""))
        // REMOVE_POST gives OnPostRemoved only when isOK is true. Otherwise it gives null rather
        // than an error event.
        assertEquals(WebEvent.OnPostRemoved, parser.parseWebPageStatus("""{"type":"REMOVE_POST","isOK":true}"""))
        assertEquals(null, parser.parseWebPageStatus("""{"type":"REMOVE_POST"}"""))
    }
}
