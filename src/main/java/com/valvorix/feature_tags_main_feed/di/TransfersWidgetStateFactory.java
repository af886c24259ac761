/*
 * Builds the TransfersWidgetReducer from a TransfersWidgetUIMapper and a DateFormatter, both
 * resolved from providers, by calling MainFeedModule.provideTransfersWidgetInjector. get()
 * resolves the mapper first, then the formatter, and delegates to the static
 * provideTransfersWidgetState. A null result from the module throws.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransfersWidgetStateFactory implements Factory<TransfersWidgetReducer> {
  private final MainFeedModule module;

  private final Provider<TransfersWidgetUIMapper> transfersMapperProvider;

  private final Provider<DateFormatter> dateProvider;

  public TransfersWidgetStateFactory(MainFeedModule module,
      Provider<TransfersWidgetUIMapper> transfersMapperProvider,
      Provider<DateFormatter> dateProvider) {
    this.module = module;
    this.transfersMapperProvider = transfersMapperProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TransfersWidgetReducer get() {
    // Nothing is cached, so every get() repeats both provider calls and the module call and yields
    // whatever the module builds then.
    return provideTransfersWidgetState(module, transfersMapperProvider.get(), dateProvider.get());
  }

  public static TransfersWidgetStateFactory create(MainFeedModule module,
      Provider<TransfersWidgetUIMapper> transfersMapperProvider,
      Provider<DateFormatter> dateProvider) {
    return new TransfersWidgetStateFactory(module, transfersMapperProvider, dateProvider);
  }

  public static TransfersWidgetReducer provideTransfersWidgetState(MainFeedModule instance,
      TransfersWidgetUIMapper mapper, DateFormatter dateFormatter) {
    // Throws a NullPointerException if the module returns null, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersWidgetInjector(mapper, dateFormatter));
  }
}
