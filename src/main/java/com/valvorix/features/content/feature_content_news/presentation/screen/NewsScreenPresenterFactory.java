/*
 * Adapts the news screen's dependency providers to Dagger's Factory contract. create or the
 * constructor captures the providers once, and every get() call builds a fresh
 * NewsFragment.ViewModelFactory, handing it the same Provider objects rather than values drawn
 * from them. The constructor's parameters, create's parameters and get()'s argument list are all
 * positional and all of one raw type, so their orders must stay identical. A swap still compiles
 * and is not caught anywhere in this class.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the news screen's {@link NewsFragment.ViewModelFactory} from the component's 25
 * providers, in the factory constructor's order. The providers are raw as the component holds
 * them: the delete and edit providers yield the comment action handler and executor, which are
 * the delete and edit interactors.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NewsScreenPresenterFactory implements Factory<NewsFragment.ViewModelFactory> {
  // Every field holds the Provider exactly as the constructor received it; get() is the only
  // reader, and no field is asked for a value here.
  private final Provider newsInteractor;

  private final Provider contentStateReducer;

  private final Provider commentsCountNotificationInteractor;

  private final Provider newsAnalyticsInteractor;

  private final Provider authorizedStatusInteractor;

  private final Provider sendCommentInteractor;

  private final Provider voteInteractor;

  private final Provider complaintsInteractor;

  private final Provider commentsAnalyticsInteractor;

  private final Provider shareAnalyticsInteractor;

  private final Provider matchWidgetAnalyticsInteractor;

  private final Provider getHeaderBannerAdInteractor;

  private final Provider getDugoutContentInteractor;

  private final Provider getFooterBannerAdInteractor;

  private final Provider commentsFeedInteractor;

  private final Provider dispatcherProvider;

  private final Provider deleteCommentInteractor;

  private final Provider editCommentInteractor;

  private final Provider appNavigator;

  private final Provider eventMediator;

  private final Provider addReactionsToContentInteractor;

  private final Provider permanentlyBanUserInteractor;

  private final Provider temporaryBanUserInteractor;

  private final Provider getCurrentUserInfoInteractor;

  private final Provider deleteUserCommentInteractor;

  // The constructor only stores; it neither calls nor checks the providers, so a null or misplaced
  // argument is not caught here.
  public NewsScreenPresenterFactory(
      Provider newsInteractor,
      Provider contentStateReducer,
      Provider commentsCountNotificationInteractor,
      Provider newsAnalyticsInteractor,
      Provider authorizedStatusInteractor,
      Provider sendCommentInteractor,
      Provider voteInteractor,
      Provider complaintsInteractor,
      Provider commentsAnalyticsInteractor,
      Provider shareAnalyticsInteractor,
      Provider matchWidgetAnalyticsInteractor,
      Provider getHeaderBannerAdInteractor,
      Provider getDugoutContentInteractor,
      Provider getFooterBannerAdInteractor,
      Provider commentsFeedInteractor,
      Provider dispatcherProvider,
      Provider deleteCommentInteractor,
      Provider editCommentInteractor,
      Provider appNavigator,
      Provider eventMediator,
      Provider addReactionsToContentInteractor,
      Provider permanentlyBanUserInteractor,
      Provider temporaryBanUserInteractor,
      Provider getCurrentUserInfoInteractor,
      Provider deleteUserCommentInteractor) {
    // The assignments follow the parameter order one for one; a parameter added later needs a
    // field here, a slot in create and a slot in the same place in get().
    this.newsInteractor = newsInteractor;
    this.contentStateReducer = contentStateReducer;
    this.commentsCountNotificationInteractor = commentsCountNotificationInteractor;
    this.newsAnalyticsInteractor = newsAnalyticsInteractor;
    this.authorizedStatusInteractor = authorizedStatusInteractor;
    this.sendCommentInteractor = sendCommentInteractor;
    this.voteInteractor = voteInteractor;
    this.complaintsInteractor = complaintsInteractor;
    this.commentsAnalyticsInteractor = commentsAnalyticsInteractor;
    this.shareAnalyticsInteractor = shareAnalyticsInteractor;
    this.matchWidgetAnalyticsInteractor = matchWidgetAnalyticsInteractor;
    this.getHeaderBannerAdInteractor = getHeaderBannerAdInteractor;
    this.getDugoutContentInteractor = getDugoutContentInteractor;
    this.getFooterBannerAdInteractor = getFooterBannerAdInteractor;
    this.commentsFeedInteractor = commentsFeedInteractor;
    this.dispatcherProvider = dispatcherProvider;
    this.deleteCommentInteractor = deleteCommentInteractor;
    this.editCommentInteractor = editCommentInteractor;
    this.appNavigator = appNavigator;
    this.eventMediator = eventMediator;
    this.addReactionsToContentInteractor = addReactionsToContentInteractor;
    this.permanentlyBanUserInteractor = permanentlyBanUserInteractor;
    this.temporaryBanUserInteractor = temporaryBanUserInteractor;
    this.getCurrentUserInfoInteractor = getCurrentUserInfoInteractor;
    this.deleteUserCommentInteractor = deleteUserCommentInteractor;
  }

  // Static entry point with the constructor's exact parameter list, forwarding each argument
  // unchanged and in the same position.
  public static NewsScreenPresenterFactory create(
      Provider newsInteractor,
      Provider contentStateReducer,
      Provider commentsCountNotificationInteractor,
      Provider newsAnalyticsInteractor,
      Provider authorizedStatusInteractor,
      Provider sendCommentInteractor,
      Provider voteInteractor,
      Provider complaintsInteractor,
      Provider commentsAnalyticsInteractor,
      Provider shareAnalyticsInteractor,
      Provider matchWidgetAnalyticsInteractor,
      Provider getHeaderBannerAdInteractor,
      Provider getDugoutContentInteractor,
      Provider getFooterBannerAdInteractor,
      Provider commentsFeedInteractor,
      Provider dispatcherProvider,
      Provider deleteCommentInteractor,
      Provider editCommentInteractor,
      Provider appNavigator,
      Provider eventMediator,
      Provider addReactionsToContentInteractor,
      Provider permanentlyBanUserInteractor,
      Provider temporaryBanUserInteractor,
      Provider getCurrentUserInfoInteractor,
      Provider deleteUserCommentInteractor) {
    return new NewsScreenPresenterFactory(newsInteractor, contentStateReducer, commentsCountNotificationInteractor, newsAnalyticsInteractor, authorizedStatusInteractor, sendCommentInteractor, voteInteractor, complaintsInteractor, commentsAnalyticsInteractor, shareAnalyticsInteractor, matchWidgetAnalyticsInteractor, getHeaderBannerAdInteractor, getDugoutContentInteractor, getFooterBannerAdInteractor, commentsFeedInteractor, dispatcherProvider, deleteCommentInteractor, editCommentInteractor, appNavigator, eventMediator, addReactionsToContentInteractor, permanentlyBanUserInteractor, temporaryBanUserInteractor, getCurrentUserInfoInteractor, deleteUserCommentInteractor);
  }

  // Nothing is cached: two calls give two distinct NewsFragment.ViewModelFactory instances that
  // share the same providers.
  @Override
  public NewsFragment.ViewModelFactory get() {
    // The arguments are the stored Provider objects in field order, not values got from them;
    // since each one is a raw Provider, the compiler cannot flag two swapped entries, so this list
    // must mirror the constructor's order.
    return new NewsFragment.ViewModelFactory(
        this.newsInteractor,
        this.contentStateReducer,
        this.commentsCountNotificationInteractor,
        this.newsAnalyticsInteractor,
        this.authorizedStatusInteractor,
        this.sendCommentInteractor,
        this.voteInteractor,
        this.complaintsInteractor,
        this.commentsAnalyticsInteractor,
        this.shareAnalyticsInteractor,
        this.matchWidgetAnalyticsInteractor,
        this.getHeaderBannerAdInteractor,
        this.getDugoutContentInteractor,
        this.getFooterBannerAdInteractor,
        this.commentsFeedInteractor,
        this.dispatcherProvider,
        this.deleteCommentInteractor,
        this.editCommentInteractor,
        this.appNavigator,
        this.eventMediator,
        this.addReactionsToContentInteractor,
        this.permanentlyBanUserInteractor,
        this.temporaryBanUserInteractor,
        this.getCurrentUserInfoInteractor,
        this.deleteUserCommentInteractor);
  }
}
