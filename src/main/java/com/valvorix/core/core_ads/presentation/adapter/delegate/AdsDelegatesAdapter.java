package com.valvorix.core.core_ads.presentation.adapter.delegate;

/**
 * Diffs run through ItemDiffCallback. The only delegate registered is adBookmaker.
 */
public final class AdsDelegatesAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter {
    public AdsDelegatesAdapter() {
        super(new com.valvorix.common.common_ui.presentation.ItemDiffCallback(), new com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager(AdsDelegates.INSTANCE.adBookmaker()));
    }
}
