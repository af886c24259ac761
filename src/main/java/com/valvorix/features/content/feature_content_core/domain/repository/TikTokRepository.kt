package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

interface TikTokRepository {
    suspend fun getEmbed(iframe: IframeModel): IframeModel?

    fun onFailure(call: Call, e: IOException)

    fun onResponse(call: Call, response: Response)
}
