/*
 * Builds an OpenRTB-style bid request for a Vungle placement and creates the matching adapter
 * through U. L checks configuration, connectivity, SDK initialization, placement format and the
 * bidding flag, then fetches a bid token. It writes the JSON body with a format-specific
 * impression object and posts it to the endpoint. U picks a banner, native, interstitial or
 * rewarded adapter from T() and the native flag, built with the placement id from O().
 */
package com.velvovik.adapters.vungle

import com.velvovik.mediation.i
import com.velvovik.mediation.k
import com.velvovik.mediation.bidding.b
import com.velvovik.mediation.bidding.e
import com.velvovik.sdk.base.c
import com.cleversolutions.ads.d
import com.vungle.ads.VungleAds
import com.vungle.ads.internal.a

internal class VungleBidRequest(
    unitId: Int,
    data: k,
    placementId: String,
    private val appId: String,
    private val publisherId: String,
    private val endPointId: String
) : e(unitId, data, placementId) {

    /**
     * Bit 8 of unitId marks the native format; for example, unitId 9 sets it while 1 does not.
     */
    private val nativeFormat = (unitId and 8) == 8

    override fun L(request: b) {
        // Each failed precondition ends the request through z with a message and code, or through
        // Z when the SDK is not initialized, and no request body is built.
        if (endPointId.isEmpty()) {
            z("Endpoint is not configured properly", 6, -1)
            return
        }
        if (publisherId.isEmpty()) {
            z("PublisherId is not configured properly", 6, -1)
            return
        }
        if (!c.a.c()) {
            z("Not connection", 2, -1)
            return
        }
        if (!VungleAds.isInitialized()) {
            Z("Not initialized")
            return
        }

        // When the SDK has no placement record for t(), the format and bidding checks are skipped
        // and the request continues.
        val vunglePlacement = a.getPlacement(t())
        if (vunglePlacement != null) {
            // For T() of 1, the placement must be native when nativeFormat is set, MREC when
            // request.b() equals d.g, and otherwise a non-MREC banner; 2 needs interstitial, 4
            // needs rewarded video, and any other type fails.
            val valid = when (T()) {
                1 -> if (nativeFormat) {
                    vunglePlacement.isNative()
                } else if (request.b() == d.g) {
                    vunglePlacement.isMREC()
                } else {
                    vunglePlacement.isBannerNonMREC()
                }
                2 -> vunglePlacement.isInterstitial()
                4 -> vunglePlacement.isRewardedVideo()
                else -> false
            }
            if (!valid) {
                z("Invalid placement format", 6, -1)
                return
            }

            if (!vunglePlacement.getHeaderBidding()) {
                z("Placement is not bidding", 6, -1)
                return
            }
        }

        val bidToken = VungleAds.getBiddingToken(request.context)
        // A token shorter than 10 characters is treated like a missing one.
        if (bidToken == null || bidToken.length < 10) {
            z("Bid token is empty", 2, -1)
            return
        }

        val json = request.h(1)
        request.e(t(), "Vungle", VungleAds.getSdkVersion(), json)
        // The token is nested under ext.vungle.bid_token in the body.
        json.key("ext").`object`()
            .key("vungle").`object`()
            .key("bid_token").value(bidToken)
            .endObject().endObject()

        // The native flag or a T() of 8 adds an empty native object; a T() of 1 without the flag
        // adds an interstitial-flagged banner object; every other type gets a video object.
        if (nativeFormat || T() == 8) {
            json.key("native").`object`().endObject()

        } else if (T() == 1) {
            json.key("instl").value(1)
            json.key("banner").`object`().apply {
                request.a(this)
                key("pos").value(7)
                key("topframe").value(1) // is in top window
                key("ext").`object`()
                    .key("placementtype").value("interstitial")
                    .key("playableonly").value(false)
                    .key("allowscustomclosebutton").value(false)
                    .endObject()
                key("btype").array().value(4).endArray()
                key("battr").array().value(1).value(2).endArray()
            }.endObject()

        } else {
            // The video object allows mp4 only, is skippable with skipafter 5 and skipmin 6, and
            // allows durations of 0 to 60 and bitrates of 250 to 9999.
            json.key("video").`object`().apply {
                request.a(this)
                key("mimes").array().value("video/mp4").endArray()
                key("protocols").array().value(2).value(5).endArray()
                key("skip").value(1) // skippable = true
                key("skipmin").value(6) // skipMin
                key("skipafter").value(5) // skipAfter
                key("minduration").value(0) // minDuration
                key("maxduration").value(60) // maxDuration
                key("linearity").value(1)
                key("minbitrate").value(250) // minBitRate
                key("maxbitrate").value(9999) // maxBitRate
                key("boxingallowed").value(1) // boxingAllowed = true
                key("playbackmethod").array()
                    .value(1).value(2).value(3).value(4).endArray()
                key("delivery").array().value(2).endArray()
                key("pos").value(7)
            }.endObject()
        }
        request.g(json)

        // The objects returned by request.d and request.i are closed here, and the last endObject
        // closes the outer object before serialising.
        request.d(appId, publisherId, json).endObject()
        request.i(json).endObject()
        val body = json.endObject().toString()

        // endPointId is appended to a fixed bid path, so it must be non-empty, which the first
        // check ensures.
        val url = "https://rtb.ads.vungle.com/bid/t/" + endPointId
        c0(url, body)
    }

    override fun U(): i {
        // A null placement id from O() throws NullPointerException, and types other than 1, 2 and
        // 4 throw NotImplementedError.
        val vunglePlacementId = O() ?: throw NullPointerException()
        return when (T()) {
            1 -> if (nativeFormat) {
                VungleNativeAdapter(t(), vunglePlacementId)
            } else {
                VungleBannerAdapter(t(), vunglePlacementId)
            }
            2 -> VungleInterstitialAdapter(t(), vunglePlacementId)
            4 -> RewardedAdapter(t(), vunglePlacementId)
            else -> throw NotImplementedError()
        }
    }
}
