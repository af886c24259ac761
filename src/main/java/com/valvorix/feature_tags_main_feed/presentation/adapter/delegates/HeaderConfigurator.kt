/*
 * A binding step for header rows that sets nothing on the holder and leaves the inflated layout as
 * it is.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_models.domain.HeaderModel

private object HeaderConfigurator : (AdapterDelegateViewHolder<HeaderModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<HeaderModel>) {}

}
