/*
 * A Dagger factory that hands out a MainFeedSportsViewModelFactory built from the 25 providers it
 * was created with. The constructor and create only store the providers. Each get() builds a new
 * MainFeedSportsViewModelFactory and passes it the Provider objects themselves, not values taken
 * from them, so no dependency is resolved in this class. The providers are raw, so the compiler
 * does not check that a position holds the right type. A misplaced provider fails with a
 * ClassCastException only where its value is used as its expected type.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the main feed's {@link MainFeedSportsViewModelFactory} from the component's 25
 * providers, in the factory constructor's order. The providers are raw as the component holds
 * them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FeedViewModel_Factory implements Factory<MainFeedSportsViewModelFactory> {
  // First of the 25 providers, at the same position in the constructor, in create and in get(). It
  // matches the view model's mainFeedInteractor, a MainFeedInteractor.
  private final Provider mainFeedInteractor;

  private final Provider getBestPostsInteractor;

  private final Provider getUnreadDiscussionsCountInteractor;

  // Matches the view model's userDataLocalSource, typed UserSettingsDataSource there, whose user
  // id is checked before a profile or notification settings open.
  private final Provider userDataLocalSource;

  // This is fifth here, but it comes after the comment notifier and the dispatchers among the view
  // model's own parameters. The order to keep is the one this class passes on, not the view
  // model's.
  private final Provider mainFeedStateReducer;

  private final Provider commentAddedNotificationInteractor;

  // Matches the view model's dispatcherProvider (CoroutineDispatchers), whose IO dispatcher runs
  // the first-page load, the next-page flow and the comment-count subscription.
  private final Provider dispatcherProvider;

  // Matches the view model's parameter of the same name, typed FeedAnalyticsTracker there.
  private final Provider mainFeedAnalyticsInteractor;

  private final Provider complaintsInteractor;

  private final Provider appNavigator;

  private final Provider eventMediator;

  private final Provider checkShouldRateUsBannerShowInteractor;

  // Matches the view model's setRateUsReuestedInteractor, typed SetRateUsRequestedInteractor,
  // which the positive rate-us click executes.
  private final Provider setRateUsReuestedInteractor;

  private final Provider setRateUsBannerClosedInteractor;

  private final Provider rateUsAnalyticsTracker;

  private final Provider getTeaserAdInteractor;

  private final Provider checkShouldShowTopBarSubscriptionButtonInteractor;

  private final Provider getPopularShortTeaserMatchesInteractor;

  private final Provider getBookmakersWidgetAdInteractor;

  private final Provider addReactionsToContentInteractor;

  private final Provider permanentlyBanUserInteractor;

  private final Provider temporaryBanUserInteractor;

  private final Provider deleteUserPostInteractor;

  private final Provider getCurrentUserInfoInteractor;

  // The last provider. It matches the view model's authorizedStatusInteractor, whose status flow
  // makes the view model reload the current user's roles.
  private final Provider authorizedStatusInteractor;

  // Only stores the providers. With raw types and 25 parameters of one type, swapping two
  // arguments still compiles and shows up only where a value is used.
  public FeedViewModel_Factory(
      Provider mainFeedInteractor,
      Provider getBestPostsInteractor,
      Provider getUnreadDiscussionsCountInteractor,
      Provider userDataLocalSource,
      Provider mainFeedStateReducer,
      Provider commentAddedNotificationInteractor,
      Provider dispatcherProvider,
      Provider mainFeedAnalyticsInteractor,
      Provider complaintsInteractor,
      Provider appNavigator,
      Provider eventMediator,
      Provider checkShouldRateUsBannerShowInteractor,
      Provider setRateUsReuestedInteractor,
      Provider setRateUsBannerClosedInteractor,
      Provider rateUsAnalyticsTracker,
      Provider getTeaserAdInteractor,
      Provider checkShouldShowTopBarSubscriptionButtonInteractor,
      Provider getPopularShortTeaserMatchesInteractor,
      Provider getBookmakersWidgetAdInteractor,
      Provider addReactionsToContentInteractor,
      Provider permanentlyBanUserInteractor,
      Provider temporaryBanUserInteractor,
      Provider deleteUserPostInteractor,
      Provider getCurrentUserInfoInteractor,
      Provider authorizedStatusInteractor) {
    // The assignments keep the parameter order, so get() can pass the fields on in the same
    // sequence.
    this.mainFeedInteractor = mainFeedInteractor;
    this.getBestPostsInteractor = getBestPostsInteractor;
    this.getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor;
    this.userDataLocalSource = userDataLocalSource;
    this.mainFeedStateReducer = mainFeedStateReducer;
    this.commentAddedNotificationInteractor = commentAddedNotificationInteractor;
    this.dispatcherProvider = dispatcherProvider;
    this.mainFeedAnalyticsInteractor = mainFeedAnalyticsInteractor;
    this.complaintsInteractor = complaintsInteractor;
    this.appNavigator = appNavigator;
    this.eventMediator = eventMediator;
    this.checkShouldRateUsBannerShowInteractor = checkShouldRateUsBannerShowInteractor;
    this.setRateUsReuestedInteractor = setRateUsReuestedInteractor;
    this.setRateUsBannerClosedInteractor = setRateUsBannerClosedInteractor;
    this.rateUsAnalyticsTracker = rateUsAnalyticsTracker;
    this.getTeaserAdInteractor = getTeaserAdInteractor;
    this.checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor;
    this.getPopularShortTeaserMatchesInteractor = getPopularShortTeaserMatchesInteractor;
    this.getBookmakersWidgetAdInteractor = getBookmakersWidgetAdInteractor;
    this.addReactionsToContentInteractor = addReactionsToContentInteractor;
    this.permanentlyBanUserInteractor = permanentlyBanUserInteractor;
    this.temporaryBanUserInteractor = temporaryBanUserInteractor;
    this.deleteUserPostInteractor = deleteUserPostInteractor;
    this.getCurrentUserInfoInteractor = getCurrentUserInfoInteractor;
    this.authorizedStatusInteractor = authorizedStatusInteractor;
  }

  // Forwards all 25 arguments to the constructor unchanged and in the same order.
  public static FeedViewModel_Factory create(
      Provider mainFeedInteractor,
      Provider getBestPostsInteractor,
      Provider getUnreadDiscussionsCountInteractor,
      Provider userDataLocalSource,
      Provider mainFeedStateReducer,
      Provider commentAddedNotificationInteractor,
      Provider dispatcherProvider,
      Provider mainFeedAnalyticsInteractor,
      Provider complaintsInteractor,
      Provider appNavigator,
      Provider eventMediator,
      Provider checkShouldRateUsBannerShowInteractor,
      Provider setRateUsReuestedInteractor,
      Provider setRateUsBannerClosedInteractor,
      Provider rateUsAnalyticsTracker,
      Provider getTeaserAdInteractor,
      Provider checkShouldShowTopBarSubscriptionButtonInteractor,
      Provider getPopularShortTeaserMatchesInteractor,
      Provider getBookmakersWidgetAdInteractor,
      Provider addReactionsToContentInteractor,
      Provider permanentlyBanUserInteractor,
      Provider temporaryBanUserInteractor,
      Provider deleteUserPostInteractor,
      Provider getCurrentUserInfoInteractor,
      Provider authorizedStatusInteractor) {
    return new FeedViewModel_Factory(mainFeedInteractor, getBestPostsInteractor, getUnreadDiscussionsCountInteractor, userDataLocalSource, mainFeedStateReducer, commentAddedNotificationInteractor, dispatcherProvider, mainFeedAnalyticsInteractor, complaintsInteractor, appNavigator, eventMediator, checkShouldRateUsBannerShowInteractor, setRateUsReuestedInteractor, setRateUsBannerClosedInteractor, rateUsAnalyticsTracker, getTeaserAdInteractor, checkShouldShowTopBarSubscriptionButtonInteractor, getPopularShortTeaserMatchesInteractor, getBookmakersWidgetAdInteractor, addReactionsToContentInteractor, permanentlyBanUserInteractor, temporaryBanUserInteractor, deleteUserPostInteractor, getCurrentUserInfoInteractor, authorizedStatusInteractor);
  }

  // Nothing is cached: each call returns a new MainFeedSportsViewModelFactory that shares the same
  // provider objects with every earlier one.
  @Override
  public MainFeedSportsViewModelFactory get() {
    // Passes the Provider fields, not values from provider.get(), in the order of
    // MainFeedSportsViewModelFactory's constructor. A new parameter there needs a field, a
    // constructor parameter, a create parameter and an argument here, each at the same position.
    return new MainFeedSportsViewModelFactory(
        this.mainFeedInteractor,
        this.getBestPostsInteractor,
        this.getUnreadDiscussionsCountInteractor,
        this.userDataLocalSource,
        this.mainFeedStateReducer,
        this.commentAddedNotificationInteractor,
        this.dispatcherProvider,
        this.mainFeedAnalyticsInteractor,
        this.complaintsInteractor,
        this.appNavigator,
        this.eventMediator,
        this.checkShouldRateUsBannerShowInteractor,
        this.setRateUsReuestedInteractor,
        this.setRateUsBannerClosedInteractor,
        this.rateUsAnalyticsTracker,
        this.getTeaserAdInteractor,
        this.checkShouldShowTopBarSubscriptionButtonInteractor,
        this.getPopularShortTeaserMatchesInteractor,
        this.getBookmakersWidgetAdInteractor,
        this.addReactionsToContentInteractor,
        this.permanentlyBanUserInteractor,
        this.temporaryBanUserInteractor,
        this.deleteUserPostInteractor,
        this.getCurrentUserInfoInteractor,
        this.authorizedStatusInteractor);
  }
}
