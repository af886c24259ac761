package com.valvorix.common.common_ui.presentation.mapper.comment

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentNativeAdUIModel

/**
 * Places the comment ads in a comment list: the banner after the first comment thread, the native
 * ad after the thread its [AdModel.number] names. An ad whose place is past the list is left out.
 */
class CommentMapper {

    fun mapComments(comments: List<BaseModel>, nativeBanner: AdModel?, aaBanner: AaBannerModel?): List<BaseModel> {
        val threadStarts = comments.indices.filter { comments[it] is ParentCommentModel }
        val inserts = mutableListOf<Pair<Int, BaseModel>>()
        aaBanner?.let { banner ->
            threadStarts.getOrNull(1)?.let {
                inserts += it to CommentAdBannerUIModel(id = "comment_aa_banner_item_id", adUnitId = banner.bannerAdUnitId, offsets = true)
            }
        }
        nativeBanner?.let { ad ->
            threadStarts.getOrNull(ad.number)?.let {
                inserts += it to CommentNativeAdUIModel(
                    id = "comment_native_ad_item_id",
                    icon = ad.logoUrl,
                    title = ad.titleText,
                    text = ad.descriptionText,
                    buttonText = ad.buttonText,
                    bottomOffset = true,
                    onClick = ad.onClick,
                )
            }
        }
        return comments.toMutableList().apply {
            inserts.sortedByDescending { it.first }.forEach { (index, item) -> add(index, item) }
        }
    }
}
