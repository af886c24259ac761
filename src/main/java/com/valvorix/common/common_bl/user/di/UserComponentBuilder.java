/*
 * Implements the user component by hand with Dagger's Preconditions checks: a Builder takes an
 * optional UserModule and a required UserDependencies, and build() returns a UserComponent.
 * getUserRepository() makes a new repository from the result handler, user settings, profile
 * network source and app type holder, and every interactor getter calls it afresh. The premium
 * interactor alone also takes user settings directly, alongside its repository.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_bl.user.domain.UserRepository;

import dagger.internal.Preconditions;

/**
 * Builds UserComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class UserComponentBuilder {
    private UserComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UserModule userModule;

        private UserDependencies userDependencies;

        private Builder() {
        }

        public Builder userModule(UserModule userModule) {
            // Rejects null at once with NullPointerException; leaving this unset makes build() use
            // a default UserModule.
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        public Builder dependencies(UserDependencies userDependencies) {
            this.userDependencies = Preconditions.checkNotNull(userDependencies);
            return this;
        }

        public UserComponent build() {
            if (userModule == null) {
                this.userModule = new UserModule();
            }
            // Throws IllegalStateException if dependencies() was never called; the module has a
            // default, the dependencies do not.
            Preconditions.checkBuilderRequirement(userDependencies, UserDependencies.class);
            return new UserComponentImpl(userModule, userDependencies);
        }
    }

    private static final class UserComponentImpl extends UserComponent {
        private final UserModule userModule;

        private final UserDependencies userDependencies;

        private UserComponentImpl(UserModule userModuleParam, UserDependencies userDependenciesParam) {
            this.userModule = userModuleParam;
            this.userDependencies = userDependenciesParam;
        }

        /**
         * Public, unlike the private transfersRepository() in DaggerComponent, so outside callers
         * also get a new, unshared repository on each call. A null from any dependency getter or
         * from the module method fails with NullPointerException.
         */
        @Override
        public UserRepository getUserRepository() {
            return Preconditions.checkNotNullFromProvides(userModule.provideUserRepository(
                    Preconditions.checkNotNullFromComponent(userDependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(userDependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(userDependencies.getProfileNetworkSource()),
                    Preconditions.checkNotNullFromComponent(userDependencies.getAppTypeHolder())));
        }

        @Override
        public GetCurrentUserAuthTokenInteractor getCurrentUserAuthTokenInteractor() {
            return Preconditions.checkNotNullFromProvides(userModule.provideGetCurrentUserAuthTokenInteractor(getUserRepository()));
        }

        @Override
        public GetCurrentUserInfoInteractor getCurrentUserInfoInteractor() {
            return Preconditions.checkNotNullFromProvides(userModule.provideGetCurrentUserInfoInteractor(getUserRepository()));
        }

        @Override
        public GetCurrentUserIdInteractor getCurrentUserIdInteractor() {
            return Preconditions.checkNotNullFromProvides(userModule.provideGetCurrentUserIdInteractor(getUserRepository()));
        }

        @Override
        public AddPremiumForCurrentUserInteractor getAddPremiumForCurrentUserInteractor() {
            // User settings are read from the dependencies twice per call: once for
            // provideUserRepository and once more here, passed straight to the premium interactor.
            return Preconditions.checkNotNullFromProvides(userModule.provideAddPremiumForCurrentUserInteractor(
                    getUserRepository(),
                    Preconditions.checkNotNullFromComponent(userDependencies.getUserSettings())));
        }
    }
}
