/*
 * Assembles the players feature's objects from a domain module and an outside dependencies object.
 * A caller gets a Builder, may set a PlayersDomainModule, must set PlayersDependencies, then calls
 * build, which returns a private implementation of PlayersComponent. Each getter asks the module
 * for an interactor and hands it a repository made on the spot. Four interactors sit on the
 * players repository, built from two network sources, main settings and the result handler. Three
 * hint interactors sit on the stats settings repository, built from main settings and the result
 * handler.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor;
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerStatsHintSettingsInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerStatsInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository;
import com.valvorix.common.common_bl.players.domain.PlayersInSeasonInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_bl.players.domain.TagStatisticsInteractor;

import dagger.internal.Preconditions;

/**
 * Builds PlayersComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class PlayersComponentBuilder {
    private PlayersComponentBuilder() {
    }

    /**
     * Entry point of the chain; each call returns a fresh Builder with neither field set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PlayersDomainModule playersDomainModule;

        private PlayersDependencies playersDependencies;

        private Builder() {
        }

        /**
         * Optional: the module given here replaces the default instance that build would otherwise
         * create. checkNotNull throws NullPointerException on null, so a bad argument fails at
         * this call rather than at build.
         */
        public Builder playersDomainModule(PlayersDomainModule playersDomainModule) {
            this.playersDomainModule = Preconditions.checkNotNull(playersDomainModule);
            return this;
        }

        /**
         * Required before build; null is refused at once, in the same way as for the module.
         */
        public Builder playersDependencies(PlayersDependencies playersDependencies) {
            this.playersDependencies = Preconditions.checkNotNull(playersDependencies);
            return this;
        }

        public PlayersComponent build() {
            // An unset module is filled with a new default instance, which is why the module
            // setter may be skipped.
            if (playersDomainModule == null) {
                this.playersDomainModule = new PlayersDomainModule();
            }
            // The dependencies get no default: if the setter was never called, this throws
            // IllegalStateException naming PlayersDependencies.
            Preconditions.checkBuilderRequirement(playersDependencies, PlayersDependencies.class);
            return new PlayersComponentImpl(playersDomainModule, playersDependencies);
        }
    }

    private static final class PlayersComponentImpl extends PlayersComponent {
        private final PlayersDomainModule playersDomainModule;

        private final PlayersDependencies playersDependencies;

        private PlayersComponentImpl(PlayersDomainModule playersDomainModuleParam, PlayersDependencies playersDependenciesParam) {
            this.playersDomainModule = playersDomainModuleParam;
            this.playersDependencies = playersDependenciesParam;
        }

        /**
         * Makes a new repository on every call and reads each dependency afresh. A null from a
         * dependency getter, or from the module's provide method, throws NullPointerException
         * here.
         */
        private PlayersRepository playersRepository() {
            return Preconditions.checkNotNullFromProvides(playersDomainModule.providePlayersRepository(
                    Preconditions.checkNotNullFromComponent(playersDependencies.getSeasonNetworkSource()),
                    Preconditions.checkNotNullFromComponent(playersDependencies.getTagStatisticsNetworkSource()),
                    Preconditions.checkNotNullFromComponent(playersDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(playersDependencies.getResultHandler())));
        }

        /**
         * Needs only main settings and the result handler, so the hint interactors never touch the
         * network sources.
         */
        private PlayerStatsSettingsRepository playerStatsSettingsRepository() {
            return Preconditions.checkNotNullFromProvides(playersDomainModule.providePlayerStatsSettingsRepository(
                    Preconditions.checkNotNullFromComponent(playersDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(playersDependencies.getResultHandler())));
        }

        @Override
        public PlayerByIdInteractor getPlayerByIdInteractor() {
            return Preconditions.checkNotNullFromProvides(playersDomainModule.providePlayerByIdInteractor(playersRepository()));
        }

        @Override
        public PlayerStatsInteractor getPlayerStatsInteractor() {
            // For example, getPlayerStatsInteractor and getPlayersInSeasonInteractor each run
            // playersRepository, so the two interactors never share a repository object.
            return Preconditions.checkNotNullFromProvides(playersDomainModule.providePlayerStatsInteractor(playersRepository()));
        }

        @Override
        public PlayersInSeasonInteractor getPlayersInSeasonInteractor() {
            return Preconditions.checkNotNullFromProvides(playersDomainModule.providePlayersInSeasonInteractor(playersRepository()));
        }

        @Override
        public TagStatisticsInteractor getTagStatisticsInteractor() {
            return Preconditions.checkNotNullFromProvides(playersDomainModule.provideTagStatisticsInteractor(playersRepository()));
        }

        @Override
        public CheckShouldShowPlayerStatsHintInteractor getCheckShouldShowPlayerStatsHintInteractor() {
            return Preconditions.checkNotNullFromProvides(playersDomainModule.provideCheckShouldShowHintInteractor(playerStatsSettingsRepository()));
        }

        @Override
        public IncreasePlayerStatsHintShownCounterInteractor getIncreasePlayerStatsHintShownCounterInteractor() {
            return Preconditions.checkNotNullFromProvides(playersDomainModule.provideIncreaseHintShownCounterInteractor(playerStatsSettingsRepository()));
        }

        @Override
        public PlayerStatsHintSettingsInteractor getPlayerStatsHintSettingsInteractor() {
            return Preconditions.checkNotNullFromProvides(playersDomainModule.provideHintSettingsInteractor(playerStatsSettingsRepository()));
        }
    }
}
