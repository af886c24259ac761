/*
 * Connects Dagger to ChatViewModelFactory without building any dependency early: nothing here
 * calls Provider.get, so creating this object or a ChatViewModelFactory resolves none of the chat
 * screen's dependencies. The constructor, create and newInstance take the same seventeen raw
 * providers in one fixed order, and get forwards the stored ones through newInstance. Because
 * every parameter is a raw Provider, a swapped pair still compiles, so that order is kept only by
 * keeping the lists in step.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ChatViewModelFactory}: keeps the seventeen providers and hands them on
 * unresolved; each get builds a new ChatViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
    // One stored provider per dependency, in the constructor's order. The raw types mean no
    // dependency type is checked here, and the fields are final, so every get hands on the same
    // provider objects.
    private final Provider appNavigatorProvider;
    private final Provider eventMediatorProvider;
    private final Provider chatStateReducerProvider;
    private final Provider getChatRoomInteractorProvider;
    private final Provider getChatMessagesInteractorProvider;
    private final Provider sendChatMessageInteractorProvider;
    private final Provider getNewChatMessagesFlowInteractorProvider;
    private final Provider deleteChatMessageInteractorProvider;
    private final Provider getCurrentUserInfoInteractorProvider;
    private final Provider setChatMessageReadStatusInteractorProvider;
    private final Provider getNativeBannerAdInteractorProvider;
    private final Provider getAABannerAdInteractorProvider;
    private final Provider complaintsInteractorProvider;
    private final Provider temporaryBanUserInteractorProvider;
    private final Provider permanentlyBanUserInteractorProvider;
    private final Provider chatMessageHelperProvider;
    private final Provider chatAnalyticsTrackerProvider;

    // Stores the providers as given; none of them is checked or called.
    public ChatViewModelFactory_Factory(Provider appNavigatorProvider, Provider eventMediatorProvider, Provider chatStateReducerProvider, Provider getChatRoomInteractorProvider, Provider getChatMessagesInteractorProvider, Provider sendChatMessageInteractorProvider, Provider getNewChatMessagesFlowInteractorProvider, Provider deleteChatMessageInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider setChatMessageReadStatusInteractorProvider, Provider getNativeBannerAdInteractorProvider, Provider getAABannerAdInteractorProvider, Provider complaintsInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider chatMessageHelperProvider, Provider chatAnalyticsTrackerProvider) {
        this.appNavigatorProvider = appNavigatorProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.chatStateReducerProvider = chatStateReducerProvider;
        this.getChatRoomInteractorProvider = getChatRoomInteractorProvider;
        this.getChatMessagesInteractorProvider = getChatMessagesInteractorProvider;
        this.sendChatMessageInteractorProvider = sendChatMessageInteractorProvider;
        this.getNewChatMessagesFlowInteractorProvider = getNewChatMessagesFlowInteractorProvider;
        this.deleteChatMessageInteractorProvider = deleteChatMessageInteractorProvider;
        this.getCurrentUserInfoInteractorProvider = getCurrentUserInfoInteractorProvider;
        this.setChatMessageReadStatusInteractorProvider = setChatMessageReadStatusInteractorProvider;
        this.getNativeBannerAdInteractorProvider = getNativeBannerAdInteractorProvider;
        this.getAABannerAdInteractorProvider = getAABannerAdInteractorProvider;
        this.complaintsInteractorProvider = complaintsInteractorProvider;
        this.temporaryBanUserInteractorProvider = temporaryBanUserInteractorProvider;
        this.permanentlyBanUserInteractorProvider = permanentlyBanUserInteractorProvider;
        this.chatMessageHelperProvider = chatMessageHelperProvider;
        this.chatAnalyticsTrackerProvider = chatAnalyticsTrackerProvider;
    }

    // Static entry for building this factory. It takes the same parameters in the same order as
    // the constructor and passes them on unchanged.
    public static ChatViewModelFactory_Factory create(Provider appNavigatorProvider, Provider eventMediatorProvider, Provider chatStateReducerProvider, Provider getChatRoomInteractorProvider, Provider getChatMessagesInteractorProvider, Provider sendChatMessageInteractorProvider, Provider getNewChatMessagesFlowInteractorProvider, Provider deleteChatMessageInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider setChatMessageReadStatusInteractorProvider, Provider getNativeBannerAdInteractorProvider, Provider getAABannerAdInteractorProvider, Provider complaintsInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider chatMessageHelperProvider, Provider chatAnalyticsTrackerProvider) {
        return new ChatViewModelFactory_Factory(appNavigatorProvider, eventMediatorProvider, chatStateReducerProvider, getChatRoomInteractorProvider, getChatMessagesInteractorProvider, sendChatMessageInteractorProvider, getNewChatMessagesFlowInteractorProvider, deleteChatMessageInteractorProvider, getCurrentUserInfoInteractorProvider, setChatMessageReadStatusInteractorProvider, getNativeBannerAdInteractorProvider, getAABannerAdInteractorProvider, complaintsInteractorProvider, temporaryBanUserInteractorProvider, permanentlyBanUserInteractorProvider, chatMessageHelperProvider, chatAnalyticsTrackerProvider);
    }

    // Builds a ChatViewModelFactory straight from providers, without needing an instance of this
    // class, and passes all seventeen in the same order. get goes through here, so a change to
    // that constructor's parameters has to be repeated in every parameter list of this class.
    public static ChatViewModelFactory newInstance(Provider appNavigatorProvider, Provider eventMediatorProvider, Provider chatStateReducerProvider, Provider getChatRoomInteractorProvider, Provider getChatMessagesInteractorProvider, Provider sendChatMessageInteractorProvider, Provider getNewChatMessagesFlowInteractorProvider, Provider deleteChatMessageInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider setChatMessageReadStatusInteractorProvider, Provider getNativeBannerAdInteractorProvider, Provider getAABannerAdInteractorProvider, Provider complaintsInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider chatMessageHelperProvider, Provider chatAnalyticsTrackerProvider) {
        return new ChatViewModelFactory(appNavigatorProvider, eventMediatorProvider, chatStateReducerProvider, getChatRoomInteractorProvider, getChatMessagesInteractorProvider, sendChatMessageInteractorProvider, getNewChatMessagesFlowInteractorProvider, deleteChatMessageInteractorProvider, getCurrentUserInfoInteractorProvider, setChatMessageReadStatusInteractorProvider, getNativeBannerAdInteractorProvider, getAABannerAdInteractorProvider, complaintsInteractorProvider, temporaryBanUserInteractorProvider, permanentlyBanUserInteractorProvider, chatMessageHelperProvider, chatAnalyticsTrackerProvider);
    }

    // Holds no cached instance; any reuse of one ChatViewModelFactory is up to whatever calls get.
    @Override
    public ChatViewModelFactory get() {
        return newInstance(appNavigatorProvider, eventMediatorProvider, chatStateReducerProvider, getChatRoomInteractorProvider, getChatMessagesInteractorProvider, sendChatMessageInteractorProvider, getNewChatMessagesFlowInteractorProvider, deleteChatMessageInteractorProvider, getCurrentUserInfoInteractorProvider, setChatMessageReadStatusInteractorProvider, getNativeBannerAdInteractorProvider, getAABannerAdInteractorProvider, complaintsInteractorProvider, temporaryBanUserInteractorProvider, permanentlyBanUserInteractorProvider, chatMessageHelperProvider, chatAnalyticsTrackerProvider);
    }
}
