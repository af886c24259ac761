/*
 * Wires the table feature. Builder takes an optional TableModule and the required
 * TableDependencies, and TableComponentImpl answers both TableApi getters. Each getter builds a
 * TableRepository from the three dependency values and hands it to one module method. No results
 * are kept, so each getter call reruns provideTableRepository, and calls can come in any order.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor;

import dagger.internal.Preconditions;

/**
 * Builds TableComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class TableComponentBuilder {
    private TableComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TableModule tableModule;

        private TableDependencies tableDependencies;

        private Builder() {
        }

        public Builder tableModule(TableModule tableModule) {
            // A null module is rejected here with NullPointerException instead of being stored,
            // where it would quietly fall back to the default in build().
            this.tableModule = Preconditions.checkNotNull(tableModule);
            return this;
        }

        public Builder dependencies(TableDependencies tableDependencies) {
            this.tableDependencies = Preconditions.checkNotNull(tableDependencies);
            return this;
        }

        public TableComponent build() {
            // The module is optional, so builder().dependencies(d).build() gets a default new
            // TableModule().
            if (tableModule == null) {
                this.tableModule = new TableModule();
            }
            // Throws IllegalStateException if dependencies(...) was never called, so no component
            // can exist without its sources.
            Preconditions.checkBuilderRequirement(tableDependencies, TableDependencies.class);
            return new TableComponentImpl(tableModule, tableDependencies);
        }
    }

    private static final class TableComponentImpl extends TableComponent {
        private final TableModule tableModule;

        private final TableDependencies tableDependencies;

        private TableComponentImpl(TableModule tableModuleParam, TableDependencies tableDependenciesParam) {
            this.tableModule = tableModuleParam;
            this.tableDependencies = tableDependenciesParam;
        }

        private TableRepository tableRepository() {
            // Each dependency value is null-checked before the module runs, and the module's
            // result is checked afterwards. Either null throws NullPointerException, so a bad
            // TableDependencies fails on the first getter call, not at build().
            return Preconditions.checkNotNullFromProvides(tableModule.provideTableRepository(
                    Preconditions.checkNotNullFromComponent(tableDependencies.tableNetworkSource()),
                    Preconditions.checkNotNullFromComponent(tableDependencies.mainSettings()),
                    Preconditions.checkNotNullFromComponent(tableDependencies.resultHandler())));
        }

        @Override
        public TeamTableInteractor getTeamTableInteractor() {
            // Asks for a repository on every call rather than reusing one from an earlier call.
            return Preconditions.checkNotNullFromProvides(tableModule.provideTeamDataSource(tableRepository()));
        }

        @Override
        public TournamentTableInteractor getTournamentTableInteractor() {
            return Preconditions.checkNotNullFromProvides(tableModule.provideTournamentDataSource(tableRepository()));
        }
    }
}
