/*
 * Describes a mediation ad adapter: its name, version, priority and ad info, a release step, and
 * key(...), which takes a placement, a priority, an ad size and fallback and consent flags.
 * MediationAdapterDefaults lets callers invoke key with some arguments left at their defaults.
 */
package com.velvovik.mediation;

import com.cleversolutions.ads.AdSizeInfo;

public interface MediationAdapter {

    String getAdapterName();

    void release();

    String getAdapterVersion();

    String key(
            String placementId,
            int mediationPriority,
            AdSizeInfo adSize,
            boolean isFallback,
            boolean applyUserConsent);

    MediationAdInfo getAdInfo();

    int getPriority();

    abstract class MediationAdapterDefaults {

        // Each set bit of mask replaces the matching argument with its default value.
        public static String keyWithDefaults(final MediationAdapter instance,
                                             String placementId,
                                             int mediationPriority,
                                             AdSizeInfo adSize,
                                             boolean isFallback,
                                             boolean applyUserConsent,
                                             int mask,
                                             Object marker) {
            // A non-null marker is refused with UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: key");
            }

            // Only bits 0x4, 0x8 and 0x10 are tested. They select adSize (null), isFallback
            // (false) and applyUserConsent (false), while placementId and mediationPriority always
            // pass through. For example, mask 0x0C gives key(placementId, mediationPriority, null,
            // false, applyUserConsent).
            return instance.key(placementId, mediationPriority,
                    (mask & 0x4) != 0 ? null : adSize,
                    (mask & 0x8) != 0 ? false : isFallback,
                    (mask & 0x10) != 0 ? false : applyUserConsent);
        }
    }
}
