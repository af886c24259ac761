/*
 * A binding step for teaser header rows that leaves the holder's view untouched and binds no data.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_models.domain.BaseModel

private object TeaserHeaderConfigurator :
    (AdapterDelegateViewHolder<BaseModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<BaseModel>) {
    }

}
