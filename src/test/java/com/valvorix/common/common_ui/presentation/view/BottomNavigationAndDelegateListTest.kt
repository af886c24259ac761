/*
 * Renders the shared bottom bar and delegate-built list rows under Robolectric and checks what a
 * user would see and what the callbacks receive. Each list test puts an adapter with one delegate
 * into a RecyclerView, gives the list a parent, and measures and lays it out at a fixed pixel size
 * through laidOutList and layOut, so rows are created and bound without a window. Tests that
 * rebind a row replace the adapter's items, call notifyItemChanged and lay out again. The widget
 * test then turns the main looper until the nested adapter holds its new items.
 */
package com.valvorix.common.common_ui.presentation.view

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.databinding.RateUsBannerBinding
import com.valvorix.common.common_delegates.databinding.TagInfoBinding
import com.valvorix.common.common_delegates.databinding.TransfersWidgetBinding
import com.valvorix.common.common_delegates.presentation.adapter.TransfersWidgetAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TransfersWidgetDelegate
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.tags.LastResultModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsUIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the manifest's application class, so these view tests start none of
 * the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BottomNavigationAndDelegateListTest {

    /**
     * Layouts are inflated with this AppCompat light theme laid over the application context.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
    )

    @Test
    fun bottomNavigationShowsTabsAndMovesTheSelectionOnTap() {
        val bar = BottomNavigationLayout(context)
        val selected = mutableListOf<Int>()
        // The listener is set before any tab is added and records each reported item id, so the
        // check below proves that only the tap was reported.
        bar.setOnItemSelectedListener { selected += it.id }
        bar.addMenuItem(BottomNavigationLayout.MenuItem(R.drawable.ic_tab_main, "Inicio", 1, BottomTabs.MAIN))
        bar.addMenuItem(BottomNavigationLayout.MenuItem(R.drawable.ic_tab_matches, "Partidos", 2, BottomTabs.MATCHES))
        // Exact 720 by 96 px measure specs size the bar as a window would before the tabs are read
        // and clicked.
        bar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 720, 96)

        // One child view per added menu item.
        assertEquals(2, bar.childCount)
        val firstTitle = bar.getChildAt(0).findViewById<TextView>(com.valvorix.common.common_ui.R.id.title)!!
        val secondTitle = bar.getChildAt(1).findViewById<TextView>(com.valvorix.common.common_ui.R.id.title)!!
        assertEquals("Partidos", secondTitle.text.toString())
        // The first tab added starts selected.
        assertEquals(context.getColor(R.color.bottom_navigation_selected), firstTitle.currentTextColor)

        // performClick runs the tab's click listener directly, without touch events.
        bar.getChildAt(1).performClick()

        // Only the tapped tab's id, 2, was reported; the first tab's initial selection did not
        // reach the listener.
        assertEquals(listOf(2), selected)
        assertEquals(context.getColor(R.color.bottom_navigation_selected), secondTitle.currentTextColor)
        assertEquals(context.getColor(R.color.bottom_navigation_unselected), firstTitle.currentTextColor)
    }

    @Test
    fun delegateBoundListRendersTheBannerAndPassesItsClicks() {
        var positive = 0
        var closed = 0
        // The only delegate is the rate-us banner: the first callback counts positive clicks, the
        // middle one is left empty and the third counts closes.
        val adapter = ListDelegationAdapter<List<Any>>(
            AdapterDelegatesManager(RateUsDelegate.banner({ positive++ }, {}, { closed++ })),
        )
        adapter.items = listOf(RateUsUIModel.Default)
        val list = laidOutList(adapter, 720, 1280)

        assertEquals(1, list.childCount)
        // Binds the created row's view to reach the banner's buttons.
        val banner = RateUsBannerBinding.bind(list.getChildAt(0))
        assertTrue(banner.positiveButton.text.isNotEmpty())
        banner.positiveButton.performClick()
        banner.closeButton.performClick()

        // Each click reached its own callback exactly once.
        assertEquals(1, positive)
        assertEquals(1, closed)
    }

    @Test
    fun theTransfersWidgetBoundAgainShowsTheNewTransfers() {
        // Builds a transfer whose id is also its last text field; only the id and the player name
        // differ between calls.
        fun transfer(id: String) = TransferWidgetItemUIModel(id, "Player $id", "", "", "", "1 M", "Transfer", "", "", "Valmora CF", "", "", id, BackgroundMainType.ROUNDED)
        // The widget's three callbacks are empty because no click is checked here.
        val adapter = ListDelegationAdapter<List<Any>>(AdapterDelegatesManager(TransfersWidgetDelegate.widget({}, {}, {})))
        // One widget row, id w, holding transfers p1 and p2.
        adapter.items = listOf(TransferWidgetContainerUIModel("w", listOf(transfer("p1"), transfer("p2")), null))
        // Without an item animator, as the feed's list, a changed row is bound again in place.
        val list = laidOutList(adapter, 720, 1280).apply { itemAnimator = null }

        // After a refresh the same row is bound with the widget's new transfers.
        val refreshed = listOf(transfer("p3"))
        // The widget keeps id w, so the same row is changed rather than replaced.
        adapter.items = listOf(TransferWidgetContainerUIModel("w", refreshed, null))
        adapter.notifyItemChanged(0)
        // The new layout pass is what binds the changed row again.
        layOut(list, 720, 1280)

        // The nested RecyclerView of row 0 and its adapter, which holds the widget's transfers.
        val nested = TransfersWidgetBinding.bind(list.getChildAt(0)).recycler.adapter as TransfersWidgetAdapter
        val until = System.currentTimeMillis() + 5_000
        // Turns the main looper until the nested adapter holds the refreshed list or 5 s have
        // passed; if the items never arrive, the assert below fails and shows the last items seen.
        while (nested.items != refreshed && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(refreshed, nested.items)
    }

    /**
     * xxhdpi gives a density of 3, so the dp-to-px rounding is checked at a scale other than 1.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun aTagsLastResultsAreMeasuredAsWideAsTheirCircles() {
        // One result per state, with ids m0, m1 and m2.
        val results = listOf(MatchResultState.WIN, MatchResultState.DRAW, MatchResultState.LOSE).mapIndexed { i, result -> LastResultModel("m$i", result) }
        val adapter = ListDelegationAdapter<List<Any>>(AdapterDelegatesManager(CommonTagsDelegates.tagInfo()))
        adapter.items = listOf(TagLastResultsModel("t1", "Valmora CF", "", TagCategory.FOOTBALL_TEAM, results))
        val list = laidOutList(adapter, 1080, 1920)

        // Default 3 dp radius and 2 dp spacing in pixels: the last circle ends one spacing short of
        // the circles' full step.
        val density = context.resources.displayMetrics.density
        // At density 3: round(9) = 9 px radius, so an 18 px circle, plus round(6) = 6 px spacing,
        // gives a step of 24 px.
        val step = 2 * Math.round(3 * density) + Math.round(2 * density)
        val width = TagInfoBinding.bind(list.getChildAt(0)).cvLastResults.measuredWidth
        // Three circles: the width must lie between 3*24 - 6 = 66 and 72 px, so it passes whether
        // or not a trailing spacing is counted; the message shows the measured width.
        assertTrue("$width px", width in results.size * step - Math.round(2 * density)..results.size * step)
    }

    @Test
    fun aTagsRowBoundAgainIsMeasuredForItsNewLastResults() {
        // Builds tag t1 with count WIN results; only the number of results differs between calls.
        fun tag(count: Int) = TagLastResultsModel("t1", "Valmora CF", "", TagCategory.FOOTBALL_TEAM, List(count) { LastResultModel("m$it", MatchResultState.WIN) })
        val adapter = ListDelegationAdapter<List<Any>>(AdapterDelegatesManager(CommonTagsDelegates.tagInfo()))
        adapter.items = listOf(tag(1))
        // With no item animator, notifyItemChanged rebinds the same row view, so the circles view
        // read below is still the one on screen after the change.
        val list = laidOutList(adapter, 1080, 1920).apply { itemAnimator = null }
        val circles = TagInfoBinding.bind(list.getChildAt(0)).cvLastResults
        // The width of one circle, kept as the baseline for the rebind.
        val oneWide = circles.measuredWidth

        // Five results in place of one, under the same tag id.
        adapter.items = listOf(tag(5))
        adapter.notifyItemChanged(0)
        layOut(list, 1080, 1920)

        // Five circles must measure more than four times one circle's width; a view still at its
        // first measured size would fail. The message shows both widths.
        assertTrue("$oneWide -> ${circles.measuredWidth} px", circles.measuredWidth > 4 * oneWide)
    }

    /** A vertical list of the adapter's rows, in a parent, measured and laid out at that size. */
    private fun laidOutList(adapter: RecyclerView.Adapter<*>, width: Int, height: Int): RecyclerView {
        // Without a layout manager a RecyclerView lays out no rows; LinearLayoutManager stacks
        // them vertically.
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Adding the list to a FrameLayout gives it a parent and layout params; the parent is
        // never measured itself.
        FrameLayout(context).addView(list)
        // The list is laid out before it is returned, so its visible rows already exist when the
        // caller reads them.
        return list.also { layOut(it, width, height) }
    }

    private fun layOut(view: View, width: Int, height: Int) {
        // EXACTLY specs force this size whatever the view's layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }
}
