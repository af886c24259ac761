/*
 * Tests what the main screens draw once launched and taken past the first action_ok prompt. The
 * helpers gather the texts of the rows each RecyclerView has laid out, find the row that holds a
 * given text, and pair up texts that overlap. Each test navigates by tapping texts or calling
 * navigator, and settles before it reads the views. Expected texts come from string resources or
 * from data the server the tests run against returns. Times are formatted the way the screens
 * format them, in the device's locale and zone.
 */
package org.talnotix.realmadrid2018

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel
import com.valvorix.common.common_strings.R
import com.valvorix.feature.feature_profile.databinding.FragmentHiddenSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the screens draw, opened from the app's start against stubs/server: the rows their lists lay
 * out, a comment reply's row, the words of the sign-in screen and the settings, and the main screen
 * under the network monitor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class DrawnScreensTest : ScreensOnStubServer() {

    /**
     * Launches and settles, taps the text of action_ok, then settles again, so every test that
     * uses it starts past that prompt.
     */
    private fun start(): MainActivity = launchMain().also {
        Screen.settle(it)
        Screen.click(it, it.getString(R.string.action_ok))
        Screen.settle(it)
    }

    /** The texts of each row the lists on screen lay out. */
    private fun rows(): List<List<String>> = activity.window.decorView.findViewsOf<RecyclerView>()
        .flatMap { list -> (0 until list.childCount).map { texts(list.getChildAt(it)).filter(String::isNotBlank) } }

    /**
     * A row matches when it holds every given text as a whole element. On a failure the message
     * lists every row.
     */
    private fun assertRow(vararg texts: String) = assertTrue(rows().toString(), rows().any { it.containsAll(texts.toList()) })

    /** The list row that shows [text]. */
    private fun rowOf(text: String): View {
        // The search starts from the first shown TextView whose text equals text exactly; first
        // throws if there is none.
        var v: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // The walk climbs until the parent is a RecyclerView. A view outside any list would reach
        // the window root, whose parent is not a View, and the cast would throw.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Texts of [row] drawn over one another. */
    private fun overlaps(row: View): List<Pair<String, String>> {
        // Only shown, non-blank texts take part. Each pair is tested once, and it is reported by
        // its two texts.
        val shown = views(row).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
        fun rect(v: View) = IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        return shown.flatMapIndexed { i, a -> shown.drop(i + 1).filter { Rect.intersects(rect(a), rect(it)) }.map { a.text.toString() to it.text.toString() } }
    }

    @Test
    fun theFeedHeaderTheMatchesTabAndATournamentsGroupDrawTheirRows() {
        // The returned activity is kept locally so the string lookups below use it.
        val activity = start()
        // The header's card of the club's next matches (the seed's m3, m6 and m9), one row a match.
        assertRow("Puerto", "Dorado", "Valmora", "CF", "Sierra", "Azul FC", "Lumen", "Atlético", activity.getString(R.string.action_show_more))
        assertRow("Sierra", "Azul FC", "Valmora", "CF")
        // The live m5 with its minute, marked once.
        assertRow("67'")
        // No text holds two apostrophes, so the minute's mark is not appended a second time.
        assertTrue(rows().toString(), rows().flatten().none { "67''" in it })

        Screen.click(activity, activity.getString(R.string.tab_matches))
        Screen.settle(activity)
        // The results/calendar/table switcher, then the club's results.
        assertRow(activity.getString(R.string.y0), activity.getString(R.string.k9), activity.getString(R.string.la))
        // In this row the club names are whole texts, unlike in the header's card.
        assertRow("Valmora CF", "2", "1", "Lumen Atlético")

        Screen.click(activity, activity.getString(R.string.la))
        // The table needs up to 30s and settles only once its tournament name is on screen.
        Screen.settle(activity, 30_000) { "Liga Meridiana" in Screen.texts(activity) } // the table loads after its filters
        listOf("Valmora CF", "Sierra Azul FC", "Puerto Dorado", "Lumen Atlético").forEach { assertRow(it) }
        // The table's filters: the season, then the tournament by its name.
        assertRow("2026/2027", "Liga Meridiana")

        // A country's tournaments.
        navigator.openSelectedTournamentsGroup("ct-es", "BY_COUNTRY", "Spain")
        Screen.settle(activity)
        // A row of the opened country group must contain the text "Liga".
        assertRow("Liga")
    }

    @Test
    fun theMatchesTabsSelectedFilterReadsOnItsChip() {
        val activity = start()
        Screen.click(activity, activity.getString(R.string.tab_matches))
        Screen.settle(activity)
        // The checked filter of results/calendar/table is the disabled one.
        val filters = listOf(R.string.y0, R.string.k9, R.string.la).map(activity::getString)
        // The selected filter is the shown one of the three that is disabled; first throws if none
        // is.
        val selected = activity.window.decorView.findViewsOf<TextView>().first { it.isShown && it.text.toString() in filters && !it.isEnabled }
        // The colour drawn behind a view: its (tinted) shape or colour, else what its parents draw.
        fun drawn(v: View): Int = v.background?.let { v.backgroundTintList?.defaultColor ?: (it as? GradientDrawable)?.color?.defaultColor ?: (it as ColorDrawable).color } ?: drawn(v.parent as View)
        // calculateContrast compares the text colour with the colour found behind the view. Ratios
        // run from 1 for the same colour to 21 for black on white.
        val contrast = ColorUtils.calculateContrast(selected.currentTextColor, drawn(selected))
        assertTrue("${selected.text}: $contrast", contrast >= 4.5)
    }

    @Test
    fun theTournamentsPageLaysOutItsRowsDownToTheFooterBanner() {
        start()
        // The tournaments page is shown directly rather than reached through navigation.
        val list = show(TournamentsPageFragment.createFragment(TournamentsPageType.FOOTBALL)).requireView().findViewsOf<RecyclerView>().first()
        // Rows whose holder is not an adapter-delegate view-binding holder give null, so they
        // never match the banner type.
        fun items() = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as? AdapterDelegateViewBindingViewHolder<*, *>)?.item }
        awaitMain {
            // Scrolling to the last item on each poll lets the footer banner row get laid out once
            // the items load.
            list.adapter?.itemCount?.let { list.scrollToPosition(it - 1) }
            // The page needs more than nine items as well as a bound footer banner before the wait
            // ends.
            list.adapter!!.itemCount > 9 && items().any { it is AdsFooterBannerUIModel }
        }
    }

    @Test
    fun theMatchPageDrawsItsStatusTheLiveMinuteAndTheStartTimeBeforeKickOff() {
        start()
        // shown opens a match, waits for its first expected text, then needs all of them. It also
        // rejects any text containing MATCH_ or "0 : 0".
        fun shown(match: String, vararg texts: String) {
            navigator.openMatch(match, MatchTab.MAIN)
            awaitShown(texts.first())
            val shown = Screen.texts(activity)
            assertTrue(shown.toString(), shown.containsAll(texts.toList()) && shown.none { "MATCH_" in it || "0 : 0" in it })
        }
        // An ended match shows its score and the ended status.
        shown("m1", "2 : 1", activity.getString(R.string.match_status_ended))
        shown("m5", "1 : 1", activity.getString(R.string.match_status_live_minute, "67"))
        // A postponed match shows "-" in place of the score.
        shown("m6", "-", activity.getString(R.string.match_status_postponed))
        // m7 starts on 20 December 2026 at 18:00 UTC; the teasers' "dd.MM HH:mm" in the device's zone.
        shown("m7", SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(1797789600_000L)))
    }

    @Test
    fun anEmptyListDrawsItsWord() {
        start()
        Screen.click(activity, activity.getString(R.string.tab_matches))
        Screen.settle(activity)
        // Results of the Copa Continental, then its draws (Valmora has none). The filters' row may come in above the rows drawn first.
        fun pick(filter: String, option: String) {
            // The lists are scrolled back to the top so the filters' row is laid out before the
            // test looks for it.
            activity.window.decorView.findViewsOf<RecyclerView>().forEach { it.scrollToPosition(0) }
            Screen.settle(activity) { filter in Screen.texts(activity) }
            Screen.click(activity, filter)
            // The options appear in a popup window, which is read through Robolectric's
            // latestPopupWindow.
            fun item() = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).firstOrNull { it is TextView && it.text == option }
            awaitMain { item() != null }
            // The click listener may sit on the option text or on a parent, so the walk climbs to
            // the first view that has one.
            generateSequence(item()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // The chosen option must show on screen before the next pick starts.
            awaitShown(option)
            Screen.settle(activity)
        }
        pick(activity.getString(R.string.x), "Copa Continental")
        pick(activity.getString(R.string.v), activity.getString(R.string.o2))
        // Once both filters are applied, a row must show the empty-screen message.
        assertRow(activity.getString(R.string.empty_screen_message))
    }

    @Test
    fun aCommentsReplyRowDrawsItsAuthorTimeTextAReplyButtonAndItsVotesApart() {
        launchMain()
        navigator.openComments("n1")
        // The wait lasts until the reply's text appears anywhere on the screen.
        awaitMain { "The second goal was class." in texts() }
        Screen.settle(activity)

        // c2 is Sofía Marín's, written on 28 November 2026 at 21:10 UTC.
        val reply = rowOf("The second goal was class.")
        // The expected time uses the same pattern, locale and zone as the match teasers.
        val time = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(1795900200_000L))
        // The reply row's non-blank texts must come in exactly this order and with nothing more:
        // author, time, text, the reply label, then 0.
        assertEquals(listOf("Sofía Marín", time, "The second goal was class.", activity.getString(R.string.action_reply), "0"), texts(reply).filter(String::isNotBlank))
        val parent = rowOf("Great win, Valdés was everywhere!")
        // Both the reply and its parent comment must draw their texts without overlap.
        listOf(reply, parent).forEach { assertEquals(texts(it).toString(), emptyList<Any>(), overlaps(it)) }
    }

    @Test
    fun theSignInScreenAndTheSettingsShowTheirWords() {
        val activity = start()
        Screen.click(activity, activity.getString(R.string.tab_profile))
        Screen.settle(activity)
        val words = listOf(R.string.sign_in_action, R.string.sign_up_action, R.string.auth_facebook, R.string.auth_google).map(activity::getString)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(words))
        val hints = activity.window.decorView.findViewsOf<EditText>().filter { it.isShown }.map { it.hint.toString() }
        // The comparison is on the exact list, so the sign-in screen must show these two fields
        // and no other.
        assertEquals(listOf(R.string.auth_email_hint, R.string.auth_password_hint).map(activity::getString), hints)

        navigator.openSettings()
        Screen.settle(activity)
        val rows = listOf(
            R.string.settings_push_all, R.string.settings_push_important, R.string.settings_push_news, R.string.settings_push_matches,
            R.string.social_notifications_description_title, R.string.settings_language, R.string.settings_dark_mode,
            R.string.settings_other, R.string.settings_log_in,
        ).map(activity::getString)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(rows))
    }

    @Test
    fun theNetworkMonitorLeavesTheMainScreenUsable() {
        launchMain()
        // Hidden settings are opened before the main screen is restarted, so the setting is stored
        // first.
        val hidden = open<HiddenSettingsFragment> { openHiddenSettings() }
        // the screen's reads are drawn first, so no late drawing turns the switch back
        idle(500)
        // Flipping this switch turns the network monitor on.
        FragmentHiddenSettingsBinding.bind(hidden.requireView()).networkMonitorSwitch.isChecked = true
        val check = dependencies(ProfileDependencies::class.java).appSettings
        // The setting is read on each poll until it comes back as a Success holding true, so the
        // change is stored before the next launch.
        awaitMain { (await { check() } as? OperationResult.Success)?.value == true }

        // The main screen is launched again so the monitor is laid out from the stored setting.
        val main = start()
        val monitor = main.findViewById<View>(com.valvorix.common.common_main.R.id.network_monitor_view)!!
        val container = main.findViewById<View>(com.valvorix.common.common_main.R.id.container)!!
        assertTrue(monitor.isShown)
        fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
        // The container must end at or above the monitor's top. A container at y=80 with height
        // 1400 ends at 1480, so a monitor starting at 1480 passes.
        assertTrue("container ends at ${top(container) + container.height}, monitor starts at ${top(monitor)}", top(container) + container.height <= top(monitor))
        // The tabs above it still answer.
        Screen.click(main, main.getString(R.string.tab_matches))
        Screen.settle(main)
        // The matches tab must still load its results row with the monitor shown.
        assertRow("Valmora CF", "2", "1", "Lumen Atlético")
    }
}
