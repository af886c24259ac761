package com.valvorix.features.feature_vote_core.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.core.core_network.source.VoteRemoteSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * Everything the vote core needs from outside: the vote network source, the user's settings
 * (whether anyone is logged in) and the dispatchers.
 */
public interface VoteCoreDependencies extends ComponentDependencies {

    VoteRemoteSource voteRemoteSource();

    UserSettingsDataSource userSettings();

    CoroutineDispatchers coroutineDispatchers();
}
