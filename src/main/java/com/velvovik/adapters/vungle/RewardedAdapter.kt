/*
 * Loads a Vungle rewarded ad through the interstitial adapter flow. The ad is stored in
 * interstitialAd so the inherited show logic drives it, and the reward is reported through
 * notifyContentChanged.
 */
package com.velvovik.adapters.vungle

import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener

internal class RewardedAdapter(id: String, placementId: String) :
    VungleInterstitialAdapter(id, placementId), RewardedAdListener {

    override fun loadAd() {
        val vungleAd = RewardedAd(context2.applicationContext, placementId)
        vungleAd.adListener = this
        // The user id is set only when a session id exists.
        if (sessionId.isNotEmpty())
            vungleAd.setUserId(sessionId)
        vungleAd.load(placementId2)
        interstitialAd = vungleAd
    }

    override fun onAdRewarded(baseAd: BaseAd) {
        notifyContentChanged()
    }
}
