package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.TwitterModel
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

interface TwitterRepository {
    suspend fun getEmbed(id: String): TwitterModel?

    fun onFailure(call: Call, e: IOException)

    fun onResponse(call: Call, response: Response)
}
