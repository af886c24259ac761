package com.valvorix.core.core_ads.models

/**
 * An app-open ad that has loaded and waits to be shown over the app.
 */
class AppOpenAd(val ad: com.google.android.gms.ads.appopen.AppOpenAd)
