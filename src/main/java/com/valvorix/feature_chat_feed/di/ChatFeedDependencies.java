/*
 * Lists the objects the host must supply before the chat feed component can be built.
 * DaggerChatFeedComponent wraps each getter in a provider that calls it again on every resolution
 * and throws NullPointerException if it returns null.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.chats.domen.ChatLoader;
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ComponentDependencies;

public interface ChatFeedDependencies extends ComponentDependencies {

	AppNavigator getNavigator();

	EventMediator getEventMediator();

	ChatLoader getChatsRepository();

	GetUnreadDiscussionsCountInteractor getDiscussions();

	ChatsInteractor getChatsDomain();

	ScreensCounter getScreensCounter();

	/**
	 * Read only to build the UI mapper, which in turn feeds the feed state updater.
	 */
	ResourceManager getResourceManager();

	CheckShouldShowTopBarSubscriptionButtonInteractor getSubscriptions();

	AppTypeHolder getAppTypeHolder();

	/**
	 * The view model never receives this tracker directly; it first goes through the module's
	 * analytics method.
	 */
	AnalyticsTracker getAnalytics();

	GetCurrentUserIdInteractor getUserDomain();

	GetHeaderBannerAdInteractor getAdsDomain();

}
