/*
 * Analytics events for profile actions, each fixing its AnalyticsEvent arguments; the three show
 * events share category and name and differ only by label.
 */
package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

// Events of the profile screens: (category, name, label, value).

class DeleteProfileImageAnalyticsEvent : AnalyticsEvent("profile", "delete_image")

class PlaceTooltipShownAnalyticsEvent : AnalyticsEvent("profile", "show", "place_tooltip")

class ProfileImageSuccessLoadedAnalyticsEvent : AnalyticsEvent("profile", "image_loaded")

/**
 * Unlike the others, its category is push_messages and the caller's state string becomes the event
 * name, so each distinct state is a separate name.
 */
class PushMessagesStateEvent(state: String) : AnalyticsEvent("push_messages", state)

class RateAppAnalyticsEvent : AnalyticsEvent("profile", "rate_app")

class RatingTooltipShownAnalyticsEvent : AnalyticsEvent("profile", "show", "rating_tooltip")

class SaveProfileChangesAnalyticsEvent : AnalyticsEvent("profile", "save_changes")

class ShowRulesAndTermsAnalyticsEvent : AnalyticsEvent("profile", "show", "rules_and_terms")

class StartPickImageAnalyticsEvent : AnalyticsEvent("profile", "pick_image")
