/*
 * Holds only the static provideUtil, which returns the module's default TransferUtils after a null
 * check; the component calls it directly on each request.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.util.TransferUtils;

public abstract class UtilFactory implements dagger.internal.Factory {

    public UtilFactory() {
    }

    public static TransferUtils provideUtil(CommonUtilsModule instance) {
        return (TransferUtils) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDefaultUtils());
    }
}
