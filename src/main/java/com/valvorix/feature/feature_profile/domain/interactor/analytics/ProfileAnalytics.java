/*
 * Declares the analytics events the profile feature reports, one method per event, with a string
 * or boolean payload where an event carries a value. The nested DefaultImpls helper lets a caller
 * invoke restartAppDialogClickEvent with its argument omitted: it fills in the default from a
 * bitmask and then calls the interface method.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics;

public interface ProfileAnalytics {

    void logScreenClosed();

    void logAppRestarted();

    /**
     * A static helper with no state of its own; it works on whatever ProfileAnalytics instance is
     * passed in, so every implementation gets the same default handling.
     */
    abstract class DefaultImpls {
        // Bit 0 of mask set means isRestart was not passed and defaults to false.
        public static void restartAppDialogClickEvent(ProfileAnalytics profileAnalytics, boolean isRestart, int mask, Object handler) {
            // A non-null handler is rejected before the mask is read, so nothing is logged in that
            // case.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: restartAppDialogClickEvent");
            }
            // Only bit 0 is tested. For example, mask 2 with isRestart true still logs true, while
            // mask 1 or mask 3 logs false.
            if ((mask & 1) != 0) {
                isRestart = false;
            }
            profileAnalytics.restartAppDialogClickEvent(isRestart);
        }
    }

    void logErrorShown(String message);

    void logUserAction(String action, String value);

    void logAccountDeleted();

    void logLanguageSelect(String language);

    void logEditClick();

    void logBackClick();

    void logSaveClick();

    void logShareClick();

    void logLinkClick(String link);

    void logCancelClick();

    void logLogoutClick();

    void logSearchQuery(String query);

    void logRefresh();

    void logSettingsAction(String action, String value);

    void logDialogShown();

    void logToggleChanged(boolean isEnabled);

    void logDialogAction(String action);

    void logDialogDismissed();

    void logItemSelected(String itemName);

    void logPageViewed();

    void logLoadMore();

    void logTabSelected(String tabName);

    void logRulesOpened();

    void restartAppDialogClickEvent(boolean isRestart);

}
