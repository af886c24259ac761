/*
 * Produces the TransfersByTournamentWidgetReducer by passing a
 * TransfersByTournamentsWidgetUIMapper to MainFeedModule.provideTransfersByTournamentsWidgetState.
 * get() resolves the mapper provider each time and delegates to the static method, which throws a
 * NullPointerException if the module returns null.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersByTournamentWidgetReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransfersByTournamentsStateFactory implements Factory<TransfersByTournamentWidgetReducer> {
  private final MainFeedModule module;

  private final Provider<TransfersByTournamentsWidgetUIMapper> mapperProvider;

  public TransfersByTournamentsStateFactory(MainFeedModule module,
      Provider<TransfersByTournamentsWidgetUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TransfersByTournamentWidgetReducer get() {
    // If the mapper provider is TransfersByTournamentsMapperFactory, each reducer request also
    // builds a new mapper. That in turn makes new calls to the resource manager and date formatter
    // providers.
    return provideTransfersByTournamentsWidgetState(module, mapperProvider.get());
  }

  public static TransfersByTournamentsStateFactory create(MainFeedModule module,
      Provider<TransfersByTournamentsWidgetUIMapper> mapperProvider) {
    return new TransfersByTournamentsStateFactory(module, mapperProvider);
  }

  public static TransfersByTournamentWidgetReducer provideTransfersByTournamentsWidgetState(
      MainFeedModule instance, TransfersByTournamentsWidgetUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersByTournamentsWidgetState(mapper));
  }
}
