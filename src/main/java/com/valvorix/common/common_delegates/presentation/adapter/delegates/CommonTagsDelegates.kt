/*
 * Builds three AdapterDelegates for lists of Any items: a switcher row that hosts its own nested
 * TagsAdapter, a single selectable button, and a tag info card. The switcher hands the caller's
 * button and share callbacks to the nested TagsAdapter and also wires the share icon to the share
 * callback directly. In each delegate, the outer block runs once per created view holder, while
 * bind runs on every rebind. Bind therefore resets each view property it touches, because recycled
 * holders keep the previous item's state.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ButtonsSwitcherBinding
import com.valvorix.common.common_delegates.databinding.TableButtonBinding
import com.valvorix.common.common_delegates.databinding.TagInfoBinding
import com.valvorix.common.common_delegates.presentation.adapter.TagsAdapter
import com.valvorix.common.common_models.domain.ButtonsSwitcherModel
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.extensions.setPaddingDp
import com.valvorix.common.common_ui.presentation.extensions.setVisible

object CommonTagsDelegates {

    fun buttonsSwitcher(
        buttonCheckedListener: (ButtonModel) -> Unit,
        shareClickListener: () -> Unit,
    ) = adapterDelegateViewBinding<ButtonsSwitcherModel, Any, ButtonsSwitcherBinding>(
        viewBinding = { layoutInflater, parent ->
            ButtonsSwitcherBinding.inflate(layoutInflater, parent, false)
        }
    ) {

        // The nested adapter is created once per holder and reused across binds; each bind
        // replaces its contents through setTags.
        val adapter = TagsAdapter(buttonCheckedListener, shareClickListener)
        binding.rvTags.adapter = adapter
        binding.ivShareTable.onSingleClick {
            shareClickListener()
        }

        bind {
            // The null branch clears the background explicitly, so a recycled row does not keep
            // the previous item's drawable.
            if (item.backgroundRes != null) {
                binding.root.setBackgroundResource(identity(item.backgroundRes))
            } else {
                binding.root.background = null
            }
            // A null margin is passed on as Int.MIN_VALUE rather than 0, so it stays distinct from
            // an explicit zero margin.
            val horizontalMargin = item.horizontalMargin ?: Int.MIN_VALUE
            binding.root.setMargins(start = horizontalMargin, end = horizontalMargin)
            // A row with no tags gets 4dp of vertical padding instead of 16dp.
            if (item.tags.isEmpty()) {
                binding.root.setPaddingDp(top = 4, bottom = 4)
            } else {
                binding.root.setPaddingDp(top = 16, bottom = 16)
            }
            // Tags are set before the scroll so the index refers to the new list. For example, if
            // the third element is the checked ButtonModel, the scroll position is 2. If none is
            // checked, firstOrNull gives null, and indexOf(null) is -1 unless the list holds null.
            adapter.setTags(item.tags)
            // Scroll to the checked button
            binding.rvTags.scrollToPosition(item.tags.indexOf(item.tags.firstOrNull { if (it is ButtonModel) it.checked else false }))
            binding.ivShareTable.setVisible(item.shareVisible)
            // The same reset rule as the row background applies to the share icon's background.
            if (item.shareBackgroundRes != null) {
                binding.ivShareTable.setBackgroundResource(identity(item.shareBackgroundRes))
            } else {
                binding.ivShareTable.background = null
            }
        }
    }

    fun tableButton(
        buttonCheckedListener: (ButtonModel) -> Unit
    ) = adapterDelegateViewBinding<ButtonModel, Any, TableButtonBinding>(
        viewBinding = { layoutInflater, parent ->
            TableButtonBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Colors are resolved once per holder, not on every bind.
        val enabledBg = getColor(R.color.e)
        val enabledTextColor = getColor(R.color.f)
        val disabledTextColor = getColor(R.color.g)
        bind {
            // The item's own name wins unless it is null or empty. Otherwise the label comes from
            // the category, and every category not listed falls back to the default string.
            val text = if (!item.name.isNullOrEmpty()) item.name else getString(
                when (item.category) {
                    ButtonCategory.HOME -> StringsR.string.i4
                    ButtonCategory.AWAY -> StringsR.string.Z
                    ButtonCategory.CLUB -> StringsR.string.k1
                    ButtonCategory.ASSISTANTS -> StringsR.string.J
                    ButtonCategory.SCORERS -> StringsR.string.x9
                    ButtonCategory.CALENDAR -> StringsR.string.y0
                    ButtonCategory.RESULTS -> StringsR.string.k9
                    ButtonCategory.TABLE -> StringsR.string.la
                    ButtonCategory.NATIONAL_TEAMS -> StringsR.string.g6
                    ButtonCategory.YELLOW_CARDS -> StringsR.string.Ib
                    ButtonCategory.RED_CARDS -> StringsR.string.O8
                    ButtonCategory.EDITORIAL -> StringsR.string.J2
                    else -> StringsR.string.r
                }
            )
            // A checked button is disabled, so standard View click handling keeps it from firing
            // again; only unchecked buttons reach buttonCheckedListener.
            binding.tvButton.isEnabled = !item.checked
            if (item.checked) {
                binding.tvButton.setTextColor(enabledTextColor)
                binding.tvButton.backgroundTintList = ColorStateList.valueOf(enabledBg)
            } else {
                binding.tvButton.setTextColor(disabledTextColor)
                // The tint is cleared before the drawable is set, so a holder that was checked
                // earlier does not keep its enabled tint.
                binding.tvButton.backgroundTintList = null
                binding.tvButton.setBackgroundResource(R.drawable.o)
            }
            binding.tvButton.text = text
            // The listener is reattached on each bind so it captures the currently bound item
            // rather than the holder's first one.
            binding.tvButton.onSingleClick {
                buttonCheckedListener(item)
            }
        }
    }

    fun tagInfo() =
        adapterDelegateViewBinding<TagLastResultsModel, Any, TagInfoBinding>(
            viewBinding = { layoutInflater, parent ->
                TagInfoBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            bind {
                // Placeholders go by category pair: for example, NON_FOOTBALL_TOURNAMENT maps to
                // e1, and any unlisted category maps to c1.
                val placeholderRes = when (item.tagCategory) {
                    TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> R.drawable.d1
                    TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> R.drawable.e1
                    TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> R.drawable.f1
                    else -> R.drawable.c1
                }
                binding.tvName.text = item.name
                // The results view is hidden when the list is empty, but setItems still receives
                // the empty list.
                binding.cvLastResults.setVisible(item.lastResults.isNotEmpty())
                binding.cvLastResults.setItems(item.lastResults.map { it.result })
                // Person tags use a separate avatar view, and the other view is hidden so a
                // recycled holder never shows both.
                if (item.tagCategory == TagCategory.FOOTBALL_PERSON || item.tagCategory == TagCategory.NON_FOOTBALL_PERSON) {
                    binding.ivAvatar.setVisible(false)
                    binding.ivAvatarPerson.setVisible(true)
                    binding.ivAvatarPerson.loadImage(item.logo, placeholderRes)
                } else {
                    binding.ivAvatarPerson.setVisible(false)
                    binding.ivAvatar.setVisible(true)
                    binding.ivAvatar.loadImage(item.logo, placeholderRes)
                }
            }
        }

}
