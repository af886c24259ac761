/*
 * Feed entry that groups player recommendation rows into one item and carries the nullable saved
 * layout state of their list.
 */
package com.valvorix.feature_tags_main_feed.presentation.state.model

import android.os.Parcelable
import com.valvorix.common.common_models.domain.BaseModel

data class PlayerRecommendationContainerUIModel(
    val id: String,
    val items: List<BaseModel>,
    val layoutState: Parcelable?,
) : BaseModel(id)
