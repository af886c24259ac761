/*
 * Builds a NetworkLogMapper that depends on a DateFormatter. Each newInstance() call reads the
 * formatter from the stored provider and passes it, with the module, to provideMapper. That method
 * calls the module's provideNetworkLogMapper and rejects null through
 * Preconditions.checkNotNullFromProvides, and get() forwards to newInstance().
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkLogMapperFactory implements Factory {
    private final CommonMainModule module;

    /**
     * Must yield a DateFormatter, or the cast in newInstance() throws a ClassCastException. It is
     * read again on each build.
     */
    private final Provider dateProvider;

    public NetworkLogMapperFactory(CommonMainModule module, Provider dateProvider) {
        this.module = module;
        this.dateProvider = dateProvider;
    }

    public static NetworkLogMapperFactory create(
            CommonMainModule module,
            Provider dateProvider
    ) {
        return new NetworkLogMapperFactory(module, dateProvider);
    }

    public static NetworkLogMapper provideMapper(
            CommonMainModule instance,
            DateFormatter dateFormatter
    ) {
        return (NetworkLogMapper) Preconditions.checkNotNullFromProvides(instance.provideNetworkLogMapper(dateFormatter));
    }

    public NetworkLogMapper newInstance() {
        return provideMapper(
                this.module,
                (DateFormatter) this.dateProvider.get()
        );
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
