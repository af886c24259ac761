/*
 * Implements the transfers component by hand with Dagger's Preconditions checks. A Builder
 * collects an optional TransfersModule and a required TransfersDependencies, and build() returns a
 * TransfersComponent whose getters call the module's provide methods. Each interactor getter asks
 * transfersRepository() for a repository made from the dependencies' network source, main settings
 * and result handler. The TransfersInteractor getter builds on the tournament transfers getter, so
 * one call to it creates two interactors and one repository.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository;

import dagger.internal.Preconditions;

/**
 * Builds TransfersComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class DaggerComponent {
    private DaggerComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null unless transfersModule() is called; build() then falls back to a default
         * TransfersModule.
         */
        private TransfersModule transfersModule;

        private TransfersDependencies transfersDependencies;

        private Builder() {
        }

        public Builder transfersModule(TransfersModule transfersModule) {
            // checkNotNull throws NullPointerException at once on null; to get the default module,
            // skip this call instead.
            this.transfersModule = Preconditions.checkNotNull(transfersModule);
            return this;
        }

        public Builder dependencies(TransfersDependencies transfersDependencies) {
            this.transfersDependencies = Preconditions.checkNotNull(transfersDependencies);
            return this;
        }

        public TransfersComponent build() {
            if (transfersModule == null) {
                this.transfersModule = new TransfersModule();
            }
            // Throws IllegalStateException when dependencies() was never called; unlike the
            // module, the dependencies have no default.
            Preconditions.checkBuilderRequirement(transfersDependencies, TransfersDependencies.class);
            return new TransfersComponentImpl(transfersModule, transfersDependencies);
        }
    }

    private static final class TransfersComponentImpl extends TransfersComponent {
        private final TransfersModule transfersModule;

        private final TransfersDependencies transfersDependencies;

        private TransfersComponentImpl(TransfersModule transfersModuleParam, TransfersDependencies transfersDependenciesParam) {
            this.transfersModule = transfersModuleParam;
            this.transfersDependencies = transfersDependenciesParam;
        }

        /**
         * Builds a new repository on each call. A null from any dependency getter fails in
         * checkNotNullFromComponent, and a null from the module method fails in
         * checkNotNullFromProvides, both as NullPointerException.
         */
        private TransfersRepository transfersRepository() {
            return Preconditions.checkNotNullFromProvides(transfersModule.provideTransfersRepository(
                    Preconditions.checkNotNullFromComponent(transfersDependencies.getTransfersNetworkSource()),
                    Preconditions.checkNotNullFromComponent(transfersDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(transfersDependencies.getResultHandler())));
        }

        /**
         * Getters do not map to module methods by name: team windows come from
         * provideTransfersInteractor, team transfers from provideTransfersCountInteractor and
         * tournament windows from provideTransfersStatsInteractor.
         */
        @Override
        public GetTeamTransferWindowsInteractor getTeamTransferWindowsInteractor() {
            return Preconditions.checkNotNullFromProvides(transfersModule.provideTransfersInteractor(transfersRepository()));
        }

        @Override
        public GetTeamTransfersInteractor getTeamTransfersInteractor() {
            return Preconditions.checkNotNullFromProvides(transfersModule.provideTransfersCountInteractor(transfersRepository()));
        }

        @Override
        public GetTournamentTransferWindowsInteractor getTournamentTransferWindowsInteractor() {
            return Preconditions.checkNotNullFromProvides(transfersModule.provideTransfersStatsInteractor(transfersRepository()));
        }

        @Override
        public GetTournamentTransfersInteractor getTournamentTransfersInteractor() {
            return Preconditions.checkNotNullFromProvides(transfersModule.provideTournamentTransfersInteractor(transfersRepository()));
        }

        @Override
        public TransfersInteractor getTransfersInteractor() {
            // Calls this component's own getTournamentTransfersInteractor(), so each result gets
            // its own tournament transfers interactor and repository; TransferUtils comes straight
            // from the dependencies.
            return Preconditions.checkNotNullFromProvides(transfersModule.provideGetLatestTopTransfersByTournamentInteractor(
                    getTournamentTransfersInteractor(),
                    Preconditions.checkNotNullFromComponent(transfersDependencies.getTransferUtils())));
        }
    }
}
