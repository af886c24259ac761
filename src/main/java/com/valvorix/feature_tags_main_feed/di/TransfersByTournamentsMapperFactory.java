/*
 * Builds the TransfersByTournamentsWidgetUIMapper from a ResourceManager and a DateFormatter by
 * way of MainFeedModule.provideTransfersByTournamentsWidgetUIMapper. Both inputs come from
 * providers held as fields. get() resolves them and forwards them to the static method, which
 * passes a null module result on to Preconditions to be rejected.
 * TransfersByTournamentsStateFactory consumes this mapper type.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransfersByTournamentsMapperFactory implements Factory<TransfersByTournamentsWidgetUIMapper> {
  private final MainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DateFormatter> dateProvider;

  public TransfersByTournamentsMapperFactory(MainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider, Provider<DateFormatter> dateProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TransfersByTournamentsWidgetUIMapper get() {
    // The resource manager is resolved before the date formatter. If the first provider throws,
    // the second is not called.
    return provideTransfersByTournamentsMapper(module, resourceManagerProvider.get(), dateProvider.get());
  }

  public static TransfersByTournamentsMapperFactory create(MainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider, Provider<DateFormatter> dateProvider) {
    return new TransfersByTournamentsMapperFactory(module, resourceManagerProvider, dateProvider);
  }

  public static TransfersByTournamentsWidgetUIMapper provideTransfersByTournamentsMapper(
      MainFeedModule instance, ResourceManager resourceManager, DateFormatter dateFormatter) {
    // The arguments are passed in the same order the static method receives them: resource manager
    // first, then date formatter.
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersByTournamentsWidgetUIMapper(resourceManager, dateFormatter));
  }
}
