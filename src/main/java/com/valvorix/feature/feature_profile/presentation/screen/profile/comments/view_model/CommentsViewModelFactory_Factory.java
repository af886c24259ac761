/*
 * Dagger factory that produces ProfileCommentsViewModelFactory objects from seven providers. Calls
 * flow from get to createInstance to newInstance. newInstance passes the stored providers into the
 * constructor unresolved, so each dependency is fetched later by the view model factory rather
 * than here.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsViewModelFactory_Factory implements Factory {
    private final Provider getCurrentUserIdInteractor;

    private final Provider appNavigator;

    private final Provider getUserCommentsInteractor;

    private final Provider stateReducer;

    private final Provider screensCounter;

    private final Provider eventMediator;


    private final Provider analyticsInteractor;

    /**
     * The parameter order is getUserCommentsInteractor, stateReducer, getCurrentUserIdInteractor,
     * appNavigator and then the rest, which differs from the order the fields are declared in. The
     * create method, newInstance and the ProfileCommentsViewModelFactory constructor all use this
     * parameter order. Because every type is a raw Provider, a swapped argument still compiles.
     */
    public CommentsViewModelFactory_Factory(Provider getUserCommentsInteractor, Provider stateReducer, Provider getCurrentUserIdInteractor, Provider appNavigator, Provider screensCounter, Provider eventMediator, Provider analyticsInteractor) {
        this.getUserCommentsInteractor = getUserCommentsInteractor;
        this.stateReducer = stateReducer;
        this.getCurrentUserIdInteractor = getCurrentUserIdInteractor;
        this.appNavigator = appNavigator;
        this.screensCounter = screensCounter;
        this.eventMediator = eventMediator;
        this.analyticsInteractor = analyticsInteractor;
    }

    public static CommentsViewModelFactory_Factory create(Provider getUserCommentsInteractor, Provider stateReducer, Provider getCurrentUserIdInteractor, Provider appNavigator, Provider screensCounter, Provider eventMediator, Provider analyticsInteractor) {
        return new CommentsViewModelFactory_Factory(getUserCommentsInteractor, stateReducer, getCurrentUserIdInteractor, appNavigator, screensCounter, eventMediator, analyticsInteractor);
    }

    public static ProfileCommentsViewModelFactory newInstance(Provider getUserCommentsInteractor, Provider stateReducer, Provider getCurrentUserIdInteractor, Provider appNavigator, Provider screensCounter, Provider eventMediator, Provider analyticsInteractor) {
        return new ProfileCommentsViewModelFactory(getUserCommentsInteractor, stateReducer, getCurrentUserIdInteractor, appNavigator, screensCounter, eventMediator, analyticsInteractor);
    }

    /**
     * Reads the seven fields in constructor order, not in declaration order, so it matches what
     * newInstance expects.
     */
    public ProfileCommentsViewModelFactory createInstance() {
        return newInstance(getUserCommentsInteractor, stateReducer, getCurrentUserIdInteractor, appNavigator, screensCounter, eventMediator, analyticsInteractor);
    }

    /**
     * Each call builds a separate ProfileCommentsViewModelFactory over the same seven providers.
     */
    @Override
    public Object get() {
        return createInstance();
    }
}
