/*
 * Builds the tags main feed's FeedLoadInteractor from six inputs related to transfers and
 * tournaments, by delegating to MainFeedModule.provideLatestTransfersInteractor. The constructor
 * only stores the module and the six providers. get() resolves all six and passes them to the
 * static provideTagsFeedInteractor, which checks that the module did not return null. Because
 * nothing is cached, each get() repeats all six provider calls and the module call.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor;
import com.valvorix.common.common_utils.util.TransferUtils;
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagsFeedInteractorFactory implements Factory<FeedLoadInteractor> {
  private final MainFeedModule module;

  // The six providers appear in the same order in the constructor, create(), get() and
  // provideTagsFeedInteractor. All six types are distinct, so passing them in the wrong order
  // fails to compile rather than wiring silently.
  private final Provider<GetTeamTransfersInteractor> transferDataProvider;

  private final Provider<GetTournamentTransfersInteractor> transferStatsProvider;

  private final Provider<GetTournamentParticipantsInteractor> tournamentsProvider;

  private final Provider<GetTournamentTransferWindowsInteractor> transferSearchProvider;

  private final Provider<GetTeamTransferWindowsInteractor> transferFeedProvider;

  private final Provider<TransferUtils> dateUtilProvider;

  public TagsFeedInteractorFactory(MainFeedModule module,
      Provider<GetTeamTransfersInteractor> transferDataProvider,
      Provider<GetTournamentTransfersInteractor> transferStatsProvider,
      Provider<GetTournamentParticipantsInteractor> tournamentsProvider,
      Provider<GetTournamentTransferWindowsInteractor> transferSearchProvider,
      Provider<GetTeamTransferWindowsInteractor> transferFeedProvider,
      Provider<TransferUtils> dateUtilProvider) {
    this.module = module;
    this.transferDataProvider = transferDataProvider;
    this.transferStatsProvider = transferStatsProvider;
    this.tournamentsProvider = tournamentsProvider;
    this.transferSearchProvider = transferSearchProvider;
    this.transferFeedProvider = transferFeedProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public FeedLoadInteractor get() {
    // The providers are called from left to right. If one throws, the providers after it are not
    // called and the module is never reached.
    return provideTagsFeedInteractor(module, transferDataProvider.get(), transferStatsProvider.get(), tournamentsProvider.get(), transferSearchProvider.get(), transferFeedProvider.get(), dateUtilProvider.get());
  }

  public static TagsFeedInteractorFactory create(MainFeedModule module,
      Provider<GetTeamTransfersInteractor> transferDataProvider,
      Provider<GetTournamentTransfersInteractor> transferStatsProvider,
      Provider<GetTournamentParticipantsInteractor> tournamentsProvider,
      Provider<GetTournamentTransferWindowsInteractor> transferSearchProvider,
      Provider<GetTeamTransferWindowsInteractor> transferFeedProvider,
      Provider<TransferUtils> dateUtilProvider) {
    return new TagsFeedInteractorFactory(module, transferDataProvider, transferStatsProvider, tournamentsProvider, transferSearchProvider, transferFeedProvider, dateUtilProvider);
  }

  public static FeedLoadInteractor provideTagsFeedInteractor(MainFeedModule instance,
      GetTeamTransfersInteractor transferData,
      GetTournamentTransfersInteractor transferStats,
      GetTournamentParticipantsInteractor tournaments,
      GetTournamentTransferWindowsInteractor transferSearch,
      GetTeamTransferWindowsInteractor transferFeed, TransferUtils dateUtil) {
    // Throws a NullPointerException if provideLatestTransfersInteractor returns null. Otherwise
    // the module's value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLatestTransfersInteractor(transferData, transferStats, tournaments, transferSearch, transferFeed, dateUtil));
  }
}
