/*
 * Builds a horizontal bottom bar whose tabs share the width equally, each inflated from a
 * MenuItem. One item at a time is the selected one: a tap on another item calls the selected
 * callback and a tap on the current item calls the reselected callback. A long press calls the
 * long-click callback, with a 500 ms lock against repeats. Whenever the item list, the selection
 * or the profile icon changes, updateSelection recolours every tab. The profile tab can show an
 * image loaded from a URL, which is then left untinted.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.databinding.BottomNavigationItemBinding
import com.valvorix.common.common_ui.presentation.extensions.doAfterDelay
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setTintRes
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

class BottomNavigationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Each listener is optional, and while it is null its event is dropped.
     */
    private var onItemSelectedListener: ((MenuItem) -> Unit)? = null
    private var onItemReselectedListener: ((MenuItem) -> Unit)? = null
    private var onItemLongClickListener: ((MenuItem, LinearLayoutCompat) -> Unit)? = null
    /**
     * Compared with ==, so two MenuItem values with equal fields count as the same item.
     */
    private var selectedItem: MenuItem? = null
    private val menuItems = mutableListOf<MenuItemContainer>()
    /**
     * Set during the 500 ms after a long press so that repeated long presses are ignored.
     */
    private var clickLocked: Boolean = false
    /**
     * True only while the profile tab shows a URL image, so updateSelection clears its colour
     * filter instead of tinting it.
     */
    private var profileFromUrl: Boolean = false

    init {
        this.orientation = HORIZONTAL
    }

    fun setOnItemSelectedListener(onSelected: (MenuItem) -> Unit) {
        onItemSelectedListener = onSelected
    }

    fun setOnItemReselectedListener(onReselected: (MenuItem) -> Unit) {
        onItemReselectedListener = onReselected
    }

    fun setOnItemLongClickListener(onLongClick: (MenuItem, LinearLayoutCompat) -> Unit) {
        onItemLongClickListener = onLongClick
    }

    fun addMenuItem(item: MenuItem) {
        val binding = BottomNavigationItemBinding.inflate(LayoutInflater.from(context))
        binding.icon.setImageRes(item.iconId)
        binding.title.text = item.title

        binding.root.setOnClickListener {
            // The selected listener runs before selectedItem changes and before the tabs are
            // recoloured.
            if (selectedItem != item) {
                onItemSelectedListener?.invoke(item)
                selectedItem = item
                updateSelection()
            } else {
                onItemReselectedListener?.invoke(item)
            }
        }
        // Always returns true, which consumes the long press even while it is locked.
        binding.root.setOnLongClickListener { view ->
            if (!clickLocked) {
                onItemLongClickListener?.invoke(item, binding.contentContainer)
                clickLocked = true
                view.doAfterDelay(500L) {
                    clickLocked = false
                }
            }
            return@setOnLongClickListener true
        }

        menuItems.add(MenuItemContainer(binding, item))
        // A width of 0 with weight 1 gives every tab an equal share, so three tabs each take a
        // third.
        addView(binding.root, LayoutParams(0, LayoutParams.MATCH_PARENT).apply { weight = 1f })

        // The first item added becomes selected, and later additions keep that selection.
        if (selectedItem == null) selectedItem = item
        updateSelection()
    }

    /**
     * Listeners are kept, so one registration survives a rebuild of the tabs.
     */
    fun clearMenuItems() {
        selectedItem = null
        profileFromUrl = false
        removeAllViews()
        menuItems.clear()
    }

    fun setProfileIconUrl(iconUrl: String) {
        val profileMenuItem = menuItems.firstOrNull { it.menuItem.type == BottomTabs.PROFILE }
        // A blank URL restores the tab's resource icon. If there is no PROFILE tab, nothing
        // changes except the recolouring.
        if (iconUrl.isBlank()) {
            profileMenuItem?.let {
                it.binding.icon.setImageRes(it.menuItem.iconId)
                profileFromUrl = false
            }
        } else {
            profileMenuItem?.let {
                it.binding.icon.loadImage(iconUrl, R.drawable.ic_profile_placeholder)
                profileFromUrl = true
            }
        }
        updateSelection()
    }

    fun setItemSelected(id: Int) {
        // An id that matches no tab leaves nothing selected, so every tab is drawn as unselected.
        selectedItem = menuItems.firstOrNull { it.menuItem.id == id }?.menuItem
        updateSelection()
    }

    private fun updateSelection() {
        menuItems.forEach {
            if (it.menuItem == selectedItem) {
                it.binding.title.setTextColorRes(R.color.bottom_navigation_selected)
                if (it.menuItem.type == BottomTabs.PROFILE && profileFromUrl) {
                    it.binding.icon.clearColorFilter()
                } else {
                    it.binding.icon.setTintRes(R.color.bottom_navigation_selected)
                }
            } else {
                it.binding.title.setTextColorRes(R.color.bottom_navigation_unselected)
                it.binding.icon.clearColorFilter()
            }
        }
    }

    data class MenuItem(
        val iconId: Int,
        val title: String,
        val id: Int,
        val type: BottomTabs,
    )

    private data class MenuItemContainer(
        val binding: BottomNavigationItemBinding,
        val menuItem: MenuItem,
    )
}
