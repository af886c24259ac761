/*
 * Turns an optional AdminModule and required AdminDependencies into an AdminComponent. Every
 * getter call builds a repository from the dependencies' network source and result handler, passes
 * it to one provide method of the module, and null-checks what comes back. builder() and build()
 * must run before any getter, and each build yields a separate component sharing the builder's
 * module.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;

import dagger.internal.Preconditions;

/**
 * Builds AdminComponent. Nothing is scoped: every getter asks the module for a new interactor over
 * a new repository.
 */
public final class DaggerAdminComponent {
    private DaggerAdminComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AdminModule adminModule;

        private AdminDependencies adminDependencies;

        private Builder() {
        }

        /**
         * Optional. A null argument throws at once, while never calling this lets build create a
         * default AdminModule.
         */
        public Builder adminModule(AdminModule adminModule) {
            this.adminModule = Preconditions.checkNotNull(adminModule);
            return this;
        }

        public Builder adminDependencies(AdminDependencies adminDependencies) {
            this.adminDependencies = Preconditions.checkNotNull(adminDependencies);
            return this;
        }

        public AdminComponent build() {
            if (adminModule == null) {
                this.adminModule = new AdminModule();
            }
            // Throws IllegalStateException when adminDependencies was never set; only the module
            // has a default.
            Preconditions.checkBuilderRequirement(adminDependencies, AdminDependencies.class);
            return new AdminComponentImpl(adminModule, adminDependencies);
        }
    }

    private static final class AdminComponentImpl extends AdminComponent {
        /**
         * Kept for the component's lifetime and used by every getter.
         */
        private final AdminModule adminModule;

        private final AdminDependencies adminDependencies;

        private AdminComponentImpl(AdminModule adminModuleParam, AdminDependencies adminDependenciesParam) {
            this.adminModule = adminModuleParam;
            this.adminDependencies = adminDependenciesParam;
        }

        /**
         * Calls both dependency getters on every use. A null from either of them, or from
         * provideAdminRepository, throws NullPointerException.
         */
        private AdminRepository adminRepository() {
            return Preconditions.checkNotNullFromProvides(adminModule.provideAdminRepository(
                    Preconditions.checkNotNullFromComponent(adminDependencies.getAdminNetworkSource()),
                    Preconditions.checkNotNullFromComponent(adminDependencies.getResultHandler())));
        }

        @Override
        public AdminChecker getAdminChecker() {
            return Preconditions.checkNotNullFromProvides(adminModule.provideContentInteractor(adminRepository()));
        }

        @Override
        public DeleteUserPostInteractor getDeleteUserPostInteractor() {
            // Getters map to provide methods by position: this one uses provideUserInteractor, and
            // the next three use provideCommentInteractor, provideBlockInteractor and
            // provideVoteInteractor in turn.
            return Preconditions.checkNotNullFromProvides(adminModule.provideUserInteractor(adminRepository()));
        }

        @Override
        public PermanentlyBanUserInteractor getPermanentlyBanUserInteractor() {
            return Preconditions.checkNotNullFromProvides(adminModule.provideCommentInteractor(adminRepository()));
        }

        @Override
        public TemporaryBanUserInteractor getTemporaryBanUserInteractor() {
            return Preconditions.checkNotNullFromProvides(adminModule.provideBlockInteractor(adminRepository()));
        }

        @Override
        public AddReactionsToContentInteractor getAddReactionsToContentInteractor() {
            return Preconditions.checkNotNullFromProvides(adminModule.provideVoteInteractor(adminRepository()));
        }
    }
}
