/*
 * Sets up dependency injection through dagger.android for the app's activities and fragments, one
 * broadcast receiver and one service. Builder needs an ApplicationModule and may take a
 * DataModule, and the private constructor then fills one Provider field per injectable class.
 * injectorFactoryMap keys those providers by class, and dispatchingInjector wraps the map in a
 * DispatchingAndroidInjector that is handed to the application and to every injected activity and
 * fragment. On dispatch, a provider returns a new factory, the factory's create returns a new
 * per-instance injector, and that injector's inject sets fields through the *_MembersInjector
 * helpers. Nothing is cached: every accessor calls its module factory again on each use, and the
 * two module fields are the only state all injectors share.
 */
package com.talmeria.di;

import com.google.common.collect.ImmutableMap;
import com.talmeria.MainApplication;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.di.binding.AdviceStoryDialogSubcomponent;
import com.talmeria.di.binding.AnalyticsTrackerFactory;
import com.talmeria.di.binding.ApplicationModule;
import com.talmeria.di.binding.AssistantChatFragmentSubcomponent;
import com.talmeria.di.binding.WaterIntakeSettingFragmentSubcomponent;
import com.talmeria.di.binding.AssistantDetailFragmentSubcomponent;
import com.talmeria.di.binding.AssistantFragmentSubcomponent;
import com.talmeria.di.binding.AssistantHelperFactory;
import com.talmeria.di.binding.LogSymptomsFragmentSubcomponent;
import com.talmeria.di.binding.AssistantListFragmentSubcomponent;
import com.talmeria.di.binding.MagicAnswersDialogSubcomponent;
import com.talmeria.di.binding.AssistantModule;
import com.talmeria.di.binding.AstropepPreparingFragmentSubcomponent;
import com.talmeria.di.binding.AstropepReadyFragmentSubcomponent;
import com.talmeria.di.binding.AuthActivitySubcomponent;
import com.talmeria.di.binding.AuthOptionsFragmentSubcomponent;
import com.talmeria.di.binding.AuthStepFragmentSubcomponent;
import com.talmeria.di.binding.CalendarFragmentSubcomponent;
import com.talmeria.di.binding.CalendarScreenSubcomponent;
import com.talmeria.di.binding.CategoryFragmentSubcomponent;
import com.talmeria.di.binding.ChangePregnancyFragmentSubcomponent;
import com.talmeria.di.binding.ChoosePhotoFragmentSubcomponent;
import com.talmeria.di.binding.CreateTopicFragmentSubcomponent;
import com.talmeria.di.binding.DataModule;
import com.talmeria.di.binding.DataSourceFactory;
import com.talmeria.di.binding.DiaryActivitySubcomponent;
import com.talmeria.di.binding.FeedDetailFragmentSubcomponent;
import com.talmeria.di.binding.ForumDetailFragmentSubcomponent;
import com.talmeria.di.binding.ForumListFragmentSubcomponent;
import com.talmeria.di.binding.GenericGetInfoFragmentSubcomponent;
import com.talmeria.di.binding.IntroActivitySubcomponent;
import com.talmeria.di.binding.IntroProgressFragmentSubcomponent;
import com.talmeria.di.binding.LocationListFragmentSubcomponent;
import com.talmeria.di.binding.LoginFragmentSubcomponent;
import com.talmeria.di.binding.MainActivitySubcomponent;
import com.talmeria.di.binding.MainAuthFragmentSubcomponent;
import com.talmeria.di.binding.MainOtherRegionsActivitySubcomponent;
import com.talmeria.di.binding.MainTRActivitySubcomponent;
import com.talmeria.di.binding.MastheadFragmentSubcomponent;
import com.talmeria.di.binding.NewDataSourceFactory;
import com.talmeria.di.binding.PasswordChangeFragmentSubcomponent;
import com.talmeria.di.binding.PepForumFragmentSubcomponent;
import com.talmeria.di.binding.PepzineDetailFragmentSubcomponent;
import com.talmeria.di.binding.PepzineFragmentSubcomponent;
import com.talmeria.di.binding.PillReminderAddFragmentSubcomponent;
import com.talmeria.di.binding.PillReminderCalendarFragmentSubcomponent;
import com.talmeria.di.binding.PillReminderListFragmentSubcomponent;
import com.talmeria.di.binding.PillReminderModule;
import com.talmeria.di.binding.PillReminderSchedulerFactory;
import com.talmeria.di.binding.NotificationsFragmentSubcomponent;
import com.talmeria.di.binding.PredefinedNotificationBroadcastReceiverSubcomponent;
import com.talmeria.di.binding.PregnancyDecisionFragmentSubcomponent;
import com.talmeria.di.binding.ReminderHandleServiceSubcomponent;
import com.talmeria.di.binding.PregnancyInfoFragmentSubcomponent;
import com.talmeria.di.binding.PregnancyIntroFragmentSubcomponent;
import com.talmeria.di.binding.PremiumIAPFragmentSubcomponent;
import com.talmeria.di.binding.ProfileFragmentSubcomponent;
import com.talmeria.di.binding.ProvideApplicationFactory;
import com.talmeria.di.binding.ProvideAuthSharedPrefsFactory;
import com.talmeria.di.binding.ProvideContextFactory;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.di.binding.RemoteConstantsFactory;
import com.talmeria.di.binding.SerializerFactory;
import com.talmeria.di.binding.SettingsFragmentSubcomponent;
import com.talmeria.di.binding.SignUpFragmentSubcomponent;
import com.talmeria.di.binding.SplashActivitySubcomponent;
import com.talmeria.di.binding.SweetNotificationActivitySubcomponent;
import com.talmeria.di.binding.SweetNotificationFragmentSubcomponent;
import com.talmeria.di.binding.AstropepInformationFragmentSubcomponent;
import com.talmeria.ui.pepland.astropep.AstropepInformationFragment;
import com.talmeria.ui.pepland.astropep.AstropepInformationFragment_MembersInjector;
import com.talmeria.di.binding.SimpleLocationListFragmentSubcomponent;
import com.talmeria.ui.pepland.astropep.SimpleLocationListFragment;
import com.talmeria.ui.pepland.astropep.SimpleLocationListFragment_MembersInjector;
import com.talmeria.di.binding.ImReadyFragmentSubcomponent;
import com.talmeria.ui.pepland.astropep.ImReadyFragment;
import com.talmeria.ads.AdTimer;
import com.talmeria.di.binding.PeplandFragmentSubcomponent;
import com.talmeria.ui.pepland.PeplandFragment;
import com.talmeria.ui.pepland.PeplandFragment_MembersInjector;
import com.talmeria.di.binding.DiscoverFragmentSubcomponent;
import com.talmeria.ui.pepland.discover.DiscoverFragment;
import com.talmeria.ui.pepland.discover.DiscoverFragment_MembersInjector;
import com.talmeria.di.binding.PepStoreIntroFragmentSubcomponent;
import com.talmeria.ui.pepland.pepstore.intro.PepStoreIntroFragment;
import com.talmeria.ui.pepland.pepstore.intro.PepStoreIntroFragment_MembersInjector;
import com.talmeria.di.binding.PepStoreMainFragmentSubcomponent;
import com.talmeria.ui.pepland.pepstore.PepStoreMainFragment;
import com.talmeria.ui.pepland.pepstore.PepStoreMainFragment_MembersInjector;
import com.talmeria.di.binding.PepStoreListFragmentSubcomponent;
import com.talmeria.ui.pepland.pepstore.PepStoreListFragment;
import com.talmeria.ui.pepland.pepstore.PepStoreListFragment_MembersInjector;
import com.talmeria.di.binding.PepStoreContentFragmentSubcomponent;
import com.talmeria.ui.pepland.pepstore.PepStoreContentFragment;
import com.talmeria.ui.pepland.pepstore.PepStoreContentFragment_MembersInjector;
import com.talmeria.di.binding.PepartMainFragmentSubcomponent;
import com.talmeria.ui.pepland.pepart.PepartMainFragment;
import com.talmeria.di.binding.PepartListFragmentSubcomponent;
import com.talmeria.ui.pepland.pepart.PepartListFragment;
import com.talmeria.ui.pepland.pepart.PepartListFragment_MembersInjector;
import com.talmeria.di.binding.TranslateFactory;
import com.talmeria.di.binding.UiScreenSubcomponent;
import com.talmeria.di.binding.WebViewFragmentSubcomponent;
import com.talmeria.di.binding.WelcomePremiumFragmentSubcomponent;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.AlarmScheduler;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.notification.PredefinedNotificationBroadcastReceiver;
import com.talmeria.notification.PredefinedNotificationBroadcastReceiver_MembersInjector;
import com.talmeria.notification.ReminderHandleService;
import com.talmeria.notification.ReminderHandleService_MembersInjector;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseActivity_MembersInjector;
import com.talmeria.ui.BaseFragment_MembersInjector;
import com.talmeria.ui.assistant.AdviceStoryDialog;
import com.talmeria.ui.assistant.WaterIntakeSettingFragment;
import com.talmeria.ui.assistant.WaterIntakeSettingFragment_MembersInjector;
import com.talmeria.ui.assistant.AssistantDeeplinkFragment;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.assistant.LogSymptomsFragment;
import com.talmeria.ui.assistant.LogSymptomsFragment_MembersInjector;
import com.talmeria.ui.assistant.AssistantOtherRegionsFragment;
import com.talmeria.ui.assistant.MagicAnswersDialog;
import com.talmeria.ui.assistant.AssistantFragment_MembersInjector;
import com.talmeria.ui.assistant.AssistantRegisterFragment;
import com.talmeria.ui.auth.AuthActivity;
import com.talmeria.ui.auth.AuthActivity_MembersInjector;
import com.talmeria.ui.auth.fragments.MainAuthFragment;
import com.talmeria.ui.auth.login.AuthOptionsFragment;
import com.talmeria.ui.auth.login.AuthOptionsFragment_MembersInjector;
import com.talmeria.ui.auth.login.LoginFragment;
import com.talmeria.ui.auth.login.LoginFragment_MembersInjector;
import com.talmeria.ui.auth.login.AuthStepF;
import com.talmeria.ui.auth.login.SignInFragment_MembersInjector;
import com.talmeria.ui.auth.register.RegisterFragment;
import com.talmeria.ui.auth.register.RegisterFragment_MembersInjector;
import com.talmeria.ui.diary.DiaryActivity;
import com.talmeria.ui.diary.DiaryActivity_MembersInjector;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.intro.IntroActivity_MembersInjector;
import com.talmeria.ui.intro.fragments.ChangePregnancyFragment;
import com.talmeria.ui.intro.fragments.ChangePregnancyFragment_MembersInjector;
import com.talmeria.ui.intro.fragments.GenericGetInfoFragment;
import com.talmeria.ui.intro.fragments.GenericGetInfoFragment_MembersInjector;
import com.talmeria.ui.intro.fragments.IntroProgressFragment;
import com.talmeria.ui.intro.fragments.PregnancyDecisionFragment;
import com.talmeria.ui.intro.fragments.PregnancyDecisionFragment_MembersInjector;
import com.talmeria.ui.intro.fragments.PregnancyInfoFragment;
import com.talmeria.ui.intro.fragments.PregnancyInfoFragment_MembersInjector;
import com.talmeria.ui.intro.fragments.PregnancyIntroFragment;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.main.MainActivity_MembersInjector;
import com.talmeria.ui.main.MainOtherRegionsActivity;
import com.talmeria.ui.main.MainTRActivity;
import com.talmeria.ui.newcalendar.CycleHistoryFragment;
import com.talmeria.ui.newcalendar.CycleHistoryFragment_MembersInjector;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment_MembersInjector;
import com.talmeria.ui.newcalendar.pillreminder.calendar.PillReminderCalendarFragment;
import com.talmeria.ui.newcalendar.pillreminder.calendar.PillReminderCalendarFragment_MembersInjector;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderadd.PillReminderAddFragment;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderadd.PillReminderAddFragment_MembersInjector;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListFragment;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListFragment_MembersInjector;
import com.talmeria.ui.pepforum.CreateTopicFragment;
import com.talmeria.ui.pepforum.CreateTopicFragment_MembersInjector;
import com.talmeria.ui.pepforum.ForumDetailFragment;
import com.talmeria.ui.pepforum.ForumDetailFragment_MembersInjector;
import com.talmeria.ui.pepforum.ForumListFragment;
import com.talmeria.ui.pepforum.ForumListFragment_MembersInjector;
import com.talmeria.ui.pepforum.PepForumFragment;
import com.talmeria.ui.pepforum.PepForumFragment_MembersInjector;
import com.talmeria.ui.pepforum.NotificationsFragment;
import com.talmeria.ui.pepforum.NotificationsFragment_MembersInjector;
import com.talmeria.ui.pepzine.PepzineCategoryDetailFragment;
import com.talmeria.ui.pepzine.PepzineCategoryDetailFragment_MembersInjector;
import com.talmeria.ui.pepzine.PepzineCategoryListFragment;
import com.talmeria.ui.pepzine.PepzineCategoryListFragment_MembersInjector;
import com.talmeria.ui.pepzine.PepzineFragment;
import com.talmeria.ui.pepzine.PepzineFragment_MembersInjector;
import com.talmeria.ui.pepzine.PepzinePostDetailFragment;
import com.talmeria.ui.pepzine.PepzinePostDetailFragment_MembersInjector;
import com.talmeria.ui.pepzine.PepzineBookmarkFragment;
import com.talmeria.ui.pepzine.PepzineBookmarkFragment_MembersInjector;
import com.talmeria.ui.pepzine.PepzineNewFragment;
import com.talmeria.ui.pepzine.PepzineNewFragment_MembersInjector;
import com.talmeria.ui.pepzine.PepzineContentFragment;
import com.talmeria.ui.pepzine.PepzineContentFragment_MembersInjector;
import com.talmeria.ui.pepzine.PepzineBookmarksFragment;
import com.talmeria.ui.pepzine.PepzineBookmarksFragment_MembersInjector;
import com.talmeria.ui.premiumiap.PremiumIAPFragment;
import com.talmeria.ui.premiumiap.PremiumIAPFragment_MembersInjector;
import com.talmeria.ui.settings.SettingsFragment;
import com.talmeria.ui.settings.SettingsFragment_MembersInjector;
import com.talmeria.ui.settings.chooseprofilephoto.ChoosePhotoFragment;
import com.talmeria.ui.settings.chooseprofilephoto.ChoosePhotoFragment_MembersInjector;
import com.talmeria.ui.settings.password.PasswordChangeFragment;
import com.talmeria.ui.settings.password.PasswordChangeFragment_MembersInjector;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationActivity;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationFragment;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationFragment_MembersInjector;
import com.talmeria.ui.splash.SplashActivity;
import com.talmeria.ui.splash.SplashActivity_MembersInjector;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.welcome.WelcomePremiumFragment;
import com.talmeria.ui.welcome.WelcomePremiumFragment_MembersInjector;
import com.talmeria.ui.welcome.astropep.AstropepFragment;
import com.talmeria.ui.welcome.astropep.AstropepFragment_MembersInjector;
import com.talmeria.ui.welcome.astropep.AstropepPreparingFragment;
import com.talmeria.ui.welcome.astropep.AstropepPreparingFragment_MembersInjector;
import com.talmeria.ui.welcome.astropep.AstropepReadyFragment;
import com.talmeria.ui.welcome.astropep.LocationListFragment;
import com.talmeria.ui.welcome.astropep.LocationListFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Built only through Builder.build, which ensures appModule is non-null before any provider or
 * injector can read it. The class keeps no caches. The two module fields are final, and the
 * Provider fields are written once, by initializeProviders, during construction.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the DataModule passed to Builder.dataModule, or the one build creates when none was
   * given. Every injector passes it as the module argument to the analytics, auth-prefs,
   * translation, data-source and remote-constants factories.
   */
  private final DataModule contextModule;

  /**
   * Never null once built. Every injector reads both the Application and the Context from it,
   * through ProvideApplicationFactory and ProvideContextFactory, on each accessor call.
   */
  private final ApplicationModule appModule;

  /**
   * Provider behind the MagicAnswersDialog key. Like every Provider field here, it is assigned
   * once in initializeProviders and read only by injectorFactoryMap.
   */
  private Provider<MagicAnswersDialogSubcomponent.Factory> assistantLogFragmentBuilderProvider;

  /**
   * Serves ForumDetailFragment. Its injector adds the new data source, translation prefs and auth
   * prefs on top of the BaseFragment fields.
   */
  private Provider<ForumDetailFragmentSubcomponent.Factory> forumDetailFragmentBuilderProvider;

  /**
   * Serves ForumListFragment, whose injector sets the same three extra fields as the forum detail
   * screen but in a different order.
   */
  private Provider<ForumListFragmentSubcomponent.Factory> forumListFragmentBuilderProvider;

  /**
   * Serves PepForumFragment, with the same three extra fields as the forum list.
   */
  private Provider<PepForumFragmentSubcomponent.Factory> pepForumFragmentBuilderProvider;

  /**
   * Registered under the NotificationsFragment key. The PostDetailInjectorFactory it returns
   * declares create for NotificationsFragment only.
   */
  private Provider<NotificationsFragmentSubcomponent.Factory> postDetailFragmentBuilderProvider;

  /**
   * Serves IntroProgressFragment, whose injector sets only the DaggerFragment and BaseFragment
   * fields.
   */
  private Provider<IntroProgressFragmentSubcomponent.Factory>
      introProgressFragmentBuilderProvider;

  /**
   * Serves ChangePregnancyFragment: base fields plus auth prefs, translation prefs and the new
   * data source.
   */
  private Provider<ChangePregnancyFragmentSubcomponent.Factory>
      changePregnancyFragmentBuilderProvider;

  /**
   * Serves PregnancyInfoFragment, one of the injectors that constructs a DialogHelper with new.
   */
  private Provider<PregnancyInfoFragmentSubcomponent.Factory>
      pregnancyInfoFragmentBuilderProvider;

  /**
   * Serves PregnancyIntroFragment, which gets base fields only.
   */
  private Provider<PregnancyIntroFragmentSubcomponent.Factory>
      pregnancyIntroFragmentBuilderProvider;

  /**
   * Serves RegisterFragment through SignUpInjectorFactory. The map key, not the field name,
   * decides which class reaches this provider.
   */
  private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentBuilderProvider;

  /**
   * Serves AuthOptionsFragment, whose only extra field is a DialogHelper.
   */
  private Provider<AuthOptionsFragmentSubcomponent.Factory> authOptionsFragmentBuilderProvider;

  /**
   * Serves AuthStepF. Its injector sets the two subclass fields through
   * SignInFragment_MembersInjector.
   */
  private Provider<AuthStepFragmentSubcomponent.Factory> authStepFragmentBuilderProvider;

  /**
   * Serves MainAuthFragment, which gets base fields only.
   */
  private Provider<MainAuthFragmentSubcomponent.Factory> mainAuthFragmentBuilderProvider;

  /**
   * Serves LoginFragment, which gets translation prefs and the new data source beyond the base
   * fields.
   */
  private Provider<LoginFragmentSubcomponent.Factory> loginFragmentBuilderProvider;

  /**
   * Serves AdviceStoryDialog. Like the MagicAnswersDialog injector, the injector it yields has an
   * empty inject.
   */
  private Provider<AdviceStoryDialogSubcomponent.Factory> adviceStoryDialogBuilderProvider;

  /**
   * Serves ChoosePhotoFragment: the new data source and auth prefs, with no translation prefs
   * field of its own.
   */
  private Provider<ChoosePhotoFragmentSubcomponent.Factory>
      choosePhotoFragmentBuilderProvider;

  /**
   * Serves PregnancyDecisionFragment: auth prefs, translation prefs and the new data source.
   */
  private Provider<PregnancyDecisionFragmentSubcomponent.Factory>
      pregnancyDecisionFragmentBuilderProvider;

  /**
   * Keyed to AssistantDeeplinkFragment. The factory it yields pairs each fragment with a fresh
   * AssistantModule.
   */
  private Provider<AssistantDetailFragmentSubcomponent.Factory>
      assistantDetailFragmentBuilderProvider;

  /**
   * Keyed to CreateTopicFragment. Its get returns a ForumPostInjectorFactory.
   */
  private Provider<CreateTopicFragmentSubcomponent.Factory> createTopicFragmentBuilderProvider;

  /**
   * Keyed to AssistantRegisterFragment. The resulting injector sets six fields through
   * AssistantFragment_MembersInjector and uses its own AssistantModule.
   */
  private Provider<AssistantChatFragmentSubcomponent.Factory>
      assistantChatFragmentBuilderProvider;

  /**
   * Keyed to AssistantOtherRegionsFragment. The resulting injector mirrors the deeplink injector
   * field for field.
   */
  private Provider<AssistantListFragmentSubcomponent.Factory>
      assistantListFragmentBuilderProvider;

  /**
   * Keyed to TalmeriaCalendarFragment, whose injector needs both data sources and remote
   * constants.
   */
  private Provider<CalendarFragmentSubcomponent.Factory> calendarFragmentBuilderProvider;

  /**
   * Serves SettingsFragment, whose six own fields are auth prefs, both data sources, remote
   * constants, a DialogHelper and translation prefs.
   */
  private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentBuilderProvider;

  /**
   * Serves WebViewFragment, which gets base fields only.
   */
  private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentBuilderProvider;

  /**
   * Serves PremiumIAPFragment: auth prefs and translation prefs.
   */
  private Provider<PremiumIAPFragmentSubcomponent.Factory>
      premiumIAPFragmentBuilderProvider;

  /**
   * Serves PasswordChangeFragment: both data sources and translation prefs.
   */
  private Provider<PasswordChangeFragmentSubcomponent.Factory>
      passwordChangeFragmentBuilderProvider;

  /**
   * Serves SweetNotificationFragment. The activity with the same prefix has its own provider
   * further down.
   */
  private Provider<SweetNotificationFragmentSubcomponent.Factory>
      sweetNotificationFragmentBuilderProvider;
  /**
   * Serves AstropepInformationFragment, whose DialogHelper is set through injectDatePresenter.
   */
  private Provider<AstropepInformationFragmentSubcomponent.Factory> astropepInformationFragmentBuilderProvider;
  /**
   * Serves SimpleLocationListFragment, which gets only the new data source beyond the base fields.
   */
  private Provider<SimpleLocationListFragmentSubcomponent.Factory> simpleLocationListFragmentBuilderProvider;
  /**
   * Serves ImReadyFragment, which gets base fields only.
   */
  private Provider<ImReadyFragmentSubcomponent.Factory> imReadyFragmentBuilderProvider;
  /**
   * Serves PeplandFragment, which gets auth and translation prefs through injectAuthPrefs and
   * injectTranslatePrefs.
   */
  private Provider<PeplandFragmentSubcomponent.Factory> peplandFragmentBuilderProvider;
  /**
   * Serves DiscoverFragment, with the same two preference fields as PeplandFragment.
   */
  private Provider<DiscoverFragmentSubcomponent.Factory> discoverFragmentBuilderProvider;
  /**
   * Serves PepStoreIntroFragment. Its injectDataSource receives a TalmeriaNewDataSource.
   */
  private Provider<PepStoreIntroFragmentSubcomponent.Factory> pepStoreIntroFragmentBuilderProvider;
  /**
   * Serves PepStoreMainFragment, whose injector is the only one here with an AdTimer accessor.
   */
  private Provider<PepStoreMainFragmentSubcomponent.Factory> pepStoreMainFragmentBuilderProvider;
  /**
   * Serves PepStoreListFragment: a data source and translations.
   */
  private Provider<PepStoreListFragmentSubcomponent.Factory> pepStoreListFragmentBuilderProvider;
  /**
   * Serves PepStoreContentFragment: a data source and translation prefs.
   */
  private Provider<PepStoreContentFragmentSubcomponent.Factory> pepStoreContentFragmentBuilderProvider;
  /**
   * Serves PepartMainFragment, which gets base fields only.
   */
  private Provider<PepartMainFragmentSubcomponent.Factory> pepartMainFragmentBuilderProvider;
  /**
   * Serves PepartListFragment: a data source and translation prefs.
   */
  private Provider<PepartListFragmentSubcomponent.Factory> pepartListFragmentBuilderProvider;

  /**
   * Serves PillReminderListFragment. Each create builds a new PillReminderModule for that
   * fragment's scheduler.
   */
  private Provider<PillReminderListFragmentSubcomponent.Factory>
      pillReminderListFragmentBuilderProvider;

  /**
   * Serves PillReminderAddFragment, which needs both a DialogHelper and a PillReminderScheduler.
   */
  private Provider<PillReminderAddFragmentSubcomponent.Factory>
      pillReminderAddFragmentBuilderProvider;

  /**
   * Serves PillReminderCalendarFragment, which also gets remote constants and a second tracker.
   */
  private Provider<PillReminderCalendarFragmentSubcomponent.Factory>
      pillReminderCalendarFragmentBuilderProvider;

  /**
   * Serves WelcomePremiumFragment, which gets only translation prefs beyond the base fields.
   */
  private Provider<WelcomePremiumFragmentSubcomponent.Factory>
      welcomePremiumFragmentBuilderProvider;

  /**
   * Keyed to AstropepFragment. Its get returns an AstropepInjectorFactory.
   */
  private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentBuilderProvider;

  /**
   * Serves LocationListFragment, which gets only the new data source beyond the base fields.
   */
  private Provider<LocationListFragmentSubcomponent.Factory> locationListFragmentBuilderProvider;

  /**
   * Serves AstropepReadyFragment, which gets base fields only.
   */
  private Provider<AstropepReadyFragmentSubcomponent.Factory>
      astropepReadyFragmentBuilderProvider;

  /**
   * Serves GenericGetInfoFragment through GetInfoInjectorFactory.
   */
  private Provider<GenericGetInfoFragmentSubcomponent.Factory>
      genericGetInfoFragmentBuilderProvider;

  /**
   * Keyed to AssistantFragment. Its NoOpInjectorFactory yields an injector whose inject assigns
   * nothing.
   */
  private Provider<AssistantFragmentSubcomponent.Factory> assistantFragmentBuilderProvider;

  /**
   * Serves AstropepPreparingFragment: the new data source, auth prefs and translation prefs.
   */
  private Provider<AstropepPreparingFragmentSubcomponent.Factory>
      astropepPreparingFragmentBuilderProvider;

  /**
   * Keyed to LogSymptomsFragment. Its get returns AssistantHomeInjectorFactory.
   */
  private Provider<LogSymptomsFragmentSubcomponent.Factory>
      assistantHomeFragmentBuilderProvider;

  /**
   * Keyed to WaterIntakeSettingFragment. Its injector adds the new data source, translation prefs
   * and auth prefs.
   */
  private Provider<WaterIntakeSettingFragmentSubcomponent.Factory>
      assistantContentFragmentBuilderProvider;

  private Provider<MastheadFragmentSubcomponent.Factory> mastheadFragmentBuilderProvider;

  private Provider<PepzineFragmentSubcomponent.Factory> pepzineFragmentBuilderProvider;

  /**
   * Keyed to PepzineCategoryDetailFragment. Its get returns PepzineInjectorFactory.
   */
  private Provider<CategoryFragmentSubcomponent.Factory> categoryFragmentBuilderProvider;

  /**
   * Keyed to PepzineCategoryListFragment. Its get returns PepzineFeedInjectorFactory.
   */
  private Provider<FeedDetailFragmentSubcomponent.Factory>
      feedDetailFragmentBuilderProvider;

  private Provider<PepzineDetailFragmentSubcomponent.Factory>
      pepzineDetailFragmentBuilderProvider;

  /**
   * Typed with the plain AndroidInjector.Factory of PepzineNewFragment rather than a named
   * subcomponent factory. The map treats both kinds alike.
   */
  private Provider<AndroidInjector.Factory<PepzineNewFragment>> pepzineNewFragmentBuilderProvider;

  /**
   * Same plain AndroidInjector.Factory typing, for PepzineContentFragment.
   */
  private Provider<AndroidInjector.Factory<PepzineContentFragment>> pepzineContentFragmentBuilderProvider;

  /**
   * Same plain typing, for PepzineBookmarksFragment. That key is distinct from
   * PepzineBookmarkFragment, which has its own provider.
   */
  private Provider<AndroidInjector.Factory<PepzineBookmarksFragment>> pepzineBookmarksFragmentBuilderProvider;

  /**
   * Keyed to CycleHistoryFragment. Its get returns CalendarInjectorFactory.
   */
  private Provider<CalendarScreenSubcomponent.Factory> calendarScreenBuilderProvider;

  /**
   * Serves MainActivity. Its injector uses the activity member injectors rather than the fragment
   * ones.
   */
  private Provider<MainActivitySubcomponent.Factory> mainActivityBuilderProvider;

  /**
   * Serves MainOtherRegionsActivity. Its injector sets the subclass fields through
   * MainActivity_MembersInjector.
   */
  private Provider<MainOtherRegionsActivitySubcomponent.Factory>
      mainOtherRegionsActivityBuilderProvider;

  /**
   * Serves MainTRActivity, whose subclass fields are also set through
   * MainActivity_MembersInjector.
   */
  private Provider<MainTRActivitySubcomponent.Factory> mainTRActivityBuilderProvider;

  /**
   * Serves SplashActivity, which receives remote constants and a second tracker.
   */
  private Provider<SplashActivitySubcomponent.Factory> splashActivityBuilderProvider;

  /**
   * Serves AuthActivity: both data sources, auth prefs and translation prefs.
   */
  private Provider<AuthActivitySubcomponent.Factory> authActivityBuilderProvider;

  /**
   * Serves IntroActivity: a TalmeRiaDataSource, auth prefs, translation prefs and a second
   * tracker.
   */
  private Provider<IntroActivitySubcomponent.Factory> introActivityBuilderProvider;

  /**
   * Serves DiaryActivity, which receives a DialogHelper.
   */
  private Provider<DiaryActivitySubcomponent.Factory> diaryActivityBuilderProvider;

  /**
   * Serves SweetNotificationActivity, which gets base activity fields only.
   */
  private Provider<SweetNotificationActivitySubcomponent.Factory>
      sweetNotificationActivityBuilderProvider;

  /**
   * Keyed to BaseActivity itself. It matches only an instance whose class is exactly BaseActivity,
   * not any of its subclasses.
   */
  private Provider<UiScreenSubcomponent.Factory> uiScreenBuilderProvider;

  /**
   * Serves PredefinedNotificationBroadcastReceiver. Its injector sets neither an android injector
   * nor a tracker.
   */
  private Provider<PredefinedNotificationBroadcastReceiverSubcomponent.Factory> predefinedReceiverBuilderProvider;

  /**
   * Serves ReminderHandleService, which receives only the two data sources.
   */
  private Provider<ReminderHandleServiceSubcomponent.Factory> reminderHandleServiceBuilderProvider;

  /**
   * Private, so Builder.build is the only caller. The constructor keeps the module references it
   * is given; it does not copy them.
   */
  private DaggerAppComponent(
      DataModule contextModuleParam, ApplicationModule appModuleParam) {
    this.contextModule = contextModuleParam;
    this.appModule = appModuleParam;
    // Must stay last in the constructor. injectorFactoryMap reads every Provider field, and
    // Guava's ImmutableMap builder throws NullPointerException on a null value, so no inject call
    // may come before this.
    initializeProviders(contextModuleParam, appModuleParam);
  }

  /**
   * This is the only way to get a Builder, because the Builder constructor is private. Call
   * applicationModule on it before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives MainApplication the dispatcher that later resolves every activity, fragment, receiver
   * and service listed in injectorFactoryMap.
   */
  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  /**
   * Accepts any DaggerApplication, not only MainApplication, and performs the same single
   * assignment.
   */
  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  /**
   * Returns the instance it was given after one field assignment. No app-specific fields are set.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    return instance;
  }

  /**
   * MainApplication is passed to DaggerApplication_MembersInjector, which compiles only because a
   * MainApplication can be used where a DaggerApplication is expected.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    return instance;
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call, from a freshly built class map and an
   * empty string-keyed map. Every fragment or activity injection below therefore rebuilds all 70
   * class entries.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * Lookup is by the instance's exact class. A subclass of a listed class finds no entry unless it
   * has its own key, so MainOtherRegionsActivity and MainTRActivity need keys of their own even
   * though they use MainActivity's member injector.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // 55 equals the number of put calls below. It is only a capacity hint, so a different count
    // still works but may resize. build() rejects a key added twice with IllegalArgumentException,
    // so each class may appear only once.
    ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(67);
    // The builder is a raw type, so a class key paired with the wrong provider still compiles. The
    // mismatch shows up only at dispatch, as a ClassCastException when the factory's create
    // receives an instance of another class.
    mapBuilder.put(MagicAnswersDialog.class, assistantLogFragmentBuilderProvider);
    mapBuilder.put(ForumDetailFragment.class, forumDetailFragmentBuilderProvider);
    mapBuilder.put(ForumListFragment.class, forumListFragmentBuilderProvider);
    mapBuilder.put(PepForumFragment.class, pepForumFragmentBuilderProvider);
    // NotificationsFragment goes to postDetailFragmentBuilderProvider, whose factory declares
    // create for NotificationsFragment.
    mapBuilder.put(NotificationsFragment.class, postDetailFragmentBuilderProvider);
    mapBuilder.put(IntroProgressFragment.class, introProgressFragmentBuilderProvider);
    mapBuilder.put(ChangePregnancyFragment.class, changePregnancyFragmentBuilderProvider);
    mapBuilder.put(PregnancyInfoFragment.class, pregnancyInfoFragmentBuilderProvider);
    mapBuilder.put(PregnancyIntroFragment.class, pregnancyIntroFragmentBuilderProvider);
    // The sign-up screen is RegisterFragment.
    mapBuilder.put(RegisterFragment.class, signUpFragmentBuilderProvider);
    mapBuilder.put(AuthOptionsFragment.class, authOptionsFragmentBuilderProvider);
    mapBuilder.put(AuthStepF.class, authStepFragmentBuilderProvider);
    mapBuilder.put(MainAuthFragment.class, mainAuthFragmentBuilderProvider);
    mapBuilder.put(LoginFragment.class, loginFragmentBuilderProvider);
    mapBuilder.put(AdviceStoryDialog.class, adviceStoryDialogBuilderProvider);
    mapBuilder.put(ChoosePhotoFragment.class, choosePhotoFragmentBuilderProvider);
    mapBuilder.put(PregnancyDecisionFragment.class, pregnancyDecisionFragmentBuilderProvider);
    // AssistantDeeplinkFragment goes to the assistantDetail provider. Its factory is
    // AssistantDeeplinkInjectorFactory.
    mapBuilder.put(AssistantDeeplinkFragment.class, assistantDetailFragmentBuilderProvider);
    mapBuilder.put(CreateTopicFragment.class, createTopicFragmentBuilderProvider);
    // AssistantRegisterFragment is dispatched through the chat-fragment provider, whose factory's create
    // accepts AssistantRegisterFragment.
    mapBuilder.put(AssistantRegisterFragment.class, assistantChatFragmentBuilderProvider);
    // AssistantOtherRegionsFragment goes to the assistantList provider, whose factory is
    // AssistantWidgetInjectorFactory.
    mapBuilder.put(AssistantOtherRegionsFragment.class, assistantListFragmentBuilderProvider);
    // TalmeriaCalendarFragment uses the provider named calendarFragment. Keep this key distinct from
    // CycleHistoryFragment below, which has its own factory.
    mapBuilder.put(TalmeriaCalendarFragment.class, calendarFragmentBuilderProvider);
    mapBuilder.put(SettingsFragment.class, settingsFragmentBuilderProvider);
    mapBuilder.put(WebViewFragment.class, webViewFragmentBuilderProvider);
    mapBuilder.put(PremiumIAPFragment.class, premiumIAPFragmentBuilderProvider);
    mapBuilder.put(PasswordChangeFragment.class, passwordChangeFragmentBuilderProvider);
    mapBuilder.put(SweetNotificationFragment.class, sweetNotificationFragmentBuilderProvider);
    mapBuilder.put(AstropepInformationFragment.class, astropepInformationFragmentBuilderProvider);
    mapBuilder.put(SimpleLocationListFragment.class, simpleLocationListFragmentBuilderProvider);
    mapBuilder.put(ImReadyFragment.class, imReadyFragmentBuilderProvider);
    mapBuilder.put(PeplandFragment.class, peplandFragmentBuilderProvider);
    mapBuilder.put(DiscoverFragment.class, discoverFragmentBuilderProvider);
    mapBuilder.put(PepStoreIntroFragment.class, pepStoreIntroFragmentBuilderProvider);
    mapBuilder.put(PepStoreMainFragment.class, pepStoreMainFragmentBuilderProvider);
    mapBuilder.put(PepStoreListFragment.class, pepStoreListFragmentBuilderProvider);
    mapBuilder.put(PepStoreContentFragment.class, pepStoreContentFragmentBuilderProvider);
    mapBuilder.put(PepartMainFragment.class, pepartMainFragmentBuilderProvider);
    mapBuilder.put(PepartListFragment.class, pepartListFragmentBuilderProvider);
    mapBuilder.put(PillReminderListFragment.class, pillReminderListFragmentBuilderProvider);
    mapBuilder.put(PillReminderAddFragment.class, pillReminderAddFragmentBuilderProvider);
    mapBuilder.put(PillReminderCalendarFragment.class, pillReminderCalendarFragmentBuilderProvider);
    mapBuilder.put(WelcomePremiumFragment.class, welcomePremiumFragmentBuilderProvider);
    // AstropepFragment goes to profileFragmentBuilderProvider.
    mapBuilder.put(AstropepFragment.class, profileFragmentBuilderProvider);
    mapBuilder.put(LocationListFragment.class, locationListFragmentBuilderProvider);
    mapBuilder.put(AstropepReadyFragment.class, astropepReadyFragmentBuilderProvider);
    mapBuilder.put(GenericGetInfoFragment.class, genericGetInfoFragmentBuilderProvider);
    // AssistantFragment goes to the no-op factory. Three other assistant classes, under their own
    // keys, are filled through AssistantFragment_MembersInjector.
    mapBuilder.put(AssistantFragment.class, assistantFragmentBuilderProvider);
    mapBuilder.put(AstropepPreparingFragment.class, astropepPreparingFragmentBuilderProvider);
    // LogSymptomsFragment goes to assistantHomeFragmentBuilderProvider.
    mapBuilder.put(LogSymptomsFragment.class, assistantHomeFragmentBuilderProvider);
    // WaterIntakeSettingFragment goes to assistantContentFragmentBuilderProvider.
    mapBuilder.put(WaterIntakeSettingFragment.class, assistantContentFragmentBuilderProvider);
    // PepzinePostDetailFragment uses the masthead provider; its factory is PepzineListInjectorFactory.
    mapBuilder.put(PepzinePostDetailFragment.class, mastheadFragmentBuilderProvider);
    // PepzineFragment's provider returns PepzineDetailInjectorFactory. That is not the factory for
    // PepzineBookmarkFragment further down.
    mapBuilder.put(PepzineFragment.class, pepzineFragmentBuilderProvider);
    // PepzineCategoryDetailFragment goes to the category provider, whose factory is
    // PepzineInjectorFactory.
    mapBuilder.put(PepzineCategoryDetailFragment.class, categoryFragmentBuilderProvider);
    // PepzineCategoryListFragment goes to the feedDetail provider, whose factory is
    // PepzineFeedInjectorFactory.
    mapBuilder.put(PepzineCategoryListFragment.class, feedDetailFragmentBuilderProvider);
    // PepzineBookmarkFragment is paired with the pepzineDetail provider, whose factory is
    // PepzineWebInjectorFactory.
    mapBuilder.put(PepzineBookmarkFragment.class, pepzineDetailFragmentBuilderProvider);
    // The next three providers are typed as plain AndroidInjector.Factory. The raw builder stores
    // them alongside the subcomponent factories.
    mapBuilder.put(PepzineNewFragment.class, pepzineNewFragmentBuilderProvider);
    mapBuilder.put(PepzineContentFragment.class, pepzineContentFragmentBuilderProvider);
    mapBuilder.put(PepzineBookmarksFragment.class, pepzineBookmarksFragmentBuilderProvider);
    // CycleHistoryFragment is injected with the fragment steps (BaseFragment fields), unlike the
    // activity entries that follow.
    mapBuilder.put(CycleHistoryFragment.class, calendarScreenBuilderProvider);
    // Activity entries follow. Each activity injector sets the DaggerAppCompatActivity injector
    // and the BaseActivity fields first.
    mapBuilder.put(MainActivity.class, mainActivityBuilderProvider);
    // Needs its own key even though its injector fills MainActivity fields, because lookup never
    // moves up the class hierarchy.
    mapBuilder.put(MainOtherRegionsActivity.class, mainOtherRegionsActivityBuilderProvider);
    mapBuilder.put(MainTRActivity.class, mainTRActivityBuilderProvider);
    mapBuilder.put(SplashActivity.class, splashActivityBuilderProvider);
    mapBuilder.put(AuthActivity.class, authActivityBuilderProvider);
    mapBuilder.put(IntroActivity.class, introActivityBuilderProvider);
    mapBuilder.put(DiaryActivity.class, diaryActivityBuilderProvider);
    mapBuilder.put(SweetNotificationActivity.class, sweetNotificationActivityBuilderProvider);
    // This key serves only an instance created directly as BaseActivity. Any subclass still needs
    // a key of its own.
    mapBuilder.put(BaseActivity.class, uiScreenBuilderProvider);
    // The receiver and service entries come last. Their injectors set no android injector field.
    mapBuilder.put(PredefinedNotificationBroadcastReceiver.class, predefinedReceiverBuilderProvider);
    mapBuilder.put(ReminderHandleService.class, reminderHandleServiceBuilderProvider);
    return mapBuilder.build();
  }

  /**
   * Assigns every Provider field exactly once. Each factory is an inner class of this component,
   * so it and the injectors it creates reach contextModule and appModule through the enclosing
   * instance.
   */
  private void initializeProviders(
      final DataModule contextModuleParam, final ApplicationModule appModuleParam) {
    // Each Provider is an anonymous inner class with no fields, and its get allocates a new
    // factory on every call.
    assistantLogFragmentBuilderProvider = new Provider<MagicAnswersDialogSubcomponent.Factory>() {
      @Override
      public MagicAnswersDialogSubcomponent.Factory get() {
        // The component never reuses a factory from one get, so nothing built for one dialog
        // instance carries over to the next.
        return new AssistantLogInjectorFactory();
      }
    };

    forumDetailFragmentBuilderProvider = new Provider<ForumDetailFragmentSubcomponent.Factory>() {
      @Override
      public ForumDetailFragmentSubcomponent.Factory get() {
        return new ForumDetailInjectorFactory();
      }
    };

    forumListFragmentBuilderProvider = new Provider<ForumListFragmentSubcomponent.Factory>() {
      @Override
      public ForumListFragmentSubcomponent.Factory get() {
        return new ForumListInjectorFactory();
      }
    };

    pepForumFragmentBuilderProvider = new Provider<PepForumFragmentSubcomponent.Factory>() {
      @Override
      public PepForumFragmentSubcomponent.Factory get() {
        return new PepForumInjectorFactory();
      }
    };

    // The get returns PostDetailInjectorFactory, which serves NotificationsFragment.
    postDetailFragmentBuilderProvider = new Provider<NotificationsFragmentSubcomponent.Factory>() {
      @Override
      public NotificationsFragmentSubcomponent.Factory get() {
        return new PostDetailInjectorFactory();
      }
    };

    introProgressFragmentBuilderProvider = new Provider<IntroProgressFragmentSubcomponent.Factory>() {
      @Override
      public IntroProgressFragmentSubcomponent.Factory get() {
        return new IntroProgressInjectorFactory();
      }
    };

    changePregnancyFragmentBuilderProvider = new Provider<ChangePregnancyFragmentSubcomponent.Factory>() {
      @Override
      public ChangePregnancyFragmentSubcomponent.Factory get() {
        return new ChangePregnancyInjectorFactory();
      }
    };

    pregnancyInfoFragmentBuilderProvider = new Provider<PregnancyInfoFragmentSubcomponent.Factory>() {
      @Override
      public PregnancyInfoFragmentSubcomponent.Factory get() {
        return new PregnancyInfoInjectorFactory();
      }
    };

    pregnancyIntroFragmentBuilderProvider = new Provider<PregnancyIntroFragmentSubcomponent.Factory>() {
      @Override
      public PregnancyIntroFragmentSubcomponent.Factory get() {
        return new PregnancyIntroInjectorFactory();
      }
    };

    // The get returns SignUpInjectorFactory, which serves RegisterFragment.
    signUpFragmentBuilderProvider = new Provider<SignUpFragmentSubcomponent.Factory>() {
      @Override
      public SignUpFragmentSubcomponent.Factory get() {
        return new SignUpInjectorFactory();
      }
    };

    authOptionsFragmentBuilderProvider = new Provider<AuthOptionsFragmentSubcomponent.Factory>() {
      @Override
      public AuthOptionsFragmentSubcomponent.Factory get() {
        return new AuthOptionsInjectorFactory();
      }
    };

    authStepFragmentBuilderProvider = new Provider<AuthStepFragmentSubcomponent.Factory>() {
      @Override
      public AuthStepFragmentSubcomponent.Factory get() {
        return new AuthStepInjectorFactory();
      }
    };

    mainAuthFragmentBuilderProvider = new Provider<MainAuthFragmentSubcomponent.Factory>() {
      @Override
      public MainAuthFragmentSubcomponent.Factory get() {
        return new MainAuthInjectorFactory();
      }
    };

    loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
      @Override
      public LoginFragmentSubcomponent.Factory get() {
        return new LoginInjectorFactory();
      }
    };

    adviceStoryDialogBuilderProvider = new Provider<AdviceStoryDialogSubcomponent.Factory>() {
      @Override
      public AdviceStoryDialogSubcomponent.Factory get() {
        return new AdviceStoryInjectorFactory();
      }
    };

    choosePhotoFragmentBuilderProvider = new Provider<ChoosePhotoFragmentSubcomponent.Factory>() {
      @Override
      public ChoosePhotoFragmentSubcomponent.Factory get() {
        return new ChoosePhotoInjectorFactory();
      }
    };

    pregnancyDecisionFragmentBuilderProvider = new Provider<PregnancyDecisionFragmentSubcomponent.Factory>() {
      @Override
      public PregnancyDecisionFragmentSubcomponent.Factory get() {
        return new PregnancyDecisionInjectorFactory();
      }
    };

    // The get returns AssistantDeeplinkInjectorFactory. The AssistantModule is created later, once
    // per create call, not here.
    assistantDetailFragmentBuilderProvider = new Provider<AssistantDetailFragmentSubcomponent.Factory>() {
      @Override
      public AssistantDetailFragmentSubcomponent.Factory get() {
        return new AssistantDeeplinkInjectorFactory();
      }
    };

    // The get returns ForumPostInjectorFactory, which serves CreateTopicFragment.
    createTopicFragmentBuilderProvider = new Provider<CreateTopicFragmentSubcomponent.Factory>() {
      @Override
      public CreateTopicFragmentSubcomponent.Factory get() {
        return new ForumPostInjectorFactory();
      }
    };

    // Returns the factory that injects AssistantRegisterFragment under the chat-fragment interface.
    assistantChatFragmentBuilderProvider = new Provider<AssistantChatFragmentSubcomponent.Factory>() {
      @Override
      public AssistantChatFragmentSubcomponent.Factory get() {
        return new LogSymptomsInjectorFactory();
      }
    };

    // Returns the factory for AssistantOtherRegionsFragment.
    assistantListFragmentBuilderProvider = new Provider<AssistantListFragmentSubcomponent.Factory>() {
      @Override
      public AssistantListFragmentSubcomponent.Factory get() {
        return new AssistantWidgetInjectorFactory();
      }
    };

    // The get returns TalmeriaCalendarInjectorFactory.
    calendarFragmentBuilderProvider = new Provider<CalendarFragmentSubcomponent.Factory>() {
      @Override
      public CalendarFragmentSubcomponent.Factory get() {
        return new TalmeriaCalendarInjectorFactory();
      }
    };

    settingsFragmentBuilderProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsFragmentSubcomponent.Factory get() {
        return new SettingsInjectorFactory();
      }
    };

    webViewFragmentBuilderProvider = new Provider<WebViewFragmentSubcomponent.Factory>() {
      @Override
      public WebViewFragmentSubcomponent.Factory get() {
        return new WebViewInjectorFactory();
      }
    };

    premiumIAPFragmentBuilderProvider = new Provider<PremiumIAPFragmentSubcomponent.Factory>() {
      @Override
      public PremiumIAPFragmentSubcomponent.Factory get() {
        return new PremiumIAPInjectorFactory();
      }
    };

    passwordChangeFragmentBuilderProvider = new Provider<PasswordChangeFragmentSubcomponent.Factory>() {
      @Override
      public PasswordChangeFragmentSubcomponent.Factory get() {
        return new PasswordChangeInjectorFactory();
      }
    };

    sweetNotificationFragmentBuilderProvider = new Provider<SweetNotificationFragmentSubcomponent.Factory>() {
      @Override
      public SweetNotificationFragmentSubcomponent.Factory get() {
        return new SweetNotificationFragmentInjectorFactory();
      }
    };
    astropepInformationFragmentBuilderProvider = new Provider<AstropepInformationFragmentSubcomponent.Factory>() {
      @Override
      public AstropepInformationFragmentSubcomponent.Factory get() {
        return new AstropepInformationFragmentInjectorFactory();
      }
    };
    simpleLocationListFragmentBuilderProvider = new Provider<SimpleLocationListFragmentSubcomponent.Factory>() {
      @Override
      public SimpleLocationListFragmentSubcomponent.Factory get() {
        return new SimpleLocationListFragmentInjectorFactory();
      }
    };
    imReadyFragmentBuilderProvider = new Provider<ImReadyFragmentSubcomponent.Factory>() {
      @Override
      public ImReadyFragmentSubcomponent.Factory get() {
        return new ImReadyFragmentInjectorFactory();
      }
    };
    peplandFragmentBuilderProvider = new Provider<PeplandFragmentSubcomponent.Factory>() {
      @Override
      public PeplandFragmentSubcomponent.Factory get() {
        return new PeplandFragmentInjectorFactory();
      }
    };
    discoverFragmentBuilderProvider = new Provider<DiscoverFragmentSubcomponent.Factory>() {
      @Override
      public DiscoverFragmentSubcomponent.Factory get() {
        return new DiscoverFragmentInjectorFactory();
      }
    };
    pepStoreIntroFragmentBuilderProvider = new Provider<PepStoreIntroFragmentSubcomponent.Factory>() {
      @Override
      public PepStoreIntroFragmentSubcomponent.Factory get() {
        return new PepStoreIntroFragmentInjectorFactory();
      }
    };
    pepStoreMainFragmentBuilderProvider = new Provider<PepStoreMainFragmentSubcomponent.Factory>() {
      @Override
      public PepStoreMainFragmentSubcomponent.Factory get() {
        return new PepStoreMainFragmentInjectorFactory();
      }
    };
    pepStoreListFragmentBuilderProvider = new Provider<PepStoreListFragmentSubcomponent.Factory>() {
      @Override
      public PepStoreListFragmentSubcomponent.Factory get() {
        return new PepStoreListFragmentInjectorFactory();
      }
    };
    pepStoreContentFragmentBuilderProvider = new Provider<PepStoreContentFragmentSubcomponent.Factory>() {
      @Override
      public PepStoreContentFragmentSubcomponent.Factory get() {
        return new PepStoreContentFragmentInjectorFactory();
      }
    };
    pepartMainFragmentBuilderProvider = new Provider<PepartMainFragmentSubcomponent.Factory>() {
      @Override
      public PepartMainFragmentSubcomponent.Factory get() {
        return new PepartMainFragmentInjectorFactory();
      }
    };
    pepartListFragmentBuilderProvider = new Provider<PepartListFragmentSubcomponent.Factory>() {
      @Override
      public PepartListFragmentSubcomponent.Factory get() {
        return new PepartListFragmentInjectorFactory();
      }
    };

    // The pill reminder factories below build their PillReminderModule on each create, so this get
    // allocates only the factory.
    pillReminderListFragmentBuilderProvider = new Provider<PillReminderListFragmentSubcomponent.Factory>() {
      @Override
      public PillReminderListFragmentSubcomponent.Factory get() {
        return new PillReminderListInjectorFactory();
      }
    };

    pillReminderAddFragmentBuilderProvider = new Provider<PillReminderAddFragmentSubcomponent.Factory>() {
      @Override
      public PillReminderAddFragmentSubcomponent.Factory get() {
        return new PillReminderAddInjectorFactory();
      }
    };

    pillReminderCalendarFragmentBuilderProvider = new Provider<PillReminderCalendarFragmentSubcomponent.Factory>() {
      @Override
      public PillReminderCalendarFragmentSubcomponent.Factory get() {
        return new PillReminderCalendarInjectorFactory();
      }
    };

    welcomePremiumFragmentBuilderProvider = new Provider<WelcomePremiumFragmentSubcomponent.Factory>() {
      @Override
      public WelcomePremiumFragmentSubcomponent.Factory get() {
        return new WelcomePremiumInjectorFactory();
      }
    };

    // The get returns AstropepInjectorFactory, which creates the AstropepFragment injector.
    profileFragmentBuilderProvider = new Provider<ProfileFragmentSubcomponent.Factory>() {
      @Override
      public ProfileFragmentSubcomponent.Factory get() {
        return new AstropepInjectorFactory();
      }
    };

    locationListFragmentBuilderProvider = new Provider<LocationListFragmentSubcomponent.Factory>() {
      @Override
      public LocationListFragmentSubcomponent.Factory get() {
        return new LocationListInjectorFactory();
      }
    };

    astropepReadyFragmentBuilderProvider = new Provider<AstropepReadyFragmentSubcomponent.Factory>() {
      @Override
      public AstropepReadyFragmentSubcomponent.Factory get() {
        return new AstropepReadyInjectorFactory();
      }
    };

    // The get returns GetInfoInjectorFactory.
    genericGetInfoFragmentBuilderProvider = new Provider<GenericGetInfoFragmentSubcomponent.Factory>() {
      @Override
      public GenericGetInfoFragmentSubcomponent.Factory get() {
        return new GetInfoInjectorFactory();
      }
    };

    // The get returns NoOpInjectorFactory for the AssistantFragment key.
    assistantFragmentBuilderProvider = new Provider<AssistantFragmentSubcomponent.Factory>() {
      @Override
      public AssistantFragmentSubcomponent.Factory get() {
        return new NoOpInjectorFactory();
      }
    };

    astropepPreparingFragmentBuilderProvider = new Provider<AstropepPreparingFragmentSubcomponent.Factory>() {
      @Override
      public AstropepPreparingFragmentSubcomponent.Factory get() {
        return new AstropepPreparingInjectorFactory();
      }
    };

    // The LogSymptomsFragment factory gives each fragment a PillReminderModule, not an
    // AssistantModule.
    assistantHomeFragmentBuilderProvider = new Provider<LogSymptomsFragmentSubcomponent.Factory>() {
      @Override
      public LogSymptomsFragmentSubcomponent.Factory get() {
        return new AssistantHomeInjectorFactory();
      }
    };

    // AssistantInjectorFactory injects WaterIntakeSettingFragment.
    assistantContentFragmentBuilderProvider = new Provider<WaterIntakeSettingFragmentSubcomponent.Factory>() {
      @Override
      public WaterIntakeSettingFragmentSubcomponent.Factory get() {
        return new AssistantInjectorFactory();
      }
    };

    // Returns the factory that injects PepzinePostDetailFragment under the masthead interface.
    mastheadFragmentBuilderProvider = new Provider<MastheadFragmentSubcomponent.Factory>() {
      @Override
      public MastheadFragmentSubcomponent.Factory get() {
        return new PepzineListInjectorFactory();
      }
    };

    pepzineFragmentBuilderProvider = new Provider<PepzineFragmentSubcomponent.Factory>() {
      @Override
      public PepzineFragmentSubcomponent.Factory get() {
        return new PepzineDetailInjectorFactory();
      }
    };

    // The get returns PepzineInjectorFactory, which serves PepzineCategoryDetailFragment.
    categoryFragmentBuilderProvider = new Provider<CategoryFragmentSubcomponent.Factory>() {
      @Override
      public CategoryFragmentSubcomponent.Factory get() {
        return new PepzineInjectorFactory();
      }
    };

    // The get returns PepzineFeedInjectorFactory, which serves PepzineCategoryListFragment.
    feedDetailFragmentBuilderProvider = new Provider<FeedDetailFragmentSubcomponent.Factory>() {
      @Override
      public FeedDetailFragmentSubcomponent.Factory get() {
        return new PepzineFeedInjectorFactory();
      }
    };

    // Returns the factory for PepzineBookmarkFragment.
    pepzineDetailFragmentBuilderProvider = new Provider<PepzineDetailFragmentSubcomponent.Factory>() {
      @Override
      public PepzineDetailFragmentSubcomponent.Factory get() {
        return new PepzineWebInjectorFactory();
      }
    };

    // Unlike the providers above, this provider's type names the injected class directly in
    // AndroidInjector.Factory.
    pepzineNewFragmentBuilderProvider = new Provider<AndroidInjector.Factory<PepzineNewFragment>>() {
      @Override
      public AndroidInjector.Factory<PepzineNewFragment> get() {
        return new PepzineNewInjectorFactory();
      }
    };

    pepzineContentFragmentBuilderProvider = new Provider<AndroidInjector.Factory<PepzineContentFragment>>() {
      @Override
      public AndroidInjector.Factory<PepzineContentFragment> get() {
        return new PepzineContentInjectorFactory();
      }
    };

    pepzineBookmarksFragmentBuilderProvider = new Provider<AndroidInjector.Factory<PepzineBookmarksFragment>>() {
      @Override
      public AndroidInjector.Factory<PepzineBookmarksFragment> get() {
        return new PepzineBookmarksInjectorFactory();
      }
    };

    // The get returns CalendarInjectorFactory, which serves CycleHistoryFragment.
    calendarScreenBuilderProvider = new Provider<CalendarScreenSubcomponent.Factory>() {
      @Override
      public CalendarScreenSubcomponent.Factory get() {
        return new CalendarInjectorFactory();
      }
    };

    // Activity providers start here and follow the same single-allocation pattern.
    mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivityInjectorFactory();
      }
    };

    mainOtherRegionsActivityBuilderProvider = new Provider<MainOtherRegionsActivitySubcomponent.Factory>() {
      @Override
      public MainOtherRegionsActivitySubcomponent.Factory get() {
        return new MainOtherRegionsActivityInjectorFactory();
      }
    };

    mainTRActivityBuilderProvider = new Provider<MainTRActivitySubcomponent.Factory>() {
      @Override
      public MainTRActivitySubcomponent.Factory get() {
        return new MainTRActivityInjectorFactory();
      }
    };

    splashActivityBuilderProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivityInjectorFactory();
      }
    };

    authActivityBuilderProvider = new Provider<AuthActivitySubcomponent.Factory>() {
      @Override
      public AuthActivitySubcomponent.Factory get() {
        return new AuthActivityInjectorFactory();
      }
    };

    introActivityBuilderProvider = new Provider<IntroActivitySubcomponent.Factory>() {
      @Override
      public IntroActivitySubcomponent.Factory get() {
        return new IntroActivityInjectorFactory();
      }
    };

    diaryActivityBuilderProvider = new Provider<DiaryActivitySubcomponent.Factory>() {
      @Override
      public DiaryActivitySubcomponent.Factory get() {
        return new DiaryActivityInjectorFactory();
      }
    };

    sweetNotificationActivityBuilderProvider = new Provider<SweetNotificationActivitySubcomponent.Factory>() {
      @Override
      public SweetNotificationActivitySubcomponent.Factory get() {
        return new SweetNotificationActivityInjectorFactory();
      }
    };

    // The get returns BaseActivityInjectorFactory for the BaseActivity key.
    uiScreenBuilderProvider = new Provider<UiScreenSubcomponent.Factory>() {
      @Override
      public UiScreenSubcomponent.Factory get() {
        return new BaseActivityInjectorFactory();
      }
    };

    // The get returns PredefinedReceiverInjectorFactory.
    predefinedReceiverBuilderProvider = new Provider<PredefinedNotificationBroadcastReceiverSubcomponent.Factory>() {
      @Override
      public PredefinedNotificationBroadcastReceiverSubcomponent.Factory get() {
        return new PredefinedReceiverInjectorFactory();
      }
    };

    // This is the last provider assigned. A provider added here without a matching put in
    // injectorFactoryMap is never reached, and dispatch for its class fails.
    reminderHandleServiceBuilderProvider = new Provider<ReminderHandleServiceSubcomponent.Factory>() {
      @Override
      public ReminderHandleServiceSubcomponent.Factory get() {
        return new ReminderHandleServiceInjectorFactory();
      }
    };

  }

  /**
   * Collects the two modules. An ApplicationModule is required. A DataModule is optional and
   * defaults to a new one when never set.
   */
  public static final class Builder {
    /**
     * Stays null until dataModule is called, or until build fills in the default.
     */
    private DataModule contextModule;

    /**
     * Must be set through applicationModule before build, or build throws.
     */
    private ApplicationModule appModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, rather than at build. Calling it twice
     * keeps the second module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      this.appModule = applicationModule;
      return this;
    }

    /**
     * First fills the DataModule default, then checks the ApplicationModule. Each call returns a
     * new component with its own Provider fields; a reused builder hands the same module objects
     * to every component it builds.
     */
    public AppComponent build() {
      // Fills the default only when dataModule was never called, so an explicit module always
      // wins. After one build, the builder keeps this default for any later builds.
      if (contextModule == null) {
        this.contextModule = new DataModule();
      }
      // Throws IllegalStateException naming ApplicationModule when applicationModule was never
      // called.
      Preconditions.checkBuilderRequirement(appModule, ApplicationModule.class);
      return new DaggerAppComponent(contextModule, appModule);
    }

    /**
     * Optional. Null is rejected the same way as in applicationModule, and this may be called
     * before or after applicationModule.
     */
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      this.contextModule = dataModule;
      return this;
    }
  }

  /**
   * Factory for MagicAnswersDialog. create throws NullPointerException on a null instance, and
   * every factory below applies the same check before building its subcomponent.
   */
  private final class AssistantLogInjectorFactory
      implements MagicAnswersDialogSubcomponent.Factory {
    @Override
    public MagicAnswersDialogSubcomponent create(MagicAnswersDialog instance) {
      Preconditions.checkNotNull(instance);
      return new AssistantLogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injects nothing. inject leaves every field of MagicAnswersDialog as it was, and the
   * constructor keeps no reference to the instance. The map entry still matters: without it,
   * dispatching this class would throw.
   */
  private final class AssistantLogFragmentSubcomponentImpl implements MagicAnswersDialogSubcomponent {
    private AssistantLogFragmentSubcomponentImpl(MagicAnswersDialog instance) {
    }

    @Override
    public void inject(MagicAnswersDialog instance) {
    }
  }

  /**
   * Returned by forumDetailFragmentBuilderProvider for the ForumDetailFragment key. Each create
   * returns a separate ForumDetailFragmentSubcomponentImpl.
   */
  private final class ForumDetailInjectorFactory
      implements ForumDetailFragmentSubcomponent.Factory {
    @Override
    public ForumDetailFragmentSubcomponent create(ForumDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForumDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills ForumDetailFragment: the DaggerFragment injector, three BaseFragment fields, then its
   * own data source, translation prefs and auth prefs. One inject makes 6 AuthSharedPrefs factory
   * calls and 8 Serializer calls, because nothing is reused between steps.
   */
  private final class ForumDetailFragmentSubcomponentImpl
      implements ForumDetailFragmentSubcomponent {
    private ForumDetailFragmentSubcomponentImpl(ForumDetailFragment instance) {
    }

    /**
     * Each call asks the auth-prefs factory again, so the tracker and the fragment's auth field
     * come from separate factory calls.
     */
    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    /**
     * Reads both the Application and the Context from appModule and takes a serializer from
     * serializer(). Most other accessors in this class call it.
     */
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Supertype fields go first, DaggerFragment then BaseFragment, followed by the subclass's own
     * fields. Each argument expression runs its factory chain at that point, in that order.
     */
    private ForumDetailFragment injectForumDetailFragment(ForumDetailFragment instance) {
      // dispatchingInjector() rebuilds the full class map. Child fragments hosted by this fragment
      // find their injector through this field, so it must hold every key, not a subset.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      ForumDetailFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      // BaseFragment and ForumDetailFragment each get a TranslateSharedPref from a separate
      // factory call. The two are the same object only if TranslateFactory returns a shared one.
      ForumDetailFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      ForumDetailFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      return instance;
    }

    /**
     * Gson comes from the static ProvideGsonFactory. The auth-prefs argument is one more
     * authSharedPrefs call, so each data source costs 1 auth-prefs and 1 Serializer call.
     */
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * This is the end of every accessor chain and needs only Gson. It is called once inside each
     * authSharedPrefs call and twice for each translateSharedPref call.
     */
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    /**
     * Calls authSharedPrefs and serializer itself. One translation-prefs request therefore costs
     * one auth-prefs call and two Serializer calls.
     */
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * The entry point used by dispatch. Calling it again on the same fragment reassigns every
     * field with values from new factory calls.
     */
    @Override
    public void inject(ForumDetailFragment instance) {
      injectForumDetailFragment(instance);
    }
  }

  /**
   * Returned by forumListFragmentBuilderProvider. Its create accepts only a ForumListFragment.
   */
  private final class ForumListInjectorFactory
      implements ForumListFragmentSubcomponent.Factory {
    @Override
    public ForumListFragmentSubcomponent create(ForumListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForumListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills ForumListFragment at the same cost as the forum detail injector: 6 AuthSharedPrefs calls
   * and 8 Serializer calls per inject.
   */
  private final class ForumListFragmentSubcomponentImpl
      implements ForumListFragmentSubcomponent {
    private ForumListFragmentSubcomponentImpl(ForumListFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Sets translation prefs before auth prefs and the data source. Since each value comes from
     * its own call, the order changes only the sequence of factory calls.
     */
    private ForumListFragment injectForumListFragment(ForumListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      ForumListFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      ForumListFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      ForumListFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(ForumListFragment instance) {
      injectForumListFragment(instance);
    }
  }

  /**
   * Returned by pepForumFragmentBuilderProvider. Its create accepts only a PepForumFragment.
   */
  private final class PepForumInjectorFactory
      implements PepForumFragmentSubcomponent.Factory {
    @Override
    public PepForumFragmentSubcomponent create(PepForumFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepForumFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills PepForumFragment with the base trio plus translation prefs, auth prefs and the new data
   * source, for 6 AuthSharedPrefs calls and 8 Serializer calls.
   */
  private final class PepForumFragmentSubcomponentImpl
      implements PepForumFragmentSubcomponent {
    private PepForumFragmentSubcomponentImpl(PepForumFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * The base trio of translate, auth and analytics alone costs 3 AuthSharedPrefs calls and 4
     * Serializer calls: 1+2, 1+1 and 1+1.
     */
    private PepForumFragment injectPepForumFragment(PepForumFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepForumFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      PepForumFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      PepForumFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PepForumFragment instance) {
      injectPepForumFragment(instance);
    }
  }

  /**
   * Factory for NotificationsFragment; create rejects a null instance.
   */
  private final class PostDetailInjectorFactory
      implements NotificationsFragmentSubcomponent.Factory {
    @Override
    public NotificationsFragmentSubcomponent create(NotificationsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PostDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills NotificationsFragment with the same field set and cost as the forum list injector.
   */
  private final class PostDetailFragmentSubcomponentImpl
      implements NotificationsFragmentSubcomponent {
    private PostDetailFragmentSubcomponentImpl(NotificationsFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Two TranslateSharedPref and two AuthSharedPrefs values are requested, one pair for
     * BaseFragment and one for NotificationsFragment. Six auth-prefs calls in total.
     */
    private NotificationsFragment injectPostDetailFragment(NotificationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      NotificationsFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      NotificationsFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      NotificationsFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(NotificationsFragment instance) {
      injectPostDetailFragment(instance);
    }
  }

  /**
   * Returned by introProgressFragmentBuilderProvider. Its create accepts only an
   * IntroProgressFragment.
   */
  private final class IntroProgressInjectorFactory
      implements IntroProgressFragmentSubcomponent.Factory {
    @Override
    public IntroProgressFragmentSubcomponent create(IntroProgressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IntroProgressFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Has no data-source accessor because IntroProgressFragment receives none. One inject costs 3
   * AuthSharedPrefs calls and 4 Serializer calls.
   */
  private final class IntroProgressFragmentSubcomponentImpl
      implements IntroProgressFragmentSubcomponent {
    private IntroProgressFragmentSubcomponentImpl(IntroProgressFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Only DaggerFragment and BaseFragment fields are assigned. Any fields of
     * IntroProgressFragment's own are left as they were.
     */
    private IntroProgressFragment injectIntroProgressFragment(IntroProgressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(IntroProgressFragment instance) {
      injectIntroProgressFragment(instance);
    }
  }

  /**
   * Returned by changePregnancyFragmentBuilderProvider. Its create accepts only a
   * ChangePregnancyFragment.
   */
  private final class ChangePregnancyInjectorFactory
      implements ChangePregnancyFragmentSubcomponent.Factory {
    @Override
    public ChangePregnancyFragmentSubcomponent create(ChangePregnancyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePregnancyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills ChangePregnancyFragment with the base trio plus auth prefs, translation prefs and the
   * new data source.
   */
  private final class ChangePregnancyFragmentSubcomponentImpl
      implements ChangePregnancyFragmentSubcomponent {
    private ChangePregnancyFragmentSubcomponentImpl(ChangePregnancyFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, then auth 1 and 1, translation 1 and 2, data source 1 and 1,
     * giving 6 AuthSharedPrefs and 8 Serializer calls.
     */
    private ChangePregnancyFragment injectChangePregnancyFragment(ChangePregnancyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      ChangePregnancyFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      ChangePregnancyFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      ChangePregnancyFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(ChangePregnancyFragment instance) {
      injectChangePregnancyFragment(instance);
    }
  }

  /**
   * Returned by pregnancyInfoFragmentBuilderProvider. Its create accepts only a
   * PregnancyInfoFragment.
   */
  private final class PregnancyInfoInjectorFactory
      implements PregnancyInfoFragmentSubcomponent.Factory {
    @Override
    public PregnancyInfoFragmentSubcomponent create(PregnancyInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PregnancyInfoFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Adds a DialogHelper to the new data source and translation prefs of PregnancyInfoFragment.
   */
  private final class PregnancyInfoFragmentSubcomponentImpl
      implements PregnancyInfoFragmentSubcomponent {
    private PregnancyInfoFragmentSubcomponentImpl(PregnancyInfoFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Constructed with new, so every call yields a distinct helper. Each helper costs 2
     * AuthSharedPrefs calls and 3 Serializer calls through the two preference accessors.
     */
    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, DialogHelper 2 and 3, translation 1 and
     * 2, giving 7 AuthSharedPrefs and 10 Serializer calls.
     */
    private PregnancyInfoFragment injectPregnancyInfoFragment(PregnancyInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PregnancyInfoFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PregnancyInfoFragment_MembersInjector.injectDialogHelper(instance, dialogHelper());
      PregnancyInfoFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PregnancyInfoFragment instance) {
      injectPregnancyInfoFragment(instance);
    }
  }

  /**
   * Returned by pregnancyIntroFragmentBuilderProvider. Its create accepts only a
   * PregnancyIntroFragment.
   */
  private final class PregnancyIntroInjectorFactory
      implements PregnancyIntroFragmentSubcomponent.Factory {
    @Override
    public PregnancyIntroFragmentSubcomponent create(PregnancyIntroFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PregnancyIntroFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Like the intro progress injector, it sets only base fields and costs 3 AuthSharedPrefs calls
   * and 4 Serializer calls per inject.
   */
  private final class PregnancyIntroFragmentSubcomponentImpl
      implements PregnancyIntroFragmentSubcomponent {
    private PregnancyIntroFragmentSubcomponentImpl(PregnancyIntroFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private PregnancyIntroFragment injectPregnancyIntroFragment(PregnancyIntroFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PregnancyIntroFragment instance) {
      injectPregnancyIntroFragment(instance);
    }
  }

  /**
   * Factory for RegisterFragment; create rejects a null instance.
   */
  private final class SignUpInjectorFactory implements SignUpFragmentSubcomponent.Factory {
    @Override
    public SignUpFragmentSubcomponent create(RegisterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SignUpFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Accessors for RegisterFragment, rebuilt on every call.
   */
  private final class SignUpFragmentSubcomponentImpl implements SignUpFragmentSubcomponent {
    private SignUpFragmentSubcomponentImpl(RegisterFragment instance) {
    }

    /**
     * Takes its auth prefs from a separate authSharedPrefs call, not from the one BaseFragment
     * receives.
     */
    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * RegisterFragment receives translation prefs and a data source, but no auth prefs beyond the
     * BaseFragment one. Count: AuthSharedPrefs factory 5 times, Serializer 7 times.
     */
    private RegisterFragment injectSignUpFragment(RegisterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      RegisterFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      RegisterFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    /**
     * Used only for RegisterFragment's data-source field, yet it still costs its own auth-prefs
     * and Serializer call.
     */
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    /**
     * Called twice per inject, once for BaseFragment and once for RegisterFragment, which accounts
     * for 4 of the 7 Serializer calls.
     */
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(RegisterFragment instance) {
      injectSignUpFragment(instance);
    }
  }

  /**
   * Factory for AuthStepF; create rejects a null instance.
   */
  private final class AuthStepInjectorFactory implements AuthStepFragmentSubcomponent.Factory {
    @Override
    public AuthStepFragmentSubcomponent create(AuthStepF instance) {
      Preconditions.checkNotNull(instance);
      return new AuthStepFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The welcome screen gets the translation prefs and the data source its log-in dialogs use.
   */
  private final class AuthStepFragmentSubcomponentImpl implements AuthStepFragmentSubcomponent {
    private AuthStepFragmentSubcomponentImpl(AuthStepF instance) {
    }

    /**
     * The tracker is built from its own auth-prefs call, independent of the prefs set on the
     * fragment.
     */
    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, translations 1 and 2, data source 1 and 1, giving 5
     * AuthSharedPrefs and 7 Serializer calls.
     */
    private AuthStepF injectAuthStepF(AuthStepF instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      // The subclass fields are set through SignInFragment_MembersInjector, whose
      // injectTranslations and injectDataSource must accept an AuthStepF for this line to compile.
      SignInFragment_MembersInjector.injectTranslations(instance, translateSharedPref());
      SignInFragment_MembersInjector.injectDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AuthStepF instance) {
      injectAuthStepF(instance);
    }
  }

  /**
   * Returned by authOptionsFragmentBuilderProvider. Its create accepts only an
   * AuthOptionsFragment.
   */
  private final class AuthOptionsInjectorFactory implements AuthOptionsFragmentSubcomponent.Factory {
    @Override
    public AuthOptionsFragmentSubcomponent create(AuthOptionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AuthOptionsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills AuthOptionsFragment, whose only field of its own is a DialogHelper.
   */
  private final class AuthOptionsFragmentSubcomponentImpl implements AuthOptionsFragmentSubcomponent {
    private AuthOptionsFragmentSubcomponentImpl(AuthOptionsFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * A new DialogHelper on every call, built from one translation-prefs call and one auth-prefs
     * call.
     */
    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Cost per inject: base 3 and 4 plus DialogHelper 2 and 3, giving 5 AuthSharedPrefs and 7
     * Serializer calls.
     */
    private AuthOptionsFragment injectAuthOptionsFragment(AuthOptionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      AuthOptionsFragment_MembersInjector.injectDialogHelper(instance, dialogHelper());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AuthOptionsFragment instance) {
      injectAuthOptionsFragment(instance);
    }
  }

  /**
   * Returned by mainAuthFragmentBuilderProvider. Its create accepts only a MainAuthFragment.
   */
  private final class MainAuthInjectorFactory
      implements MainAuthFragmentSubcomponent.Factory {
    @Override
    public MainAuthFragmentSubcomponent create(MainAuthFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainAuthFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Sets base fields only, at 3 AuthSharedPrefs and 4 Serializer calls per inject.
   */
  private final class MainAuthFragmentSubcomponentImpl
      implements MainAuthFragmentSubcomponent {
    private MainAuthFragmentSubcomponentImpl(MainAuthFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * No subclass injector is called for MainAuthFragment, so its own fields, if any, are
     * untouched.
     */
    private MainAuthFragment injectMainAuthFragment(MainAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(MainAuthFragment instance) {
      injectMainAuthFragment(instance);
    }
  }

  /**
   * Returned by loginFragmentBuilderProvider. Its create accepts only a LoginFragment.
   */
  private final class LoginInjectorFactory implements LoginFragmentSubcomponent.Factory {
    @Override
    public LoginFragmentSubcomponent create(LoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills LoginFragment with base fields, translation prefs and the new data source.
   */
  private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Same subclass fields as RegisterFragment. Count: AuthSharedPrefs factory 5 times, Serializer 7
     * times.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      LoginFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      LoginFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    /**
     * Each data source is built with a fresh auth-prefs call, separate from the one set on
     * BaseFragment.
     */
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(LoginFragment instance) {
      injectLoginFragment(instance);
    }
  }

  /**
   * Returned by adviceStoryDialogBuilderProvider. Its create accepts only an AdviceStoryDialog.
   */
  private final class AdviceStoryInjectorFactory
      implements AdviceStoryDialogSubcomponent.Factory {
    @Override
    public AdviceStoryDialogSubcomponent create(AdviceStoryDialog instance) {
      Preconditions.checkNotNull(instance);
      return new AdviceStoryDialogSubcomponentImpl(instance);
    }
  }

  /**
   * Holds no accessors, because nothing is injected into AdviceStoryDialog.
   */
  private final class AdviceStoryDialogSubcomponentImpl implements AdviceStoryDialogSubcomponent {
    private AdviceStoryDialogSubcomponentImpl(AdviceStoryDialog instance) {
    }

    /**
     * Empty: dispatching an AdviceStoryDialog succeeds and changes none of its fields.
     */
    @Override
    public void inject(AdviceStoryDialog instance) {
    }
  }

  /**
   * Returned by choosePhotoFragmentBuilderProvider. Its create accepts only a ChoosePhotoFragment.
   */
  private final class ChoosePhotoInjectorFactory
      implements ChoosePhotoFragmentSubcomponent.Factory {
    @Override
    public ChoosePhotoFragmentSubcomponent create(ChoosePhotoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChoosePhotoFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills ChoosePhotoFragment with the new data source and a second auth prefs value.
   */
  private final class ChoosePhotoFragmentSubcomponentImpl
      implements ChoosePhotoFragmentSubcomponent {
    private ChoosePhotoFragmentSubcomponentImpl(ChoosePhotoFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, auth 1 and 1, giving 5 AuthSharedPrefs
     * and 6 Serializer calls.
     */
    private ChoosePhotoFragment injectChoosePhotoFragment(ChoosePhotoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      ChoosePhotoFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      ChoosePhotoFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(ChoosePhotoFragment instance) {
      injectChoosePhotoFragment(instance);
    }
  }

  /**
   * Returned by pregnancyDecisionFragmentBuilderProvider. Its create accepts only a
   * PregnancyDecisionFragment.
   */
  private final class PregnancyDecisionInjectorFactory
      implements PregnancyDecisionFragmentSubcomponent.Factory {
    @Override
    public PregnancyDecisionFragmentSubcomponent create(PregnancyDecisionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PregnancyDecisionFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills PregnancyDecisionFragment with auth prefs, translation prefs and the new data source
   * beyond the base fields.
   */
  private final class PregnancyDecisionFragmentSubcomponentImpl
      implements PregnancyDecisionFragmentSubcomponent {
    private PregnancyDecisionFragmentSubcomponentImpl(PregnancyDecisionFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject is 6 AuthSharedPrefs and 8 Serializer calls, the same as the
     * change-pregnancy injector.
     */
    private PregnancyDecisionFragment injectPregnancyDecisionFragment(
        PregnancyDecisionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PregnancyDecisionFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      PregnancyDecisionFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      PregnancyDecisionFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PregnancyDecisionFragment instance) {
      injectPregnancyDecisionFragment(instance);
    }
  }

  /**
   * Returned by assistantDetailFragmentBuilderProvider for the AssistantDeeplinkFragment key.
   */
  private final class AssistantDeeplinkInjectorFactory
      implements AssistantDetailFragmentSubcomponent.Factory {
    @Override
    public AssistantDetailFragmentSubcomponent create(AssistantDeeplinkFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new AssistantModule per create, so two fragment instances never share one module object.
      return new AssistantDetailFragmentSubcomponentImpl(new AssistantModule(), instance);
    }
  }

  /**
   * Fills AssistantDeeplinkFragment through six AssistantFragment_MembersInjector calls. The
   * AssistantRegisterFragment and AssistantOtherRegionsFragment injectors make the same six calls,
   * so a field added to one set should be added to all three.
   */
  private final class AssistantDetailFragmentSubcomponentImpl
      implements AssistantDetailFragmentSubcomponent {
    /**
     * The only state this injector holds. Every assistantHelper call passes this same module.
     */
    private final AssistantModule assistantModule;

    private AssistantDetailFragmentSubcomponentImpl(
        AssistantModule assistantModuleParam, AssistantDeeplinkFragment instance) {
      this.assistantModule = assistantModuleParam;
    }

    /**
     * Returns an AlarmScheduler from AssistantHelperFactory. Because it takes both auth prefs and
     * translation prefs, it costs 2 AuthSharedPrefs and 3 Serializer calls.
     */
    private AlarmScheduler assistantHelper() {
      return AssistantHelperFactory.provideAssistantHelper(
          assistantModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs(),
          translateSharedPref());
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Cost per inject: base 3 and 4, helper 2 and 3, DialogHelper 2 and 3, two data sources 1 and
     * 1 each, translation 1 and 2, remote constants 2 and 4. That gives 12 AuthSharedPrefs and 18
     * Serializer calls.
     */
    private AssistantDeeplinkFragment injectAssistantDeeplinkFragment(
        AssistantDeeplinkFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      // The assistant-level fields follow the three BaseFragment fields, as the supertype-first
      // order requires.
      AssistantFragment_MembersInjector.injectAssistantHelper(instance, assistantHelper());
      AssistantFragment_MembersInjector.injectDialogHelper(instance, dialogHelper());
      AssistantFragment_MembersInjector.injectDataSource(instance, dataSource());
      AssistantFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      AssistantFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      AssistantFragment_MembersInjector.injectRemoteConstantsSharedPref(
          instance, remoteConstantsSharedPref());
      return instance;
    }

    /**
     * TalmeRiaDataSource and TalmeriaNewDataSource are distinct types from DataSourceFactory and
     * NewDataSourceFactory, built from the same four arguments.
     */
    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Nests newDataSource and translateSharedPref, so one call costs 2 AuthSharedPrefs and 4
     * Serializer calls: data source 1 and 1, translation 1 and 2, serializer 0 and 1.
     */
    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AssistantDeeplinkFragment instance) {
      injectAssistantDeeplinkFragment(instance);
    }
  }

  /**
   * Returned by createTopicFragmentBuilderProvider. Its create accepts only a CreateTopicFragment.
   */
  private final class ForumPostInjectorFactory
      implements CreateTopicFragmentSubcomponent.Factory {
    @Override
    public CreateTopicFragmentSubcomponent create(CreateTopicFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateTopicFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills CreateTopicFragment with translation prefs, auth prefs and the new data source beyond
   * the base fields.
   */
  private final class CreateTopicFragmentSubcomponentImpl
      implements CreateTopicFragmentSubcomponent {
    private CreateTopicFragmentSubcomponentImpl(CreateTopicFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 6 AuthSharedPrefs and 8 Serializer calls.
     */
    private CreateTopicFragment injectCreateTopicFragment(CreateTopicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      CreateTopicFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      CreateTopicFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      CreateTopicFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(CreateTopicFragment instance) {
      injectCreateTopicFragment(instance);
    }
  }

  /**
   * Builds one AssistantModule per create, as the deeplink factory does. The module is not shared
   * with any other fragment's injector.
   */
  private final class LogSymptomsInjectorFactory
      implements AssistantChatFragmentSubcomponent.Factory {
    @Override
    public AssistantChatFragmentSubcomponent create(AssistantRegisterFragment instance) {
      Preconditions.checkNotNull(instance);
      // The module is handed to the injector's constructor, which keeps it for every later
      // assistantHelper call.
      return new AssistantChatFragmentSubcomponentImpl(new AssistantModule(), instance);
    }
  }

  /**
   * Supplies AssistantRegisterFragment through the BaseAssistantFragment injector, which requires it to
   * be a BaseAssistantFragment subtype.
   */
  private final class AssistantChatFragmentSubcomponentImpl
      implements AssistantChatFragmentSubcomponent {
    /**
     * Set once in the constructor and read only by assistantHelper.
     */
    private final AssistantModule assistantModule;

    private AssistantChatFragmentSubcomponentImpl(
        AssistantModule assistantModuleParam, AssistantRegisterFragment instance) {
      this.assistantModule = assistantModuleParam;
    }

    /**
     * Uses this injector's own AssistantModule, never one from another fragment.
     */
    private AlarmScheduler assistantHelper() {
      return AssistantHelperFactory.provideAssistantHelper(
          assistantModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs(),
          translateSharedPref());
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Same six assistant fields and the same cost as the deeplink injector: 12 AuthSharedPrefs and
     * 18 Serializer calls per inject.
     */
    private AssistantRegisterFragment injectLogSymptomsFragment(AssistantRegisterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      AssistantFragment_MembersInjector.injectAssistantHelper(instance, assistantHelper());
      AssistantFragment_MembersInjector.injectDialogHelper(instance, dialogHelper());
      AssistantFragment_MembersInjector.injectDataSource(instance, dataSource());
      AssistantFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      AssistantFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      AssistantFragment_MembersInjector.injectRemoteConstantsSharedPref(
          instance, remoteConstantsSharedPref());
      return instance;
    }

    /**
     * Built from a fresh auth-prefs call, so it does not share that object with the fragment's
     * auth field unless the factory does so itself.
     */
    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Costs 2 AuthSharedPrefs and 4 Serializer calls, the largest single accessor in this
     * injector.
     */
    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AssistantRegisterFragment instance) {
      injectLogSymptomsFragment(instance);
    }
  }

  /**
   * Factory for AssistantOtherRegionsFragment, despite the Widget name. It creates a new AssistantModule
   * per fragment.
   */
  private final class AssistantWidgetInjectorFactory
      implements AssistantListFragmentSubcomponent.Factory {
    @Override
    public AssistantListFragmentSubcomponent create(AssistantOtherRegionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssistantListFragmentSubcomponentImpl(new AssistantModule(), instance);
    }
  }

  /**
   * Supplies AssistantOtherRegionsFragment through the BaseAssistantFragment injector.
   */
  private final class AssistantListFragmentSubcomponentImpl
      implements AssistantListFragmentSubcomponent {
    /**
     * The module created by AssistantWidgetInjectorFactory, passed to every assistantHelper call.
     */
    private final AssistantModule assistantModule;

    private AssistantListFragmentSubcomponentImpl(
        AssistantModule assistantModuleParam, AssistantOtherRegionsFragment instance) {
      this.assistantModule = assistantModuleParam;
    }

    /**
     * Cost per call: 2 AuthSharedPrefs and 3 Serializer calls.
     */
    private AlarmScheduler assistantHelper() {
      return AssistantHelperFactory.provideAssistantHelper(
          assistantModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs(),
          translateSharedPref());
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Same field set, order and cost as the other two assistant injectors: 12 AuthSharedPrefs and
     * 18 Serializer calls.
     */
    private AssistantOtherRegionsFragment injectAssistantListFragment(AssistantOtherRegionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      AssistantFragment_MembersInjector.injectAssistantHelper(instance, assistantHelper());
      AssistantFragment_MembersInjector.injectDialogHelper(instance, dialogHelper());
      AssistantFragment_MembersInjector.injectDataSource(instance, dataSource());
      AssistantFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      AssistantFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      AssistantFragment_MembersInjector.injectRemoteConstantsSharedPref(
          instance, remoteConstantsSharedPref());
      return instance;
    }

    /**
     * The TalmeRiaDataSource for this fragment, separate from the TalmeriaNewDataSource set just
     * after it.
     */
    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Requests its data source and translation prefs again rather than reusing the values already
     * set on the fragment.
     */
    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AssistantOtherRegionsFragment instance) {
      injectAssistantListFragment(instance);
    }
  }

  /**
   * Factory for TalmeriaCalendarFragment; create rejects a null instance.
   */
  private final class TalmeriaCalendarInjectorFactory
      implements CalendarFragmentSubcomponent.Factory {
    @Override
    public CalendarFragmentSubcomponent create(TalmeriaCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CalendarFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills TalmeriaCalendarFragment with both data sources, translation prefs, remote constants and
   * a second tracker beyond the base fields.
   */
  private final class CalendarFragmentSubcomponentImpl
      implements CalendarFragmentSubcomponent {
    private CalendarFragmentSubcomponentImpl(TalmeriaCalendarFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * AnalyticsTracker is injected twice, once into BaseFragment and once into
     * TalmeriaCalendarFragment's own field, by two separate factory calls. Count: AuthSharedPrefs
     * factory 9 times, Serializer 13 times.
     */
    private TalmeriaCalendarFragment injectTalmeriaCalendarFragment(TalmeriaCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      TalmeriaCalendarFragment_MembersInjector.injectDataSource(instance, dataSource());
      TalmeriaCalendarFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      TalmeriaCalendarFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      TalmeriaCalendarFragment_MembersInjector.injectRemoteConstantsSharedPref(
          instance, remoteConstantsSharedPref());
      TalmeriaCalendarFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    /**
     * Unlike most fragment injectors, this one also supplies the TalmeRiaDataSource type.
     */
    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Called once per inject, adding 2 AuthSharedPrefs and 4 Serializer calls to the total.
     */
    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(TalmeriaCalendarFragment instance) {
      injectTalmeriaCalendarFragment(instance);
    }
  }

  /**
   * Returned by settingsFragmentBuilderProvider. Its create accepts only a SettingsFragment.
   */
  private final class SettingsInjectorFactory
      implements SettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills SettingsFragment with six fields of its own on top of the base trio.
   */
  private final class SettingsFragmentSubcomponentImpl
      implements SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * A new DialogHelper per call, so the settings screen's helper is not shared with any other
     * screen's.
     */
    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Cost per inject: base 3 and 4, auth 1 and 1, two data sources 1 and 1 each, remote constants
     * 2 and 4, DialogHelper 2 and 3, translation 1 and 2. That gives 11 AuthSharedPrefs and 16
     * Serializer calls.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      SettingsFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      SettingsFragment_MembersInjector.injectDataSource(instance, dataSource());
      SettingsFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      // Remote constants come after both data sources, but its own data source is built again
      // inside the accessor.
      SettingsFragment_MembersInjector.injectRemoteConstantsSharedPref(
          instance, remoteConstantsSharedPref());
      SettingsFragment_MembersInjector.injectDialogHelper(instance, dialogHelper());
      SettingsFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(SettingsFragment instance) {
      injectSettingsFragment(instance);
    }
  }

  /**
   * Returned by webViewFragmentBuilderProvider. Its create accepts only a WebViewFragment.
   */
  private final class WebViewInjectorFactory
      implements WebViewFragmentSubcomponent.Factory {
    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Sets base fields only, at 3 AuthSharedPrefs and 4 Serializer calls per inject.
   */
  private final class WebViewFragmentSubcomponentImpl
      implements WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * No WebViewFragment-specific injector is called, so only inherited fields change.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(WebViewFragment instance) {
      injectWebViewFragment(instance);
    }
  }

  /**
   * Returned by premiumIAPFragmentBuilderProvider. Its create accepts only a PremiumIAPFragment.
   */
  private final class PremiumIAPInjectorFactory
      implements PremiumIAPFragmentSubcomponent.Factory {
    @Override
    public PremiumIAPFragmentSubcomponent create(PremiumIAPFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PremiumIAPFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills PremiumIAPFragment with auth prefs and translation prefs beyond the base fields.
   */
  private final class PremiumIAPFragmentSubcomponentImpl
      implements PremiumIAPFragmentSubcomponent {
    private PremiumIAPFragmentSubcomponentImpl(PremiumIAPFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, auth 1 and 1, translation 1 and 2, giving 5 AuthSharedPrefs
     * and 7 Serializer calls.
     */
    private PremiumIAPFragment injectPremiumIAPFragment(PremiumIAPFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PremiumIAPFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      PremiumIAPFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PremiumIAPFragment instance) {
      injectPremiumIAPFragment(instance);
    }
  }

  /**
   * Returned by passwordChangeFragmentBuilderProvider. Its create accepts only a
   * PasswordChangeFragment.
   */
  private final class PasswordChangeInjectorFactory
      implements PasswordChangeFragmentSubcomponent.Factory {
    @Override
    public PasswordChangeFragmentSubcomponent create(PasswordChangeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordChangeFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills PasswordChangeFragment with both data sources and translation prefs.
   */
  private final class PasswordChangeFragmentSubcomponentImpl
      implements PasswordChangeFragmentSubcomponent {
    private PasswordChangeFragmentSubcomponentImpl(PasswordChangeFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, two data sources 1 and 1 each, translation 1 and 2, giving 6
     * AuthSharedPrefs and 8 Serializer calls.
     */
    private PasswordChangeFragment injectPasswordChangeFragment(PasswordChangeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PasswordChangeFragment_MembersInjector.injectDataSource(instance, dataSource());
      PasswordChangeFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PasswordChangeFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PasswordChangeFragment instance) {
      injectPasswordChangeFragment(instance);
    }
  }

  /**
   * Returned by sweetNotificationFragmentBuilderProvider. Its create accepts only a
   * SweetNotificationFragment.
   */
  private final class SweetNotificationFragmentInjectorFactory
      implements SweetNotificationFragmentSubcomponent.Factory {
    @Override
    public SweetNotificationFragmentSubcomponent create(SweetNotificationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SweetNotificationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills SweetNotificationFragment with both data sources, auth prefs and translation prefs.
   */
  private final class SweetNotificationFragmentSubcomponentImpl
      implements SweetNotificationFragmentSubcomponent {
    private SweetNotificationFragmentSubcomponentImpl(SweetNotificationFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 7 AuthSharedPrefs and 9 Serializer calls.
     */
    private SweetNotificationFragment injectSweetNotificationFragment(
        SweetNotificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      SweetNotificationFragment_MembersInjector.injectDataSource(instance, dataSource());
      SweetNotificationFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      SweetNotificationFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      SweetNotificationFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(SweetNotificationFragment instance) {
      injectSweetNotificationFragment(instance);
    }
  }

  /**
   * Returned by pillReminderListFragmentBuilderProvider. Its create accepts only a
   * PillReminderListFragment.
   */
  private final class PillReminderListInjectorFactory
      implements PillReminderListFragmentSubcomponent.Factory {
    @Override
    public PillReminderListFragmentSubcomponent create(PillReminderListFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new PillReminderModule per create, so each list fragment's scheduler comes from its own
      // module object.
      return new PillReminderListFragmentSubcomponentImpl(new PillReminderModule(), instance);
    }
  }

  /**
   * Fills PillReminderListFragment with the new data source, translation prefs and a
   * PillReminderScheduler.
   */
  private final class PillReminderListFragmentSubcomponentImpl
      implements PillReminderListFragmentSubcomponent {
    /**
     * Set once by the constructor and read only by pillReminderScheduler.
     */
    private final PillReminderModule pillReminderModule;

    private PillReminderListFragmentSubcomponentImpl(
        PillReminderModule pillReminderModuleParam, PillReminderListFragment instance) {
      this.pillReminderModule = pillReminderModuleParam;
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, translation 1 and 2, scheduler 2 and 3,
     * giving 7 AuthSharedPrefs and 10 Serializer calls.
     */
    private PillReminderListFragment injectPillReminderListFragment(
        PillReminderListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PillReminderListFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PillReminderListFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      PillReminderListFragment_MembersInjector.injectPillReminderScheduler(
          instance, pillReminderScheduler());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Takes auth prefs and translation prefs of its own, at 2 AuthSharedPrefs and 3 Serializer
     * calls per scheduler.
     */
    private PillReminderScheduler pillReminderScheduler() {
      return PillReminderSchedulerFactory.providePillReminderScheduler(
          pillReminderModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs(),
          translateSharedPref());
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PillReminderListFragment instance) {
      injectPillReminderListFragment(instance);
    }
  }

  /**
   * Returned by pillReminderAddFragmentBuilderProvider. It also creates a new PillReminderModule
   * per fragment.
   */
  private final class PillReminderAddInjectorFactory
      implements PillReminderAddFragmentSubcomponent.Factory {
    @Override
    public PillReminderAddFragmentSubcomponent create(PillReminderAddFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PillReminderAddFragmentSubcomponentImpl(new PillReminderModule(), instance);
    }
  }

  /**
   * Fills PillReminderAddFragment with the data source, translation prefs, a DialogHelper and a
   * scheduler.
   */
  private final class PillReminderAddFragmentSubcomponentImpl
      implements PillReminderAddFragmentSubcomponent {
    private final PillReminderModule pillReminderModule;

    private PillReminderAddFragmentSubcomponentImpl(
        PillReminderModule pillReminderModuleParam, PillReminderAddFragment instance) {
      this.pillReminderModule = pillReminderModuleParam;
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, translation 1 and 2, DialogHelper 2 and
     * 3, scheduler 2 and 3. That gives 9 AuthSharedPrefs and 13 Serializer calls.
     */
    private PillReminderAddFragment injectPillReminderAddFragment(
        PillReminderAddFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PillReminderAddFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PillReminderAddFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      PillReminderAddFragment_MembersInjector.injectDialogHelper(instance, dialogHelper());
      PillReminderAddFragment_MembersInjector.injectPillReminderScheduler(
          instance, pillReminderScheduler());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Uses this injector's module, which no other pill reminder fragment shares.
     */
    private PillReminderScheduler pillReminderScheduler() {
      return PillReminderSchedulerFactory.providePillReminderScheduler(
          pillReminderModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs(),
          translateSharedPref());
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PillReminderAddFragment instance) {
      injectPillReminderAddFragment(instance);
    }
  }

  /**
   * Returned by pillReminderCalendarFragmentBuilderProvider. It also creates a new
   * PillReminderModule per fragment.
   */
  private final class PillReminderCalendarInjectorFactory
      implements PillReminderCalendarFragmentSubcomponent.Factory {
    @Override
    public PillReminderCalendarFragmentSubcomponent create(PillReminderCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PillReminderCalendarFragmentSubcomponentImpl(new PillReminderModule(), instance);
    }
  }

  /**
   * Fills PillReminderCalendarFragment with the scheduler, remote constants and a second tracker
   * beyond the data source and translation prefs.
   */
  private final class PillReminderCalendarFragmentSubcomponentImpl
      implements PillReminderCalendarFragmentSubcomponent {
    private final PillReminderModule pillReminderModule;

    private PillReminderCalendarFragmentSubcomponentImpl(
        PillReminderModule pillReminderModuleParam, PillReminderCalendarFragment instance) {
      this.pillReminderModule = pillReminderModuleParam;
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, translation 1 and 2, scheduler 2 and 3,
     * remote constants 2 and 4, tracker 1 and 1. That gives 10 AuthSharedPrefs and 15 Serializer
     * calls.
     */
    private PillReminderCalendarFragment injectPillReminderCalendarFragment(
        PillReminderCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PillReminderCalendarFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PillReminderCalendarFragment_MembersInjector.injectTranslateSharedPref(
          instance, translateSharedPref());
      PillReminderCalendarFragment_MembersInjector.injectPillReminderScheduler(
          instance, pillReminderScheduler());
      PillReminderCalendarFragment_MembersInjector.injectRemoteConstantsSharedPref(
          instance, remoteConstantsSharedPref());
      // A second AnalyticsTracker from a separate factory call, distinct from the one set on
      // BaseFragment.
      PillReminderCalendarFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Combines the module with a new context, auth prefs and translation prefs on every call.
     */
    private PillReminderScheduler pillReminderScheduler() {
      return PillReminderSchedulerFactory.providePillReminderScheduler(
          pillReminderModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs(),
          translateSharedPref());
    }

    /**
     * Builds its own data source and translation prefs instead of reading the fragment's fields.
     */
    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PillReminderCalendarFragment instance) {
      injectPillReminderCalendarFragment(instance);
    }
  }

  /**
   * Returned by welcomePremiumFragmentBuilderProvider. Its create accepts only a
   * WelcomePremiumFragment.
   */
  private final class WelcomePremiumInjectorFactory
      implements WelcomePremiumFragmentSubcomponent.Factory {
    @Override
    public WelcomePremiumFragmentSubcomponent create(WelcomePremiumFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WelcomePremiumFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills WelcomePremiumFragment with one extra translation prefs value.
   */
  private final class WelcomePremiumFragmentSubcomponentImpl
      implements WelcomePremiumFragmentSubcomponent {
    private WelcomePremiumFragmentSubcomponentImpl(WelcomePremiumFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4 plus translation 1 and 2, giving 4 AuthSharedPrefs and 6
     * Serializer calls.
     */
    private WelcomePremiumFragment injectWelcomePremiumFragment(WelcomePremiumFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      WelcomePremiumFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(WelcomePremiumFragment instance) {
      injectWelcomePremiumFragment(instance);
    }
  }

  /**
   * Returned by profileFragmentBuilderProvider and keyed to AstropepFragment. Its create accepts
   * only an AstropepFragment.
   */
  private final class AstropepInjectorFactory
      implements ProfileFragmentSubcomponent.Factory {
    @Override
    public ProfileFragmentSubcomponent create(AstropepFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills AstropepFragment with the new data source, auth prefs, translation prefs and a
   * DialogHelper.
   */
  private final class ProfileFragmentSubcomponentImpl
      implements ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(AstropepFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * A new DialogHelper per call, built from its own translation and auth prefs.
     */
    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, auth 1 and 1, translation 1 and 2,
     * DialogHelper 2 and 3. That gives 8 AuthSharedPrefs and 11 Serializer calls.
     */
    private AstropepFragment injectAstropepFragment(AstropepFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      AstropepFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      AstropepFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      AstropepFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      AstropepFragment_MembersInjector.injectDialogHelper(instance, dialogHelper());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AstropepFragment instance) {
      injectAstropepFragment(instance);
    }
  }

  /**
   * Returned by locationListFragmentBuilderProvider. Its create accepts only a
   * LocationListFragment.
   */
  private final class LocationListInjectorFactory
      implements LocationListFragmentSubcomponent.Factory {
    @Override
    public LocationListFragmentSubcomponent create(LocationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LocationListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills LocationListFragment with the new data source beyond the base fields.
   */
  private final class LocationListFragmentSubcomponentImpl implements LocationListFragmentSubcomponent {
    private LocationListFragmentSubcomponentImpl(LocationListFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4 plus data source 1 and 1, giving 4 AuthSharedPrefs and 5
     * Serializer calls.
     */
    private LocationListFragment injectLocationListFragment(LocationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      LocationListFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(LocationListFragment instance) {
      injectLocationListFragment(instance);
    }
  }

  /**
   * Returned by astropepReadyFragmentBuilderProvider. Its create accepts only an
   * AstropepReadyFragment.
   */
  private final class AstropepReadyInjectorFactory
      implements AstropepReadyFragmentSubcomponent.Factory {
    @Override
    public AstropepReadyFragmentSubcomponent create(AstropepReadyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AstropepReadyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Sets base fields only, at 3 AuthSharedPrefs and 4 Serializer calls per inject.
   */
  private final class AstropepReadyFragmentSubcomponentImpl
      implements AstropepReadyFragmentSubcomponent {
    private AstropepReadyFragmentSubcomponentImpl(AstropepReadyFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * No AstropepReadyFragment-specific injector is called.
     */
    private AstropepReadyFragment injectAstropepReadyFragment(AstropepReadyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AstropepReadyFragment instance) {
      injectAstropepReadyFragment(instance);
    }
  }

  /**
   * Returned by genericGetInfoFragmentBuilderProvider. Its create accepts only a
   * GenericGetInfoFragment.
   */
  private final class GetInfoInjectorFactory
      implements GenericGetInfoFragmentSubcomponent.Factory {
    @Override
    public GenericGetInfoFragmentSubcomponent create(GenericGetInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GenericGetInfoFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills GenericGetInfoFragment with the new data source, auth prefs and translation prefs.
   */
  private final class GenericGetInfoFragmentSubcomponentImpl
      implements GenericGetInfoFragmentSubcomponent {
    private GenericGetInfoFragmentSubcomponentImpl(GenericGetInfoFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 6 AuthSharedPrefs and 8 Serializer calls.
     */
    private GenericGetInfoFragment injectGenericGetInfoFragment(GenericGetInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      GenericGetInfoFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      GenericGetInfoFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      GenericGetInfoFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(GenericGetInfoFragment instance) {
      injectGenericGetInfoFragment(instance);
    }
  }

  /**
   * Returned for the AssistantFragment key. The injector it creates has an empty inject, so
   * dispatching an instance whose class is exactly AssistantFragment sets no fields.
   */
  private final class NoOpInjectorFactory
      implements AssistantFragmentSubcomponent.Factory {
    @Override
    public AssistantFragmentSubcomponent create(AssistantFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssistantFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Holds no accessors and no module, unlike the three injectors that use
   * AssistantFragment_MembersInjector.
   */
  private final class AssistantFragmentSubcomponentImpl
      implements AssistantFragmentSubcomponent {
    private AssistantFragmentSubcomponentImpl(AssistantFragment instance) {
    }

    /**
     * Empty: no factory is called and no field is assigned.
     */
    @Override
    public void inject(AssistantFragment instance) {
    }
  }

  /**
   * Returned by astropepPreparingFragmentBuilderProvider. Its create accepts only an
   * AstropepPreparingFragment.
   */
  private final class AstropepPreparingInjectorFactory
      implements AstropepPreparingFragmentSubcomponent.Factory {
    @Override
    public AstropepPreparingFragmentSubcomponent create(AstropepPreparingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AstropepPreparingFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills AstropepPreparingFragment with the new data source, auth prefs and translation prefs.
   */
  private final class AstropepPreparingFragmentSubcomponentImpl
      implements AstropepPreparingFragmentSubcomponent {
    private AstropepPreparingFragmentSubcomponentImpl(AstropepPreparingFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 6 AuthSharedPrefs and 8 Serializer calls.
     */
    private AstropepPreparingFragment injectAstropepPreparingFragment(
        AstropepPreparingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      AstropepPreparingFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      AstropepPreparingFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      AstropepPreparingFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AstropepPreparingFragment instance) {
      injectAstropepPreparingFragment(instance);
    }
  }

  /**
   * Gives LogSymptomsFragment a new PillReminderModule per instance, not an AssistantModule.
   */
  private final class AssistantHomeInjectorFactory
      implements LogSymptomsFragmentSubcomponent.Factory {
    @Override
    public LogSymptomsFragmentSubcomponent create(LogSymptomsFragment instance) {
      Preconditions.checkNotNull(instance);
      // The PillReminderModule is passed straight into the injector, which keeps it for the
      // scheduler.
      return new AssistantHomeFragmentSubcomponentImpl(new PillReminderModule(), instance);
    }
  }

  /**
   * Supplies LogSymptomsFragment with the scheduler, remote constants and a second tracker
   * field.
   */
  private final class AssistantHomeFragmentSubcomponentImpl
      implements LogSymptomsFragmentSubcomponent {
    /**
     * Set once in the constructor and read only by pillReminderScheduler.
     */
    private final PillReminderModule pillReminderModule;

    private AssistantHomeFragmentSubcomponentImpl(
        PillReminderModule pillReminderModuleParam, LogSymptomsFragment instance) {
      this.pillReminderModule = pillReminderModuleParam;
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, scheduler 2 and 3, translation 1 and 2,
     * auth 1 and 1, remote constants 2 and 4, tracker 1 and 1. That gives 11 AuthSharedPrefs and
     * 16 Serializer calls.
     */
    private LogSymptomsFragment injectAssistantHomeFragment(LogSymptomsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      LogSymptomsFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      LogSymptomsFragment_MembersInjector.injectPillReminderScheduler(
          instance, pillReminderScheduler());
      LogSymptomsFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      LogSymptomsFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      LogSymptomsFragment_MembersInjector.injectRemoteConstantsSharedPref(
          instance, remoteConstantsSharedPref());
      // Runs a separate tracker factory call, so this field and BaseFragment's tracker come from
      // different calls.
      LogSymptomsFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Uses this injector's PillReminderModule together with fresh auth and translation prefs.
     */
    private PillReminderScheduler pillReminderScheduler() {
      return PillReminderSchedulerFactory.providePillReminderScheduler(
          pillReminderModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs(),
          translateSharedPref());
    }

    /**
     * Builds its own data source internally, separate from the one set on the fragment two lines
     * earlier.
     */
    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(LogSymptomsFragment instance) {
      injectAssistantHomeFragment(instance);
    }
  }

  /**
   * Factory for WaterIntakeSettingFragment; create rejects a null instance.
   */
  private final class AssistantInjectorFactory
      implements WaterIntakeSettingFragmentSubcomponent.Factory {
    @Override
    public WaterIntakeSettingFragmentSubcomponent create(WaterIntakeSettingFragment instance) {
      Preconditions.checkNotNull(instance);
      // No module is created here, unlike the assistant and pill reminder factories.
      return new AssistantContentFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills WaterIntakeSettingFragment with the new data source, translation prefs and auth prefs.
   */
  private final class AssistantContentFragmentSubcomponentImpl
      implements WaterIntakeSettingFragmentSubcomponent {
    private AssistantContentFragmentSubcomponentImpl(WaterIntakeSettingFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 6 AuthSharedPrefs and 8 Serializer calls.
     */
    private WaterIntakeSettingFragment injectAssistantContentFragment(
        WaterIntakeSettingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      WaterIntakeSettingFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      WaterIntakeSettingFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      WaterIntakeSettingFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(WaterIntakeSettingFragment instance) {
      injectAssistantContentFragment(instance);
    }
  }

  /**
   * Factory for PepzinePostDetailFragment under the masthead interface; create rejects a null instance.
   */
  private final class PepzineListInjectorFactory
      implements MastheadFragmentSubcomponent.Factory {
    @Override
    public MastheadFragmentSubcomponent create(PepzinePostDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MastheadFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Supplies PepzinePostDetailFragment, including a second tracker field.
   */
  private final class MastheadFragmentSubcomponentImpl
      implements MastheadFragmentSubcomponent {
    private MastheadFragmentSubcomponentImpl(PepzinePostDetailFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, translation 1 and 2, auth 1 and 1,
     * tracker 1 and 1. That gives 7 AuthSharedPrefs and 9 Serializer calls.
     */
    private PepzinePostDetailFragment injectPepzineListFragment(PepzinePostDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepzinePostDetailFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PepzinePostDetailFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      PepzinePostDetailFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      // A separate tracker from the BaseFragment one, built by its own factory call.
      PepzinePostDetailFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PepzinePostDetailFragment instance) {
      injectPepzineListFragment(instance);
    }
  }

  /**
   * Holds no state. Each create returns a PepzineFragmentSubcomponentImpl for the given
   * PepzineFragment.
   */
  private final class PepzineDetailInjectorFactory
      implements PepzineFragmentSubcomponent.Factory {
    @Override
    public PepzineFragmentSubcomponent create(PepzineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepzineFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Supplies PepzineFragment with the same fields as PepzinePostDetailFragment.
   */
  private final class PepzineFragmentSubcomponentImpl
      implements PepzineFragmentSubcomponent {
    private PepzineFragmentSubcomponentImpl(PepzineFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 7 AuthSharedPrefs and 9 Serializer calls, as for the post detail injector.
     */
    private PepzineFragment injectPepzineFragment(PepzineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepzineFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PepzineFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      PepzineFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      PepzineFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PepzineFragment instance) {
      injectPepzineFragment(instance);
    }
  }

  /**
   * Returned by categoryFragmentBuilderProvider. Its create accepts only a
   * PepzineCategoryDetailFragment.
   */
  private final class PepzineInjectorFactory
      implements CategoryFragmentSubcomponent.Factory {
    @Override
    public CategoryFragmentSubcomponent create(PepzineCategoryDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills PepzineCategoryDetailFragment with the data source, translation prefs, auth prefs and a
   * second tracker.
   */
  private final class CategoryFragmentSubcomponentImpl
      implements CategoryFragmentSubcomponent {
    private CategoryFragmentSubcomponentImpl(PepzineCategoryDetailFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 7 AuthSharedPrefs and 9 Serializer calls.
     */
    private PepzineCategoryDetailFragment injectPepzineCategoryDetailFragment(
        PepzineCategoryDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepzineCategoryDetailFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PepzineCategoryDetailFragment_MembersInjector.injectTranslateSharedPref(
          instance, translateSharedPref());
      PepzineCategoryDetailFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      PepzineCategoryDetailFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PepzineCategoryDetailFragment instance) {
      injectPepzineCategoryDetailFragment(instance);
    }
  }

  /**
   * Returned by feedDetailFragmentBuilderProvider. Its create accepts only a
   * PepzineCategoryListFragment.
   */
  private final class PepzineFeedInjectorFactory
      implements FeedDetailFragmentSubcomponent.Factory {
    @Override
    public FeedDetailFragmentSubcomponent create(PepzineCategoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills PepzineCategoryListFragment with the same four extra fields as the category detail
   * injector.
   */
  private final class FeedDetailFragmentSubcomponentImpl
      implements FeedDetailFragmentSubcomponent {
    private FeedDetailFragmentSubcomponentImpl(PepzineCategoryListFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 7 AuthSharedPrefs and 9 Serializer calls.
     */
    private PepzineCategoryListFragment injectPepzineCategoryListFragment(
        PepzineCategoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepzineCategoryListFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PepzineCategoryListFragment_MembersInjector.injectTranslateSharedPref(
          instance, translateSharedPref());
      PepzineCategoryListFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      PepzineCategoryListFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PepzineCategoryListFragment instance) {
      injectPepzineCategoryListFragment(instance);
    }
  }

  /**
   * Factory for PepzineBookmarkFragment; create rejects a null instance.
   */
  private final class PepzineWebInjectorFactory
      implements PepzineDetailFragmentSubcomponent.Factory {
    @Override
    public PepzineDetailFragmentSubcomponent create(PepzineBookmarkFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepzineDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Accessors for PepzineBookmarkFragment. It receives no translation prefs of its own, though
   * BaseFragment does.
   */
  private final class PepzineDetailFragmentSubcomponentImpl
      implements PepzineDetailFragmentSubcomponent {
    private PepzineDetailFragmentSubcomponentImpl(PepzineBookmarkFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, auth 1 and 1, giving 5 AuthSharedPrefs
     * and 6 Serializer calls.
     */
    private PepzineBookmarkFragment injectPepzinePostDetailFragment(
        PepzineBookmarkFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepzineBookmarkFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      PepzineBookmarkFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PepzineBookmarkFragment instance) {
      injectPepzinePostDetailFragment(instance);
    }
  }

  /**
   * Factory for PepzineBookmarksFragment; create rejects a null instance.
   */
  private final class PepzineBookmarksInjectorFactory implements AndroidInjector.Factory<PepzineBookmarksFragment> {
    @Override
    public AndroidInjector<PepzineBookmarksFragment> create(PepzineBookmarksFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepzineBookmarksInjector(instance);
    }
  }

  /**
   * Supplies PepzineBookmarksFragment with the BaseFragment fields and its data source.
   */
  private final class PepzineBookmarksInjector implements AndroidInjector<PepzineBookmarksFragment> {
    private PepzineBookmarksInjector(PepzineBookmarksFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Used for the only field PepzineBookmarksFragment gets beyond the base trio.
     */
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * The assignments sit directly in inject, with no separate helper method. Order and cost match
     * the other fragment injectors: 4 AuthSharedPrefs and 5 Serializer calls.
     */
    @Override
    public void inject(PepzineBookmarksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepzineBookmarksFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
    }
  }

  /**
   * Factory for PepzineContentFragment; create rejects a null instance.
   */
  private final class PepzineContentInjectorFactory implements AndroidInjector.Factory<PepzineContentFragment> {
    @Override
    public AndroidInjector<PepzineContentFragment> create(PepzineContentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepzineContentInjector(instance);
    }
  }

  /**
   * Supplies PepzineContentFragment with the BaseFragment fields and its data source.
   */
  private final class PepzineContentInjector implements AndroidInjector<PepzineContentFragment> {
    private PepzineContentInjector(PepzineContentFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Same inline layout and cost as the bookmarks injector: 4 AuthSharedPrefs and 5 Serializer
     * calls.
     */
    @Override
    public void inject(PepzineContentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepzineContentFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
    }
  }

  /**
   * Factory for PepzineNewFragment; create rejects a null instance.
   */
  private final class PepzineNewInjectorFactory implements AndroidInjector.Factory<PepzineNewFragment> {
    @Override
    public AndroidInjector<PepzineNewFragment> create(PepzineNewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepzineNewInjector(instance);
    }
  }

  /**
   * Supplies PepzineNewFragment with the BaseFragment fields and its data source.
   */
  private final class PepzineNewInjector implements AndroidInjector<PepzineNewFragment> {
    private PepzineNewInjector(PepzineNewFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Same inline layout and cost: 4 AuthSharedPrefs and 5 Serializer calls for
     * PepzineNewFragment.
     */
    @Override
    public void inject(PepzineNewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepzineNewFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
    }
  }

  /**
   * Factory for CycleHistoryFragment; create rejects a null instance.
   */
  private final class CalendarInjectorFactory
      implements CalendarScreenSubcomponent.Factory {
    @Override
    public CalendarScreenSubcomponent create(CycleHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CalendarScreenSubcomponentImpl(instance);
    }
  }

  /**
   * CycleHistoryFragment is filled through BaseFragment_MembersInjector, so these calls rely on it being
   * a BaseFragment subtype.
   */
  private final class CalendarScreenSubcomponentImpl
      implements CalendarScreenSubcomponent {
    private CalendarScreenSubcomponentImpl(CycleHistoryFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, translation 1 and 2, auth 1 and 1,
     * tracker 1 and 1. That gives 7 AuthSharedPrefs and 9 Serializer calls.
     */
    private CycleHistoryFragment injectCalendarScreen(CycleHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      CycleHistoryFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      CycleHistoryFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      CycleHistoryFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      CycleHistoryFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(CycleHistoryFragment instance) {
      injectCalendarScreen(instance);
    }
  }

  /**
   * Returned by mainActivityBuilderProvider. Its create accepts only a MainActivity.
   */
  private final class MainActivityInjectorFactory
      implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fills MainActivity with translation prefs, both data sources, auth prefs and remote constants
   * beyond the BaseActivity fields.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, translation 1 and 2, two data sources 1 and 1 each, auth 1
     * and 1, remote constants 2 and 4. That gives 9 AuthSharedPrefs and 13 Serializer calls.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Activities go through DaggerAppCompatActivity_MembersInjector and
      // BaseActivity_MembersInjector instead of the fragment injectors. Fragments hosted by this
      // activity look up their injectors through this field.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      MainActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      MainActivity_MembersInjector.injectDataSource(instance, dataSource());
      MainActivity_MembersInjector.injectNewDataSource(instance, newDataSource());
      MainActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      // Remote constants are set last. Their accessor requests its own data source and translation
      // prefs again.
      MainActivity_MembersInjector.injectRemoteConstantsSharedPref(instance, remoteConstantsSharedPref());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Costs 2 AuthSharedPrefs and 4 Serializer calls per call.
     */
    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }
  }

  /**
   * Returned by mainOtherRegionsActivityBuilderProvider. Its create accepts only a
   * MainOtherRegionsActivity.
   */
  private final class MainOtherRegionsActivityInjectorFactory
      implements MainOtherRegionsActivitySubcomponent.Factory {
    @Override
    public MainOtherRegionsActivitySubcomponent create(MainOtherRegionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainOtherRegionsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Receives exactly MainActivity's five extra fields, at the same 9 AuthSharedPrefs and 13
   * Serializer calls per inject.
   */
  private final class MainOtherRegionsActivitySubcomponentImpl
      implements MainOtherRegionsActivitySubcomponent {
    private MainOtherRegionsActivitySubcomponentImpl(MainOtherRegionsActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * The same sequence as the MainActivity injector, reached through this class's own map key.
     */
    private MainOtherRegionsActivity injectMainOtherRegionsActivity(
        MainOtherRegionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      // MainActivity_MembersInjector must accept a MainOtherRegionsActivity for these calls to
      // compile.
      MainActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      MainActivity_MembersInjector.injectDataSource(instance, dataSource());
      MainActivity_MembersInjector.injectNewDataSource(instance, newDataSource());
      MainActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      MainActivity_MembersInjector.injectRemoteConstantsSharedPref(instance, remoteConstantsSharedPref());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(MainOtherRegionsActivity instance) {
      injectMainOtherRegionsActivity(instance);
    }
  }

  /**
   * Returned by mainTRActivityBuilderProvider. Its create accepts only a MainTRActivity.
   */
  private final class MainTRActivityInjectorFactory
      implements MainTRActivitySubcomponent.Factory {
    @Override
    public MainTRActivitySubcomponent create(MainTRActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainTRActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Receives MainActivity's five extra fields, at 9 AuthSharedPrefs and 13 Serializer calls per
   * inject.
   */
  private final class MainTRActivitySubcomponentImpl
      implements MainTRActivitySubcomponent {
    private MainTRActivitySubcomponentImpl(MainTRActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Apart from the class it accepts, identical in order to the MainActivity injector.
     */
    private MainTRActivity injectMainTRActivity(MainTRActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      MainActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      MainActivity_MembersInjector.injectDataSource(instance, dataSource());
      MainActivity_MembersInjector.injectNewDataSource(instance, newDataSource());
      MainActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      MainActivity_MembersInjector.injectRemoteConstantsSharedPref(instance, remoteConstantsSharedPref());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(MainTRActivity instance) {
      injectMainTRActivity(instance);
    }
  }

  /**
   * Returned by splashActivityBuilderProvider. Its create accepts only a SplashActivity.
   */
  private final class SplashActivityInjectorFactory
      implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fills SplashActivity with translation prefs, auth prefs, a second tracker, the new data source
   * and remote constants.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, translation 1 and 2, auth 1 and 1, tracker 1 and 1, data
     * source 1 and 1, remote constants 2 and 4. That gives 9 AuthSharedPrefs and 13 Serializer
     * calls.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      SplashActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      SplashActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      // A tracker from a separate factory call, distinct from the BaseActivity one.
      SplashActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      SplashActivity_MembersInjector.injectNewDataSource(instance, newDataSource());
      SplashActivity_MembersInjector.injectRemoteConstantsSharedPref(instance, remoteConstantsSharedPref());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private RemoteConstantsSharedPref remoteConstantsSharedPref() {
      return RemoteConstantsFactory.provideRemoteConstantsSharedPref(
          contextModule, newDataSource(), translateSharedPref(), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }
  }

  /**
   * Returned by authActivityBuilderProvider. Its create accepts only an AuthActivity.
   */
  private final class AuthActivityInjectorFactory
      implements AuthActivitySubcomponent.Factory {
    @Override
    public AuthActivitySubcomponent create(AuthActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AuthActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fills AuthActivity with both data sources, auth prefs and translation prefs.
   */
  private final class AuthActivitySubcomponentImpl implements AuthActivitySubcomponent {
    private AuthActivitySubcomponentImpl(AuthActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, two data sources 1 and 1 each, auth 1 and 1, translation 1
     * and 2. That gives 7 AuthSharedPrefs and 9 Serializer calls.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      AuthActivity_MembersInjector.injectDataSource(instance, dataSource());
      AuthActivity_MembersInjector.injectNewDataSource(instance, newDataSource());
      AuthActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      AuthActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(AuthActivity instance) {
      injectAuthActivity(instance);
    }
  }

  /**
   * Returned by introActivityBuilderProvider. Its create accepts only an IntroActivity.
   */
  private final class IntroActivityInjectorFactory
      implements IntroActivitySubcomponent.Factory {
    @Override
    public IntroActivitySubcomponent create(IntroActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IntroActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Has no newDataSource accessor, because IntroActivity receives only the TalmeRiaDataSource.
   */
  private final class IntroActivitySubcomponentImpl
      implements IntroActivitySubcomponent {
    private IntroActivitySubcomponentImpl(IntroActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, auth 1 and 1, translation 1 and 2,
     * tracker 1 and 1. That gives 7 AuthSharedPrefs and 9 Serializer calls.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      IntroActivity_MembersInjector.injectDataSource(instance, dataSource());
      IntroActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      IntroActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      IntroActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(IntroActivity instance) {
      injectIntroActivity(instance);
    }
  }

  /**
   * Returned by diaryActivityBuilderProvider. Its create accepts only a DiaryActivity.
   */
  private final class DiaryActivityInjectorFactory
      implements DiaryActivitySubcomponent.Factory {
    @Override
    public DiaryActivitySubcomponent create(DiaryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DiaryActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fills DiaryActivity with auth prefs, a DialogHelper, translation prefs and the new data
   * source.
   */
  private final class DiaryActivitySubcomponentImpl implements DiaryActivitySubcomponent {
    private DiaryActivitySubcomponentImpl(DiaryActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * The only DialogHelper built for an activity in this component.
     */
    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }

    /**
     * Cost per inject: base 3 and 4, auth 1 and 1, DialogHelper 2 and 3, translation 1 and 2, data
     * source 1 and 1. That gives 8 AuthSharedPrefs and 11 Serializer calls.
     */
    private DiaryActivity injectDiaryActivity(DiaryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      DiaryActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      DiaryActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      DiaryActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      DiaryActivity_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(DiaryActivity instance) {
      injectDiaryActivity(instance);
    }
  }

  /**
   * Returned by sweetNotificationActivityBuilderProvider. Its create accepts only a
   * SweetNotificationActivity.
   */
  private final class SweetNotificationActivityInjectorFactory
      implements SweetNotificationActivitySubcomponent.Factory {
    @Override
    public SweetNotificationActivitySubcomponent create(SweetNotificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SweetNotificationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Sets base activity fields only, at 3 AuthSharedPrefs and 4 Serializer calls per inject.
   */
  private final class SweetNotificationActivitySubcomponentImpl
      implements SweetNotificationActivitySubcomponent {
    private SweetNotificationActivitySubcomponentImpl(SweetNotificationActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * No SweetNotificationActivity-specific injector is called.
     */
    private SweetNotificationActivity injectSweetNotificationActivity(
        SweetNotificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(SweetNotificationActivity instance) {
      injectSweetNotificationActivity(instance);
    }
  }

  /**
   * Returned for the BaseActivity key. Its create accepts a BaseActivity.
   */
  private final class BaseActivityInjectorFactory
      implements UiScreenSubcomponent.Factory {
    @Override
    public UiScreenSubcomponent create(BaseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UiScreenSubcomponentImpl(instance);
    }
  }

  /**
   * Sets only the DaggerAppCompatActivity and BaseActivity fields.
   */
  private final class UiScreenSubcomponentImpl implements UiScreenSubcomponent {
    private UiScreenSubcomponentImpl(BaseActivity instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 3 AuthSharedPrefs and 4 Serializer calls.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseActivity_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(BaseActivity instance) {
      injectBaseActivity(instance);
    }
  }

  /**
   * Returned by predefinedReceiverBuilderProvider. Its create accepts only a
   * PredefinedNotificationBroadcastReceiver.
   */
  private final class PredefinedReceiverInjectorFactory
      implements PredefinedNotificationBroadcastReceiverSubcomponent.Factory {
    @Override
    public PredefinedNotificationBroadcastReceiverSubcomponent create(
        PredefinedNotificationBroadcastReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new PredefinedNotificationBroadcastReceiverSubcomponentImpl(instance);
    }
  }

  /**
   * Has no analytics accessor. The receiver gets preferences and data sources but no tracker.
   */
  private final class PredefinedNotificationBroadcastReceiverSubcomponentImpl
      implements PredefinedNotificationBroadcastReceiverSubcomponent {

    private PredefinedNotificationBroadcastReceiverSubcomponentImpl(
        PredefinedNotificationBroadcastReceiver instance) {
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    /**
     * No android-injector or base-class step: only the receiver's own four fields are set. Cost
     * per inject: translation 1 and 2, auth 1 and 1, two data sources 1 and 1 each, giving 4
     * AuthSharedPrefs and 5 Serializer calls.
     */
    private PredefinedNotificationBroadcastReceiver injectPredefinedNotificationBroadcastReceiver(
        PredefinedNotificationBroadcastReceiver instance) {
      // The translation prefs come first here, where fragment and activity injectors start with
      // the dispatching injector.
      PredefinedNotificationBroadcastReceiver_MembersInjector.injectTranslateSharedPref(
          instance, translateSharedPref());
      PredefinedNotificationBroadcastReceiver_MembersInjector.injectAuthSharedPrefs(
          instance, authSharedPrefs());
      PredefinedNotificationBroadcastReceiver_MembersInjector.injectDataSource(instance, dataSource());
      PredefinedNotificationBroadcastReceiver_MembersInjector.injectNewDataSource(
          instance, newDataSource());
      return instance;
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    @Override
    public void inject(PredefinedNotificationBroadcastReceiver instance) {
      injectPredefinedNotificationBroadcastReceiver(instance);
    }
  }

  /**
   * Factory for ReminderHandleService; create rejects a null instance.
   */
  private final class ReminderHandleServiceInjectorFactory
      implements ReminderHandleServiceSubcomponent.Factory {
    @Override
    public ReminderHandleServiceSubcomponent create(ReminderHandleService instance) {
      Preconditions.checkNotNull(instance);
      return new ReminderHandleServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Supplies the period-creating service with both data sources.
   */
  private final class ReminderHandleServiceSubcomponentImpl
      implements ReminderHandleServiceSubcomponent {

    private ReminderHandleServiceSubcomponentImpl(ReminderHandleService instance) {
    }

    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeRiaDataSource dataSource() {
      return DataSourceFactory.provideDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }

    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }

    /**
     * Sets two fields, at 2 AuthSharedPrefs and 2 Serializer calls. No translation prefs or
     * tracker are requested.
     */
    @Override
    public void inject(ReminderHandleService instance) {
      ReminderHandleService_MembersInjector.injectDataSource(instance, dataSource());
      ReminderHandleService_MembersInjector.injectNewDataSource(instance, newDataSource());
    }
  }

  /**
   * Factory for PeplandFragment; create rejects a null instance.
   */
  private final class PeplandFragmentInjectorFactory implements PeplandFragmentSubcomponent.Factory {
    @Override
    public PeplandFragmentSubcomponent create(PeplandFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PeplandFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The Pepland hub: preferences only.
   */
  private final class PeplandFragmentSubcomponentImpl implements PeplandFragmentSubcomponent {
    private PeplandFragmentSubcomponentImpl(PeplandFragment instance) {
    }

    /**
     * Accessors are declared in a different order from the injectors above. As methods, their
     * declaration order has no effect on the call order in inject.
     */
    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, auth 1 and 1, translation 1 and 2, giving 5 AuthSharedPrefs
     * and 7 Serializer calls.
     */
    private PeplandFragment injectPeplandFragment(PeplandFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      // Named injectAuthPrefs rather than injectAuthSharedPrefs. It still receives a fresh
      // AuthSharedPrefs from its own factory call.
      PeplandFragment_MembersInjector.injectAuthPrefs(instance, authSharedPrefs());
      PeplandFragment_MembersInjector.injectTranslatePrefs(instance, translateSharedPref());
      return instance;
    }

    @Override
    public void inject(PeplandFragment instance) {
      injectPeplandFragment(instance);
    }
  }

  /**
   * Factory for DiscoverFragment; create rejects a null instance.
   */
  private final class DiscoverFragmentInjectorFactory implements DiscoverFragmentSubcomponent.Factory {
    @Override
    public DiscoverFragmentSubcomponent create(DiscoverFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DiscoverFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * A Discover page: preferences only.
   */
  private final class DiscoverFragmentSubcomponentImpl implements DiscoverFragmentSubcomponent {
    private DiscoverFragmentSubcomponentImpl(DiscoverFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Same fields and cost as the Pepland injector: 5 AuthSharedPrefs and 7 Serializer calls.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      DiscoverFragment_MembersInjector.injectAuthPrefs(instance, authSharedPrefs());
      DiscoverFragment_MembersInjector.injectTranslatePrefs(instance, translateSharedPref());
      return instance;
    }

    @Override
    public void inject(DiscoverFragment instance) {
      injectDiscoverFragment(instance);
    }
  }

  /**
   * Factory for PepStoreIntroFragment; create rejects a null instance.
   */
  private final class PepStoreIntroFragmentInjectorFactory implements PepStoreIntroFragmentSubcomponent.Factory {
    @Override
    public PepStoreIntroFragmentSubcomponent create(PepStoreIntroFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepStoreIntroFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The Pepstore intro, which posts the accepted agreement.
   */
  private final class PepStoreIntroFragmentSubcomponentImpl implements PepStoreIntroFragmentSubcomponent {
    private PepStoreIntroFragmentSubcomponentImpl(PepStoreIntroFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4 plus data source 1 and 1, giving 4 AuthSharedPrefs and 5
     * Serializer calls.
     */
    private PepStoreIntroFragment injectPepStoreIntroFragment(PepStoreIntroFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepStoreIntroFragment_MembersInjector.injectDataSource(instance, newDataSource());
      return instance;
    }

    @Override
    public void inject(PepStoreIntroFragment instance) {
      injectPepStoreIntroFragment(instance);
    }
  }

  /**
   * Factory for PepStoreMainFragment; create rejects a null instance.
   */
  private final class PepStoreMainFragmentInjectorFactory implements PepStoreMainFragmentSubcomponent.Factory {
    @Override
    public PepStoreMainFragmentSubcomponent create(PepStoreMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepStoreMainFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The Pepstore tabs, with a new AdTimer for the rewarded videos.
   */
  private final class PepStoreMainFragmentSubcomponentImpl implements PepStoreMainFragmentSubcomponent {
    private PepStoreMainFragmentSubcomponentImpl(PepStoreMainFragment instance) {
    }

    /**
     * Constructed with new on each call and taking no arguments, so every PepStoreMainFragment
     * gets its own AdTimer.
     */
    private AdTimer adTimer() {
      return new AdTimer();
    }
    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, data source 1 and 1, translation 1 and 2, giving 5
     * AuthSharedPrefs and 7 Serializer calls. The AdTimer adds no factory calls.
     */
    private PepStoreMainFragment injectPepStoreMainFragment(PepStoreMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepStoreMainFragment_MembersInjector.injectDataSource(instance, newDataSource());
      PepStoreMainFragment_MembersInjector.injectTranslatePref(instance, translateSharedPref());
      PepStoreMainFragment_MembersInjector.injectAdTimer(instance, adTimer());
      return instance;
    }

    @Override
    public void inject(PepStoreMainFragment instance) {
      injectPepStoreMainFragment(instance);
    }
  }

  /**
   * Factory for PepStoreListFragment; create rejects a null instance.
   */
  private final class PepStoreListFragmentInjectorFactory implements PepStoreListFragmentSubcomponent.Factory {
    @Override
    public PepStoreListFragmentSubcomponent create(PepStoreListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepStoreListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * A Pepstore list page.
   */
  private final class PepStoreListFragmentSubcomponentImpl implements PepStoreListFragmentSubcomponent {
    private PepStoreListFragmentSubcomponentImpl(PepStoreListFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 5 AuthSharedPrefs and 7 Serializer calls. Translation prefs go in through
     * injectTranslations.
     */
    private PepStoreListFragment injectPepStoreListFragment(PepStoreListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepStoreListFragment_MembersInjector.injectDataSource(instance, newDataSource());
      PepStoreListFragment_MembersInjector.injectTranslations(instance, translateSharedPref());
      return instance;
    }

    @Override
    public void inject(PepStoreListFragment instance) {
      injectPepStoreListFragment(instance);
    }
  }

  /**
   * Factory for PepStoreContentFragment; create rejects a null instance.
   */
  private final class PepStoreContentFragmentInjectorFactory implements PepStoreContentFragmentSubcomponent.Factory {
    @Override
    public PepStoreContentFragmentSubcomponent create(PepStoreContentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepStoreContentFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * An auction or direct buy.
   */
  private final class PepStoreContentFragmentSubcomponentImpl implements PepStoreContentFragmentSubcomponent {
    private PepStoreContentFragmentSubcomponentImpl(PepStoreContentFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 5 AuthSharedPrefs and 7 Serializer calls.
     */
    private PepStoreContentFragment injectPepStoreContentFragment(PepStoreContentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepStoreContentFragment_MembersInjector.injectDataSource(instance, newDataSource());
      PepStoreContentFragment_MembersInjector.injectTranslatePrefs(instance, translateSharedPref());
      return instance;
    }

    @Override
    public void inject(PepStoreContentFragment instance) {
      injectPepStoreContentFragment(instance);
    }
  }

  /**
   * Factory for PepartMainFragment; create rejects a null instance.
   */
  private final class PepartMainFragmentInjectorFactory implements PepartMainFragmentSubcomponent.Factory {
    @Override
    public PepartMainFragmentSubcomponent create(PepartMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepartMainFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The Pepart tabs: base dependencies only.
   */
  private final class PepartMainFragmentSubcomponentImpl implements PepartMainFragmentSubcomponent {
    private PepartMainFragmentSubcomponentImpl(PepartMainFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Sets base fields only, at 3 AuthSharedPrefs and 4 Serializer calls per inject.
     */
    private PepartMainFragment injectPepartMainFragment(PepartMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    @Override
    public void inject(PepartMainFragment instance) {
      injectPepartMainFragment(instance);
    }
  }

  /**
   * Factory for PepartListFragment; create rejects a null instance.
   */
  private final class PepartListFragmentInjectorFactory implements PepartListFragmentSubcomponent.Factory {
    @Override
    public PepartListFragmentSubcomponent create(PepartListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PepartListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * A Pepart list page.
   */
  private final class PepartListFragmentSubcomponentImpl implements PepartListFragmentSubcomponent {
    private PepartListFragmentSubcomponentImpl(PepartListFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: 5 AuthSharedPrefs and 7 Serializer calls.
     */
    private PepartListFragment injectPepartListFragment(PepartListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      PepartListFragment_MembersInjector.injectDataSource(instance, newDataSource());
      PepartListFragment_MembersInjector.injectTranslatePrefs(instance, translateSharedPref());
      return instance;
    }

    @Override
    public void inject(PepartListFragment instance) {
      injectPepartListFragment(instance);
    }
  }

  /**
   * Factory for AstropepInformationFragment; create rejects a null instance.
   */
  private final class AstropepInformationFragmentInjectorFactory implements AstropepInformationFragmentSubcomponent.Factory {
    @Override
    public AstropepInformationFragmentSubcomponent create(AstropepInformationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AstropepInformationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The horoscope form reached from Pepland, with a DialogHelper that is built with new.
   */
  private final class AstropepInformationFragmentSubcomponentImpl implements AstropepInformationFragmentSubcomponent {
    private AstropepInformationFragmentSubcomponentImpl(AstropepInformationFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    /**
     * A new DialogHelper per call, costing 2 AuthSharedPrefs and 3 Serializer calls.
     */
    private DialogHelper dialogHelper() {
      return new DialogHelper(translateSharedPref(), authSharedPrefs());
    }
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4, auth 1 and 1, DialogHelper 2 and 3, data source 1 and 1,
     * translation 1 and 2. That gives 8 AuthSharedPrefs and 11 Serializer calls.
     */
    private AstropepInformationFragment injectAstropepInformationFragment(AstropepInformationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      AstropepInformationFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      // The DialogHelper is set through injectDatePresenter, so that injector method must accept a
      // DialogHelper.
      AstropepInformationFragment_MembersInjector.injectDatePresenter(instance, dialogHelper());
      AstropepInformationFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      AstropepInformationFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      return instance;
    }

    @Override
    public void inject(AstropepInformationFragment instance) {
      injectAstropepInformationFragment(instance);
    }
  }

  /**
   * Factory for SimpleLocationListFragment; create rejects a null instance.
   */
  private final class SimpleLocationListFragmentInjectorFactory implements SimpleLocationListFragmentSubcomponent.Factory {
    @Override
    public SimpleLocationListFragmentSubcomponent create(SimpleLocationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SimpleLocationListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The country and city lists of the horoscope form.
   */
  private final class SimpleLocationListFragmentSubcomponentImpl implements SimpleLocationListFragmentSubcomponent {
    private SimpleLocationListFragmentSubcomponentImpl(SimpleLocationListFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private TalmeriaNewDataSource newDataSource() {
      return NewDataSourceFactory.provideNewDataSource(
          contextModule, authSharedPrefs(), ProvideGsonFactory.provideGson(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Cost per inject: base 3 and 4 plus data source 1 and 1, giving 4 AuthSharedPrefs and 5
     * Serializer calls.
     */
    private SimpleLocationListFragment injectSimpleLocationListFragment(SimpleLocationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      SimpleLocationListFragment_MembersInjector.injectNewDataSource(instance, newDataSource());
      return instance;
    }

    @Override
    public void inject(SimpleLocationListFragment instance) {
      injectSimpleLocationListFragment(instance);
    }
  }

  /**
   * Factory for ImReadyFragment; create rejects a null instance.
   */
  private final class ImReadyFragmentInjectorFactory implements ImReadyFragmentSubcomponent.Factory {
    @Override
    public ImReadyFragmentSubcomponent create(ImReadyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ImReadyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The last page of the horoscope form: base dependencies only.
   */
  private final class ImReadyFragmentSubcomponentImpl implements ImReadyFragmentSubcomponent {
    private ImReadyFragmentSubcomponentImpl(ImReadyFragment instance) {
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(
          contextModule, ProvideContextFactory.provideContext(appModule), authSharedPrefs());
    }
    private AuthSharedPrefs authSharedPrefs() {
      return ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), serializer(),
          ProvideContextFactory.provideContext(appModule));
    }
    private Serializer serializer() {
      return SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson());
    }
    private TranslateSharedPref translateSharedPref() {
      return TranslateFactory.provideTranslateSharedPref(
          contextModule, ProvideApplicationFactory.provideApplication(appModule), authSharedPrefs(),
          serializer(), ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Sets base fields only, at 3 AuthSharedPrefs and 4 Serializer calls per inject.
     */
    private ImReadyFragment injectImReadyFragment(ImReadyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectTranslateSharedPref(instance, translateSharedPref());
      BaseFragment_MembersInjector.injectAuthSharedPrefs(instance, authSharedPrefs());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      return instance;
    }

    @Override
    public void inject(ImReadyFragment instance) {
      injectImReadyFragment(instance);
    }
  }
}
