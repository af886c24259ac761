/*
 * Shows a context menu above a bottom-navigation tab. It builds the tab's entries, opens a
 * dropdown above the anchor view and lays a tinted snapshot of the anchor on top of it. The two
 * popups are linked: the dropdown's onDismiss closes the snapshot, and the snapshot's dismiss
 * listener cancels the dropdown. Choosing an entry passes its BottomNavClickEvent to the caller's
 * callback. Tabs without entries, such as chats, show nothing at all.
 */
package com.valvorix.common.common_main.presentation.control

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.valvorix.common.common_main.presentation.model.BottomNavClickEvent
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class BottomNavigationContextMenuViewControllerImpl(
    private val appTypeHolder: AppTypeHolder,
) : AppControlPresenter {

    /**
     * Chats and any tab not listed map to an empty list, which makes showContextMenu return before
     * creating either popup.
     */
    private fun getItemsForTab(tabs: BottomTabs, resources: Resources): List<BottomNavClickEvent> {
        return when (tabs) {
            BottomTabs.MAIN -> getMainTabItems(tabs, resources)
            BottomTabs.MATCHES -> getMatchesTabItems(tabs, resources)
            BottomTabs.TEAM -> getTeamTabItems(tabs, resources)
            BottomTabs.PROFILE -> getProfileTabItems(tabs, resources)
            else -> emptyList()
        }
    }

    /**
     * Club apps get the two entries club feed and posts. Other app types get a third entry,
     * football news, appended after them.
     */
    private fun getMainTabItems(tabs: BottomTabs, resources: Resources): List<BottomNavClickEvent> {
        return listOf(
            BottomNavClickEvent(tabs, BottomNavContextMenuType.CLUB_FEED, resources.getString(R.string.context_menu_club_feed)),
            BottomNavClickEvent(tabs, BottomNavContextMenuType.POSTS, resources.getString(R.string.context_menu_posts))
        ) + if (appTypeHolder.isClubApp()) {
            emptyList()
        } else {
            listOf(BottomNavClickEvent(tabs, BottomNavContextMenuType.FOOTBALL_NEWS, resources.getString(R.string.context_menu_football_news)))
        }
    }

    private fun getMatchesTabItems(tabs: BottomTabs, resources: Resources): List<BottomNavClickEvent> {
        return listOf(
            BottomNavClickEvent(tabs, BottomNavContextMenuType.CALENDAR, resources.getString(R.string.context_menu_calendar)),
            BottomNavClickEvent(tabs, BottomNavContextMenuType.RESULTS, resources.getString(R.string.context_menu_results)),
            BottomNavClickEvent(tabs, BottomNavContextMenuType.TABLE, resources.getString(R.string.context_menu_table)),
            BottomNavClickEvent(tabs, BottomNavContextMenuType.MATCH_CENTER, resources.getString(R.string.context_menu_match_center)),
        )
    }

    /**
     * Profile reuses the POSTS type that the main tab also uses. A handler must check the event's
     * tab as well as its type to tell the two apart.
     */
    private fun getProfileTabItems(tabs: BottomTabs, resources: Resources): List<BottomNavClickEvent> {
        return listOf(
            BottomNavClickEvent(tabs, BottomNavContextMenuType.POSTS, resources.getString(R.string.context_menu_profile_posts)),
            BottomNavClickEvent(tabs, BottomNavContextMenuType.SETTINGS, resources.getString(R.string.context_menu_settings)),
        )
    }

    private fun getTeamTabItems(tabs: BottomTabs, resources: Resources): List<BottomNavClickEvent> {
        return listOf(
            BottomNavClickEvent(tabs, BottomNavContextMenuType.LINE_UP, resources.getString(R.string.context_menu_line_up)),
            BottomNavClickEvent(tabs, BottomNavContextMenuType.TRANSFERS, resources.getString(R.string.context_menu_transfers)),
        )
    }

    // Shows a tinted snapshot of the anchor view on top of it while the menu is open
    private fun showAnchorPopup(view: View): PopupWindow {
        // The anchor must already be laid out with a nonzero width and height, because
        // createBitmap rejects zero dimensions.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        // SRC_IN with the tint as source keeps each pixel's alpha and replaces its color. Drawing
        // the bitmap onto itself therefore turns opaque pixels into the tint color, while
        // transparent pixels stay transparent, leaving a single-color silhouette of the view.
        val paint = Paint().apply {
            colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(view.context, com.valvorix.common.common_resources.R.color.context_menu_anchor_tint),
                PorterDuff.Mode.SRC_IN
            )
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        val backgroundImage = AppCompatImageView(view.context).apply {
            setImageBitmap(bitmap)
        }

        // The popup is not focusable and wraps the image's size, which equals the anchor's.
        // Tapping the image dismisses it, and that also cancels the dropdown through the listener
        // set below.
        val anchorViewPopup = PopupWindow(backgroundImage, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        backgroundImage.setOnClickListener {
            anchorViewPopup.dismiss()
        }
        // An offset of minus the view height places the snapshot exactly over the anchor instead
        // of below it.
        anchorViewPopup.showAsDropDown(view, 0, -view.height, 0)
        return anchorViewPopup
    }

    override fun showContextMenu(anchorView: View, tab: BottomTabs, onItemSelected: (BottomNavClickEvent) -> Unit) {
        val resources = anchorView.resources
        val items = getItemsForTab(tab, resources)
        if (items.isEmpty()) return

        val dropdown = DefaultStringDropdown()
        // The variable is declared before the dropdown so that onDismiss can reach it. It stays
        // null until the snapshot exists, so a dismiss fired before then closes nothing.
        var anchorPopup: PopupWindow? = null
        // Titles are passed in the same order as items, so a clicked position indexes straight
        // back into items.
        val cancelable = dropdown.showWithConfig(
            anchorView = anchorView,
            config = DefaultStringDropdown.Config(
                wrapContentWidth = true,
                items = items.map { it.title },
                showTopOfView = true,
                dimBehind = true,
                verticalOffsetDp = 8,
                showDividers = true,
            ),
            onPositionClick = { index -> onItemSelected.invoke(items[index]) },
            onDismiss = { anchorPopup?.dismiss() }
        )
        // The snapshot is created only after showWithConfig has returned the dropdown's cancel
        // handle, which the listener below needs.
        anchorPopup = showAnchorPopup(anchorView)
        // Dismissing the snapshot, whether by tap or otherwise, cancels the dropdown as well.
        anchorPopup.setOnDismissListener {
            cancelable.cancel()
        }
    }
}
