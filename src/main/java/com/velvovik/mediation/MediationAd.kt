package com.velvovik.mediation

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velvovik.internal.AdHelper
import com.velvovik.internal.ReferenceHolder
import com.velvovik.internal.content.AdContentBase
import com.velvovik.internal.mediation.AdNetworkInfo
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.mediation.MediationRequestListener
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.AdsThreadManager
import com.velvovik.sdk.nativead.NativeAdBase

/**
 * One network's ad for a placement. It is registered as a WrapperReadyListener, but onWrapperReady
 * throws unless a subclass overrides it.
 */
abstract class MediationAd(placementId: String) :
    AdPlacement(placementId, AdNetworkInfo()),
    WrapperReadyListener {

    private var showPending = false
    private val contentRef = ReferenceHolder<AdContentBase>(null)
    private val requestRef = ReferenceHolder<MediationRequestListener>(null)
    private var autoReload = true

    /**
     * price reads -1.0 until setPrice or prepare supplies a value.
     */
    private var revenue = -1.0

    final override val price: Double
        get() = revenue

    fun setPrice(value: Double) {
        revenue = value
    }

    override fun onWrapperReady(wrapper: NetworkAdapter) {
        throw NotImplementedError()
    }

    /**
     * Notifies that this is temporary object and his fields can be filled later.
     *
     * Override this method if you need create SDK Ad object and sync it with this instance.
     *
     * @param [target] The value of SDK network return from ad listener: callback or delegate
     * that represented current ad instance.
     */
    protected open fun onTargetSet(target: Any) {
    }

    /**
     * Posts a delayed task for the content listener.
     */
    open fun markAdAsImpression() {
        val content = getContentListener()
        if (content != null) {
            // The impression report runs on the worker 200 ms later. Without a content listener
            // nothing is posted.
            AdsThreadManager.postWorkerDelayed(200, MediationTask(this, 4, content))
        }
    }

    open fun notifyImpression() {
        val content = getContentListener()
        content?.onShown(this)
    }

    /**
     * Notifies a creative should continue with a user
     * click through to a browser.
     */
    fun notifyContentClicked() {
        getContentListener()?.onClick(this)
    }

    /**
     * Notifies dismiss as closed.
     */
    open fun notifyDismissed() {
        getContentListener()?.present(this)
    }

    fun notifyPaidRevenue(value: Double, precision: Int) {
        getContentListener()?.onRevenue(this, value, precision)
    }

    fun notifyContentChanged() {
        getContentListener()?.markFinished()
    }

    fun reportShowError(error: Throwable) {
        val content = getContentListener()
        if (content != null) {
            // Posted to the worker. Without a content listener the error is only logged.
            AdsThreadManager.postWorker(MediationTask(this, 12, content, error))
        } else logError("Show failed skipped because Content Listener is Null")
    }

    fun reportNotReady() {
        reportShowError(Error("Ad not ready"))
    }

    /**
     * Notifies that get native ad data from the network by special request.
     * Only for native ad units.
     *
     * @param ad The instance of native ad from network.
     */
    open fun onNativeAdAvailable(ad: NativeAdBase) {
        notifyShowFailed()
    }

    fun isShowPending() = showPending

    fun setShowPending(value: Boolean) {
        showPending = value
    }

    fun getContentListener() = contentRef.get()

    fun setContentListener(value: AdContentBase?) {
        contentRef.set(value)
    }

    fun getRequestListener() = requestRef.get()

    fun setRequestListener(value: MediationRequestListener?) {
        requestRef.set(value)
    }

    open fun isLoaded(): Boolean {
        return getState() == 3
    }

    fun isReloadEnabled(): Boolean {
        return autoReload
    }

    fun setAutoReload(value: Boolean) {
        autoReload = value
    }

    /**
     * Try load ad creative.
     *
     * Notes:
     *
     * - Do not call is directly. Implement load logic into this method.
     * - A listener must always be notified and check in auto-reload.
     * - When loading is done, it must be stored in a variable for showing it later.
     */
    abstract fun loadAd()

    fun getActivity2(): Activity? {
        // The current manager's context is used when it is an Activity; otherwise the context
        // service supplies one.
        return getCurrentAd()?.context as? Activity
            ?: ServiceLocator.getContextService().getActivity()
    }

    fun getContext2(): Context? {
        return getCurrentAd()?.context
            ?: ServiceLocator.getContextService().getContext()
    }

    abstract fun showAd(activity: Activity)

    open fun notifyShowFailed() {
        AdsThreadManager.postWorker(MediationTask(this, 0))
    }

    protected open fun onPrepare() {
    }

    open fun prepare(manager: MediationManager, ecpm: Double, netInfo: MediationAdapter) {
        errorMessage = ""
        setCurrentAd(manager)
        setNetworkInfo(netInfo)
        // Zero and positive ecpm replace the price. Anything at or below -0.1, such as -1.0, keeps
        // the previous price.
        if (ecpm > -0.1) revenue = ecpm
    }

    final override fun startLoading() {
        super.startLoading()
        // A missing request listener is only logged; loading still starts.
        if (getRequestListener() == null) {
            logError("Request listener not set")
        }
        loadAd()
    }

    final override fun reset() {
        getCurrentAd()?.let { manager ->
            if (ServiceLocator.isDebugMode()) {
                Log.println(
                    Log.DEBUG, "CAS.AI", "${manager.logTag} [${getNetworkInfo().getLabel()}] " +
                            "Loaded [${getElapsedTime()} ms]"
                )
            }
        }
        super.reset()

        // A successful load tells the manager before the request listener. If the ad is not in
        // state 3, it is routed through onLoadError with reload delay -1.
        if (isLoaded()) {
            getCurrentAd()?.onAdFinished(this)
            getRequestListener()?.onAdLoaded(this)
        } else {
            onLoadError("Loaded but not cached", 0, -1)
        }
    }

    final override fun onLoadError(message: String, source: Int, reloadDelay: Int) {
        getCurrentAd()?.let { manager ->
            if (ServiceLocator.isDebugMode()) {
                Log.println(
                    Log.VERBOSE, "CAS.AI", "${manager.logTag} [${getNetworkInfo().getLabel()}] " +
                            "Failed to load: $message [${getElapsedTime()} ms]"
                )
            }
        }

        super.onLoadError(message, source, reloadDelay)

        getCurrentAd()?.onAdFinished(this)
        val content = getContentListener()
        val request = getRequestListener()
        // The manager is always told. A banner with a content listener, or any ad without one,
        // goes on to the request listener. Without a content listener the failure is also reported
        // as unhandled. Any other ad with a content listener gets only onError: source 2 becomes
        // Error, other sources IllegalStateException.
        if (this is BannerAgent && content != null) {
            // Banners with content notify only the request listener
        } else if (content != null) {
            content.onError(this, if (source == 2) Error(message) else IllegalStateException(message))
            return
        } else {
            AdHelper.reportUnhandled(this)
        }
        request?.onAdFailed(this)
    }

    final override fun setDisabled() {
        super.setDisabled()
        // Treated as a load timeout: the manager is told the ad finished, and the request listener
        // that it failed.
        logInfo("Load timeout", true)
        getCurrentAd()?.onAdFinished(this)
        getRequestListener()?.onAdFailed(this)
    }

    override fun clearAdId() {
        super.clearAdId()
        setContentListener(null)
        setRequestListener(null)
        logInfo("Disposed", true)
    }

    protected fun scheduleLoadTimeout() {
        AdsThreadManager.postMain(MediationTask(this, 11))
    }

    protected fun scheduleTask(responseKeeper: Any?) {
        // A null keeper schedules nothing. A scheduling exception is logged, not thrown.
        responseKeeper?.run {
            try {
                AdsThreadManager
                    .executeOnMain(15, MediationTask(this@MediationAd, 22, responseKeeper))
            } catch (ex: Throwable) {
                logError(ex.toString())
            }
        }
    }

    open fun onAdFailedToLoad(message: String?, code: Int, delay: Int = -1) {
        val reportTask = Runnable {
            // A null message falls back to the text for the code.
            onLoadError(message ?: AdHelper.getErrorMessage(code), code, delay)
        }
        // A delay of 0 posts with postWorkerImmediate; other values use the normal worker queue.
        if (delay == 0) AdsThreadManager.postWorkerImmediate(reportTask)
        else AdsThreadManager.postWorker(reportTask)
    }

    fun notifyError(source: Int) {
        onAdFailedToLoad(null, source, -1)
    }

    /**
     * Write message to log with Warning level.
     */
    fun logError(message: String) {
        // Logs only while a manager is attached; otherwise the message is dropped.
        getCurrentAd()?.let { manager ->
            Log.println(Log.WARN, "CAS.AI", "${manager.logTag} [${getNetworkInfo().getLabel()}] $message")
        }
    }

    /**
     * Write message to log with Debug level.
     * Writes only when debug mode is enabled.
     */
    fun logInfo(message: String) {
        logInfo(message, false)
    }

    /**
     * Write message to log with Verbose or Debug level.
     * Writes only when debug mode is enabled.
     */
    fun logInfo(message: String, verbose: Boolean) {
        getCurrentAd()?.let { manager ->
            if (ServiceLocator.isDebugMode()) {
                Log.println(
                    if (verbose) Log.VERBOSE else Log.DEBUG, "CAS.AI",
                    "${manager.logTag} [${getNetworkInfo().getLabel()}] $message"
                )
            }
        }
    }
}
