/*
 * Builds the chat feed feature's ChatFeedDependencies from a DependenciesModule and eight
 * providers. The constructor and create only store references, so no provider is touched while the
 * factory is being built. Each call to get() resolves every provider once, in argument order, and
 * passes the values to the static provideChatFeed. provideChatFeed forwards them to the module's
 * provideChatFeedComponent and rejects a null result, and it can also be called directly with
 * values already in hand.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.chats.di.ChatsComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFeedFeatureFactory implements Factory<ChatFeedDependencies> {
  /**
   * The module that does the actual construction; it is fixed at construction, so every get()
   * calls into the same module object.
   */
  private final DependenciesModule module;

  private final Provider<AnalyticsComponent> analyticsProvider;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<ChatsComponent> chatsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdsApi> adsProvider;

  private final Provider<DiscussionsApi> discussionsProvider;

  private final Provider<SubscriptionsComponent> subscriptionsProvider;

  public ChatFeedFeatureFactory(DependenciesModule module,
      Provider<AnalyticsComponent> analyticsProvider, Provider<CommonUtilsApi> commonUtilsProvider,
      Provider<AppNavigator> navigationProvider, Provider<ChatsComponent> chatsProvider,
      Provider<UserApi> userProvider, Provider<AdsApi> adsProvider,
      Provider<DiscussionsApi> discussionsProvider,
      Provider<SubscriptionsComponent> subscriptionsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.chatsProvider = chatsProvider;
    this.userProvider = userProvider;
    this.adsProvider = adsProvider;
    this.discussionsProvider = discussionsProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public ChatFeedDependencies get() {
    // Java evaluates arguments left to right, so analytics is asked first and subscriptions last,
    // and a provider that throws leaves the later ones unasked. The factory stores no result, so
    // each call gathers fresh values and calls the module again.
    return provideChatFeed(module, analyticsProvider.get(), commonUtilsProvider.get(), navigationProvider.get(), chatsProvider.get(), userProvider.get(), adsProvider.get(), discussionsProvider.get(), subscriptionsProvider.get());
  }

  public static ChatFeedFeatureFactory create(DependenciesModule module,
      Provider<AnalyticsComponent> analyticsProvider,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<ChatsComponent> chatsProvider, Provider<UserApi> userProvider,
      Provider<AdsApi> adsProvider, Provider<DiscussionsApi> discussionsProvider,
      Provider<SubscriptionsComponent> subscriptionsProvider) {
    // Static route to the constructor with the same arguments in the same order; it does no work
    // beyond creating the instance.
    return new ChatFeedFeatureFactory(module, analyticsProvider, commonUtilsProvider, navigationProvider, chatsProvider, userProvider, adsProvider, discussionsProvider, subscriptionsProvider);
  }

  public static ChatFeedDependencies provideChatFeed(DependenciesModule instance,
      AnalyticsComponent analytics, CommonUtilsApi commonUtils, AppNavigator navigation,
      ChatsComponent chats, UserApi user, AdsApi ads, DiscussionsApi discussions,
      SubscriptionsComponent subscriptions) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException when
    // provideChatFeedComponent returned null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatFeedComponent(analytics, commonUtils, navigation, chats, user, ads, discussions, subscriptions));
  }
}
