/*
 * Declares factory methods that produce adapterdelegates4 AdapterDelegate instances for a
 * delegation adapter. It also holds a static helper that fills in default arguments for
 * nativeDelegate. The helper takes a bit mask that marks which of the first two arguments the
 * caller left out, and it rejects super calls.
 */
package com.valvorix.core.core_ads.presentation;

public interface AdsDelegatesProvider {
    abstract class AdsDelegatesDefaults {
        /**
         * Example: mask 3 gives nativeDelegate(0, 8, ...), and mask 2 with startPosition 5 and
         * interval 3 gives nativeDelegate(5, 8, ...). Bits above the second are ignored, and the
         * other arguments pass through unchanged.
         */
        public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createAdDelegateWithDefaultArgs(com.valvorix.core.core_ads.presentation.AdsDelegatesProvider adsDelegatesProvider, int startPosition, int interval, kotlin.jvm.functions.l onClick, kotlin.jvm.functions.l onClose, androidx.lifecycle.t lifecycleOwner, String placement, int defaultsMask, Object superHandler) {
            // A non-null superHandler throws UnsupportedOperationException before any delegate is
            // requested.
            if (superHandler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: nativeDelegate");
            }
            // Bits of the mask select the default values for the first two arguments.
            return adsDelegatesProvider.nativeDelegate((defaultsMask & 1) != 0 ? 0 : startPosition, (defaultsMask & 2) != 0 ? 8 : interval, onClick, onClose, lifecycleOwner, placement);
        }
    }

    com.hannesdorfmann.adapterdelegates4.AdapterDelegate createBannerDelegate();

    com.hannesdorfmann.adapterdelegates4.AdapterDelegate createAdDelegate(kotlin.jvm.functions.l onClick, kotlin.jvm.functions.l onClose);

    /**
     * Takes the full argument list. The defaults helper fills in 0 for startPosition and 8 for
     * interval when its mask asks for them.
     */
    com.hannesdorfmann.adapterdelegates4.AdapterDelegate nativeDelegate(int startPosition, int interval, kotlin.jvm.functions.l onClick, kotlin.jvm.functions.l onClose, androidx.lifecycle.t lifecycleOwner, String placement);

    com.hannesdorfmann.adapterdelegates4.AdapterDelegate createInterstitialDelegate();

    com.hannesdorfmann.adapterdelegates4.AdapterDelegate createVideoDelegate(kotlin.jvm.functions.l onClick, kotlin.jvm.functions.l onClose);

    com.hannesdorfmann.adapterdelegates4.AdapterDelegate createBannerDelegateForLifecycle(androidx.lifecycle.t lifecycleOwner, String placement);

    com.hannesdorfmann.adapterdelegates4.AdapterDelegate createRewardedDelegate();

    com.hannesdorfmann.adapterdelegates4.AdapterDelegate createPromoDelegate();
}
