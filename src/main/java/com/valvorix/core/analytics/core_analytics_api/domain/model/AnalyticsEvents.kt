/*
 * Each class fixes some of the four AnalyticsEvent fields and maps its constructor arguments onto
 * the rest, so call sites pass only what varies. Ids usually land in value, but the label slot
 * also carries ids or flags in several events, so the mapping must be read per class.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

// Events reported by the screens: (category, name, label, value).

class CommonAnalyticsEvent(
    category: String,
    name: String,
    label: String? = null,
    value: String? = null,
) : AnalyticsEvent(category, name, label, value)

/**
 * eventAction becomes the name and contentType the label; value stays null.
 */
class AdvertisementAnalyticsEvent(eventAction: String, contentType: String) :
    AnalyticsEvent("advertisement", eventAction, contentType)

class CatfishAdCloseEvent : AnalyticsEvent("catfish", "close", "ad")

class CatfishPromoCloseEvent : AnalyticsEvent("catfish", "close", "promo")

class CatfishPromoSubscribeEvent : AnalyticsEvent("catfish", "subscribe", "promo")

class BottomNavBarAnalyticsEvent(label: String) : AnalyticsEvent("bottom_nav_bar", "click", label)

class FeedbackPopupShownEvent : AnalyticsEvent("feedback", "show", "popup")

/**
 * The user's typed input goes in value, with the fixed label click.
 */
class FeedbackSendClickEvent(input: String) : AnalyticsEvent("feedback", "send", "click", input)

class ShowRestartAppDialogEvent : AnalyticsEvent("restart_app", "show", "dialog")

class RestartAppDialogClickEvent(type: String) : AnalyticsEvent("restart_app", "click", type)

/**
 * The report type goes in label and the post id in value, the reverse of their parameter order.
 */
class ShowReportDialogEvent(postId: String, type: String) : AnalyticsEvent("report", "show", type, postId)

class BestPostsShownAnalyticsEvent : AnalyticsEvent("best_posts", "show")

class GoToAllPostsAnalyticsEvent : AnalyticsEvent("best_posts", "to_all_posts")

/**
 * Naming value skips label, so label stays null and the post id is the value.
 */
class GoToBestPostAnalyticsEvent(postId: String) : AnalyticsEvent("best_posts", "to_post", value = postId)

class GoToBlogAnalyticsEvent(blogId: String) : AnalyticsEvent("blog", "to_blog", value = blogId)

class CloseReplyCommentInputAnalyticsEvent(commentId: String) :
    AnalyticsEvent("comments", "close_reply", value = commentId)

class OpenContentFromThreadEvent(id: String) : AnalyticsEvent("thread", "to_content", value = id)

class OpenMatchFromTeaserAnalyticsEvent(matchId: String) :
    AnalyticsEvent("matches_teaser", "to_match", value = matchId)

class OpenAllMatchesFromTeaserAnalyticsEvent : AnalyticsEvent("matches_teaser", "to_all_matches")

/**
 * value is the Boolean as text, "true" or "false".
 */
class ScrollMatchesTeaserAnalyticsEvent(visible: Boolean) :
    AnalyticsEvent("matches_teaser", "scroll", value = visible.toString())

class OpensSportsSelectorAnalyticsEvent : AnalyticsEvent("sports_selector", "open")

class SelectSportsInSelectorAnalyticsEvent(sportId: String) :
    AnalyticsEvent("sports_selector", "select", value = sportId)

class RankingStatsWidgetShownAnalyticsEvent : AnalyticsEvent("ranking_stats_widget", "show")

class OpenPlayerRankingStatsWidgetAnalyticsEvent(playerId: String) :
    AnalyticsEvent("ranking_stats_widget", "to_player", value = playerId)

class OpenStatsRankingStatsWidgetAnalyticsEvent : AnalyticsEvent("ranking_stats_widget", "to_stats")

/**
 * For example, a like on post 42 gives label "like" and value "42".
 */
class PostReactionAnalyticsEvent(postId: String, isLike: Boolean) :
    AnalyticsEvent("post", "reaction", if (isLike) "like" else "dislike", postId)

class ProfileCommentsTabEvent(userId: String) : AnalyticsEvent("profile", "comments_tab", value = userId)

/**
 * Here the user id is the label and the news id the value, opposite to the constructor's order.
 */
class ProfileCommentsNewsTitleEvent(newsId: String, userId: String) :
    AnalyticsEvent("profile", "comments_to_news", userId, newsId)

/**
 * As above, the user id goes in label and the post id in value.
 */
class ProfileCommentsPostTitleEvent(postId: String, userId: String) :
    AnalyticsEvent("profile", "comments_to_post", userId, postId)

/**
 * The fixed label "menu" tells this apart from the banner event; the user id is the value.
 */
class SubscriptionMenuAnalyticsEvent(userId: String) : AnalyticsEvent("subscription", "click", "menu", userId)

class SubscriptionBannerAnalyticsEvent(userId: String) : AnalyticsEvent("subscription", "click", "banner", userId)

class ProgrammaticAdShownAnalyticsEvent(adUnitId: String) :
    AnalyticsEvent("programmatic_ad", "show", value = adUnitId)

class ProgrammaticAdClickAnalyticsEvent(adUnitId: String) :
    AnalyticsEvent("programmatic_ad", "click", value = adUnitId)

class RateUsBannerBtnYesAnalyticsEvent : AnalyticsEvent("rate_us_banner", "click", "yes")

class RateUsBannerBtnNoAnalyticsEvent : AnalyticsEvent("rate_us_banner", "click", "no")

class RateUsBannerCloseAnalyticsEvent : AnalyticsEvent("rate_us_banner", "close")

/**
 * targetScreen is sent as label and targetObject as value.
 */
class RecommendationsTagAnalyticsEvent(targetScreen: String, targetObject: String) :
    AnalyticsEvent("search", "recommendations", targetScreen, targetObject)

/**
 * For example, searchText "abc" with isSuccess false gives label "empty" and value "abc".
 */
class SearchFieldInputAnalyticsEvent(searchText: String, isSuccess: Boolean) :
    AnalyticsEvent("search", "input", if (isSuccess) "success" else "empty", searchText)

class GoToTournamentAnalyticsEvent(id: String) : AnalyticsEvent("tournaments", "to_tournament", value = id)

/**
 * The param goes in label, not value, unlike the id of GoToTournamentAnalyticsEvent.
 */
class GoToSelectedTournamentsAnalyticsEvent(param: String) : AnalyticsEvent("tournaments", "to_group", param)
