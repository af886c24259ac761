/*
 * Resolves embedded social-media content in a list of models by running it through four platform
 * interactors in a fixed order: Twitter, TikTok, Facebook, then Instagram. Each stage receives the
 * previous stage's output, so anything an earlier stage removes or replaces is what later stages
 * see.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractor

internal class EmbedInteractorImpl(
    private val twitterInteractor: TwitterInteractor,
    private val tikTokInteractor: TikTokInteractor,
    private val facebookInteractor: FacebookInteractor,
    private val instagramInteractor: InstagramInteractor
) : EmbedInteractor {

    /**
     * A null input returns null without calling any interactor, while an empty list still passes
     * through all four stages.
     */
    override suspend fun resolveEmbeds(data: List<BaseModel>?): List<BaseModel>? = data?.let { news ->
        val res1 = twitterInteractor.resolveTwitterEmbeds(news)
        val res2 = tikTokInteractor.resolveTikTokEmbeds(res1)
        val res3 = facebookInteractor.resolveFacebookEmbeds(res2)
        instagramInteractor.resolveInstagramEmbeds(res3)
    }
}
