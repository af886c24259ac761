/*
 * Builds an OpenRTB-style bid request as JSON for one bidding unit. prepareUnit must run first: it
 * stores the floor price, links the unit, and gives the unit this builder and the request id.
 * buildRequest starts the top-level object with the id, device, regs and auction rules, then
 * returns the open stringer so writeApp, writeImp and writeUser can append sections. closeRequest
 * ends only the imp object and array that writeImp opened. Device data comes from the deviceInfo
 * captured at construction, while privacy, network and targeting values are read as each section
 * is written.
 */
package com.velvovik.internal.bidding

import android.content.Context
import android.os.Build
import com.cleversolutions.ads.android.AndroidAds
import com.velvovik.internal.Logger
import com.velvovik.internal.mediation.BiddingRequestBase
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BidRequestBuilder
import com.velvovik.mediation.bidding.BiddingUnit
import com.cleversolutions.ads.AdSize2
import org.json.JSONStringer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.math.floor

internal class DefaultBidRequestBuilder(
    override val context: Context,
    override val settings: AdSize2?
) : BiddingRequestBase(), BidRequestBuilder {

    /**
     * One id per builder, used as the request id, the impression id and the id given to the unit.
     */
    private val requestId: String = UUID.randomUUID().toString()
    private val deviceInfo = ServiceLocator.deviceInfo

    /**
     * Floor price in USD; it stays 0 until prepareUnit sets it.
     */
    private var price = 0.0

    override fun writeScreenSize(stringer: JSONStringer): JSONStringer {
        val displayMetrics = context.resources.displayMetrics
        return stringer
            .key("w").value(displayMetrics.widthPixels)
            .key("h").value(displayMetrics.heightPixels)
    }

    override fun getPriceString(): String {
        // Formats with at most two decimals and a dot separator in any locale, so 1.236 gives
        // "1.24" and 2.0 gives "2". Reading the price here also marks the floor as requested.
        return DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            .format(getPrice())
    }

    override fun writeApp(id: String, publisherId: String, stringer: JSONStringer): JSONStringer {
        stringer.key("app").`object`()

        stringer.key("id").value(id)

        // The publisher object is written only for a non-empty publisher id.
        if (publisherId.isNotEmpty()) {
            stringer.key("publisher").`object`()
                .key("id").value(publisherId)
                .endObject()
        }
        return writeAppBundle(stringer)
    }

    override fun writeImp(
        placementId: String, displayManager: String?,
        displayManagerVer: String?, stringer: JSONStringer
    ): JSONStringer {

        // Opens the imp array and its single object; both stay open until closeRequest.
        stringer.key("imp").array().`object`()

        stringer.key("id").value(requestId)

        stringer.key("tagid").value(placementId)

        if (displayManager != null) {
            stringer.key("displaymanager").value(displayManager)
        }

        if (displayManagerVer != null) {
            stringer.key("displaymanagerver").value(displayManagerVer)
        }

        return writeBidFloor(stringer)
    }

    override fun getPrice(): Double {
        // A positive price marks the linked unit as having requested a floor. Any read of a
        // positive price, including through getPriceString and writeBidFloor, sets the flag that
        // prepareUnit clears.
        if (price > 0.0) {
            (adUnit as BiddingUnit?)?.setFloorRequested(true)
        }
        return price
    }

    override fun closeRequest(stringer: JSONStringer): JSONStringer {
        return stringer.endObject().endArray()
    }

    override fun buildRequest(auctionType: Int): JSONStringer {
        val stringer = JSONStringer().`object`()
        stringer.key("id").value(requestId)
        // The auction type is written only when it is positive; 0 or less leaves "at" out.
        if (auctionType > 0) {
            stringer.key("at").value(auctionType)
        }
        stringer.key("device").`object`()
        // writeDevice closes only its own geo and ext objects, so the device object is closed
        // here.
        writeDevice(stringer)
        stringer.endObject()

        stringer.key("regs").`object`()
        writeRegs(stringer)
        stringer.endObject()

        return writeAuctionRules(stringer)
    }

    override fun writeUser(stringer: JSONStringer, vararg pairs: Pair<String, Any?>): JSONStringer {
        stringer.key("user").`object`()

        stringer.key("id")
        // A non-empty user id from ServiceLocator takes priority over any device identifier.
        if (ServiceLocator.userId.isNotEmpty()) {
            stringer.value(ServiceLocator.userId)
        } else {
            // Falls back from advertising id to vendor id to the MD5 Android id, unless audienceTag is 1.
            stringer.value(
                deviceInfo.advertisingId ?: deviceInfo.vendorId
                ?: deviceInfo.androidIdMd5?.takeIf { ServiceLocator.privacy.audienceTag != 1 }
            )
        }

        stringer.writeUserDemographics()

        stringer.key("ext").`object`()

        // Consent is written only under gdpr regulation, and only when hasConsent returns a value,
        // as "1" or "0".
        if (ServiceLocator.privacy.regulation == "gdpr") {
            ServiceLocator.privacy.hasConsent("")?.let {
                stringer.key("consent").value(if (it) "1" else "0")
            }
        }
        for ((key, value) in pairs) {
            stringer.key(key).value(value)
        }
        stringer.endObject()

        return stringer
    }

    fun writeAppBundle(stringer: JSONStringer): JSONStringer {
        val packageName = context.applicationContext.packageName
        stringer.key("bundle").value(packageName)

        deviceInfo.storeUrl?.let {
            stringer.key("storeurl").value(it)
        }

        stringer.key("privacypolicy").value(1L)

        deviceInfo.appName?.let {
            stringer.key("name").value(it)
        }
        deviceInfo.appVersion?.let {
            stringer.key("ver").value(it)
        }
        return stringer
    }

    fun writeAuctionRules(stringer: JSONStringer): JSONStringer {
        // The currency is always USD, and tmax is 4000 ms.
        stringer.key("cur").array().value("USD").endArray()
        stringer.key("tmax").value(4000L)

        if (ServiceLocator.isTestMode) {
            stringer.key("test").value(1L)
        }

        // Each block list is written only when it is not null; an empty list yields an empty
        // array.
        deviceInfo.blockedCategories?.let {
            stringer.key("bcat").array().apply {
                for (i in it) {
                    value(i)
                }
            }.endArray()
        }

        deviceInfo.blockedAdvertisers?.let {
            stringer.key("badv").array().apply {
                for (i in it) {
                    value(i)
                }
            }.endArray()
        }

        deviceInfo.blockedApps?.let {
            stringer.key("bapp").array().apply {
                for (i in it) {
                    value(i)
                }
            }.endArray()
        }

        return stringer
    }

    fun writeDevice(stringer: JSONStringer): JSONStringer {
        val geoStringer = stringer.key("geo").`object`()

        // OpenRTB geo type: 1 = GPS/location services, 2 = IP address
        var geoStatus = 0

        // Country alone gives type 2, and a known location overrides it to 1. With neither, type
        // is left out.
        deviceInfo.country?.let {
            geoStringer.key("country").value(it)
            geoStatus = 2
        }

        AndroidAds.targetingOptions.location?.let {
            geoStringer.key("lat").value(it.latitude)
            geoStringer.key("lon").value(it.longitude)
            geoStringer.key("accuracy").value(it.accuracy)
            geoStatus = 1
        }

        if (geoStatus > 0) {
            geoStringer.key("type").value(geoStatus)
        }

        geoStringer.endObject()

        stringer.key("ua").value(deviceInfo.userAgent)

        // dnt is always 0, while limited tracking comes from deviceInfo.
        stringer.key("dnt").value(0L)

        stringer.key("lmt").value(deviceInfo.limitAdTracking)

        deviceInfo.ipv4?.let {
            stringer.key("ip").value(it)
        }

        deviceInfo.ipv6?.let {
            stringer.key("ipv6").value(it)
        }

        deviceInfo.advertisingId?.let {
            stringer.key("ifa").value(it)
        }

        stringer.key("devicetype").value(deviceInfo.deviceType)

        stringer.key("make").value(Build.MANUFACTURER)

        stringer.key("model").value(Build.MODEL)

        stringer.key("os").value("Android")

        stringer.key("osv").value(Build.VERSION.RELEASE)

        stringer.key("language").value(Locale.getDefault().language)

        stringer.key("carrier").value(deviceInfo.carrier)

        stringer.key("connectiontype").value(ServiceLocator.network.connectionType)

        // As with the user id, the MD5 Android id is withheld when audienceTag is 1.
        if (ServiceLocator.privacy.audienceTag != 1) {
            deviceInfo.androidIdMd5?.let {
                stringer.key("dpidmd5").value(it)
            }
        }

        val displayMetrics = context.resources.displayMetrics
        stringer.key("w").value(displayMetrics.widthPixels)
        stringer.key("h").value(displayMetrics.heightPixels)
        stringer.key("pxratio").value(displayMetrics.density)
        stringer.key("ppi").value(displayMetrics.densityDpi)

        val stringerExt = stringer.key("ext").`object`()

        deviceInfo.vendorId?.let {
            stringerExt.key("ifv").value(it)
        }

        // Closes the ext object opened above and leaves the device object for buildRequest to
        // close.
        return stringer.endObject()
    }

    fun writeBidFloor(stringer: JSONStringer): JSONStringer {
        // The floor is cut down to whole cents, so 1.239 becomes 1.23, unlike getPriceString,
        // which rounds. The imp object stays open afterwards.
        return stringer.key("bidfloor").value(
            floor(getPrice() * 100.0) / 100.0
        ).key("bidfloorcur").value("USD")
            .key("secure").value(deviceInfo.secureRequest)
    }

    fun writeRegs(stringer: JSONStringer): JSONStringer {
        // coppa is left out when isCoppa returns null, while gdpr and us_privacy are always
        // written in ext.
        ServiceLocator.privacy.isCoppa("")?.let {
            stringer.key("coppa").value(if (it) 1L else 0L)
        }

        stringer.key("ext").`object`().let {
            it.key("gdpr").value(if (ServiceLocator.privacy.gdprApplies) 1L else 0L)
            it.key("us_privacy").value(ServiceLocator.privacy.getUsPrivacyString(""))
        }.endObject()

        return stringer
    }

    private fun JSONStringer.writeUserDemographics() {
        val userInfo = AndroidAds.targetingOptions
        // Gender codes other than 1 and 2 write no gender.
        if (userInfo.gender == 1) {
            key("gender").value("M")
        } else if (userInfo.gender == 2) {
            key("gender").value("F")
        }

        if (userInfo.age > 0) {
            try {
                // The year of birth is the current calendar year minus the age. An age of 0 or
                // less writes nothing, and a failure is logged and skipped.
                key("yob").value(Calendar.getInstance().get(Calendar.YEAR) - userInfo.age)
            } catch (e: Throwable) {
                Logger.logError(e, "Calculate User year of birth failed: ", "CAS.AI", e)
            }
        }
    }

    fun prepareUnit(unit: BiddingUnit, price: Double) {
        // Order matters here: the price is set and the floor flag cleared before the unit is
        // linked. The flag then turns true only if a positive price is read later.
        this.price = price
        unit.setFloorRequested(false)
        adUnit = unit
        unit.setRequestId(requestId)
        unit.setBidRequest(this)
    }
}
