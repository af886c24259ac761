/*
 * Bind step for ClubMatchesHorizontalDividerUIModel rows; invoke configures nothing, so each
 * divider row keeps its inflated layout unchanged and never reads the model.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesHorizontalDividerUIModel

internal object HorizontalLineDividerConfig: (AdapterDelegateViewHolder<ClubMatchesHorizontalDividerUIModel>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewHolder<ClubMatchesHorizontalDividerUIModel>) {
    }
}
