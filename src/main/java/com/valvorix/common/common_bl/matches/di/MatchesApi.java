/*
 * Declares twenty-one accessors, each taking no arguments and returning one domain type from the
 * matches package. MatchesComponentBuilder answers every call with a new object. Two of these
 * accessors are built over the matches settings repository and the others over the matches
 * repository.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchInteractor;
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerMatchCenterAllInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase;
import com.valvorix.common.common_bl.matches.domain.GetDeviceCalendarMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchDetailsInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchTagsInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesBannerInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesLiveInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchesLoader;
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchInteractor;
import com.valvorix.common.common_bl.matches.domain.SaveDeviceCalendarMatchInteractor;

/**
 * What the matches component hands out to the rest of the app.
 */
public interface MatchesApi {
    /**
     * Callers that want one instance across several uses must hold the returned object themselves.
     */
    GetMatchesInteractor getMatchesInteractor();

    GetMatchDetailsInteractor getMatchDetailsInteractor();

    /**
     * Backed in MatchesComponentBuilder by the settings repository, not the matches repository.
     */
    CheckShouldShowFavoritesBannerMatchCenterAllInteractor getCheckShouldShowFavoritesBannerMatchCenterAllInteractor();

    GetFavoriteMatchesInfoInteractor getFavoriteMatchesInfoInteractor();

    GetMatchesPollInteractor getMatchesPollInteractor();

    GetDeviceCalendarMatchesInteractor getDeviceCalendarMatchesInteractor();

    AddFavoriteMatchInteractor getAddFavoriteMatchInteractor();

    RemoveFavoriteMatchInteractor getRemoveFavoriteMatchInteractor();

    GetMatchTagsInteractor getMatchTagsInteractor();

    GetTagTabMatchesInteractor getTagTabMatchesInteractor();

    SaveDeviceCalendarMatchInteractor getSaveDeviceCalendarMatchInteractor();

    /**
     * MatchesComponentBuilder supplies this through the module method
     * provideObserveMatchesInteractor.
     */
    MatchesLoader getMatchesLoader();

    /**
     * Supplied by provideGetMatchPollInteractor in MatchesComponentBuilder.
     */
    GetPopularShortTeaserMatchesInteractor getPopularShortTeaserMatchesInteractor();

    /**
     * Supplied by provideVoteMatchPollInteractor in MatchesComponentBuilder.
     */
    GetTeamShortTeaserMatchesInteractor getTeamShortTeaserMatchesInteractor();

    GetMatchCenterInteractor getMatchCenterInteractor();

    GetMatchesPagingInteractor getMatchesPagingInteractor();

    /**
     * Like the banner check, built over the settings repository.
     */
    IncreaseMatchCenterAllSessionCountInteractor getIncreaseMatchCenterAllSessionCountInteractor();

    GetMatchesSortedInteractor getMatchesSortedInteractor();

    /**
     * Supplied by provideGetMatchesFilterInteractor in MatchesComponentBuilder.
     */
    FavoriteMatchUseCase getFavoriteMatchUseCase();

    GetMatchesLiveInteractor getMatchesLiveInteractor();

    GetMatchesBannerInteractor getMatchesBannerInteractor();
}
