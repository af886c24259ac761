/*
 * Lists the objects the chat component takes from its host, one getter each. ChatComponent wraps
 * each getter in its own Provider and calls it on every get rather than once up front.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsGlobal;
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor;
import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ComponentDependencies;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

/**
 * Implementations reach ChatComponent through its builder's setDependencies, which rejects null.
 */
public interface ChatDependencies extends ComponentDependencies {
    /**
     * Every getter must return non-null, because the component checks each result with
     * checkNotNullFromComponent and throws NullPointerException otherwise. Since getters are
     * called on each get, a single injection can call one of them several times.
     */
    AppNavigator getNavigationApi();

    EventMediator getEventMediator();

    ResourceManager getResourceManager();

    AppTypeHolder getAppTypeHolder();

    /**
     * Consumed only by ChatAnalyticsFactory, never by the view model factory directly.
     */
    AnalyticsTracker getAnalyticsApi();

    ChatUseCase getChatUseCase();

    ChatMessagesUseCase getChatMessagesUseCase();

    ChatUpdatesUseCase getChatUpdatesUseCase();

    ChatsListUseCase getChatsListUseCase();

    ChatsInteractor getChatsInteractor();

    ChatsMutationUseCase getChatsMutationUseCase();

    AdsFetchUseCase getAdsFetchUseCase();

    AdsGlobal getAdsGlobal();

    ComplaintsInteractor getComplaintsInteractor();

    TemporaryBanUserInteractor getTemporaryBanUserInteractor();

    PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();

    /**
     * Returns a GetCurrentUserInfoInteractor, which reaches the view model factory through
     * UserDomainProvider as its ninth argument.
     */
    GetCurrentUserInfoInteractor getUserDomain();

}
