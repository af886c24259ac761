/*
 * Fulfils the chat feature's ChatDependencies contract by forwarding each getter to one of eight
 * constructor references, and holds no state besides them. Within this class, all chat data access
 * comes from ChatsComponent's five use cases and one interactor. Ads come from the business-layer
 * AdsApi, and moderation comes from AdminApi and the complaints provider. The chat feature pulls
 * these while building its graph, and since every getter simply re-reads its source, call order
 * has no effect.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.chats.di.ChatsComponent
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor
import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat.di.ChatDependencies

class ChatDependenciesImpl(
    private val analyticsComponent: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val chatsComponent: ChatsComponent,
    private val userApi: UserApi,
    private val adsApi: AdsApi,
    private val complaintsComponentProvider: ComplaintsComponentProvider,
    private val adminApi: AdminApi,
) : ChatDependencies {
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

    /**
     * Returns the stored navigator directly, so each call yields the instance the application
     * supplied.
     */
    override fun getNavigationApi(): AppNavigator = appNavigator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    /**
     * Uses the current-user-info interactor from UserApi, which the chat feature sees under the
     * name getUserDomain.
     */
    override fun getUserDomain(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    /**
     * The next six getters all read properties of the same ChatsComponent. Replacing that
     * component switches messages, single chat, the chats interactor, chat list, mutations and
     * updates together.
     */
    override fun getChatMessagesUseCase(): ChatMessagesUseCase = chatsComponent.chatMessagesUseCase

    override fun getChatUseCase(): ChatUseCase = chatsComponent.chatUseCase

    override fun getChatsInteractor(): ChatsInteractor = chatsComponent.chatsInteractor

    override fun getChatsListUseCase(): ChatsListUseCase = chatsComponent.chatsListUseCase

    override fun getChatsMutationUseCase(): ChatsMutationUseCase = chatsComponent.chatsMutationUseCase

    override fun getChatUpdatesUseCase(): ChatUpdatesUseCase = chatsComponent.chatUpdatesUseCase

    override fun getAnalyticsApi(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()

    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()

    /**
     * Ads here come from the business-layer AdsApi (the global ad object and the fetch use case),
     * not from the core ads component that BlogDependencies uses.
     */
    override fun getAdsGlobal(): AdsGlobal = adsApi.adsGlobal

    override fun getAdsFetchUseCase(): AdsFetchUseCase = adsApi.adsFetchUseCase

    /**
     * Only the two ban interactors of AdminApi are exposed to chat. Together with the complaints
     * interactor below, they make up the moderation dependencies this class provides.
     */
    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.permanentlyBanUserInteractor

    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.temporaryBanUserInteractor

    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsComponentProvider.complaintsInteractor
}
