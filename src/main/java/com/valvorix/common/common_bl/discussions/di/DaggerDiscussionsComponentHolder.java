/*
 * Assembles the discussions holder from an optional DiscussionsModule and a required
 * DiscussionsComponent that carries the outside values. Its single getter passes the network
 * source, user settings and result handler to the module on every call.
 */
package com.valvorix.common.common_bl.discussions.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;

import dagger.internal.Preconditions;

/**
 * Builds the discussions component. Nothing is scoped: every getter builds a new interactor.
 */
public final class DaggerDiscussionsComponentHolder {
    private DaggerDiscussionsComponentHolder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DiscussionsModule discussionsModule;

        private DiscussionsComponent discussionsComponent;

        private Builder() {
        }

        public Builder discussionsModule(DiscussionsModule discussionsModule) {
            this.discussionsModule = Preconditions.checkNotNull(discussionsModule);
            return this;
        }

        /**
         * Rejects null with a NullPointerException; a second call overwrites the first.
         */
        public Builder dependencies(DiscussionsComponent discussionsComponent) {
            this.discussionsComponent = Preconditions.checkNotNull(discussionsComponent);
            return this;
        }

        public DiscussionsComponentHolder build() {
            // The default module is written back to the builder, so each later build() reuses that
            // one instance.
            if (discussionsModule == null) {
                this.discussionsModule = new DiscussionsModule();
            }
            // Without dependencies() the build fails with an IllegalStateException naming
            // DiscussionsComponent.
            Preconditions.checkBuilderRequirement(discussionsComponent, DiscussionsComponent.class);
            return new DiscussionsComponentHolderImpl(discussionsModule, discussionsComponent);
        }
    }

    private static final class DiscussionsComponentHolderImpl extends DiscussionsComponentHolder {
        private final DiscussionsModule discussionsModule;

        private final DiscussionsComponent discussionsComponent;

        private DiscussionsComponentHolderImpl(DiscussionsModule discussionsModuleParam, DiscussionsComponent discussionsComponentParam) {
            this.discussionsModule = discussionsModuleParam;
            this.discussionsComponent = discussionsComponentParam;
        }

        @Override
        public GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor() {
            // A null from any of the three getters or from the provider throws
            // NullPointerException here, when the interactor is requested rather than at build
            // time.
            return Preconditions.checkNotNullFromProvides(discussionsModule.provideGetUnreadDiscussionsCountInteractor(
                    Preconditions.checkNotNullFromComponent(discussionsComponent.getNetworkSource()),
                    Preconditions.checkNotNullFromComponent(discussionsComponent.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(discussionsComponent.getResultHandler())));
        }
    }
}
