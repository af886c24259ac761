/*
 * Bind step for postscript rows. It keeps one AdLoader per item id in a shared map and starts a
 * load unless that loader is already loading. A new loader is created when the id has no entry, or
 * when the entry is not the one this holder made. For example, if holder A binds id X and makes
 * LA, and holder B then binds X, B replaces LA with LB. When A binds X again, it makes a new
 * loader.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.PostscriptAdBinding

internal class PostscriptLoaderAction(
    private val loaders: MutableMap<String, AdLoader>,
    private val dsl: AdapterDelegateViewBindingViewHolder<AdCustomFormatParams, PostscriptAdBinding>,
) : (List<Any?>) -> Unit {
    /**
     * The loader this holder last created. It stays null until the first bind.
     */
    private var ownLoader: AdLoader? = null

    override fun invoke(payloads: List<Any?>) {
        // One loader per item id, created by the holder that binds it and reused while that holder
        // keeps it.
        if (dsl.item.id !in loaders || loaders[dsl.item.id] !== ownLoader) {
            // The callbacks capture this holder, so results update this holder's row.
            val created =
                AdsDelegates.createCustomFormatAdLoaderStatic(
                    context = dsl.context,
                    onSuccess = PostscriptClickListener(dsl = dsl),
                    onFailure = PostscriptHeightResetAction(dsl = dsl),
                    adParams = dsl.item
                )
            ownLoader = created
            loaders[dsl.item.id] = created
        }
        val loader: AdLoader? = loaders[dsl.item.id]
        // A bind during a running load sends no second request, and the running load's callbacks
        // handle the row.
        if (loader?.isLoading == true) {
            Logger.log("ADS native loading return from binding")
        } else {
            Logger.log("startLoadAd")
            // The request is built empty, because the item's params were given to the loader
            // instead.
            loaders[dsl.item.id]?.loadAd(AdManagerAdRequest.Builder().build())
        }
    }
}
