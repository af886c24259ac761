package com.valvorix.common.common_ui.presentation.ui_model

import android.os.Parcelable
import com.valvorix.common.common_models.domain.BaseModel

/** The transfers carousel: its [items] and the saved scroll state of its list. */
data class TransferWidgetContainerUIModel(
    val id: String,
    val items: List<Any>,
    val layoutState: Parcelable?,
) : BaseModel(id)
