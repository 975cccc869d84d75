/*
 * Base activity that hosts a toolbar, a navigation drawer and a fragment content frame, and
 * implements MainPageMethods so hosted fragments can drive the toolbar, status bar, snackbars and
 * navigation. A subclass must call selector() after setting its layout and before onStart, because
 * onStart, onPostCreate and onBackPressed use the views, drawer toggle and fragment manager that
 * only selector assigns. Picking a drawer item stores an Intent in mIntent, and the drawer toggle
 * starts it only once the drawer has finished closing. onResume clears mIntent. EventBus
 * registration in onCreate is paired with unregistration in onDestroy, and onEvent receives
 * snackbar requests from elsewhere in the app.
 */
package com.talmeria;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.navigation.NavigationView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talmeria.AlertDialogs.QuitAppDialog;
import com.talmeria.Azure.PushRecords;
import com.talmeria.Interfaces.MainPageMethods;
import com.talmeria.debughelper.DeveloperActivity;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.helpers.InviteHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.UserHelper;
import com.talmeria.holders.EventbusHolder;
import com.talmeria.holders.PepzineItemHolder;
import com.talmeria.screens.EntryFragment;
import com.talmeria.screens.MySpecialistFragment;
import com.talmeria.screens.TalmeriaCalendarFragment;
import com.talmeria.screens.TalmeriaSettingsFragment;
import com.talmeria.screens.PepzineFragment;

import de.greenrobot.event.EventBus;

import io.smooch.ui.ConversationActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses supply the layout and content. This class wires the drawer, toolbar, back handling
 * and the MainPageMethods callbacks around that layout.
 */
public class NavigationMenuActivity extends ParentActivity implements MainPageMethods{
	
	public Toolbar toolbar;
	private DrawerLayout drawerLayout;
	private NavigationView mNavigationView;
	private ActionBarDrawerToggle mDrawerToggle;
	private View mNavigationHeader;
	/**
	 * Assigned in selector() and reused by every fragment operation and by back handling.
	 * fragmentTransaction is overwritten by each replace call.
	 */
	public FragmentManager fragmentManager;
	public FragmentTransaction fragmentTransaction;
	/**
	 * onBackPressed compares the back stack count to this value and finishes the activity, instead
	 * of popping, when only one entry remains.
	 */
	private int backStackCountIntro = 1;
	private TextView mUserMailAddress;
	private TextView mUserNameSurname;
	private View main_parent_view;
	private Button socialMediaLinkFacebook;
	private Button socialMediaLinkYoutube;
	private Button socialMediaLinkTwitter;
	private Button socialMediaLinkInstagram;
	private UserHelper mUserHelper;	
    private InviteHelper inviteHelper = InviteHelper.getInstance();
    private ProgressDialog pd;
    private boolean mOpenStatement;
    /**
     * Set synchronously by the drawer item listener, started from onDrawerClosed, and reset in
     * onResume.
     */
    private Intent mIntent; //Intent to start once the drawer is closed.
    private EventBus bus = EventBus.getDefault();


	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs on every creation, but the upgrade flag is reset after pushing, so records are
		// pushed only once per upgrade.
		pushRecordsIfVersionUpgraded();
		// Lets onEvent receive events. The registration must be undone in onDestroy, which this
		// class does before super.onDestroy().
		bus.register(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// mNavigationView is assigned only in selector(), so that method must already have run.
		// Header and social buttons are looked up again, and their listeners reattached, on each
		// start.
		mNavigationHeader = mNavigationView.getHeaderView(0);
		mUserNameSurname = (TextView) mNavigationHeader.findViewById(R.id.user_name_surname);
		mUserMailAddress = (TextView) mNavigationHeader.findViewById(R.id.user_mail_address);
		socialMediaLinkFacebook = (Button) mNavigationView.findViewById(R.id.menu_social_media_facebook);
		socialMediaLinkYoutube = (Button) mNavigationView.findViewById(R.id.menu_social_media_youtube);
		socialMediaLinkTwitter = (Button) mNavigationView.findViewById(R.id.menu_social_media_twitter);
		socialMediaLinkInstagram = (Button) mNavigationView.findViewById(R.id.menu_social_media_instagram);
		socialOnclickListener();
		printUserInformationOnNavigationMenu();
	}

	@Override
	protected void onDestroy() {
		bus.unregister(this);
		super.onDestroy();
	} 

	@Override
	public void onResume() {
		super.onResume();
		// Without this reset, closing the drawer after returning to this screen would start the
		// previously chosen activity again.
		mIntent = null;
	}
	
	/**
	 * Sets up the toolbar, drawer, menu styling, item listener, drawer toggle and fragment
	 * manager. Every other method that touches these fields depends on this having run.
	 */
	public void selector() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// changeToolBarTitle reads the toolbar field, so it must come after the lookup above. The
		// title is cleared before the toolbar becomes the action bar.
		changeToolBarTitle("");
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
		}
		
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mNavigationView = (NavigationView) findViewById(R.id.navigation_view); //Assosiating the navigation view with this class
		
		mNavigationView.setItemIconTintList(null); //Get rid of icon tints.
		Menu menu = mNavigationView.getMenu();
		styleMenuItems(menu);
		navigationItemSelected(mNavigationView);

		// Starting the chosen activity is deferred to onDrawerClosed, so it happens after the
		// close animation that the item listener triggers.
		mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name){
			@Override
			public void onDrawerClosed(View drawerView) {
				// mIntent stays null for items that act directly (rate, share, live support,
				// invite), for an already checked item, and after onResume. In those cases closing
				// the drawer starts nothing.
				if (mIntent != null)
					startActivity(mIntent);
				super.onDrawerClosed(drawerView);
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}
		};
		
	
		// This replaces any earlier drawer listener with the toggle, which then receives both the
		// open and close callbacks.
		drawerLayout.setDrawerListener(mDrawerToggle); // Set mDrawerToggle as the DrawerListener.
		// onBackPressed, showQuitAppDialog and the replace methods all use this manager, so they
		// fail if selector() has not run.
		fragmentManager = getSupportFragmentManager();
		main_parent_view = findViewById(R.id.main_parent_view);
	}
	
	private void navigationItemSelected(NavigationView navigationView) {
		navigationView.setNavigationItemSelectedListener(
	            new NavigationView.OnNavigationItemSelectedListener() {

					@Override
	                public boolean onNavigationItemSelected(MenuItem menuItem) {
						
		                // Closing starts the animation right away, but onDrawerClosed fires later.
		                // By then the switch below has already set mIntent.
		                drawerLayout.closeDrawers();

		                // Reselecting the current screen only closes the drawer and leaves mIntent
		                // unset.
		                if (menuItem.isChecked()) //User clicks on active activity
		                	return true;

		                switch (menuItem.getItemId()) {
			                case R.id.developer_enter:
			                	mIntent = new Intent(NavigationMenuActivity.this, DeveloperActivity.class);
			                    break;
		                    case R.id.menu_home:
		                    	mIntent = new Intent(NavigationMenuActivity.this, MainActivity.class);
		                        break;
		                    case R.id.menu_calendar:
		                    	mIntent = new Intent(NavigationMenuActivity.this, TalmeriaCalendarActivity.class);
		                        break;                  
		                    case R.id.menu_specialist:
		                    	mIntent = new Intent(NavigationMenuActivity.this, MySpecialistActivity.class);
		                        break;
		                    case R.id.menu_pepzine:
		                    	mIntent = new Intent(NavigationMenuActivity.this, PepzineActivity.class);
		                        break;		                        
		                    case R.id.menu_settings:
		                    	mIntent = new Intent(NavigationMenuActivity.this, SettingsActivity.class);
		                        break;
		                    case R.id.menu_logout:
		                    	mIntent = new Intent(NavigationMenuActivity.this, LogoutActivity.class);
		                        break;
		                    case R.id.rate_me:
		                    	rateTalmeria();                     
		                    	break;  	
		                    case R.id.recommend_me:
		                    	shareTalmeria();
		                    	break;
		                    case R.id.live_support:
		                    	startLiveSupport();
		                    	break;	
		                    case R.id.invite_friends:
		                    	// The analytics event and the immediate snackbar are issued before
		                    	// handing off to the invite flow.
		                    	mAnalyticsHelper.sendEvent("FacebookAppInvite", "Facebook Invite Pozitive From Menu");
								showSnackBarWithoutTimer(resources.getString(R.string.you_are_be_routed_to_invite_page));
		                    	inviteHelper.inviteFacebookFriends(NavigationMenuActivity.this);
		                    	break;	
		                }
		                // Returning true tells NavigationView to display the item as selected, for
		                // action items as well as for navigation items.
		                return true;
	                }
	            }
		);
	}
	
	/**
	 * Styles only top-level items, since menu.size() and getItem do not descend into submenus. The
	 * social section title then gets its own style, looked up with findItem. The menu must contain
	 * R.id.social_menu, otherwise social_title is null and the next line throws.
	 */
	private void styleMenuItems(Menu menu){
		for (int i = 0; i < menu.size(); i++){
			MenuItem item = menu.getItem(i);
			SpannableString s = new SpannableString(item.getTitle());
			s.setSpan(new TextAppearanceSpan(this, R.style.navigation_menu_items), 0, s.length(), 0);
			item.setTitle(s);
		}
		
		MenuItem social_title = menu.findItem(R.id.social_menu);
		SpannableString s = new SpannableString(social_title.getTitle());
		s.setSpan(new TextAppearanceSpan(this, R.style.navigation_menu_social_title), 0, s.length(), 0);
		social_title.setTitle(s);
	}

	private void printUserInformationOnNavigationMenu() {
		// UserHelper is configured through chained setters before the name and email are read from
		// it.
		mUserHelper = UserHelper.getInstance(this).setmSharedPrefencesHelper(sharedPrefencesHelper).setmResources(resources);
		mUserNameSurname.setText(mUserHelper.getUserNameAndSurname());
	    String mailAddress = mUserHelper.getUserMailAddress();
	    // An address that fails validation hides the email line entirely, rather than showing an
	    // empty or malformed value.
	    if(!mUserHelper.isValidEmail(mailAddress)){
	    	mUserMailAddress.setVisibility(View.GONE);
	    }else{
		    mUserMailAddress.setText(mailAddress);
	    }
	}
	

	/**
	 * date is used only for "talmeriaStart". An unknown operation returns null, which showSnackBar
	 * ignores. operation must not be null, or the string switch throws.
	 */
	public String snackBarContent(String operation, int date) {
		String snackBarContent = null;
		switch (operation) {
			case "talmeriaStart":
				// The date is formatted by LocalDateHelper and inserted into the
				// regl_start_informer format string.
				snackBarContent = String.format(resources.getString(R.string.regl_start_informer), LocalDateHelper.getInstance().jodaStandartDateFormatter(date));
				break;
			case "talmeriaEnd":
				snackBarContent = resources.getString(R.string.period_ending_message);
				break;
			case "talmeriaExceed":
				snackBarContent = resources.getString(R.string.period_exceed_message);
				break;	
			case "talmeriaRemove":
				snackBarContent = resources.getString(R.string.period_remove_message);
				break;		
		}
		return snackBarContent;
	}
	
	private void pushRecordsIfVersionUpgraded(){
		// A positive upgrade marker triggers PushRecords.setDown(). Resetting the marker to 0
		// afterwards keeps the push from repeating on later creations.
		if (sharedPrefencesHelper.getMajorUpgrade() > 0){
			new PushRecords(this, this).setDown();
			sharedPrefencesHelper.setMajorUpgrade(0);
		}
	}
	
	/**
	 * Called by EventBus for each posted EventbusHolder. getHolderValue() must not be null,
	 * because a string switch on null throws. getListeningValue() is used as a string resource id,
	 * so only positive values are acted on.
	 */
	public void onEvent(EventbusHolder event) {
		switch (event.getHolderValue()) {
		case "show_snackbar":
			// Comparing against getClass().getName() means only the activity whose runtime class
			// matches the event's class name reacts. That snackbar goes through showSnackBar, so
			// it appears after a 1000 ms delay.
			if (event.getListeningValue() > 0 && event.getClassName().equals(getClass().getName())){
				GeneralHelper.customLog(this.getClass().getName());
				showSnackBar(resources.getString(event.getListeningValue()));
			}
			break;
		case "main_activity_snackbar":
			if (event.getListeningValue() > 0)
				DesignSnackBarHelper.newInstance(getApplicationContext()).snackbarShowMain(findViewById(R.id.main_parent_view), resources.getText(event.getListeningValue()));
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Only the first entry of getFragments() decides the behaviour. Section fragments go to
		// MainActivity, EntryFragment asks before quitting, and anything else finishes the
		// activity at one back stack entry or pops otherwise.
		if (!fragmentManager.getFragments().isEmpty() && fragmentManager.getFragments().get(0) != null){
			Fragment current = fragmentManager.getFragments().get(0);
			if((current instanceof TalmeriaSettingsFragment) || (current instanceof TalmeriaCalendarFragment) || (current instanceof MySpecialistFragment) || (current instanceof PepzineFragment)){
				// This starts a new MainActivity on top and does not finish this activity.
				intentMainActivity();
			}
			else if(current instanceof EntryFragment){
				showQuitAppDialog();
			}
			else if (fragmentManager.getBackStackEntryCount() == backStackCountIntro) {
				finish();
			} else {
				super.onBackPressed();
			}
		} else {
			if (fragmentManager.getBackStackEntryCount() == backStackCountIntro)
				finish();
			else
				super.onBackPressed();
		}
	}
	
	private void showQuitAppDialog(){
   		DialogFragment dialog = QuitAppDialog.newInstance();
   		// The first fragment becomes the dialog's target, so QuitAppDialog can send its result
   		// back to the visible fragment.
   		dialog.setTargetFragment(fragmentManager.getFragments().get(0), 0);
   		dialog.show(getSupportFragmentManager(), "quitAppDialog");
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// While the drawer indicator is enabled the toggle consumes the home click to open or
		// close the drawer. Once toolBarBackButton(false) disables it, home reaches the case below
		// and behaves like back.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
          return true;
		}
		switch(item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Brings the hamburger icon in line with the drawer state restored after creation.
		// mDrawerToggle is null unless selector() ran during onCreate.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void replaceNewFragment(Fragment fragment) {
		fragmentTransaction = fragmentManager.beginTransaction();
		// Each call adds one back stack entry, which raises the count that onBackPressed compares
		// with backStackCountIntro.
		fragmentTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit();
	}
	
	@Override
	public void replaceNewFragment(Fragment fragment, String tag) {
		fragmentTransaction = fragmentManager.beginTransaction();
		// The fragment is registered under the fixed tag "fragment_tag", the same tag
		// addNewFragmentWithAnimation uses.
		fragmentTransaction.replace(R.id.content_frame, fragment, "fragment_tag").addToBackStack(null).commit();
	}

	@Override
	public void addNewFragmentWithAnimation(Fragment fragment) {
		fragmentTransaction = fragmentManager.beginTransaction();
		// The first two animations run for this replace, and the last two run when it is popped
		// off the back stack.
		fragmentTransaction.setCustomAnimations(R.anim.layout_enter, R.anim.layout_exit, R.anim.layout_pop_enter, R.anim.layout_pop_exit);
		fragmentTransaction.replace(R.id.content_frame, fragment, "fragment_tag").addToBackStack(null).commit();
	}

	@Override	
	public void returnPreviousFragment() {onBackPressed();}

	@Override
	public void changeToolBarTitle(String changed_title) {
		toolbar.setTitle(changed_title);
	}

	@Override
	public void changeToolbarColor(int changed_color) {
		toolbar.setBackgroundResource(changed_color);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void changeToolbarColor(Drawable drawable) {
		// setBackground exists only from API 16 (JELLY_BEAN), so older devices use the deprecated
		// setBackgroundDrawable.
		if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
			toolbar.setBackgroundDrawable(drawable);
		else
			toolbar.setBackground(drawable);
	}
	
	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void changeStatusBarColor(int color) {
		// Below Lollipop the status bar colour is left untouched. On Lollipop and later, -1 makes
		// the bar transparent with a fullscreen layout so content draws beneath it. Any other
		// value is treated as a colour resource id and resolved through resources.getColor.
		if(sdkVersion >= Build.VERSION_CODES.LOLLIPOP){
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			if (color == -1)
			{
				window.setStatusBarColor(Color.TRANSPARENT);
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
			else
			{
				window.setStatusBarColor(resources.getColor(color));
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
		}
	}

	@Override
	public int getToolbarHeight() {
		return toolbar.getHeight();
	}

	@Override
	public Drawable getToolBarColor() {
		return toolbar.getBackground();
	}

	@Override
	public void activeMenuItem(int fragmentIdNumber) {
		mNavigationView.setCheckedItem(fragmentIdNumber);
	}

	@Override
	public void toolBarBackButton(boolean back) {
		// true shows the drawer (hamburger) indicator. false shows the up arrow and routes home
		// clicks to onOptionsItemSelected, which calls onBackPressed.
		mDrawerToggle.setDrawerIndicatorEnabled(back);
	}
	
	@Override
	public void hideToolbar(boolean command) {
		// Only hides the toolbar. Passing false leaves its visibility unchanged.
		if(command)
			toolbar.setVisibility(View.GONE);
	}

	@Override
	public void intentMainActivity() {
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
	}

	@Override
	public void intentDaySettingsActivityWaitResult(int day, int request_code) {
		Intent i = new Intent(this, DaySettingsActivity.class);
		// The day is passed as the "current_day" extra. The result comes back through
		// onActivityResult with the same request_code.
		i.putExtra("current_day",day);
		startActivityForResult(i, request_code);
	}

	@Override
	public void showSnackBar(final String message) {
		// A null message, such as snackBarContent's result for an unknown operation, shows
		// nothing. Otherwise a new Timer runs the task once, 1000 ms later, on the Timer's own
		// thread.
		if (message != null){
			TimerTask timerTask = new TimerTask() {	
				@Override
				public void run() {
					DesignSnackBarHelper.newInstance(getApplicationContext()).snackbarShowMain(main_parent_view, message);
				}
			};
			new Timer().schedule(timerTask, 1000);
		}
	}

	@Override
	public void showSnackBarWithoutTimer(String message) {
		// Shows the snackbar immediately, with no delay.
		DesignSnackBarHelper.newInstance(NavigationMenuActivity.this).snackbarShowMain(main_parent_view, message);
	}
	
	@Override
	public void showSnackBarOnColoredbackground(String message){
		DesignSnackBarHelper.newInstance(NavigationMenuActivity.this).snackbarShowIntro(main_parent_view, message);
	}

	@Override
	public void intentPepzineContentActivity(PepzineItemHolder pepzineItem) {
		// Copies four fields of the PepzineItemHolder into extras under fixed keys that
		// PepzineContentActivity reads back.
		Intent i = new Intent(this, PepzineContentActivity.class);
		i.putExtra("pepzine_content_image", pepzineItem.getItemImageURL());
		i.putExtra("pepzine_category_title", pepzineItem.getItemCategoryTitle());
		i.putExtra("pepzine_post_title", pepzineItem.getItemTitle());
		i.putExtra("pepzine_post_content", pepzineItem.getItemContent());
		startActivity(i);
	}

	public void intentPepzineActivity(){
		Intent i = new Intent(this, PepzineActivity.class);
		// With CLEAR_TASK and NEW_TASK, the existing task is cleared and PepzineActivity becomes
		// its root.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
				   Intent.FLAG_ACTIVITY_NEW_TASK);			
		startActivity(i);
	}


	private void rateTalmeria(){
		// Tries the market: URI first, and falls back to the web store page if no app handles it
		// (ActivityNotFoundException). The flags open the store in its own document and task and
		// keep it out of history.
		Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		try {
		    startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
		}
	}

	private void shareTalmeria() {
	    Intent intent = new Intent(Intent.ACTION_SEND);
	    intent.setType("text/plain");
	    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.talmeria_share_subject));
	    // The store page URL for this package is appended directly after the share_content string.
	    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.talmeria_share_content) + Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
	    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_chooser_title)));
	}
	
	@Nullable
	private Intent getShareIntent(String type, String subject, String text) {
	    boolean found = false;
	    Intent share = new Intent(Intent.ACTION_SEND);
	    share.setType("text/plain");

	    // gets the list of intents that can be loaded.
	    List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
	    System.out.println("resinfo: " + resInfo);
	    if (!resInfo.isEmpty()) {
	        for (ResolveInfo info : resInfo) {
	            if (info.activityInfo.packageName.toLowerCase().contains(type) ||
	                    info.activityInfo.name.toLowerCase().contains(type)) {
	                share.putExtra(Intent.EXTRA_SUBJECT,  subject);
	                share.putExtra(Intent.EXTRA_TEXT,     text);
	                share.setPackage(info.activityInfo.packageName);
	                found = true;
	            }
	        }
	        if (!found)
	            return null;

	        return share;
	    }
	    return null;
	}
	
	private void startLiveSupport(){
		try {
			// Support user information is prepared before the conversation screen opens. Any
			// exception from either call is reported to analytics, and the conversation screen is
			// not shown.
			mUserHelper.getSupportUserInformation();
			ConversationActivity.show(NavigationMenuActivity.this);
	    } catch (Exception e) {
	    	mAnalyticsHelper.sendCaughtReport("Live Support Error" + e.getMessage(), true);
	    }
	}
	
	/**
	 * Each social button opens the URL held in its own string resource through goToUrl.
	 */
	private void socialOnclickListener() {
		socialMediaLinkFacebook.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				goToUrl(getResources().getString(R.string.talmeria_social_link_facebook));
			}
		});
		
		socialMediaLinkYoutube.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				goToUrl(getResources().getString(R.string.talmeria_social_link_youtube));
			}
		});
		
		socialMediaLinkTwitter.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				goToUrl(getResources().getString(R.string.talmeria_social_link_twitter));
			}
		});
		
		socialMediaLinkInstagram.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				goToUrl(getResources().getString(R.string.talmeria_social_link_instagram));
			}
		});
	}
	
	private void goToUrl (String url) {
		Uri uriUrl = Uri.parse(url);
		// Opens the URL with ACTION_VIEW in whichever app the system resolves for it.
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}

}
