package com.valvorix.features.match.feature_match_home.di

import com.valvorix.module_injector.ComponentDependencies

/**
 * What the match page's tab takes from the application; the app registers it under this key.
 */
interface MatchHomeDependencies : ComponentDependencies
