/*
 * Declares the accessors that hand out this module's network sources and its
 * HeaderInterceptorProvider. An implementation supplies each instance, so callers depend only on
 * these types and not on how the instances are built.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_network.source.AdminNetworkSource;
import com.valvorix.core.core_network.source.AppRemoteSource;
import com.valvorix.core.core_network.source.AuthNetworkSource;
import com.valvorix.core.core_network.source.BestPostsNetworkSource;
import com.valvorix.core.core_network.source.BlogsNetworkSource;
import com.valvorix.core.core_network.source.ChatsNetworkSource;
import com.valvorix.core.core_network.source.CommentNetworkSource;
import com.valvorix.core.core_network.source.CommentsRemoteSource;
import com.valvorix.core.core_network.source.ComplaintsNetworkSource;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_network.source.MatchPollNetworkSource;
import com.valvorix.core.core_network.source.MatchRemoteSource;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_network.source.PageNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;
import com.valvorix.core.core_network.source.TagHeaderNetworkSource;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_network.source.TagLineUpNetworkSource;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource;
import com.valvorix.core.core_network.source.TeamsNetworkSource;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_network.source.TransfersNetworkSource;
import com.valvorix.core.core_network.source.VoteRemoteSource;

/**
 * Several types listed here have a provider class in this package. For example,
 * AuthNetworkSourceProvider and TagHeaderNetworkSourceProvider each have a static provide method
 * that builds the instance from SourcesModule, an ApolloClient and mappers, and throws
 * NullPointerException on a null result.
 */
public interface SourceComponent {
    AccountRemoteSource getAccountRemoteSource();

    AdminNetworkSource getAdminNetworkSource();

    AppRemoteSource getAppRemoteSource();

    /**
     * AuthNetworkSourceProvider builds this source from an ApolloClient and a UserMapper.
     */
    AuthNetworkSource getAuthNetworkSource();

    /**
     * BestPostsNetworkSourceProvider builds this source with both a BestPostsMapper and a
     * SportsMapper.
     */
    BestPostsNetworkSource getBestPostsNetworkSource();

    BlogsNetworkSource getBlogsNetworkSource();

    /**
     * ChatsNetworkSourceProvider builds this source with a ChatMapper and a ChatMessageMapper.
     */
    ChatsNetworkSource getChatsNetworkSource();

    CommentNetworkSource getCommentNetworkSource();

    CommentsRemoteSource getCommentsRemoteSource();

    ComplaintsNetworkSource getComplaintsNetworkSource();

    DiscussionsNetworkSource getDiscussionsNetworkSource();

    /**
     * Unlike the source accessors around it, this one returns an interceptor provider.
     * OkHttpClientProvider takes a HeaderInterceptorProvider when it builds the OkHttpClient.
     */
    HeaderInterceptorProvider getHeaderInterceptorProvider();

    MainFeedNetworkSource getMainFeedNetworkSource();

    MatchNetworkSource getMatchNetworkSource();

    MatchPollNetworkSource getMatchPollNetworkSource();

    MatchesNetworkSource getMatchesNetworkSource();

    NewsFeedNetworkSource getNewsFeedNetworkSource();

    PageNetworkSource getPageNetworkSource();

    /**
     * The match centre source.
     */
    MatchRemoteSource matchRemoteSource();

    PostsFeedNetworkSource getPostsFeedNetworkSource();

    ProfileNetworkSource getProfileNetworkSource();

    /**
     * PushSettingsNetworkSourceProvider builds this source, which also needs
     * AppPushSubscriptionsSettings and a LocaleMapper.
     */
    PushSettingsNetworkSource getPushSettingsNetworkSource();

    /**
     * Built from the same inputs as the search source below: an ApolloClient, a
     * RecommendationsMapper and a LocaleMapper.
     */
    RecommendationsNetworkSource getRecommendationsNetworkSource();

    /**
     * SearchNetworkSourceProvider builds this source, and it reuses the RecommendationsMapper.
     */
    SearchNetworkSource getSearchNetworkSource();

    /**
     * SeasonNetworkSourceProvider builds this source, which depends on a DateMapper.
     */
    SeasonNetworkSource getSeasonNetworkSource();

    SportsNetworkSource getSportsNetworkSource();

    SubscriptionsNetworkSource getSubscriptionsNetworkSource();

    /**
     * Built from a LocaleMapper and a TableMapper. The TableMapper in turn comes from a
     * MatchHelperMapper and a PlayoffBracketsMapper.
     */
    TableNetworkSource getTableNetworkSource();

    /**
     * TagCareerNetworkSourceProvider builds this source from five collaborators besides the
     * ApolloClient, including a PlayerInjuriesMapper and a PlayerPositionsMapper.
     */
    TagCareerNetworkSource getTagCareerNetworkSource();

    /**
     * Combines separate person, team and tournament header mappers with a LocaleMapper.
     */
    TagHeaderNetworkSource getTagHeaderNetworkSource();

    TagInformationNetworkSource getTagInformationNetworkSource();

    TagLineUpNetworkSource getTagLineUpNetworkSource();

    TagMainFeedNetworkSource getTagMainFeedNetworkSource();

    TagStatisticsNetworkSource getTagStatisticsNetworkSource();

    TagTabMatchesNetworkSource getTagTabMatchesNetworkSource();

    TeamsNetworkSource getTeamsNetworkSource();

    TournamentsNetworkSource getTournamentsNetworkSource();

    TransfersNetworkSource getTransfersNetworkSource();

    VoteRemoteSource getVoteRemoteSource();
}
