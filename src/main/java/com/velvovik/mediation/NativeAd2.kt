/*
 * Base class for mediated native ads. Subclasses fill in text, image, rating and store fields
 * through the open setters, and the getters expose those fields for binding. createNativeView
 * builds a NativeAdView2 on the agent's application context, binds this ad at the given size and
 * keeps a weak link from the view back to the ad. Subclasses provide the media view, view
 * registration and destroy. If building the view throws, the agent receives a show failure with
 * code 0, the ad is destroyed and null is returned.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvovik.internal.AdHelper
import com.velvovik.sdk.nativead.NativeAdBase
import com.velvovik.sdk.nativead.NativeAdView2
import com.cleversolutions.ads.AdSize2
import java.lang.ref.WeakReference

abstract class NativeAd2 : NativeAdBase() {

    /**
     * Defaults are the label "Ad", a 16:9 aspect ratio and an icon size of 120. The other text and
     * image fields stay null until they are set.
     */
    private var adLabel: String? = "Ad"
    private var body: String? = null
    private var title: String? = null
    private var callToAction: String? = null
    private var iconUri: Uri? = null
    private var icon: Drawable? = null
    private var mainImage: Drawable? = null
    private var mainImageUri: Uri? = null
    private var advertiser: String? = null
    private var store: String? = null
    private var downloads: String? = null
    private var rating: Double? = null
    private var domain: String? = null
    private var hasVideo: Boolean = false
    private var autoPlay = true
    private var aspectRatio = 16f / 9f
    private var iconSize = 120

    override fun getAdLabel(): String? = adLabel

    override fun getBody(): String? = body

    override fun getTitle(): String? = title

    override fun getCallToAction(): String? = callToAction

    override fun getAdvertiser(): String? = advertiser

    override fun getIcon(): Drawable? = icon

    override fun getIconUri(): Uri? = iconUri

    override fun getStore(): String? = store

    override fun getDownloads(): String? = downloads

    override fun getRating(): Double? = rating

    override fun getDomain(): String? = domain

    open fun createIconView(context: Context): View? {
        // The image comes from the main image: a drawable is set directly, otherwise the main
        // image URI is loaded into a new view, and with neither it returns null.
        val icon = getMainImage()
        return if (icon != null) {
            ImageView(context).also {
                it.setImageDrawable(icon)
            }
        } else {
            val iconUri = getMainImageUri()
            if (iconUri == null) {
                null
            } else {
                ImageView(context).also {
                    AdHelper.loadImage(iconUri, it)
                }
            }
        }
    }

    abstract fun createMediaView(context: Context): View?

    open fun hasVideo() = hasVideo

    open fun getAspectRatio(): Float = aspectRatio

    fun getIconSize(): Int = iconSize

    open fun getMainImage(): Drawable? = mainImage

    open fun getMainImageUri(): Uri? = mainImageUri

    /**
     * Attach created AdView to container ViewGroup.
     */
    fun attachToContainer(container: ViewGroup, toView: NativeAdView2) {
        // Only delegates to the view; none of this ad's fields are read here.
        toView.attachTo(container)
    }

    fun createNativeView(
        agent: MediationAd,
        size: AdSize2
    ): View? {
        try {
            // The agent's application context is used here instead of its own context.
            val context = agent.context.applicationContext
            val adView = NativeAdView2(context)
            AdHelper.bindNativeView(adView, this, size)
            // Weak, so the view alone does not keep this ad reachable.
            adView.pendingAd = WeakReference(this)

            agent.notifyShowFailed()

            return adView
        } catch (e: Throwable) {
            agent.onAdFailedToShow(e.message, 0)
            // A failure during destroy is only logged, so the caller still gets null.
            try {
                destroy()
            } catch (e: Throwable) {
                agent.logError("Destroy Native content failed: $e")
            }
        }
        return null
    }

    abstract fun registerView(view: NativeAdView2)

    /**
     * Also called by createNativeView when building the view fails.
     */
    abstract fun destroy()

    open fun setAdLabel(adLabel: String?) {
        this.adLabel = adLabel
    }

    open fun setHasVideo(value: Boolean) {
        hasVideo = value
    }

    open fun setBody(body: String?) {
        this.body = body
    }

    open fun setTitle(title: String?) {
        this.title = title
    }

    open fun setCallToAction(callToAction: String?) {
        this.callToAction = callToAction
    }

    open fun setAdvertiser(advertiser: String?) {
        this.advertiser = advertiser
    }

    open fun setIcon(icon: Drawable?) {
        this.icon = icon
    }

    open fun setIconUri(iconUri: Uri?) {
        this.iconUri = iconUri
    }

    open fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
    }

    fun setIconSize(size: Int) {
        iconSize = size
    }

    open fun setMainImage(mainImage: Drawable?) {
        this.mainImage = mainImage
    }

    open fun setMainImageUri(mainImageUri: Uri?) {
        this.mainImageUri = mainImageUri
    }

    open fun setStore(store: String?) {
        this.store = store
    }

    fun setDownloadsCount(count: Int) {
        setDownloads(
            when {
                // Integer division truncates, so 999 gives null, 1500 gives "1K" and 2500000 gives
                // "2M".
                count < 1_000 -> null
                count < 1_000_000 -> {
                    (count / 1_000).toString() + "K"
                }
                else -> (count / 1_000_000).toString() + "M"
            }
        )
    }

    open fun setDownloads(downloads: String?) {
        this.downloads = downloads
    }

    open fun setRating(rating: Double?) {
        this.rating = rating
    }

    open fun setDomain(domain: String?) {
        this.domain = domain
    }

    open fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }
}
