/*
 * Wraps the settings layout, a LinearLayout root with thirty child views, and hands them out as
 * typed public fields: two image buttons, eleven linear layouts, nine text views, four
 * SwitchCompat switches and four plain Views. inflate builds the tree and defers to bind. bind
 * fetches the thirty views one after another in a fixed order and constructs the binding only when
 * every one is present. A missing view stops the search there and becomes a NullPointerException
 * naming its id, so the layout file and this class must declare the same ids.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_profile_settings.xml (written the way the Android build generates it).
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both ImageButton fields are looked up before anything else, so if the layout lacks either one,
   * the error names it even when later views are missing too.
   */
  @NonNull
  public final ImageButton ibSettingsActionBack;

  @NonNull
  public final ImageButton ibSettingsActionInfo;

  /**
   * subscriptionBanner and subscriptionMenu are held as LinearLayout. A layout that declares
   * either id on another ViewGroup class fails with ClassCastException during bind, not with the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout subscriptionBanner;

  @NonNull
  public final TextView tvSubscriptionBannerTitlePro;

  @NonNull
  public final TextView tvSubscriptionBannerDescription;

  @NonNull
  public final LinearLayout subscriptionMenu;

  @NonNull
  public final TextView tvSubscriptionMenuTitlePro;

  @NonNull
  public final TextView tvSubscriptionSettings;

  /**
   * Typed as plain View, like llLanguageLine, bottomLlDarkModeSeparator and
   * accountDeleteBottomSeparator. Any view class under these ids satisfies bind, but callers get
   * only the View API unless they cast.
   */
  @NonNull
  public final View vSubscriptionSettings;

  /**
   * llSettingsPushAllGroupActionable and llSettingsPushImportantGroupActionable are LinearLayout
   * fields with no switch bound beside them, unlike the three rows that follow.
   */
  @NonNull
  public final LinearLayout llSettingsPushAllGroupActionable;

  @NonNull
  public final LinearLayout llSettingsPushImportantGroupActionable;

  /**
   * The news, matches and social rows each pair a LinearLayout with a SwitchCompat, and bind
   * fetches every pair container first, then switch.
   */
  @NonNull
  public final LinearLayout llSettingsPushTypeNews;

  @NonNull
  public final SwitchCompat swSettingsPushTypeNews;

  @NonNull
  public final LinearLayout llSettingsPushTypeMatches;

  @NonNull
  public final SwitchCompat swSettingsPushTypeMatches;

  @NonNull
  public final LinearLayout llSettingsPushTypeSocial;

  @NonNull
  public final SwitchCompat swSettingsPushTypeSocial;

  @NonNull
  public final TextView tvSettingsHeaderLanguage;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvSettingsLanguageGroupTitle;

  @NonNull
  public final TextView tvSettingsLanguageGroup;

  @NonNull
  public final View llLanguageLine;

  @NonNull
  public final LinearLayout llDarkMode;

  /**
   * The fourth SwitchCompat, looked up right after llDarkMode and before
   * bottomLlDarkModeSeparator.
   */
  @NonNull
  public final SwitchCompat swSettingsDarkModeType;

  @NonNull
  public final View bottomLlDarkModeSeparator;

  @NonNull
  public final TextView tvSettingsHeaderOther;

  @NonNull
  public final LinearLayout llSettingsDeleteAccountActionable;

  @NonNull
  public final LinearLayout llSettingsLogInActionable;

  /**
   * A TextView, while llSettingsDeleteAccountActionable two fields above is a LinearLayout; they
   * are separate ids and bind resolves each independently.
   */
  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final View accountDeleteBottomSeparator;

  /**
   * Private, so an instance exists only after bind has resolved every argument. The parameters
   * arrive in the same order as the lookups in bind, and the constructor stores them without
   * checks.
   */
  private FragmentProfileSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibSettingsActionBack, @NonNull ImageButton ibSettingsActionInfo, @NonNull LinearLayout subscriptionBanner, @NonNull TextView tvSubscriptionBannerTitlePro, @NonNull TextView tvSubscriptionBannerDescription, @NonNull LinearLayout subscriptionMenu, @NonNull TextView tvSubscriptionMenuTitlePro, @NonNull TextView tvSubscriptionSettings, @NonNull View vSubscriptionSettings, @NonNull LinearLayout llSettingsPushAllGroupActionable, @NonNull LinearLayout llSettingsPushImportantGroupActionable, @NonNull LinearLayout llSettingsPushTypeNews, @NonNull SwitchCompat swSettingsPushTypeNews, @NonNull LinearLayout llSettingsPushTypeMatches, @NonNull SwitchCompat swSettingsPushTypeMatches, @NonNull LinearLayout llSettingsPushTypeSocial, @NonNull SwitchCompat swSettingsPushTypeSocial, @NonNull TextView tvSettingsHeaderLanguage, @NonNull LinearLayout llLanguage, @NonNull TextView tvSettingsLanguageGroupTitle, @NonNull TextView tvSettingsLanguageGroup, @NonNull View llLanguageLine, @NonNull LinearLayout llDarkMode, @NonNull SwitchCompat swSettingsDarkModeType, @NonNull View bottomLlDarkModeSeparator, @NonNull TextView tvSettingsHeaderOther, @NonNull LinearLayout llSettingsDeleteAccountActionable, @NonNull LinearLayout llSettingsLogInActionable, @NonNull TextView deleteAccount, @NonNull View accountDeleteBottomSeparator) {
    this.rootView = rootView;
    this.ibSettingsActionBack = ibSettingsActionBack;
    this.ibSettingsActionInfo = ibSettingsActionInfo;
    this.subscriptionBanner = subscriptionBanner;
    this.tvSubscriptionBannerTitlePro = tvSubscriptionBannerTitlePro;
    this.tvSubscriptionBannerDescription = tvSubscriptionBannerDescription;
    this.subscriptionMenu = subscriptionMenu;
    this.tvSubscriptionMenuTitlePro = tvSubscriptionMenuTitlePro;
    this.tvSubscriptionSettings = tvSubscriptionSettings;
    this.vSubscriptionSettings = vSubscriptionSettings;
    this.llSettingsPushAllGroupActionable = llSettingsPushAllGroupActionable;
    this.llSettingsPushImportantGroupActionable = llSettingsPushImportantGroupActionable;
    this.llSettingsPushTypeNews = llSettingsPushTypeNews;
    this.swSettingsPushTypeNews = swSettingsPushTypeNews;
    this.llSettingsPushTypeMatches = llSettingsPushTypeMatches;
    this.swSettingsPushTypeMatches = swSettingsPushTypeMatches;
    this.llSettingsPushTypeSocial = llSettingsPushTypeSocial;
    this.swSettingsPushTypeSocial = swSettingsPushTypeSocial;
    this.tvSettingsHeaderLanguage = tvSettingsHeaderLanguage;
    this.llLanguage = llLanguage;
    this.tvSettingsLanguageGroupTitle = tvSettingsLanguageGroupTitle;
    this.tvSettingsLanguageGroup = tvSettingsLanguageGroup;
    this.llLanguageLine = llLanguageLine;
    this.llDarkMode = llDarkMode;
    this.swSettingsDarkModeType = swSettingsDarkModeType;
    this.bottomLlDarkModeSeparator = bottomLlDarkModeSeparator;
    this.tvSettingsHeaderOther = tvSettingsHeaderOther;
    this.llSettingsDeleteAccountActionable = llSettingsDeleteAccountActionable;
    this.llSettingsLogInActionable = llSettingsLogInActionable;
    this.deleteAccount = deleteAccount;
    this.accountDeleteBottomSeparator = accountDeleteBottomSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but never attaches; the addView below attaches when
    // attachToParent is true. A true flag with a null parent fails there with a
    // NullPointerException, so bind never runs.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The labeled block is the exit path for every failed lookup. id is overwritten before each
    // search, so after a break it still holds the id that was not found. Example: if every view up
    // to tvSettingsHeaderOther exists but llSettingsDeleteAccountActionable does not, id equals
    // R.id.llSettingsDeleteAccountActionable at the throw, and the three later ids are never
    // checked.
    missingId: {
      id = R.id.ibSettingsActionBack;
      // findChildViewById searches the views below rootView and returns the type of the receiving
      // variable. If a view is found but is not an ImageButton, this assignment throws
      // ClassCastException and skips the missing-id message.
      ImageButton ibSettingsActionBack = ViewBindings.findChildViewById(rootView, id);
      if (ibSettingsActionBack == null) {
        break missingId;
      }
      id = R.id.ibSettingsActionInfo;
      ImageButton ibSettingsActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibSettingsActionInfo == null) {
        break missingId;
      }
      id = R.id.subscriptionBanner;
      LinearLayout subscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBanner == null) {
        break missingId;
      }
      id = R.id.tvSubscriptionBannerTitlePro;
      TextView tvSubscriptionBannerTitlePro = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionBannerTitlePro == null) {
        break missingId;
      }
      id = R.id.tvSubscriptionBannerDescription;
      TextView tvSubscriptionBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionBannerDescription == null) {
        break missingId;
      }
      id = R.id.subscriptionMenu;
      LinearLayout subscriptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMenu == null) {
        break missingId;
      }
      id = R.id.tvSubscriptionMenuTitlePro;
      TextView tvSubscriptionMenuTitlePro = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionMenuTitlePro == null) {
        break missingId;
      }
      id = R.id.tvSubscriptionSettings;
      TextView tvSubscriptionSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettings == null) {
        break missingId;
      }
      id = R.id.vSubscriptionSettings;
      View vSubscriptionSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionSettings == null) {
        break missingId;
      }
      id = R.id.llSettingsPushAllGroupActionable;
      LinearLayout llSettingsPushAllGroupActionable = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsPushAllGroupActionable == null) {
        break missingId;
      }
      id = R.id.llSettingsPushImportantGroupActionable;
      LinearLayout llSettingsPushImportantGroupActionable = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsPushImportantGroupActionable == null) {
        break missingId;
      }
      id = R.id.llSettingsPushTypeNews;
      LinearLayout llSettingsPushTypeNews = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsPushTypeNews == null) {
        break missingId;
      }
      // Each switch is looked up right after its container. A layout that keeps the row but drops
      // the switch therefore reports swSettingsPushTypeNews rather than some later id.
      id = R.id.swSettingsPushTypeNews;
      SwitchCompat swSettingsPushTypeNews = ViewBindings.findChildViewById(rootView, id);
      if (swSettingsPushTypeNews == null) {
        break missingId;
      }
      id = R.id.llSettingsPushTypeMatches;
      LinearLayout llSettingsPushTypeMatches = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsPushTypeMatches == null) {
        break missingId;
      }
      id = R.id.swSettingsPushTypeMatches;
      SwitchCompat swSettingsPushTypeMatches = ViewBindings.findChildViewById(rootView, id);
      if (swSettingsPushTypeMatches == null) {
        break missingId;
      }
      id = R.id.llSettingsPushTypeSocial;
      LinearLayout llSettingsPushTypeSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsPushTypeSocial == null) {
        break missingId;
      }
      id = R.id.swSettingsPushTypeSocial;
      SwitchCompat swSettingsPushTypeSocial = ViewBindings.findChildViewById(rootView, id);
      if (swSettingsPushTypeSocial == null) {
        break missingId;
      }
      // The remaining lookups cover the language, dark-mode and last groups. Their order matches
      // the constructor arguments; changing it changes only which id is reported when several are
      // missing.
      id = R.id.tvSettingsHeaderLanguage;
      TextView tvSettingsHeaderLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsHeaderLanguage == null) {
        break missingId;
      }
      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }
      id = R.id.tvSettingsLanguageGroupTitle;
      TextView tvSettingsLanguageGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLanguageGroupTitle == null) {
        break missingId;
      }
      id = R.id.tvSettingsLanguageGroup;
      TextView tvSettingsLanguageGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLanguageGroup == null) {
        break missingId;
      }
      id = R.id.llLanguageLine;
      View llLanguageLine = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageLine == null) {
        break missingId;
      }
      id = R.id.llDarkMode;
      LinearLayout llDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (llDarkMode == null) {
        break missingId;
      }
      id = R.id.swSettingsDarkModeType;
      SwitchCompat swSettingsDarkModeType = ViewBindings.findChildViewById(rootView, id);
      if (swSettingsDarkModeType == null) {
        break missingId;
      }
      id = R.id.bottomLlDarkModeSeparator;
      View bottomLlDarkModeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlDarkModeSeparator == null) {
        break missingId;
      }
      id = R.id.tvSettingsHeaderOther;
      TextView tvSettingsHeaderOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsHeaderOther == null) {
        break missingId;
      }
      id = R.id.llSettingsDeleteAccountActionable;
      LinearLayout llSettingsDeleteAccountActionable = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsDeleteAccountActionable == null) {
        break missingId;
      }
      id = R.id.llSettingsLogInActionable;
      LinearLayout llSettingsLogInActionable = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsLogInActionable == null) {
        break missingId;
      }
      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }
      id = R.id.accountDeleteBottomSeparator;
      View accountDeleteBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteBottomSeparator == null) {
        break missingId;
      }
      // Reached only after all thirty lookups returned non-null views. The cast requires the root
      // to be a LinearLayout, otherwise this line throws ClassCastException.
      return new FragmentProfileSettingsBinding((LinearLayout) rootView, ibSettingsActionBack, ibSettingsActionInfo, subscriptionBanner, tvSubscriptionBannerTitlePro, tvSubscriptionBannerDescription, subscriptionMenu, tvSubscriptionMenuTitlePro, tvSubscriptionSettings, vSubscriptionSettings, llSettingsPushAllGroupActionable, llSettingsPushImportantGroupActionable, llSettingsPushTypeNews, swSettingsPushTypeNews, llSettingsPushTypeMatches, swSettingsPushTypeMatches, llSettingsPushTypeSocial, swSettingsPushTypeSocial, tvSettingsHeaderLanguage, llLanguage, tvSettingsLanguageGroupTitle, tvSettingsLanguageGroup, llLanguageLine, llDarkMode, swSettingsDarkModeType, bottomLlDarkModeSeparator, tvSettingsHeaderOther, llSettingsDeleteAccountActionable, llSettingsLogInActionable, deleteAccount, accountDeleteBottomSeparator);
    }
    // The message uses the full resource name rather than the integer. For example, it ends in
    // id/deleteAccount when that is the first view missing. The exception type is
    // NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
