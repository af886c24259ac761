/*
 * Derives each new CustomTabState from the previous one by copying, never changing the state
 * passed in. Loading and error replace the whole row list with one loader or error item. Data
 * wraps the tab's items between spacing and rounded background rows. A content update lifts the
 * blocker on one structured body item and keeps all other rows as they are. The rows built here
 * are what TagCustomTabContentAdapter renders.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.tags.TagCustomTabData
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.help.MainBackgroundUIModel

class CustomTabStateReducer {
    fun showData(
        state: CustomTabState,
        data: TagCustomTabData
    ): CustomTabState {
        // The frame is fixed: a 16 space, a top-rounded background with 8, the items, a
        // bottom-rounded background with 8, and a 16 space. So three data items give seven rows,
        // and an empty item list still gives four.
        return state.copy(
            loadStateType = LoadUIStateType.NONE,
            renderItems = buildList<BaseModel> {
                add(VerticalSpaceUIModel("custom_tab_top_space_item_id", 16))
                add(
                    MainBackgroundUIModel(
                        "custom_tab_top_main_background_item_id",
                        8,
                        BackgroundMainType.TOP_ROUNDED
                    )
                )
                addAll(data.items)
                add(
                    MainBackgroundUIModel(
                        "custom_tab_bottom_main_background_item_id",
                        8,
                        BackgroundMainType.BOTTOM_ROUNDED
                    )
                )
                add(VerticalSpaceUIModel("custom_tab_bottom_space_item_id", 16))
            }
        )
    }

    /**
     * Replaces every row, including any loaded content, with one ErrorItem, whose delegate in the
     * adapter calls retryLoadListener.
     */
    fun showError(state: CustomTabState): CustomTabState {
        return state.copy(
            loadStateType = LoadUIStateType.ERROR,
            renderItems = listOf(ErrorItem())
        )
    }

    /**
     * Likewise replaces all rows with a single LoaderItem, drawn by CustomTabDelegate.loader.
     */
    fun showLoading(state: CustomTabState): CustomTabState {
        return state.copy(
            loadStateType = LoadUIStateType.LOADING,
            renderItems = listOf(LoaderItem())
        )
    }

    // Hides the content blocker of the structured body item with the given id.
    fun withUpdatedContent(
        state: CustomTabState,
        contentId: String
    ): CustomTabState {
        // Rows keep their order and count. Only a StructuredBodyItem whose id matches and whose
        // type is one of the six listed is copied with showBlocker false. An unknown id or another
        // type leaves every row unchanged, and duplicate ids would all be unblocked.
        val newRenderItems = state.renderItems.map { item ->
            if (item is StructuredBodyItem && item.id == contentId) {
                when (item) {
                    is StructuredBodyItem.ImageModel -> item.copy(
                        showBlocker = false
                    )

                    is StructuredBodyItem.LinkedImageModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.TwitterModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.InstagramModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.YoutubeModel -> item.copy(showBlocker = false)
                    is StructuredBodyItem.IframeModel -> item.copy(showBlocker = false)
                    else -> item
                }
            } else item
        }

        // loadStateType is left as it was, so this acts on whatever rows are currently shown.
        return state.copy(renderItems = newRenderItems)
    }
}
