/*
 * Builds the app's object graph and hands it to App. The builder takes only the Android Context;
 * build() creates every module and a ComponentImpl, whose constructor assigns one Provider field
 * per binding in two passes, each factory receiving the providers it needs rather than finished
 * objects. Nothing is constructed during that wiring: an object first exists when some provider's
 * get() runs, usually after a feature looks up its dependencies interface in the map that
 * inject(App) passes to App. Providers wrapped in DoubleCheck build their object once and return
 * it afterwards; the rest add no caching at this level.
 */
package org.talnotix.realmadrid2018.di;

import android.content.Context;

import com.valvorix.common.common_main.di.application_modules.AdminBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.AdminFactory;
import com.valvorix.common.common_main.di.application_modules.AdsBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.AdsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.AdsFactory;
import com.valvorix.common.common_main.di.application_modules.AdsFactory2;
import com.valvorix.common.common_main.di.application_modules.AnalyticsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.AnalyticsFactory;
import com.valvorix.common.common_main.di.application_modules.AuthComponentFactory;
import com.valvorix.common.common_main.di.application_modules.AuthFactory;
import com.valvorix.common.common_main.di.application_modules.BettingBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.BettingComponentFactory;
import com.valvorix.common.common_main.di.application_modules.BlogFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.ChatFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.ChatFeedFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.ChatsBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.ChatsFactory;
import com.valvorix.common.common_main.di.application_modules.CiceroneModule;
import com.valvorix.common.common_main.di.application_modules.ClubAppTeamFactory;
import com.valvorix.common.common_main.di.application_modules.ClubBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.ClubContentBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.ClubContentFactory;
import com.valvorix.common.common_main.di.application_modules.ClubFactory;
import com.valvorix.common.common_main.di.application_modules.ClubFeedFactory;
import com.valvorix.common.common_main.di.application_modules.ClubMatchesProvider;
import com.valvorix.common.common_main.di.application_modules.CommentFragment;
import com.valvorix.common.common_main.di.application_modules.CommentsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.CommentsFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.CommonUtilsFactory;
import com.valvorix.common.common_main.di.application_modules.ComplaintsCoreFactory;
import com.valvorix.common.common_main.di.application_modules.ComplaintsCoreProvider;
import com.valvorix.common.common_main.di.application_modules.ContentCoreComponentFactory;
import com.valvorix.common.common_main.di.application_modules.ContentCoreProvider;
import com.valvorix.common.common_main.di.application_modules.ContentPostFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.CoreDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.CustomTabFactory;
import com.valvorix.common.common_main.di.application_modules.DatabaseComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DatabaseFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule;
import com.valvorix.common.common_main.di.application_modules.DomainApiModule;
import com.valvorix.common.common_main.di.application_modules.FeedBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.FeedFactory;
import com.valvorix.common.common_main.di.application_modules.FeedMainFactory;
import com.valvorix.common.common_main.di.application_modules.FeedNewsFactory;
import com.valvorix.common.common_main.di.application_modules.FeedPostFactory;
import com.valvorix.common.common_main.di.application_modules.InnerNavigationFactory;
import com.valvorix.common.common_main.di.application_modules.MatchBroadcastFactory;
import com.valvorix.common.common_main.di.application_modules.MatchCenterFactory;
import com.valvorix.common.common_main.di.application_modules.MatchHeaderFactory;
import com.valvorix.common.common_main.di.application_modules.MatchHomeFactory;
import com.valvorix.common.common_main.di.application_modules.MatchMainFactory;
import com.valvorix.common.common_main.di.application_modules.MatchSquadFactory;
import com.valvorix.common.common_main.di.application_modules.MatchStatisticsFactory;
import com.valvorix.common.common_main.di.application_modules.MatchTableFactory;
import com.valvorix.common.common_main.di.application_modules.MatchesBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.MatchesFactory;
import com.valvorix.common.common_main.di.application_modules.NavigationFactory;
import com.valvorix.common.common_main.di.application_modules.NavigationModule;
import com.valvorix.common.common_main.di.application_modules.NavigatorHolderFactory;
import com.valvorix.common.common_main.di.application_modules.NavigatorProvider;
import com.valvorix.common.common_main.di.application_modules.NetworkApiFactory;
import com.valvorix.common.common_main.di.application_modules.NetworkComponentFactory;
import com.valvorix.common.common_main.di.application_modules.NewsFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.OnboardingFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.PageBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.PageComponentFactory;
import com.valvorix.common.common_main.di.application_modules.PlayersBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.PlayersFactory;
import com.valvorix.common.common_main.di.application_modules.PostEditorFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.ProfileBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.ProfileFactory;
import com.valvorix.common.common_main.di.application_modules.ProfileFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.RecommendationsBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.RecommendationsFactory;
import com.valvorix.common.common_main.di.application_modules.RemoteSettingsFactory;
import com.valvorix.common.common_main.di.application_modules.RouterFactory;
import com.valvorix.common.common_main.di.application_modules.RouterFactory2;
import com.valvorix.common.common_main.di.application_modules.RouterProvider;
import com.valvorix.common.common_main.di.application_modules.SearchFactory;
import com.valvorix.common.common_main.di.application_modules.SeasonsBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.SeasonsFactory;
import com.valvorix.common.common_main.di.application_modules.SettingsBlFactory;
import com.valvorix.common.common_main.di.application_modules.SettingsCoreFactory;
import com.valvorix.common.common_main.di.application_modules.SettingsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.SettingsFactory;
import com.valvorix.common.common_main.di.application_modules.SettingsProxyFactory;
import com.valvorix.common.common_main.di.application_modules.StatisticsBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.StatisticsFactory;
import com.valvorix.common.common_main.di.application_modules.SubscriptionsApiFactory;
import com.valvorix.common.common_main.di.application_modules.SubscriptionsCoreFactory;
import com.valvorix.common.common_main.di.application_modules.SubscriptionsFactory;
import com.valvorix.common.common_main.di.application_modules.SubscriptionsFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.SubscriptionsRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.TableBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.TableFactory;
import com.valvorix.common.common_main.di.application_modules.TagCareerFactory;
import com.valvorix.common.common_main.di.application_modules.TagFeatureModule;
import com.valvorix.common.common_main.di.application_modules.TagMatchesFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.TagSquadFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.TagStatisticsFactory;
import com.valvorix.common.common_main.di.application_modules.TagTableFactory;
import com.valvorix.common.common_main.di.application_modules.TagsBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFactory;
import com.valvorix.common.common_main.di.application_modules.TagsHeaderFactory;
import com.valvorix.common.common_main.di.application_modules.TagsMainFactory;
import com.valvorix.common.common_main.di.application_modules.TagsMainFeedFactory;
import com.valvorix.common.common_main.di.application_modules.TeamsBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.TeamsFactory;
import com.valvorix.common.common_main.di.application_modules.TournamentsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TournamentsCoreFactory;
import com.valvorix.common.common_main.di.application_modules.TournamentsDependenciesModule;
import com.valvorix.common.common_main.di.application_modules.TournamentsFactory;
import com.valvorix.common.common_main.di.application_modules.TransfersBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.TransfersFactory;
import com.valvorix.common.common_main.di.application_modules.TransfersTagFactory;
import com.valvorix.common.common_main.di.application_modules.UserActionsBusinessFactory;
import com.valvorix.common.common_main.di.application_modules.UserActionsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.UtilsModuleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.talnotix.realmadrid2018.App;
import org.talnotix.realmadrid2018.AppInjector;

/**
 * Holds no state itself; all graph state lives in the ComponentImpl that each builder creates, so
 * separate builds never share objects.
 */
public final class DaggerAppComponent {

  /**
   * Returns a fresh Builder on every call; withContext must be called on it before build(), or
   * build() fails.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Only the Context can be set; every module is created with its no-argument constructor inside
   * build(), so this builder offers no way to supply a different module.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    /**
     * Stays null until withContext runs, which is what build() checks.
     */
    private Context context;

    @Override
    public Builder withContext(Context context) {
      // Preconditions.checkNotNull throws NullPointerException for a null context right here, so
      // the error points at the call that passed it rather than at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming Context when withContext was
      // never called, because the field is still null then.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // The argument order has to match ComponentImpl's constructor parameter for parameter. Each
      // call creates new modules and a new component, so calling build() twice gives two graphs
      // with their own cached objects, for example two separate settings objects behind two
      // settingsProvider fields.
      return new ComponentImpl(new AppModule(), new CoreDependenciesFactory(), new DomainApiModule(), new DependenciesModule(), new TagFeatureModule(), new TournamentsDependenciesModule(), new NavigationModule(), new CiceroneModule(), new AppDataModule(), new FacebookDataModule(), context);
    }
  }

  /**
   * Every field below is a raw Provider assigned once while the constructor runs and never
   * reassigned. With raw types the compiler does not check that a provider's element type matches
   * the factory parameter it is passed to, so passing the wrong field to a create() call compiles
   * and only shows up at runtime as a ClassCastException where the value is used.
   */
  private static final class ComponentImpl extends AppComponent {
    private final ComponentImpl appComponentImpl = this;

    /**
     * Wraps the Context given to the builder; every get() returns that same object. It is set
     * first because many later factories, including AppNameFactory, read it.
     */
    private Provider contextProvider;

    private Provider appIdProvider;

    private Provider appNameProvider;

    private Provider appModeProvider;

    private Provider utilsModuleProvider;

    private Provider commonUtilsProvider;

    /**
     * Cached language provider; settings dependencies, common main, the profile feature and the
     * app initializer all receive this same provider, so they share one LanguageProvider.
     */
    private Provider appDataProvider;

    private Provider settingsDependenciesProvider;

    /**
     * Cached settings object; many feature and business factories take this provider, so they all
     * read and write the same settings instance.
     */
    private Provider settingsProvider;

    /**
     * Not cached; its only readers are the network component and common main, both cached, so it
     * is requested at most twice.
     */
    private Provider networkSourceProvider;

    private Provider networkComponentProvider;

    /**
     * Cached network API derived from networkComponentProvider; business and feature factories
     * take this provider rather than the network component itself.
     */
    private Provider networkApiProvider;

    /**
     * Uncached remote settings; the subscriptions repository and core, ads, the settings business
     * provider, common main and the tags main feed each take it.
     */
    private Provider remoteSettingsProvider;

    private Provider settingsCoreProvider;

    private Provider settingsProxyProvider;

    private Provider subscriptionsRepositoryProvider;

    private Provider subscriptionsApiProvider;

    private Provider subscriptionsCoreProvider;

    private Provider subscriptionsProvider;

    private Provider adsProvider;

    private Provider adsComponentProvider;

    private Provider analyticsProvider;

    private Provider analyticsComponentProvider;

    private Provider routerProvider;

    private Provider routerHolderProvider;

    private Provider launcherIconProvider;

    /**
     * Navigator built from NavigationModule with routerHolderProvider and launcherIconProvider;
     * many features take this provider as their main way to open screens.
     */
    private Provider navigatorProvider;

    private Provider facebookDataProvider;

    private Provider adsBusinessProvider;

    private Provider adsProxyProvider;

    /**
     * Head of a second navigation chain from CiceroneModule: routerFactory2Provider,
     * innerNavigationProvider and navigatorHolderProvider are all built from it, and only auth and
     * the profile feature receive providers from this chain.
     */
    private Provider navigatorProvider2;

    private Provider routerFactory2Provider;

    private Provider innerNavigationProvider;

    /**
     * Cached, and exported directly in the provider map under CoreAuthExternalDependencies as well
     * as wrapped by authComponentProvider, so both routes reach one auth dependencies object.
     */
    private Provider authProvider;

    private Provider authComponentProvider;

    private Provider settingsBusinessProvider;

    private Provider settingsBlProxyProvider;

    /**
     * Cached and exported under CommonMainDependencies; contentCoreProvider is built on top of it,
     * so content core and the map share this one instance.
     */
    private Provider commonMainProvider;

    private Provider contentCoreProvider;

    private Provider contentCoreComponentProvider;

    private Provider pageBusinessProvider;

    private Provider pageComponentProvider;

    private Provider complaintsCoreProvider;

    private Provider complaintsCoreComponentProvider;

    private Provider adminBusinessProvider;

    private Provider adminProvider;

    private Provider commentsFeatureProvider;

    private Provider commentsComponentProvider;

    private Provider newsFeatureProvider;

    private Provider bettingBusinessProvider;

    private Provider bettingComponentProvider;

    private Provider feedBusinessProvider;

    private Provider feedProvider;

    private Provider contentPostProvider;

    private Provider userActionsBusinessProvider;

    private Provider userActionsComponentProvider;

    private Provider recommendationsBusinessProvider;

    private Provider recommendationsProvider;

    /**
     * Not cached, and read in two places: the cached database component and the provider map.
     */
    private Provider databaseProvider;

    private Provider databaseComponentProvider;

    private Provider matchesBusinessProvider;

    private Provider matchesProvider;

    private Provider feedMainProvider;

    private Provider feedNewsProvider;

    private Provider feedPostProvider;

    private Provider tagsBusinessProvider;

    private Provider tagsProvider;

    /**
     * Exported under FeatureTagsMainDependencies, the interface a tag page's view model receives;
     * not wrapped in DoubleCheck here.
     */
    private Provider tagsMainProvider;

    private Provider teamsBusinessProvider;

    private Provider teamsProvider;

    private Provider seasonsBusinessProvider;

    private Provider seasonsProvider;

    private Provider playersBusinessProvider;

    private Provider playersProvider;

    private Provider statisticsBusinessProvider;

    private Provider statisticsProvider;

    private Provider tagsMainFeedProvider;

    private Provider tableBusinessProvider;

    private Provider tableProvider;

    private Provider tagTableProvider;

    private Provider tagStatisticsProvider;

    /**
     * Exported under FeatureTagCareerDependencies, which a tag page can take as an optional extra
     * to load a person's career periods.
     */
    private Provider tagCareerProvider;

    private Provider tagSquadProvider;

    private Provider tagMatchesProvider;

    private Provider tournamentsCoreProvider;

    private Provider tournamentsComponentProvider;

    private Provider matchCenterProvider;

    private Provider profileBusinessProvider;

    private Provider profileProvider;

    /**
     * Cached holder from the second navigation chain; the profile feature is its only consumer.
     */
    private Provider navigatorHolderProvider;

    private Provider profileFeatureProvider;

    private Provider searchProvider;

    private Provider tagsHeaderProvider;

    private Provider tournamentsProvider;

    private Provider transfersBusinessProvider;

    private Provider transfersProvider;

    private Provider tagTransfersProvider;

    private Provider clubAppTeamProvider;

    private Provider clubMatchesProvider;

    private Provider clubBusinessProvider;

    private Provider clubProvider;

    private Provider clubContentBusinessProvider;

    private Provider clubContentProvider;

    private Provider clubFeedProvider;

    private Provider chatsBusinessProvider;

    private Provider chatsProvider;

    private Provider chatProvider;

    private Provider chatFeedProvider;

    private Provider blogProvider;

    private Provider subscriptionsFeatureProvider;

    private Provider postEditorProvider;

    private Provider matchMainProvider;

    private Provider matchHeaderProvider;

    private Provider matchHomeProvider;

    private Provider matchStatisticsProvider;

    private Provider matchTableProvider;

    private Provider matchBroadcastProvider;

    private Provider matchSquadProvider;

    private Provider onboardingProvider;

    private Provider customTabProvider;

    /**
     * Not cached, but read only by the cached initializer, so it is built at most once through
     * this component.
     */
    private Provider appStartupProvider;

    /**
     * Cached; App receives it only wrapped in a Lazy, so the initializer and its inputs are built
     * on first use rather than when the component is created.
     */
    private Provider appInitializerProvider;

    /**
     * Wiring is split across initialize and initialize2, run in that order; initialize2 reads
     * fields that initialize set, such as clubBusinessProvider and commonUtilsProvider, so
     * swapping the two calls would hand null providers to its factories.
     */
    private ComponentImpl(AppModule appModuleParam, CoreDependenciesFactory coreDependenciesFactoryParam, DomainApiModule domainApiModuleParam, DependenciesModule dependenciesModuleParam, TagFeatureModule tagFeatureModuleParam, TournamentsDependenciesModule tournamentsDependenciesModuleParam, NavigationModule navigationModuleParam, CiceroneModule ciceroneModuleParam, AppDataModule appDataModuleParam, FacebookDataModule facebookDataModuleParam, Context contextParam) {
      initialize(appModuleParam, coreDependenciesFactoryParam, domainApiModuleParam, dependenciesModuleParam, tagFeatureModuleParam, tournamentsDependenciesModuleParam, navigationModuleParam, ciceroneModuleParam, appDataModuleParam, facebookDataModuleParam, contextParam);
      initialize2(appModuleParam, coreDependenciesFactoryParam, domainApiModuleParam, dependenciesModuleParam, tagFeatureModuleParam, tournamentsDependenciesModuleParam, navigationModuleParam, ciceroneModuleParam, appDataModuleParam, facebookDataModuleParam, contextParam);
    }

    /**
     * Each create() call receives the current values of earlier fields, copied at the moment of
     * the call, so a line moved above the assignment of a provider it uses would pass null in that
     * provider's place. The unchecked suppression covers handing the raw Provider fields to typed
     * factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final CoreDependenciesFactory coreDependenciesFactoryParam, final DomainApiModule domainApiModuleParam, final DependenciesModule dependenciesModuleParam, final TagFeatureModule tagFeatureModuleParam, final TournamentsDependenciesModule tournamentsDependenciesModuleParam, final NavigationModule navigationModuleParam, final CiceroneModule ciceroneModuleParam, final AppDataModule appDataModuleParam, final FacebookDataModule facebookDataModuleParam, final Context contextParam) {
      // InstanceFactory.create rejects null, though the builder has already checked the Context
      // before this point.
      this.contextProvider = InstanceFactory.create(contextParam);
      // AppIdFactory calls AppModule.provideAppId again on every get(); nothing caches the id at
      // this level.
      this.appIdProvider = AppIdFactory.create(appModuleParam);
      // AppNameFactory fetches the Context from contextProvider and calls
      // AppModule.provideAppName(context) again on each get().
      this.appNameProvider = AppNameFactory.create(appModuleParam, contextProvider);
      // appModeProvider is built from AppModeFactory, whose get() returns
      // AppModule.provideLauncherIcon; launcherIconProvider further down comes from a separate
      // factory and is cached.
      this.appModeProvider = AppModeFactory.create(appModuleParam);
      // Not cached itself, but its only consumer is the cached commonUtilsProvider on the next
      // line, so through this component the utils module is requested at most once, when common
      // utils are first needed.
      this.utilsModuleProvider = UtilsModuleProvider.create(dependenciesModuleParam, contextProvider, appIdProvider, appNameProvider, appModeProvider);
      // Cached common utilities; many factories across both passes take this provider, so they
      // share one instance.
      this.commonUtilsProvider = DoubleCheck.provider(CommonUtilsFactory.create(coreDependenciesFactoryParam, utilsModuleProvider));
      // Cached so that provideLanguageProvider runs once; AppDataFactory on its own would call the
      // module on every get().
      this.appDataProvider = DoubleCheck.provider(AppDataFactory.create(appDataModuleParam));
      // Feeds only settingsProvider, which is cached, so these settings dependencies are requested
      // once, when settings are first needed.
      this.settingsDependenciesProvider = SettingsDependenciesFactory.create(dependenciesModuleParam, contextProvider, appDataProvider, commonUtilsProvider);
      this.settingsProvider = DoubleCheck.provider(SettingsFactory.create(coreDependenciesFactoryParam, settingsDependenciesProvider));
      // Both consumers, the network component here and commonMainProvider, are cached and each
      // makes its own get(), so the network source can be requested twice.
      this.networkSourceProvider = NetworkSourceFactory.create(appModuleParam);
      // Cached network component built from settings, the network source, the Context and common
      // utils; networkApiProvider on the next line is derived from it and also cached.
      this.networkComponentProvider = DoubleCheck.provider(NetworkComponentFactory.create(dependenciesModuleParam, settingsProvider, networkSourceProvider, contextProvider, commonUtilsProvider));
      this.networkApiProvider = DoubleCheck.provider(NetworkApiFactory.create(coreDependenciesFactoryParam, networkComponentProvider));
      // Built from CoreDependenciesFactory with no provider inputs, so it can sit anywhere before
      // its first reader.
      this.remoteSettingsProvider = RemoteSettingsFactory.create(coreDependenciesFactoryParam);
      // Neither settings core nor the settings proxy on the next line is wrapped in DoubleCheck;
      // the proxy is the form that features take.
      this.settingsCoreProvider = SettingsCoreFactory.create(dependenciesModuleParam, networkApiProvider, commonUtilsProvider, settingsProvider);
      this.settingsProxyProvider = SettingsProxyFactory.create(domainApiModuleParam, settingsCoreProvider);
      // The subscriptions chain runs repository, API, core and finally subscriptionsProvider over
      // these lines; none is wrapped in DoubleCheck, and the app initializer takes
      // subscriptionsApiProvider directly instead of the end of the chain.
      this.subscriptionsRepositoryProvider = SubscriptionsRepositoryFactory.create(dependenciesModuleParam, commonUtilsProvider, remoteSettingsProvider, settingsProvider, settingsProxyProvider);
      this.subscriptionsApiProvider = SubscriptionsApiFactory.create(coreDependenciesFactoryParam, subscriptionsRepositoryProvider);
      this.subscriptionsCoreProvider = SubscriptionsCoreFactory.create(dependenciesModuleParam, subscriptionsApiProvider, commonUtilsProvider, settingsProxyProvider, settingsProvider, remoteSettingsProvider);
      this.subscriptionsProvider = SubscriptionsFactory.create(domainApiModuleParam, subscriptionsCoreProvider);
      // Ads take subscriptionsProvider, so the subscriptions chain above must already be assigned
      // when this line runs.
      this.adsProvider = AdsFactory.create(dependenciesModuleParam, contextProvider, settingsProvider, remoteSettingsProvider, commonUtilsProvider, subscriptionsProvider);
      this.adsComponentProvider = AdsComponentFactory.create(coreDependenciesFactoryParam, adsProvider);
      // Cached analytics; the analytics component on the next line wraps it without caching, and
      // many features take that component provider.
      this.analyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(dependenciesModuleParam, commonUtilsProvider, contextProvider, settingsProvider));
      this.analyticsComponentProvider = AnalyticsComponentFactory.create(coreDependenciesFactoryParam, analyticsProvider);
      // Router from NavigationModule, cached; in this graph only commonMainProvider takes it.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(navigationModuleParam));
      this.routerHolderProvider = DoubleCheck.provider(RouterProvider.create(navigationModuleParam));
      // Cached launcher icon from its own factory; both the navigator on the next line and
      // commonMainProvider take it.
      this.launcherIconProvider = DoubleCheck.provider(LauncherIconFactory.create(appModuleParam));
      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(navigationModuleParam, routerHolderProvider, launcherIconProvider));
      // Cached; commonMainProvider is its only consumer in this graph.
      this.facebookDataProvider = DoubleCheck.provider(FacebookDataFactory.create(facebookDataModuleParam, contextProvider));
      // Ads business is not cached; AdsFactory2 on the next line turns it into adsProxyProvider,
      // which many features take alongside adsComponentProvider.
      this.adsBusinessProvider = AdsBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, adsComponentProvider, settingsProvider, contextProvider);
      this.adsProxyProvider = AdsFactory2.create(domainApiModuleParam, adsBusinessProvider);
      // These three cached providers form the second navigation chain, each built from the one
      // before it.
      this.navigatorProvider2 = DoubleCheck.provider(NavigatorProvider.create(ciceroneModuleParam));
      this.routerFactory2Provider = DoubleCheck.provider(RouterFactory2.create(ciceroneModuleParam, navigatorProvider2));
      this.innerNavigationProvider = DoubleCheck.provider(InnerNavigationFactory.create(ciceroneModuleParam, routerFactory2Provider));
      // Takes both navigation chains, navigatorProvider and innerNavigationProvider, plus
      // subscriptions; the component provider on the next line wraps it without caching.
      this.authProvider = DoubleCheck.provider(AuthFactory.create(dependenciesModuleParam, settingsProvider, networkApiProvider, commonUtilsProvider, analyticsComponentProvider, innerNavigationProvider, settingsProxyProvider, navigatorProvider, contextProvider, subscriptionsProvider));
      this.authComponentProvider = AuthComponentFactory.create(coreDependenciesFactoryParam, authProvider);
      // The settings business provider comes from CommentFragment.create; SettingsBlFactory on the
      // next line turns it into settingsBlProxyProvider, which common main, the profile feature
      // and onboarding take.
      this.settingsBusinessProvider = CommentFragment.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, remoteSettingsProvider);
      this.settingsBlProxyProvider = SettingsBlFactory.create(domainApiModuleParam, settingsBusinessProvider);
      // Cached common main dependencies built from a large set of providers assigned above,
      // including the NavigationModule router and navigator, the language provider and the ads and
      // settings proxies, so every one of them must be assigned before this line.
      this.commonMainProvider = DoubleCheck.provider(CommonMainFactory.create(appModuleParam, contextProvider, networkApiProvider, settingsProvider, commonUtilsProvider, remoteSettingsProvider, adsComponentProvider, analyticsComponentProvider, routerProvider, navigatorProvider, launcherIconProvider, networkSourceProvider, appDataProvider, facebookDataProvider, adsProxyProvider, subscriptionsProvider, authComponentProvider, settingsProxyProvider, settingsBlProxyProvider));
      // Content core is not cached; it is exported in the map and also wrapped by
      // contentCoreComponentProvider, which the news and content post features take.
      this.contentCoreProvider = ContentCoreProvider.create(dependenciesModuleParam, commonUtilsProvider, commonMainProvider, analyticsComponentProvider, navigatorProvider);
      this.contentCoreComponentProvider = ContentCoreComponentFactory.create(coreDependenciesFactoryParam, contentCoreProvider);
      // Page business is uncached but read only by the cached page component on the next line, so
      // it is built at most once; complaints core below follows the same pattern.
      this.pageBusinessProvider = PageBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider);
      this.pageComponentProvider = DoubleCheck.provider(PageComponentFactory.create(coreDependenciesFactoryParam, pageBusinessProvider));
      this.complaintsCoreProvider = ComplaintsCoreProvider.create(dependenciesModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider);
      this.complaintsCoreComponentProvider = DoubleCheck.provider(ComplaintsCoreFactory.create(coreDependenciesFactoryParam, complaintsCoreProvider));
      // Admin business and its proxy on the next line are uncached; adminProvider goes to
      // comments, news, content post, the main and post feeds, blog, chat, match home and others.
      this.adminBusinessProvider = AdminBusinessFactory.create(dependenciesModuleParam, networkApiProvider, commonUtilsProvider);
      this.adminProvider = AdminFactory.create(domainApiModuleParam, adminBusinessProvider);
      // The comments feature is both exported in the map and wrapped by commentsComponentProvider,
      // which the news, content post and profile features take.
      this.commentsFeatureProvider = CommentsFeatureFactory.create(dependenciesModuleParam, networkApiProvider, settingsProvider, pageComponentProvider, complaintsCoreComponentProvider, commonUtilsProvider, adsComponentProvider, analyticsComponentProvider, navigatorProvider, adsProxyProvider, settingsProxyProvider, adminProvider);
      this.commentsComponentProvider = CommentsComponentFactory.create(coreDependenciesFactoryParam, commentsFeatureProvider);
      this.newsFeatureProvider = NewsFeatureFactory.create(dependenciesModuleParam, contentCoreComponentProvider, commonUtilsProvider, networkApiProvider, settingsProvider, adsComponentProvider, analyticsComponentProvider, commentsComponentProvider, commentsComponentProvider, pageComponentProvider, complaintsCoreComponentProvider, navigatorProvider, adsProxyProvider, settingsProxyProvider, adminProvider);
      // Betting business and component are uncached; the component goes to content post, match
      // center, profile, club matches and the match header and home features.
      this.bettingBusinessProvider = BettingBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider);
      this.bettingComponentProvider = BettingComponentFactory.create(coreDependenciesFactoryParam, bettingBusinessProvider);
      // feedProvider from the feed business goes to content post and the main, news and post
      // feeds, so these two lines must precede all four.
      this.feedBusinessProvider = FeedBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.feedProvider = FeedFactory.create(domainApiModuleParam, feedBusinessProvider);
      this.contentPostProvider = ContentPostFeatureFactory.create(dependenciesModuleParam, pageComponentProvider, contentCoreComponentProvider, bettingComponentProvider, commonUtilsProvider, networkApiProvider, settingsProvider, complaintsCoreComponentProvider, commentsComponentProvider, commentsComponentProvider, adsComponentProvider, analyticsComponentProvider, navigatorProvider, feedProvider, adsProxyProvider, settingsProxyProvider, adminProvider);
      // userActionsComponentProvider is taken by the three feeds, match center, profile, search,
      // tournaments, the club features, chat feed and match main.
      this.userActionsBusinessProvider = UserActionsBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider);
      this.userActionsComponentProvider = UserActionsComponentFactory.create(coreDependenciesFactoryParam, userActionsBusinessProvider);
      // recommendationsProvider reaches only the main feed and the club feed.
      this.recommendationsBusinessProvider = RecommendationsBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, analyticsComponentProvider);
      this.recommendationsProvider = RecommendationsFactory.create(domainApiModuleParam, recommendationsBusinessProvider);
      // Not cached and used twice: wrapped by the cached database component on the next line, and
      // exported directly in the map under DatabaseDependencies, so a map lookup and the component
      // each reach this factory on their own.
      this.databaseProvider = DatabaseFactory.create(dependenciesModuleParam, contextProvider);
      this.databaseComponentProvider = DoubleCheck.provider(DatabaseComponentFactory.create(coreDependenciesFactoryParam, databaseProvider));
      // Matches depend on the cached database component, which match center and the match header
      // also take.
      this.matchesBusinessProvider = MatchesBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider, databaseComponentProvider);
      this.matchesProvider = MatchesFactory.create(domainApiModuleParam, matchesBusinessProvider);
      // The main, news and post feed providers here are exported in the map; the main feed needs
      // matchesProvider and recommendationsProvider, so those lines must stay above it.
      this.feedMainProvider = FeedMainFactory.create(dependenciesModuleParam, networkApiProvider, commonUtilsProvider, settingsProvider, adsComponentProvider, analyticsComponentProvider, complaintsCoreComponentProvider, navigatorProvider, userActionsComponentProvider, feedProvider, settingsProxyProvider, recommendationsProvider, adsProxyProvider, matchesProvider, adminProvider, authComponentProvider, subscriptionsProvider);
      this.feedNewsProvider = FeedNewsFactory.create(dependenciesModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider, adsComponentProvider, analyticsComponentProvider, navigatorProvider, feedProvider, settingsProxyProvider, subscriptionsProvider, userActionsComponentProvider);
      this.feedPostProvider = FeedPostFactory.create(dependenciesModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider, adsComponentProvider, analyticsComponentProvider, complaintsCoreComponentProvider, navigatorProvider, userActionsComponentProvider, pageComponentProvider, adminProvider, settingsProxyProvider, authComponentProvider, subscriptionsProvider);
      // tagsProvider from tags business is taken by tags main, tag matches, club matches and the
      // match header and home features.
      this.tagsBusinessProvider = TagsBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.tagsProvider = TagsFactory.create(domainApiModuleParam, tagsBusinessProvider);
      // Built through TagFeatureModule with navigatorProvider rather than the second navigation
      // chain.
      this.tagsMainProvider = TagsMainFactory.create(tagFeatureModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider, tagsProvider, settingsProxyProvider, navigatorProvider);
      // Teams, seasons, players and statistics each pair an uncached business provider with a
      // DomainApiModule proxy on the following lines; the tag features take the proxies.
      this.teamsBusinessProvider = TeamsBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.teamsProvider = TeamsFactory.create(domainApiModuleParam, teamsBusinessProvider);
      this.seasonsBusinessProvider = SeasonsBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.seasonsProvider = SeasonsFactory.create(domainApiModuleParam, seasonsBusinessProvider);
      this.playersBusinessProvider = PlayersBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.playersProvider = PlayersFactory.create(domainApiModuleParam, playersBusinessProvider);
      this.statisticsBusinessProvider = StatisticsBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider);
      this.statisticsProvider = StatisticsFactory.create(domainApiModuleParam, statisticsBusinessProvider);
      // The tags main feed reads the teams, seasons, matches, players and statistics proxies, so
      // it must follow all of them.
      this.tagsMainFeedProvider = TagsMainFeedFactory.create(tagFeatureModuleParam, pageComponentProvider, commonUtilsProvider, networkApiProvider, settingsProvider, remoteSettingsProvider, analyticsComponentProvider, adsComponentProvider, complaintsCoreComponentProvider, navigatorProvider, teamsProvider, seasonsProvider, matchesProvider, adsProxyProvider, playersProvider, adminProvider, settingsProxyProvider, statisticsProvider);
      this.tableBusinessProvider = TableBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.tableProvider = TableFactory.create(domainApiModuleParam, tableBusinessProvider);
      // The tag tab features here (table, statistics, career, squad, matches) all come from
      // TagFeatureModule and each is exported under its own dependencies interface.
      this.tagTableProvider = TagTableFactory.create(tagFeatureModuleParam, commonUtilsProvider, analyticsComponentProvider, networkApiProvider, settingsProvider, navigatorProvider, adsProxyProvider, tableProvider, playersProvider, matchesProvider, seasonsProvider);
      this.tagStatisticsProvider = TagStatisticsFactory.create(tagFeatureModuleParam, commonUtilsProvider, analyticsComponentProvider, settingsProvider, networkApiProvider, adsComponentProvider, navigatorProvider, playersProvider, seasonsProvider, statisticsProvider, adsProxyProvider);
      this.tagCareerProvider = TagCareerFactory.create(tagFeatureModuleParam, commonUtilsProvider, analyticsComponentProvider, networkApiProvider, settingsProvider, adsComponentProvider, adsProxyProvider, navigatorProvider);
      this.tagSquadProvider = TagSquadFeatureFactory.create(tagFeatureModuleParam, commonUtilsProvider, analyticsComponentProvider, networkApiProvider, settingsProvider, adsProxyProvider, navigatorProvider, playersProvider);
      this.tagMatchesProvider = TagMatchesFeatureFactory.create(tagFeatureModuleParam, commonUtilsProvider, navigatorProvider, analyticsComponentProvider, settingsProvider, adsComponentProvider, adsProxyProvider, tagsProvider, matchesProvider);
      // Tournaments core and component are uncached; the component goes to match center, profile
      // and the tournaments feature.
      this.tournamentsCoreProvider = TournamentsCoreFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.tournamentsComponentProvider = TournamentsComponentFactory.create(coreDependenciesFactoryParam, tournamentsCoreProvider);
      // Match center needs tournamentsComponentProvider, so the two tournament lines above must
      // stay before it.
      this.matchCenterProvider = MatchCenterFactory.create(dependenciesModuleParam, settingsProvider, networkApiProvider, commonUtilsProvider, analyticsComponentProvider, navigatorProvider, userActionsComponentProvider, databaseComponentProvider, bettingComponentProvider, adsProxyProvider, matchesProvider, tournamentsComponentProvider, settingsProxyProvider, subscriptionsProvider);
      // profileProvider reaches only the profile feature.
      this.profileBusinessProvider = ProfileBusinessFactory.create(dependenciesModuleParam, networkApiProvider, commonUtilsProvider, settingsProvider);
      this.profileProvider = ProfileFactory.create(domainApiModuleParam, profileBusinessProvider);
      // Built from navigatorProvider2 like the inner navigation, so both sides of the second chain
      // share one cached navigator.
      this.navigatorHolderProvider = DoubleCheck.provider(NavigatorHolderFactory.create(ciceroneModuleParam, navigatorProvider2));
      // The profile feature takes the widest set of inputs, including both navigation chains
      // (innerNavigationProvider, navigatorHolderProvider and navigatorProvider) and
      // appDataProvider, so it sits after all of them.
      this.profileFeatureProvider = ProfileFeatureFactory.create(dependenciesModuleParam, contextProvider, networkApiProvider, settingsProvider, pageComponentProvider, commonUtilsProvider, commentsComponentProvider, profileProvider, authComponentProvider, adsComponentProvider, analyticsComponentProvider, innerNavigationProvider, navigatorHolderProvider, navigatorProvider, complaintsCoreComponentProvider, bettingComponentProvider, appDataProvider, userActionsComponentProvider, tournamentsComponentProvider, settingsProxyProvider, subscriptionsProvider, adminProvider, settingsBlProxyProvider);
      this.searchProvider = SearchFactory.create(dependenciesModuleParam, analyticsComponentProvider, networkApiProvider, settingsProvider, commonUtilsProvider, navigatorProvider, userActionsComponentProvider, settingsProxyProvider, adsProxyProvider);
      this.tagsHeaderProvider = TagsHeaderFactory.create(tagFeatureModuleParam, commonUtilsProvider, navigatorProvider, networkApiProvider, settingsProvider, analyticsComponentProvider);
      // The only factory that uses TournamentsDependenciesModule.
      this.tournamentsProvider = TournamentsFactory.create(tournamentsDependenciesModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider, navigatorProvider, analyticsComponentProvider, tournamentsComponentProvider, userActionsComponentProvider, settingsProxyProvider, adsProxyProvider, subscriptionsProvider, adsComponentProvider);
      // The transfers proxy goes to the tag transfers feature and the club feed.
      this.transfersBusinessProvider = TransfersBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.transfersProvider = TransfersFactory.create(domainApiModuleParam, transfersBusinessProvider);
      this.tagTransfersProvider = TransfersTagFactory.create(tagFeatureModuleParam, commonUtilsProvider, analyticsComponentProvider, settingsProvider, teamsProvider, seasonsProvider, adsComponentProvider, transfersProvider, adsProxyProvider, navigatorProvider);
      this.clubAppTeamProvider = ClubAppTeamFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, analyticsComponentProvider, settingsProxyProvider, adsProxyProvider, userActionsComponentProvider, subscriptionsProvider);
      this.clubMatchesProvider = ClubMatchesProvider.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, analyticsComponentProvider, settingsProvider, adsComponentProvider, bettingComponentProvider, tagsProvider, matchesProvider, tableProvider, userActionsComponentProvider, settingsProxyProvider, adsProxyProvider, playersProvider, subscriptionsProvider);
      // Last assignment of the first pass; ClubFactory in initialize2 reads this field, which is
      // one reason the two passes must run in order.
      this.clubBusinessProvider = ClubBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
    }

    /**
     * Second pass; the providers it reads beyond its own assignments were all set in initialize.
     */
    private void initialize2(final AppModule appModuleParam, final CoreDependenciesFactory coreDependenciesFactoryParam, final DomainApiModule domainApiModuleParam, final DependenciesModule dependenciesModuleParam, final TagFeatureModule tagFeatureModuleParam, final TournamentsDependenciesModule tournamentsDependenciesModuleParam, final NavigationModule navigationModuleParam, final CiceroneModule ciceroneModuleParam, final AppDataModule appDataModuleParam, final FacebookDataModule facebookDataModuleParam, final Context contextParam) {
      // Club chain: business, proxy, content business, content proxy, then the club feed, which
      // needs both proxies plus transfers and recommendations from the first pass.
      this.clubProvider = ClubFactory.create(domainApiModuleParam, clubBusinessProvider);
      this.clubContentBusinessProvider = ClubContentBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, networkApiProvider);
      this.clubContentProvider = ClubContentFactory.create(domainApiModuleParam, clubContentBusinessProvider);
      this.clubFeedProvider = ClubFeedFactory.create(dependenciesModuleParam, commonUtilsProvider, clubProvider, settingsProvider, navigatorProvider, matchesProvider, transfersProvider, clubContentProvider, userActionsComponentProvider, settingsProxyProvider, adsComponentProvider, adsProxyProvider, analyticsComponentProvider, complaintsCoreComponentProvider, recommendationsProvider, adminProvider, authComponentProvider, subscriptionsProvider);
      // Chats business and proxy are shared by the chat and chat feed features, the only two that
      // take chatsProvider.
      this.chatsBusinessProvider = ChatsBusinessFactory.create(dependenciesModuleParam, commonUtilsProvider, networkApiProvider);
      this.chatsProvider = ChatsFactory.create(domainApiModuleParam, chatsBusinessProvider);
      this.chatProvider = ChatFeatureFactory.create(dependenciesModuleParam, analyticsComponentProvider, commonUtilsProvider, navigatorProvider, chatsProvider, settingsProxyProvider, adsProxyProvider, adminProvider, complaintsCoreComponentProvider);
      this.chatFeedProvider = ChatFeedFeatureFactory.create(dependenciesModuleParam, analyticsComponentProvider, commonUtilsProvider, navigatorProvider, chatsProvider, settingsProxyProvider, adsProxyProvider, userActionsComponentProvider, subscriptionsProvider);
      this.blogProvider = BlogFeatureFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, networkApiProvider, settingsProvider, pageComponentProvider, complaintsCoreComponentProvider, adsComponentProvider, analyticsComponentProvider, adminProvider, settingsProxyProvider);
      this.subscriptionsFeatureProvider = SubscriptionsFeatureFactory.create(dependenciesModuleParam, subscriptionsProvider, commonUtilsProvider, navigatorProvider, analyticsComponentProvider, settingsProxyProvider);
      this.postEditorProvider = PostEditorFeatureFactory.create(dependenciesModuleParam, commonUtilsProvider, settingsProvider, navigatorProvider, analyticsComponentProvider, settingsProxyProvider, networkApiProvider);
      // The match screen features from here through squad are each exported under their own
      // dependencies key and all take navigatorProvider and commonUtilsProvider.
      this.matchMainProvider = MatchMainFactory.create(dependenciesModuleParam, userActionsComponentProvider, commonUtilsProvider, navigatorProvider, settingsProxyProvider, matchesProvider);
      this.matchHeaderProvider = MatchHeaderFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, networkApiProvider, tagsProvider, matchesProvider, databaseComponentProvider, bettingComponentProvider);
      this.matchHomeProvider = MatchHomeFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, networkApiProvider, tagsProvider, settingsProvider, bettingComponentProvider, adsProxyProvider, adminProvider, complaintsCoreComponentProvider, settingsProxyProvider, authComponentProvider);
      this.matchStatisticsProvider = MatchStatisticsFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, networkApiProvider, adsProxyProvider);
      this.matchTableProvider = MatchTableFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, networkApiProvider, settingsProvider, matchesProvider, seasonsProvider, adsProxyProvider);
      this.matchBroadcastProvider = MatchBroadcastFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, networkApiProvider, settingsProvider, adsProxyProvider);
      this.matchSquadProvider = MatchSquadFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, networkApiProvider, settingsProvider, adsProxyProvider, playersProvider);
      // Onboarding takes settingsBlProxyProvider, authComponentProvider and subscriptionsProvider,
      // all assigned in the first pass.
      this.onboardingProvider = OnboardingFeatureFactory.create(dependenciesModuleParam, commonUtilsProvider, navigatorProvider, settingsProxyProvider, analyticsComponentProvider, settingsBlProxyProvider, subscriptionsProvider, authComponentProvider);
      // Custom tabs come from TagFeatureModule, like the other tag features, and are exported
      // under CustomTabComponentDependencies.
      this.customTabProvider = CustomTabFactory.create(tagFeatureModuleParam, commonUtilsProvider, networkApiProvider, settingsProvider, navigatorProvider);
      // App startup is uncached, but its only consumer is the cached initializer on the next line,
      // so it is built at most once through this component.
      this.appStartupProvider = AppStartupFactory.create(appModuleParam, contextProvider, commonUtilsProvider, settingsProxyProvider, settingsProvider);
      // The final assignment, because it needs appStartupProvider; it also takes
      // subscriptionsApiProvider and appDataProvider and is cached, so every caller of this
      // provider gets one initializer.
      this.appInitializerProvider = DoubleCheck.provider(AppInitializerFactory.create(appModuleParam, settingsProvider, commonUtilsProvider, networkApiProvider, adsComponentProvider, appDataProvider, subscriptionsApiProvider, appStartupProvider));
    }

    /**
     * Injection stores only providers and a Lazy, so no feature object and no initializer is built
     * while App is injected.
     */
    @SuppressWarnings("unchecked")
    private App injectApp(App instance) {
      // getProviderMap builds a new map on each call, but its values are the component's provider
      // fields, so repeated injections share every cached object.
      AppInjector.injectProviders(instance, getProviderMap());
      // DoubleCheck.lazy defers the initializer until App first calls get() on it; since
      // appInitializerProvider is itself cached, that call yields the same instance any other
      // caller of the provider would get.
      AppInjector.injectInitializer(instance, DoubleCheck.lazy(appInitializerProvider));
      return instance;
    }

    /**
     * Maps each feature's dependencies interface class to its provider; the value is the provider,
     * not the object, so a reader must call get() to obtain the dependencies. A class left out of
     * the map has no dependencies here, and a second put with the same key would not add a second
     * entry.
     */
    private Map getProviderMap() {
      // The expected size matches the forty entries below, and the built map is read-only.
      return MapBuilder.newMapBuilder(40)
          .put(com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies.class, contentCoreProvider)
          .put(com.valvorix.features.content.feature_content_news.di.NewsDependencies.class, newsFeatureProvider)
          .put(com.valvorix.features.content.feature_content_post.di.PostDependencies.class, contentPostProvider)
          .put(com.valvorix.features.feature_comments.di.CommentsDependencies.class, commentsFeatureProvider)
          .put(com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies.class, feedMainProvider)
          .put(com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies.class, feedNewsProvider)
          .put(com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies.class, feedPostProvider)
          .put(com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies.class, tagsMainProvider)
          .put(com.valvorix.feature_tags_main_feed.di.TagsFeedComponentDependencies.class, tagsMainFeedProvider)
          .put(com.valvorix.features.tags.feature_tag_table.di.FeatureTagTableDependencies.class, tagTableProvider)
          .put(com.valvorix.features.tags.feature_tag_statistics.di.FeatureTagStatisticsDependencies.class, tagStatisticsProvider)
          .put(com.valvorix.features.tags.feature_tag_career.di.FeatureTagCareerDependencies.class, tagCareerProvider)
          .put(com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies.class, tagSquadProvider)
          .put(com.valvorix.features.tags.feature_tag_matches.di.FeatureTagMatchesDependencies.class, tagMatchesProvider)
          .put(com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies.class, matchCenterProvider)
          .put(com.valvorix.feature.feature_profile.di.ProfileDependencies.class, profileFeatureProvider)
          .put(com.valvorix.core.core_auth.di.CoreAuthExternalDependencies.class, authProvider)
          .put(com.example.feature_search.di.SearchDependencies.class, searchProvider)
          .put(com.valvorix.features.tags.feature_tags_header.di.FeatureTagsHeaderDependencies.class, tagsHeaderProvider)
          .put(com.valvorix.features.feature_tournaments.di.TournamentsDependencies.class, tournamentsProvider)
          .put(com.valvorix.features.tags.feature_tag_transfers.di.FeatureTransfersFragmentDependencies.class, tagTransfersProvider)
          .put(com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies.class, clubAppTeamProvider)
          .put(com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies.class, clubMatchesProvider)
          .put(com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies.class, clubFeedProvider)
          .put(com.valvorix.feature_chat.di.ChatDependencies.class, chatProvider)
          .put(com.valvorix.feature_chat_feed.di.ChatFeedDependencies.class, chatFeedProvider)
          .put(com.valvorix.features.feature_blog.di.BlogComponentDependencies.class, blogProvider)
          .put(com.valvorix.features.feature_subscriptions.di.SubscriptionsDependencies.class, subscriptionsFeatureProvider)
          .put(com.valvorix.feature_post_editor.di.PostEditorDependencies.class, postEditorProvider)
          .put(com.valvorix.features.match.feature_match_main.di.MatchMainDependencies.class, matchMainProvider)
          .put(com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies.class, matchHeaderProvider)
          .put(com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies.class, matchHomeProvider)
          .put(com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies.class, matchStatisticsProvider)
          .put(com.valvorix.features.match.feature_match_table.di.MatchTableComponentDependencies.class, matchTableProvider)
          .put(com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies.class, matchBroadcastProvider)
          .put(com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies.class, matchSquadProvider)
          .put(com.valvorix.core.core_database.di.DatabaseDependencies.class, databaseProvider)
          .put(com.valvorix.features.onboarding.di.OnboardingFeatureDependencies.class, onboardingProvider)
          .put(com.valvorix.feature_tag_custom_tab.di.CustomTabComponentDependencies.class, customTabProvider)
          .put(com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies.class, commonMainProvider)
          .build();
    }

    /**
     * The only way App's dependencies map and initializer are filled; until this runs those fields
     * hold whatever App itself set, so it must be called before App reads either.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }
  }
}
