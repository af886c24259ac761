/*
 * Starts the main screen through the ScreensOnStubServer helpers, signs in where a screen needs a
 * user, and opens each fragment. It then waits with awaitMain for data to appear and calls
 * Screen.settle so that layout has run. Only after that does it read the on-screen rectangles of
 * the controls. rect, name, overlaps and rows turn those views into pairs of controls that cross
 * each other. Each test asserts that list is empty, so a failure names the crossing controls.
 * Robolectric's native graphics mode is on, so views get real sizes and drawables to measure.
 */
package org.talnotix.realmadrid2018

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_delegates.databinding.ItemLanguageBinding
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.feature.feature_profile.databinding.FragmentProfileUserEditBinding
import com.valvorix.feature.feature_profile.databinding.FragmentUserThreadBinding
import com.valvorix.feature.feature_profile.databinding.ProfileInfoHeaderBinding
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.features.content.feature_content_core.databinding.CommentInputBinding
import com.valvorix.features.content.feature_content_core.databinding.FragmentImageViewerBinding
import com.valvorix.features.content.feature_content_core.domain.model.TagsModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The layouts of the comment bar, the language rows, the tags, a discussion row, the profile edit and the image
 * viewer, opened from the app's start against stubs/server on a phone-size screen: each control is drawn apart from
 * the others, with its picture or word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ControlsDrawnApartTest : ScreensOnStubServer() {

    /**
     * getLocationOnScreen fills the two ints with x and y, so views under different parents are
     * compared in one coordinate space. A view at (10, 20) that is 100×40 gives Rect(10, 20, 110,
     * 60).
     */
    private fun rect(v: View) = IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /**
     * Blank or non-text views fall back to the entry name of their id, so every view passed here
     * without text needs a resource id.
     */
    private fun name(v: View) = if (v is TextView && v.text.isNotBlank()) "\"${v.text}\"" else app.resources.getResourceEntryName(v.id)

    /** The shown ones of [views] drawn over one another. */
    private fun overlaps(views: List<View>): List<String> {
        // Views that are hidden or not yet laid out have no real place on screen, so they are left
        // out rather than reported as overlaps.
        val shown = views.filter { it.isShown && it.width > 0 && it.height > 0 }
        // Each pair is checked once: for a, b and c this tests a–b, a–c and b–c. Rect.intersects
        // is strict, so Rect(0,0,10,10) and Rect(10,0,20,10), which only touch at an edge, do not
        // count.
        return shown.flatMapIndexed { i, a -> shown.drop(i + 1).filter { Rect.intersects(rect(a), rect(it)) }.map { "${name(a)} over ${name(it)}" } }
    }

    /**
     * Only the rows the first RecyclerView under root has laid out are returned, not the adapter's
     * whole list; first() throws if root holds no RecyclerView.
     */
    private fun rows(root: View) = root.findViewsOf<RecyclerView>().first().let { list -> (0 until list.childCount).map(list::getChildAt) }


    @Test
    fun theNewsCommentBarDrawsItsReplyHeaderApartAndDropsItOnceTheReplyIsSent() {
        // The main screen must be running before the sign-in and the open call, which go through
        // it.
        launchMain()
        signInAsU1()
        val news = open<NewsFragment> { openNews("n1", null) }
        // The wait gives the reply below a comment to target; taking the comment before it loads
        // would throw in first.
        awaitMain { stateOf<ContentScreenState>(news).data.any { it is ParentCommentModel } }
        val bar = CommentInputBinding.bind(news.requireView().findViewById(R.id.commentInclude)!!)
        val comment = stateOf<ContentScreenState>(news).data.first { it is ParentCommentModel } as ParentCommentModel

        call(viewModelOf(news), "replyResponse", comment) // what a comment's reply button calls
        // The header must show this very comment's text before anything is measured, so the reply
        // has actually reached the bar.
        awaitMain { bar.tvParentCommentAuthor.isShown && bar.tvParentComment.text.toString() == comment.comment }
        // The layout pass must finish after the header appears, or the rectangles would hold the
        // sizes from before it.
        Screen.settle(activity)
        val parts = with(bar) { listOf(tvParentCommentAuthor, tvParentComment, ivCloseReply, ivAvatar, etComment, ivSend) }
        assertEquals(emptyList<String>(), overlaps(parts))
        assertTrue(bar.ivSend.drawable != null && bar.ivCloseReply.drawable != null && bar.ivCloseReply.isShown)

        bar.etComment.setText("Reyes again!")
        bar.ivSend.performClick()
        // Once the reply is sent, the author, the quoted text and the close button must all leave
        // the screen together.
        awaitMain { !bar.tvParentCommentAuthor.isShown && !bar.tvParentComment.isShown && !bar.ivCloseReply.isShown }
        Screen.settle(activity)
        // With the header gone, the edit field sits within one field height of the bar's top. For
        // example, a bar top of 600 and a field top of 612 with height 48 gives 12 < 48. A header
        // still taking 60px would give 72, which fails.
        assertTrue(rect(bar.etComment).top - rect(bar.root).top < rect(bar.etComment).height())
    }

    @Test
    fun languageRowsOfTheStartPopupAndTheLanguageScreenDrawNameLabelAndRadioApart() {
        launchMain()
        // The start popup is the last showing dialog that holds languageList; lastOrNull gives
        // null until it appears.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.languageList) != null }
        // A null popup makes the comparison false, so the wait keeps polling instead of failing.
        awaitMain { popup()?.let { rows(it.window!!.decorView).isNotEmpty() } == true }
        Screen.settle(activity)
        val languages = open<SelectLanguageFragment> { openLanguage() }
        awaitMain { rows(languages.requireView()).isNotEmpty() }
        Screen.settle(activity)

        // The popup is looked up again here, so it must still be showing after the language screen
        // opened, or the !! throws.
        listOf(popup()!!.window!!.decorView, languages.requireView()).forEach { root ->
            rows(root).map(ItemLanguageBinding::bind).forEach {
                assertTrue(it.countryName.text.isNotBlank() && it.countryLang.text.isNotBlank())
                // Within each row, the country name, its language label and the radio button are
                // checked pairwise.
                assertEquals(emptyList<String>(), overlaps(listOf(it.countryName, it.countryLang, it.radioButton)))
            }
        }
    }

    @Test
    fun tagsOfAPostAndANewsItemStayInTheirRow() {
        launchMain()
        // A post and a news item hold the same tag, so both go through the same row check.
        assertTagInRow(open<PostFragment> { openPost("po1") })
        assertTagInRow(open<NewsFragment> { openNews("n1", null) })
    }

    /** The tag "Valmora CF" of [screen], with its icon, is drawn over no text outside its tag list. */
    private fun assertTagInRow(screen: Fragment) {
        var tags: RecyclerView? = null
        awaitMain {
            // The list is scrolled on every poll because the state may arrive after the first try.
            // indexOfFirst gives -1 while no tags item exists, and that is raised to 0.
            list(screen).scrollToPosition(stateOf<ContentScreenState>(screen).data.indexOfFirst { it is TagsModel }.coerceAtLeast(0))
            // Several rvTags lists can exist, so the one is picked whose texts include the tag
            // name.
            tags = list(screen).findViewsOf<RecyclerView>().firstOrNull { it.id == R.id.rvTags && "Valmora CF" in texts(it) }
            tags != null
        }
        Screen.settle(activity)
        val tagName = views(tags!!).first { it is TextView && it.text.toString() == "Valmora CF" }
        // The icon is looked up beside the name under the name's parent, so the two must share one
        // item view.
        assertTrue((tagName.parent as View).findViewById<ImageView>(R.id.ivTagImage)!!.drawable != null)
        // Only shown, non-blank texts of the page that sit outside the tag list can count as
        // covered by the tag.
        val others = views(list(screen)).filter { it is TextView && it.isShown && it.text.isNotBlank() && it !in views(tags!!) }
        // What remains is the names of the texts the tag name's rectangle crosses.
        assertEquals(emptyList<String>(), others.filter { Rect.intersects(rect(tagName), rect(it)) }.map(::name))
    }

    @Test
    fun aDiscussionRowOfTheProfileAndTheReplyBarOfItsThreadDrawTheirPartsApart() {
        // Here the user signs in before the launch, the reverse of the first test's order.
        signInAsU1()
        launchMain()
        val screen = open<ProfileNotificationsFragment> { openNotificationSettings() }
        val c1 = "Great win, Valdés was everywhere!"
        // The wait lasts until a laid-out row holds this comment's text, which is the row the test
        // binds and taps.
        awaitMain { rows(screen.requireView()).any { c1 in texts(it) } }
        Screen.settle(activity)

        // That row is read through the profile info header binding, so its ids must match that
        // layout.
        val row = ProfileInfoHeaderBinding.bind(rows(screen.requireView()).first { c1 in texts(it) })
        assertTrue(row.countText.text.isNotBlank() && row.bioText.text.isNotBlank())
        assertEquals(emptyList<String>(), overlaps(with(row) { listOf(ivAvatar, nameText, bioText, countText, tvMessagesCounter) }))

        // Tapping the row opens the discussion, and awaitFragment waits until it is attached.
        row.root.performClick()
        val thread = awaitFragment<DiscussionFragment>()
        awaitMain { views(thread.requireView()).any { it.id == R.id.tvReply && it.isShown } }
        // The first shown reply button starts a reply inside the thread.
        views(thread.requireView()).first { it.id == R.id.tvReply && it.isShown }.performClick()
        val bar = FragmentUserThreadBinding.bind(thread.requireView()).commentBinding
        // The parent author shows once the reply bar has switched into reply mode.
        awaitMain { bar.tvParentAuthor.isShown }
        Screen.settle(activity)
        assertTrue(bar.ivClose.isShown && bar.ivSend.isShown)
        assertEquals(emptyList<String>(), overlaps(with(bar) { listOf(tvParentAuthor, tvParentComment, ivClose, ivAvatar, etComment, ivSend) }))
    }

    /** On a screen lower than the edit's fields with the country list open. */
    @Test
    @Config(qualifiers = "w360dp-h560dp")
    fun theProfileEditScrollsAndItsCountryListHasRoom() {
        // This method's qualifiers set a 560dp-high screen in place of the class's 760dp, so the
        // edit form is taller than the screen.
        signInAsU1()
        launchMain()
        val screen = open<ProfileEditFragment> { openProfileEdit("u1") }
        val edit = FragmentProfileUserEditBinding.bind(screen.requireView()).content
        // The form is filled from the profile load; checking before the name arrives would read
        // empty fields.
        awaitMain { edit.etName.text.toString() == "Nico Herrera" }

        // The labels are compared in order with their string resources, so a label moved to
        // another view fails the test.
        assertEquals(listOf(R.string.profile_edit_change_photo, R.string.profile_edit_delete_photo, R.string.profile_edit_name).map(app::getString),
            listOf(edit.tvChangePhoto, edit.tvProfileDeletePhoto, edit.tvName).map { it.text.toString() })
        assertTrue(screen.requireView().findViewsOf<EditText>().all { it.hint.isNotBlank() })
        // Focusing the country field is what opens the country list.
        edit.etCountry.requestFocus()
        awaitMain { edit.rvCountries.isShown && edit.rvCountries.childCount > 0 }
        Screen.settle(activity)
        val scroll = screen.requireView().findViewsOf<NestedScrollView>().first()
        // The list's height must be 240dp in pixels, within 1px. At density 2 that is 480px.
        assertEquals(240 * app.resources.displayMetrics.density, edit.rvCountries.height.toFloat(), 1f)
        // A country row is as high as its content (stubs/server has one active country), so more would show.
        assertTrue(edit.rvCountries.getChildAt(0).height < edit.rvCountries.height / 2)
        // scrollTo clamps to the furthest reachable offset, so asking for the full content height
        // lands at the bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        Screen.settle(activity)
        assertTrue(scroll.scrollY > 0 && edit.rvCountries.isShown)
        // The open list fits inside the scroll viewport, and the viewport ends at or above the
        // save button.
        assertTrue(rect(edit.rvCountries).bottom <= rect(scroll).bottom && rect(scroll).bottom <= rect(edit.btSaveChanges).top)
    }

    @Test
    fun theImageViewerDrawsABodyImageWithItsControls() {
        launchMain()
        val post = open<PostFragment> { openPost("po4") }
        // The image item must reach the state before its position can be taken.
        awaitMain { stateOf<ContentScreenState>(post).data.any { it is StructuredBodyItem.ImageModel } }
        // The state's index is used as the list position below, so the two are assumed to line up.
        val image = stateOf<ContentScreenState>(post).data.indexOfFirst { it is StructuredBodyItem.ImageModel }
        var body: ImageView? = null
        // findViewByPosition stays null until the row is laid out, so each poll scrolls again and
        // retries.
        awaitMain {
            list(post).scrollToPosition(image)
            body = list(post).layoutManager!!.findViewByPosition(image)?.findViewById(R.id.ivImage)
            body?.drawable != null && body!!.width > 0
        }
        // Tapping the body image opens the viewer fragment.
        body!!.performClick()

        val viewer = FragmentImageViewerBinding.bind(awaitFragment<ImageViewerFragment>().requireView())
        // The load starts once the image has its size; stubs/server's image host (stub.example) does not answer, so it ends
        // with the retry word.
        awaitMain { !viewer.loading.isShown && (viewer.retry.isShown || viewer.image.drawable != null) }
        // Once the load has ended one way or the other, the controls are measured after layout.
        Screen.settle(activity)
        assertTrue(viewer.image.width > 0 && viewer.image.height > 0)
        assertTrue(viewer.back.isShown && viewer.back.drawable != null && viewer.share.isShown && viewer.share.drawable != null)
        assertEquals(app.getString(R.string.retry), viewer.retry.text.toString())
        // Back, share and retry must not cover each other.
        assertEquals(emptyList<String>(), overlaps(listOf(viewer.back, viewer.share, viewer.retry)))
    }
}
