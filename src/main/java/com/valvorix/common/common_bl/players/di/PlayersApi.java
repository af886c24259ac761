/*
 * Lists seven getters that take no arguments, each returning one players interactor type; the
 * implementing component decides whether repeated calls return new or shared instances. The last
 * three getters return types whose names contain PlayerStatsHint.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor;
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerStatsHintSettingsInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerStatsInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersInSeasonInteractor;
import com.valvorix.common.common_bl.players.domain.TagStatisticsInteractor;

/**
 * What the players component hands out to the rest of the app.
 */
public interface PlayersApi {
    /**
     * Takes no id, so any player id has to be passed to the returned interactor rather than to
     * this getter.
     */
    PlayerByIdInteractor getPlayerByIdInteractor();

    PlayerStatsInteractor getPlayerStatsInteractor();

    PlayersInSeasonInteractor getPlayersInSeasonInteractor();

    TagStatisticsInteractor getTagStatisticsInteractor();

    CheckShouldShowPlayerStatsHintInteractor getCheckShouldShowPlayerStatsHintInteractor();

    IncreasePlayerStatsHintShownCounterInteractor getIncreasePlayerStatsHintShownCounterInteractor();

    PlayerStatsHintSettingsInteractor getPlayerStatsHintSettingsInteractor();
}
