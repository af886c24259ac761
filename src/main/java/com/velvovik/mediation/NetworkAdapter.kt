package com.velvovik.mediation

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.mediation.AdNetworkInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.AdsThreadManager
import com.cleversolutions.ads.AdPlatform
import com.cleversolutions.ads.AdSize2
import com.cleversolutions.ads.AdsManager
import com.cleversolutions.ads.android.AndroidAds
import kotlin.reflect.KClass

/**
 * Each adapter drives one network's SDK initialization through the numeric codes listed on state.
 * Waiters passed to initialize are told of every outcome, including delays, timeouts and failures.
 */
abstract class NetworkAdapter(val net: String) {

    /**
     * Stays null until the first waiter registers. It is cleared after success or after an
     * exception from initMain. It is kept after a lock delay, a timeout or a reported failure, so
     * the same waiters hear the next outcome.
     */
    private var listeners: MutableList<WrapperReadyListener>? = null

    /**
     * The last initialization error message, or null.
     */
    internal var errorMessage: String? = null

    var appID: String = ""

    // 0 initialized, 1 created, 2 initializing, 40 timed out, 52 failed, 71 waiting for another network
    internal var state: Int = 1

    internal val adTypeECPM = FloatArray(3)

    open fun getNetworkClass(): KClass<out NetworkAdapter> {
        return NetworkAdapter::class
    }

    /**
     * The version of updated Network SDK compiled with release this adapter.
     *
     * Conditions:
     * Not empty, not null.
     */
    abstract fun getRequiredVersion(): String

    /**
     * The version of current Adapter logic.
     *
     * Guide: Use you Adapter release number "2.3.3"
     *
     * Conditions:
     * Not empty, not null, more than **0**
     * and contains only Numbers and dots '.'
     */
    abstract fun getAdapterVersion(): String

    open fun getVerifyError(): String? {
        return null
    }

    /**
     * Acts only in state 2 (set by initialize) or 71 (left by a lock); in any other state this
     * does nothing.
     */
    private fun startInit() {
        when (state) {
            2,
            71 -> {
                // The check uses this adapter's own name. Initialization waits while that name is
                // in the shared lock list, and unlockInitializeNetwork with the same name resumes
                // it.
                val locked = ServiceLocator.getMediationManager().lockedNetworks?.contains(net) == true
                if (locked) {
                    if (ServiceLocator.isDebugMode()) {
                        Log.println(
                            Log.DEBUG, "CAS.AI",
                            "Initialization [$net] Delayed init cause by locked another network"
                        )
                    }
                    errorMessage = "Delayed init cause by locked another network"
                    state = 71
                    // Waiters see state 71 now but stay registered for the result after the
                    // unlock.
                    listeners?.forEach { it.onWrapperReady(this) }
                    return
                }

                errorMessage = null
                if (ServiceLocator.isDebugMode()) {
                    Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Begin")
                }
                try {
                    initMain()
                    // If initMain finished synchronously nothing more is needed. If the state is
                    // still 2, the SDK reports later through onInitialized, so a 15 s timeout is
                    // armed. Any other state left by initMain arms nothing.
                    when {
                        isInitialized -> {
                            // Nothing to do. Initialization completed by SDK side.
                        }
                        state == 2 -> {
                            // Start timer to init timeout by short time out.
                            AdsThreadManager.postWorkerDelayed(15_000) {
                                try {
                                    // Rechecked when the timer fires, because onInitialized may
                                    // already have completed or failed the init by then.
                                    if (!isInitialized && state == 2) {
                                        onInitializeTimeout()
                                    }
                                } catch (e: Throwable) {
                                    Log.e("CAS.AI", "Initialization [$net] timeout error: ${e.javaClass.name}", e)
                                }
                            }
                        }
                    }
                } catch (activityCrash: ActivityNotFoundException) {
                    if (ServiceLocator.isDebugMode()) {
                        Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Delayed to wait Activity")
                    }

                    val executeInit = Runnable {
                        startInit()
                    }
                    if (!ServiceLocator.tryPostActivityTask(executeInit)) {
                        AdsThreadManager.postWorkerDelayed(2000, executeInit)
                    }
                } catch (istError: Throwable) {
                    // Unlike onInitializedDelayed, no restore timer is posted here, so a later
                    // initialize only reports this failure. A missing SDK class is reported as
                    // "SDK Not Found" without a stack trace.
                    state = 52
                    errorMessage = if (istError is NoClassDefFoundError
                        || istError is ClassNotFoundException
                    ) {
                        "SDK Not Found"
                    } else {
                        Log.e("CAS.AI", "Initialization [$net] failed: ${istError.javaClass.name}", istError)
                        istError.message
                    }
                    listeners?.forEach { it.onWrapperReady(this) }
                    listeners = null
                }
            }
        }
    }

    /**
     * Main initialization logic for the specific ad network.
     *
     * The functions in this override must contain Error Recovery Logic.<br>
     * Also, do not sleep or slow into this function longer than 1 sec.
     *
     * @throws ActivityNotFoundException to automatic delay and re-initialize after get Activity context.
     */
    abstract fun initMain()

    /**
     * Initialize the network's SDK from the second process if the library does not support initialization in
     * this process.
     *
     * [context] valid context of the current process to get API with.
     */
    open fun initMainFromSecondProcess(context: Context) {}

    /**
     * The CAS.AI will call an internal callback and will be successfully
     * after release the adapter state to connect with success init.
     *
     * @param [errorMessage]: the initialization failed reason,
     * otherwise it's mean init Success. (by default null)
     * [delay]The custom delay time in ms for callback. (by default 10ms)
     */
    fun onInitialized(errorMessage: String? = null, delay: Int = 10) {
        // The result is always applied on the worker thread, so SDK callbacks may call this from
        // any thread.
        AdsThreadManager.postWorkerDelayed(delay) {
            onInitializedDelayed(errorMessage)
        }
    }

    private fun onInitializedDelayed(errorMessage: String?) {
        // Success sets state 0 first. If isInitialized is overridden and still returns false, the
        // success is treated as an adapter logic error.
        if (errorMessage == null) {
            if (ServiceLocator.isDebugMode()) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Successes")
            }
            state = 0
            this.errorMessage = null
        }

        if (!isInitialized) {
            val adapterError = errorMessage ?: "Adapter logic error. Override isInitialized is wrong!"
            Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] $adapterError")
            // will be called after 30 sec to reset the failed state.
            state = 52
            this.errorMessage = adapterError
            // After 30 s state 1 lets the next initialize retry. The state == 52 guard keeps a
            // newer result from being overwritten.
            AdsThreadManager.postWorkerDelayed(30_000) {
                if (state == 52) {
                    state = 1
                    this.errorMessage = null
                    if (ServiceLocator.isDebugMode()) {
                        Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Restored")
                    }
                }
            }
        }

        // Waiters are released only on success. On failure they remain to hear the retried init.
        listeners?.forEach { it.onWrapperReady(this) }
        // GC any listeners
        if (errorMessage == null) listeners = null
    }

    /**
     * Called when initialization did not complete within 15 seconds.
     */
    open fun onInitializeTimeout() {
        // initialize then only reports this result and never retries. A late onInitialized can
        // still move the state to 0 or 52.
        state = 40
        errorMessage = "canceled by time out"
        Log.println(Log.ERROR, "CAS.AI", "Initialization [${net}] canceled by time out")

        listeners?.forEach { it.onWrapperReady(this) }
    }

    /**
     * Returns an integration error for the given context, or null.
     */
    open fun getIntegrationError(context: Context): String? {
        return null
    }

    open fun prepareSettings(info: MediationAdapter) {
    }

    open fun connectToOwnMediation(unit: BiddingUnit) {
    }

    open fun onDebugModeChanged(enabled: Boolean) {
    }

    open fun onMuteAdSoundsChanged(muted: Boolean) {
    }

    /**
     * Called when user privacy configurations changed
     */
    open fun onUserPrivacyChanged(privacy: AdSettings) {
    }

    /**
     * Network initialized and available for create Ads
     */
    open val isInitialized: Boolean
        get() = state == 0

    open fun isEarlyInit(): Boolean {
        return false
    }

    open fun supportBidding(): Int {
        return 1031
    }

    open fun initBidding(adType: Int, info: MediationAdapter, size: AdSize2?): BiddingUnit? {
        return null
    }

    open fun isWaterfallAllowedWithBidding(): Boolean {
        return false
    }

    /**
     * Create banner ad waterfall request using provided settings.
     *
     * @param [info] The creative settings of network to make ad request with it.
     * @param [size] The 2D size of the required banner fro show in content.
     */
    open fun initBanner(info: MediationAdapter, size: AdSize2): BannerAgent {
        throw NotImplementedError()
    }

    /**
     * Create interstitial ad using provided settings.
     *
     * @param [info] The creative settings of network to make ad request with it.
     */
    open fun initInterstitial(info: MediationAdapter): MediationAd {
        throw NotImplementedError()
    }

    /**
     * Create rewarded ad using provided settings.
     *
     * @param [info] The creative settings of network to make ad request with it.
     */
    open fun initRewarded(info: MediationAdapter): MediationAd {
        throw NotImplementedError()
    }

    open fun initAppOpenAd(settings: String, manager: AdsManager): BlogScreenEffect? {
        return null
    }

    /**
     * The outcome depends on the state. In progress: the waiter is queued. Failed or timed out: it
     * is answered at once. Otherwise it is verified, then initialization starts.
     */
    internal fun initialize(waitResult: WrapperReadyListener? = null) {
        // Already initialized
        if (isInitialized) {
            // isInitialized may be overridden to report readiness while state is not 0, so the
            // state is aligned here.
            state = 0
            errorMessage = null
            waitResult?.onWrapperReady(this)
            return
        }

        when (state) {
            2 -> {
                if (waitResult != null) {
                    listeners?.let { list ->
                        for (it in list) {
                            // A waiter is queued only once; a repeated call adds nothing.
                            if (it == waitResult) return
                        }
                        list.add(waitResult)
                    } ?: run {
                        listeners = mutableListOf(waitResult)
                    }
                }
            }
            52,
            40 -> {
                waitResult?.onWrapperReady(this)
            }
            else -> {
                if (validateBeforeInit()) {
                    if (waitResult != null) {
                        listeners?.let { list ->
                            if (waitResult !in list) list.add(waitResult)
                        } ?: run {
                            listeners = mutableListOf(waitResult)
                        }
                    }
                    state = 2
                    startInit()
                }
            }
        }
    }

    /**
     * An exception from getVerifyError counts as a failure with its text. Null or empty counts as
     * passing. Failure sets state 52 with no restore timer.
     */
    internal fun validateBeforeInit(): Boolean {
        val verifyError = try {
            getVerifyError()
        } catch (e: Throwable) {
            e.toString()
        }
        if (verifyError.isNullOrEmpty()) return true

        Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] Verification failed: $verifyError")
        state = 52
        errorMessage = verifyError
        return false
    }

    /**
     * Connects this adapter to another mediation.
     * By default only forwards the current privacy settings.
     */
    open fun migrateToMediation(network: String, price: Int, info: MediationAdapter) {
        onUserPrivacyChanged(privacySettings)
    }

    abstract fun getVersionAndVerify(): String

    fun getConstValue(className: String, constName: String): String {
        var valueString = ""
        // Only a missing class yields "". Reflection errors for a missing, non-static or
        // inaccessible field reach the caller.
        val valueClass = try {
            Class.forName(className)
        } catch (th: Throwable) {
            null
        }
        valueClass?.getDeclaredField(constName)?.let { field ->
            field.get(null)?.let { value ->
                valueString = value.toString()
            }
        }
        return valueString
    }

    fun getMetaData(key: String): String? {
        return ServiceLocator.getMetaDataValue(key)
    }

    @Deprecated("Deprecated")
    fun getRemoteField(field: Int, size: AdSize2?, demoAd: Boolean, rewarded: Boolean): String? {
        return AdNetworkInfo().fetchField(
            "rtb",
            field, size, demoAd, rewarded
        )
    }

    fun getUserID(): String {
        return ServiceLocator.getUserId()
    }

    val privacySettings: AdSettings
        get() = ServiceLocator.getPrivacySettings()

    val contextService: AdConfig
        get() = ServiceLocator.getContextService()

    val settings: AdPlatform
        get() = AndroidAds.settings

    fun isAvoidAndroid8ANRAllowed(): Boolean {
        val flag = ServiceLocator.getFlags()
        // Allowed only when bit 0 of the flags is clear: flags 2 gives true, flags 3 gives false.
        return flag and 1 != 1
    }

    val isDemoAdMode: Boolean
        get() = ServiceLocator.isDemoMode()

    /**
     * Only a never-started adapter (state 1) is marked ready without running initMain. In-progress
     * or failed states are left as they are.
     */
    protected fun skipInitialize() {
        if (state == 1) {
            state = 0
        }
    }

    @Suppress("SameParameterValue")
    fun log(message: String) {
        if (ServiceLocator.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", "In [$net] $message")
        }
    }

    @Suppress("SameParameterValue")
    fun warning(message: String) {
        Log.println(Log.WARN, "CAS.AI", "In [$net] $message")
    }

    /**
     * Raise the Disable state of initialization for other networks.
     *
     * For run delayed init for other networks call [unlockInitializeNetwork].
     *
     * @param [network] The name of Lock Network.
     */
    fun lockInitializeNetwork(network: String) {
        // Locked for temporary disable an other network initialization
        val locks = ServiceLocator.getMediationManager().lockedNetworks
        // Names are appended even if already present, and remove drops one occurrence, so each
        // lock call needs its own unlock.
        if (locks == null) {
            ServiceLocator.getMediationManager().lockedNetworks = mutableListOf(network)
        } else {
            locks.add(network)
        }
    }

    /**
     * Remove the Disable state of initialization for other networks
     * and run requeue time of init those networks after this.
     *
     * @param [network] The name of network to Unlock.
     */
    fun unlockInitializeNetwork(network: String) {
        ServiceLocator.getMediationManager().lockedNetworks?.remove(network)

        val adapter = ServiceLocator.getMediationManager().getNetworkAdapter(network)
        // Only an adapter left waiting in state 71 is restarted. startInit rechecks the list, so
        // it waits again if its name is still locked.
        if (adapter != null && adapter.state == 71) {
            adapter.startInit()
        }
    }
}
