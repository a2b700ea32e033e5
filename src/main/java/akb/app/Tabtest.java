/*
 * Shows fourteen swipeable pages, each inflated from the same button-grid layout, and turns a
 * button press into a launch of album1_exbedd that carries a page code in TYPE and a zero-based
 * button index in NUM. AppSectionsPagerAdapter makes one DummySectionFragment per position and
 * tags its root view with that position. The pager's page-change listener and the action-bar tab
 * listener keep the tab and the page in step. On each page selection the activity finds the page
 * view by its tag, clears the static button slots with releaseImage, and calls the binder method
 * for that position, which loads drawables into buttons and attaches click listeners. The static
 * FirstBoot flag decides whether page 0 is bound by its own fragment or by a later selection, and
 * every click first passes check_network_state, which blocks the launch and shows a dialog when no
 * network is available.
 */
package akb.app;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Hosts the pager and the action-bar tabs, and owns all of the binder methods, so the listeners
 * built there can use Tabtest.this to start activities and call check_network_state directly. The
 * nested fragments reach the same network check by casting getActivity() to Tabtest, and that cast
 * throws if such a fragment is ever attached to a different activity.
 */
public class Tabtest extends FragmentActivity implements
		ActionBar.TabListener {

	/**
	 * Built once in onCreate. Its getCount also sets how many tabs the loop at the end of onCreate
	 * adds, so tabs and pages always have the same count and index i refers to the same page in
	 * both.
	 */
	AppSectionsPagerAdapter mAppSectionsPagerAdapter;
	/**
	 * Found in R.layout.tabpager during onCreate. onTabSelected moves it, and its own page-change
	 * listener moves the tab bar back, so the two always show the same index.
	 */
	ViewPager mViewPager;
	/**
	 * Static slots for the buttons of whichever page view was bound last. Every binder rewrites
	 * the slots it uses from the view it is given, and releaseImage nulls all 31. A page that
	 * binds fewer buttons, such as position 13 with one, therefore leaves the remaining slots null
	 * after the release that precedes its binding.
	 */
	private static ImageButton single_button1, single_button2, single_button3,
			single_button4, single_button5, single_button6, single_button7,
			single_button8, single_button9, single_button10, single_button11,
			single_button12, single_button13, single_button14,
			single_button15, single_button16, single_button17,
			single_button18, single_button19, single_button20,
			single_button21, single_button22, single_button23,
			single_button24, single_button25, single_button26,
			single_button27, single_button28, single_button29,
			single_button30, single_button31;
	/**
	 * Log tag shared by the activity and its nested static fragments, which read it through static
	 * access.
	 */
	private static final String TAG = Tabtest.class.getSimpleName();
	/**
	 * Created in onCreate with a banner size. onDestroy calls destroy on it and then sets it to
	 * null, and the null check there skips the call when the field was already cleared.
	 */
	private static AdView adView;
	/**
	 * Static, so its value outlives one activity instance within the process. It is true until the
	 * first DummySectionFragment view is created; while it is true, page selections skip binding
	 * and the fragment for position 0 binds its own buttons instead. onDestroy sets it back to
	 * true so the next launch takes that first-page path again.
	 */
	private static boolean FirstBoot = true;
	private static LinearLayout layout;
	/**
	 * The most recently created or located page root. DummySectionFragment sets it to each view it
	 * inflates, and onPageSelected overwrites it with the view whose tag equals the selected
	 * position before the binder runs on it.
	 */
	private static View CurrentView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before findViewById(R.id.pager) below, because that lookup
		// searches the activity's current view hierarchy and finds nothing before a layout is set.
		setContentView(R.layout.tabpager);
		Log.d(TAG, "Tabtest onCreate");
		// 創造廣告物件，帶入廣告尺寸 以及 Google Publisher ID
		adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID");

		// Uses the support FragmentManager, which is why the page fragments extend the support
		// Fragment class while the tab listener methods use the platform ActionBar and
		// FragmentTransaction types.
		mAppSectionsPagerAdapter = new AppSectionsPagerAdapter(
				getSupportFragmentManager());

		
		// Kept in a final local so the anonymous page-change listener below can call
		// setSelectedNavigationItem on it.
		final ActionBar actionBar = getActionBar();

		actionBar.setHomeButtonEnabled(false);

		// Switches the action bar to tab navigation; the tabs themselves are added only after the
		// pager and its listener are in place, each with this activity as its listener.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// 設定ViewPager加上Adapter
		mViewPager = (ViewPager) findViewById(R.id.pager);
		// Once the adapter is attached, the pager asks it for fragments by position;
		// FragmentPagerAdapter calls getItem only for positions whose fragment the FragmentManager
		// does not already hold.
		mViewPager.setAdapter(mAppSectionsPagerAdapter);
		// Keeps the tab bar in step with swipes and binds the page just shown. The steps run in a
		// fixed order: select the tab, find the page view by its tag, drop the old static button
		// references, then bind the buttons of the found view.
		mViewPager
				.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
					public void onPageSelected(final int position) {
						// Selecting the tab that is already current only reaches onTabReselected,
						// which is empty, so a page change that onTabSelected started does not
						// loop back into the pager.
						actionBar.setSelectedNavigationItem(position);
						Log.d(TAG, "Tabtest onPageSelected position = "
								+ position);
						// getCurrentItem is autoboxed to an Integer and findViewWithTag compares
						// tags with equals, so it finds the root that DummySectionFragment tagged
						// with the same number; selecting page 3 finds the view tagged 3.
						// findViewWithTag returns null when no view in the pager carries that tag.
						CurrentView = mViewPager.findViewWithTag(mViewPager
								.getCurrentItem());
						// Clears all 31 static slots before binding, so any slot the coming binder
						// does not touch holds no button from the previously bound page.
						releaseImage();

						// onPageSelected is already delivered on the UI thread, and runOnUiThread
						// runs a Runnable at once when it is called from that thread, so the
						// binding finishes before this listener returns.
						runOnUiThread(new Runnable() {
							public void run() {
								// Skipped while FirstBoot is true, that is, before any page view
								// has been created since launch or since onDestroy; position 0 is
								// then bound by its own fragment rather than here.
								if (FirstBoot == false) {
									// Each position calls the binder whose listeners send that
									// same number as TYPE: position 6 calls team_k, which sends
									// TYPE 6, and position 7 calls team_b, which sends TYPE 7. A
									// position outside 0 to 13 matches no case and binds nothing.
									switch (position) {
									case 0:
										single(CurrentView);
										break;
									case 1:
										album(CurrentView);
										break;
									case 2:
										tomomi(CurrentView);
										break;
									case 3:
										maeda(CurrentView);
										break;
									case 4:
										mayuyu(CurrentView);
										break;
									case 5:
										team_a(CurrentView);
										break;
									case 6:
										team_k(CurrentView);
										break;
									case 7:
										team_b(CurrentView);
										break;
									case 8:
										team_sunflower(CurrentView);
										break;
									case 9:
										go7(CurrentView);
										break;
									case 10:
										no3b(CurrentView);
										break;
									case 11:
										frenchkiss(CurrentView);
										break;
									case 12:
										choco(CurrentView);
										break;
									case 13:
										surprise(CurrentView);
										break;
									}
								}
							}
						});
					}
				});

		// 建立工具列的Tabs
		for (int i = 0; i < mAppSectionsPagerAdapter.getCount(); i++) {
			// Tab i gets page i's title and this activity as its listener; since tabs are added in
			// ascending order, a tab's getPosition equals the pager index that onTabSelected
			// passes to setCurrentItem.
			actionBar.addTab(actionBar.newTab()
					.setText(mAppSectionsPagerAdapter.getPageTitle(i))
					.setTabListener(this));
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d(TAG, "onStop");
		// Drops the static button references whenever the activity leaves the screen. The buttons
		// keep their images and listeners on the views themselves, and the next page selection
		// binds them again through the switch in onPageSelected.
		releaseImage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "onDestroy");
		// Reset so that the first page of the next activity instance is bound by its fragment,
		// just as on the very first start of the process.
		FirstBoot = true;
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		// Last step: the static button slots are cleared so no button of this destroyed activity
		// stays referenced through them.
		releaseImage();
	}

	/**
	 * Inflates the same button layout as the pager pages but binds no buttons and sets no tag, so
	 * onPageSelected cannot find its view by position. Creating its view still sets FirstBoot to
	 * false, exactly as a page fragment does.
	 */
	public static class LaunchpadSectionFragment extends Fragment {

		/**
		 * Public no-argument constructor, which the framework needs in order to recreate the
		 * fragment after its state is restored.
		 */
		public LaunchpadSectionFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			Log.d(TAG, "LaunchpadSectionFragment onCreateView ");
			// Inflated with attachToRoot false; the caller adds the returned view to container
			// itself.
			View rootView = inflater.inflate(R.layout.single, container, false);
			// Clears the shared flag, so once this view exists onPageSelected binds pages itself.
			FirstBoot = false;
			return rootView;

		}

		/**
		 * Only calls the superclass and logs; no setup happens at this point.
		 */
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			Log.d(TAG, "Tabtest onActivityCreated ");

		}
	}

	

	/**
	 * Gives the pager its fixed page count, the page titles and a fresh DummySectionFragment for
	 * each position. Its getCount drives both the pager and the tab loop in onCreate.
	 */
	public static class AppSectionsPagerAdapter extends FragmentPagerAdapter {

		public AppSectionsPagerAdapter(FragmentManager fm) {
			super(fm);

		}

		@Override
		public int getCount() {
			// Fourteen pages, positions 0 to 13. This count has to agree with the cases in
			// getPageTitle and in the onPageSelected switch, or any extra page gets an empty title
			// and no bound buttons.
			return 14;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Fixed strings in position order; they become the tab texts in onCreate, so tab 0
			// reads the first string and tab 13 the last.
			switch (position) {
			case 0:
				return "シングル";
			case 1:
				return "アルバム";
			case 2:
				return "板野友美";
			case 3:
				return "前田敦子";
			case 4:
				return "渡辺麻友";
			case 5:
				return "チームA";
			case 6:
				return "チームK";
			case 7:
				return "チームB";
			case 8:
				return "ひまわり組";
			case 9:
				return "渡り廊下走り隊7";
			case 10:
				return "ノースリーブス";
			case 11:
				return "フレンチ・キス";
			case 12:
				return "Chocolove from AKB48";
			case 13:
				return "チームサプライズ";

			}

			// Returned for any position outside 0 to 13, giving such a tab an empty label.
			return "";

		}

		/**
		 * The position travels in the arguments Bundle rather than a constructor parameter, so it
		 * is still there when the framework recreates the fragment through its no-argument
		 * constructor.
		 */
		@Override
		public Fragment getItem(int position) {
			// 建立Fragment類別
			Fragment fragment = new DummySectionFragment();

			Bundle args = new Bundle();
			// Stored under arg_section and read back in onCreateView, where it becomes the root
			// view's tag and the page number for the FirstBoot check.
			args.putInt(DummySectionFragment.arg_section, position);
			fragment.setArguments(args);
			return fragment;
		}
	}

	/**
	 * One pager page. All pages inflate R.layout.single; they differ only by their position tag,
	 * which onPageSelected uses to find the view and choose a binder, and by the one-time binding
	 * of position 0 below.
	 */
	public static class DummySectionFragment extends Fragment {
		public DummySectionFragment() {
		}

		/**
		 * Bundle key shared by getItem, which writes the position, and onCreateView, which reads
		 * it back.
		 */
		public static final String arg_section = "section_number";

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			View rootView = inflater.inflate(R.layout.single, container, false);
			// Records the newest page root in the static slot; a later page selection replaces it
			// with the view found by tag.
			CurrentView = rootView;
			// getItem always sets these arguments, so the position is present here; Bundle.getInt
			// would return 0 if the key were ever missing.
			int temp = getArguments().getInt(arg_section);
			Log.d(TAG, "DummySectionFragment onCreateView temp = " + temp);
			// The tag is an Integer equal to the position, which is the value findViewWithTag in
			// onPageSelected compares against.
			rootView.setTag(temp);

			// 第一次啟動時，初始化第一頁（シングル）的按鈕
			if (FirstBoot && temp == 0) {
				// Only the first page view created after launch, or after onDestroy resets the
				// flag, is wired here. Later page views are wired by onPageSelected when their
				// page is selected. The block applies the button1 to button31 images with TYPE 0,
				// so it runs only when temp is 0.
				Log.d(TAG, "DummySectionFragment init once~ ");

				// 不管在onCreate還是onCreateView，要初始化imageView，需要Button.findViewById(id)了
				// 不能只用findViewById(id)
				single_button1 = (ImageButton) rootView
						.findViewById(R.id.imageButton1);
				// Button n under rootView gets drawable button n, from imageButton1 with button1
				// up to imageButton31 with button31. These are the same lookups and drawables
				// single() applies, so page 0 looks the same whether it was bound here or by a
				// later selection.
				single_button1.setImageDrawable(getResources().getDrawable(
						R.drawable.button1));
				single_button2 = (ImageButton) rootView
						.findViewById(R.id.imageButton2);
				single_button2.setImageDrawable(getResources().getDrawable(
						R.drawable.button2));
				single_button3 = (ImageButton) rootView
						.findViewById(R.id.imageButton3);
				single_button3.setImageDrawable(getResources().getDrawable(
						R.drawable.button3));
				single_button4 = (ImageButton) rootView
						.findViewById(R.id.imageButton4);
				single_button4.setImageDrawable(getResources().getDrawable(
						R.drawable.button4));
				single_button5 = (ImageButton) rootView
						.findViewById(R.id.imageButton5);
				single_button5.setImageDrawable(getResources().getDrawable(
						R.drawable.button5));
				single_button6 = (ImageButton) rootView
						.findViewById(R.id.imageButton6);
				single_button6.setImageDrawable(getResources().getDrawable(
						R.drawable.button6));
				single_button7 = (ImageButton) rootView
						.findViewById(R.id.imageButton7);
				single_button7.setImageDrawable(getResources().getDrawable(
						R.drawable.button7));
				single_button8 = (ImageButton) rootView
						.findViewById(R.id.imageButton8);
				single_button8.setImageDrawable(getResources().getDrawable(
						R.drawable.button8));
				single_button9 = (ImageButton) rootView
						.findViewById(R.id.imageButton9);
				single_button9.setImageDrawable(getResources().getDrawable(
						R.drawable.button9));
				single_button10 = (ImageButton) rootView
						.findViewById(R.id.imageButton10);
				single_button10.setImageDrawable(getResources().getDrawable(
						R.drawable.button10));
				single_button11 = (ImageButton) rootView
						.findViewById(R.id.imageButton11);
				single_button11.setImageDrawable(getResources().getDrawable(
						R.drawable.button11));
				single_button12 = (ImageButton) rootView
						.findViewById(R.id.imageButton12);
				single_button12.setImageDrawable(getResources().getDrawable(
						R.drawable.button12));
				single_button13 = (ImageButton) rootView
						.findViewById(R.id.imageButton13);
				single_button13.setImageDrawable(getResources().getDrawable(
						R.drawable.button13));
				single_button14 = (ImageButton) rootView
						.findViewById(R.id.imageButton14);
				single_button14.setImageDrawable(getResources().getDrawable(
						R.drawable.button14));
				single_button15 = (ImageButton) rootView
						.findViewById(R.id.imageButton15);
				single_button15.setImageDrawable(getResources().getDrawable(
						R.drawable.button15));
				single_button16 = (ImageButton) rootView
						.findViewById(R.id.imageButton16);
				single_button16.setImageDrawable(getResources().getDrawable(
						R.drawable.button16));
				single_button17 = (ImageButton) rootView
						.findViewById(R.id.imageButton17);
				single_button17.setImageDrawable(getResources().getDrawable(
						R.drawable.button17));
				single_button18 = (ImageButton) rootView
						.findViewById(R.id.imageButton18);
				single_button18.setImageDrawable(getResources().getDrawable(
						R.drawable.button18));
				single_button19 = (ImageButton) rootView
						.findViewById(R.id.imageButton19);
				single_button19.setImageDrawable(getResources().getDrawable(
						R.drawable.button19));
				single_button20 = (ImageButton) rootView
						.findViewById(R.id.imageButton20);
				single_button20.setImageDrawable(getResources().getDrawable(
						R.drawable.button20));
				single_button21 = (ImageButton) rootView
						.findViewById(R.id.imageButton21);
				single_button21.setImageDrawable(getResources().getDrawable(
						R.drawable.button21));
				single_button22 = (ImageButton) rootView
						.findViewById(R.id.imageButton22);
				single_button22.setImageDrawable(getResources().getDrawable(
						R.drawable.button22));
				single_button23 = (ImageButton) rootView
						.findViewById(R.id.imageButton23);
				single_button23.setImageDrawable(getResources().getDrawable(
						R.drawable.button23));
				single_button24 = (ImageButton) rootView
						.findViewById(R.id.imageButton24);
				single_button24.setImageDrawable(getResources().getDrawable(
						R.drawable.button24));
				single_button25 = (ImageButton) rootView
						.findViewById(R.id.imageButton25);
				single_button25.setImageDrawable(getResources().getDrawable(
						R.drawable.button25));
				single_button26 = (ImageButton) rootView
						.findViewById(R.id.imageButton26);
				single_button26.setImageDrawable(getResources().getDrawable(
						R.drawable.button26));
				single_button27 = (ImageButton) rootView
						.findViewById(R.id.imageButton27);
				single_button27.setImageDrawable(getResources().getDrawable(
						R.drawable.button27));
				single_button28 = (ImageButton) rootView
						.findViewById(R.id.imageButton28);
				single_button28.setImageDrawable(getResources().getDrawable(
						R.drawable.button28));
				single_button29 = (ImageButton) rootView
						.findViewById(R.id.imageButton29);
				single_button29.setImageDrawable(getResources().getDrawable(
						R.drawable.button29));
				single_button30 = (ImageButton) rootView
						.findViewById(R.id.imageButton30);
				single_button30.setImageDrawable(getResources().getDrawable(
						R.drawable.button30));
				single_button31 = (ImageButton) rootView
						.findViewById(R.id.imageButton31);
				single_button31.setImageDrawable(getResources().getDrawable(
						R.drawable.button31));

				// These listeners belong to the fragment, so they reach the network check by
				// casting getActivity() to Tabtest and start the activity through the fragment.
				// Button n sends TYPE 0 and NUM as the string of n minus 1: button1 sends "0" and
				// button31 sends "30", the same values as the listeners in single().
				single_button1.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						// When the check fails it has already shown its dialog, so the click ends
						// there without building an intent.
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							// An explicit intent: setClass names album1_exbedd directly, so no
							// intent filter is consulted.
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							// NUM is put as a String while TYPE is an int, so the receiving
							// activity must read NUM with a string getter and TYPE with an int
							// getter.
							intent.putExtra("NUM", "0");
							startActivity(intent);
						}
					}
				});
				single_button2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "1");
							startActivity(intent);
						}

					}

				});

				single_button3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "2");
							startActivity(intent);
						}

					}

				});
				single_button4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "3");
							startActivity(intent);
						}

					}

				});
				single_button5.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "4");
							startActivity(intent);
						}

					}

				});

				single_button6.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "5");
							startActivity(intent);
						}

					}

				});

				single_button7.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "6");
							startActivity(intent);
						}

					}

				});

				single_button8.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "7");
							startActivity(intent);
						}

					}

				});

				single_button9.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "8");
							startActivity(intent);
						}

					}

				});

				single_button10.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "9");
							startActivity(intent);
						}

					}

				});

				// Button 11 sends NUM "10", the first two-digit value; the string is still the
				// zero-based button index.
				single_button11.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "10");
							startActivity(intent);
						}

					}

				});

				single_button12.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "11");
							startActivity(intent);
						}

					}

				});

				single_button13.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "12");
							startActivity(intent);
						}

					}

				});

				single_button14.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "13");
							startActivity(intent);
						}

					}

				});

				single_button15.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "14");
							startActivity(intent);
						}

					}

				});

				single_button16.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "15");
							startActivity(intent);
						}

					}

				});

				single_button17.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "16");
							startActivity(intent);
						}

					}

				});

				single_button18.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "17");
							startActivity(intent);
						}

					}

				});

				single_button19.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "18");
							startActivity(intent);
						}

					}

				});
				single_button20.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "19");
							startActivity(intent);
						}

					}

				});

				single_button21.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "20");
							startActivity(intent);
						}

					}

				});

				single_button22.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "21");
							startActivity(intent);
						}

					}

				});

				single_button23.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "22");
							startActivity(intent);
						}

					}

				});

				single_button24.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "23");
							startActivity(intent);
						}

					}

				});

				single_button25.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "24");
							startActivity(intent);
						}

					}

				});
				single_button26.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "25");
							startActivity(intent);
						}

					}

				});

				single_button27.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "26");
							startActivity(intent);
						}

					}

				});

				single_button28.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "27");
							startActivity(intent);
						}

					}

				});

				single_button29.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "28");
							startActivity(intent);
						}

					}

				});

				single_button30.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "29");
							startActivity(intent);
						}

					}

				});

				// Last button of the first-boot block: imageButton31 sends NUM "30".
				single_button31.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (((Tabtest) getActivity()).check_network_state()) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), album1_exbedd.class);
							intent.putExtra("TYPE", 0);
							intent.putExtra("NUM", "30");
							startActivity(intent);
						}

					}

				});

			}
			// Cleared after every page view, not only position 0, so from here on onPageSelected
			// binds pages itself. Any page view created after the first finds the flag already
			// false and skips the block above.
			FirstBoot = false;
			// The pager attaches the returned view; its position tag lets onPageSelected find it
			// again on later selections.
			return rootView;

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tabtest, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection

		switch (item.getItemId()) {
		// 點選Play圖示 => 進入play_list定義的畫面
		case R.id.play_label:
			Log.d(TAG, "tabtest");
			// Opens play_list with an explicit intent; unlike the button listeners, this path
			// makes no network check.
			Intent intent = new Intent();
			intent.setClass(Tabtest.this, play_list.class);
			startActivity(intent);
			break;

		}
		// Every item, whether or not it matched play_label, is reported as consumed because the
		// method returns true.
		return true;
	}

	/**
	 * Nulls all 31 static button slots. Only the static references go: images and listeners
	 * already set on the buttons stay on the views. Called before each page binding, from onStop
	 * and from onDestroy.
	 */
	public void releaseImage() {
		single_button1 = null;
		single_button2 = null;
		single_button3 = null;
		single_button4 = null;
		single_button5 = null;
		single_button6 = null;
		single_button7 = null;
		single_button8 = null;
		single_button9 = null;
		single_button10 = null;
		single_button11 = null;
		single_button12 = null;
		single_button13 = null;
		single_button14 = null;
		single_button15 = null;
		single_button16 = null;
		single_button17 = null;
		single_button18 = null;
		single_button19 = null;
		single_button20 = null;
		single_button21 = null;
		single_button22 = null;
		single_button23 = null;
		single_button24 = null;
		single_button25 = null;
		single_button26 = null;
		single_button27 = null;
		single_button28 = null;
		single_button29 = null;
		single_button30 = null;
		single_button31 = null;
	}

	/**
	 * Empty: re-selecting the current tab, including the call from onPageSelected for the page
	 * already showing, needs no action.
	 */
	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
	}

	/**
	 * Moving the pager fires onPageSelected only when the position actually changes; that callback
	 * binds the page and reselects this same tab, which ends in the empty onTabReselected.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
		Log.d(TAG, "Tabtest onTabSelected " + tab.getPosition());
		// 切換Tab時，讓ViewPager跟著換到對應的頁面
		mViewPager.setCurrentItem(tab.getPosition());

	}

	/**
	 * Nothing to undo when a tab loses selection; the page binding is redone on the next
	 * selection.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
	}

	/**
	 * Returns true when an active network exists and reports itself available; otherwise shows a
	 * plain dialog and returns false. Every button listener calls it before starting
	 * album1_exbedd, so a click with no network shows the dialog instead of launching anything.
	 */
	public boolean check_network_state() {
		// Starts true and is cleared only in the failure branch below.
		boolean networ_state = true;

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which the test below
		// treats the same as a network that is not available.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		if (netInfo == null || !netInfo.isAvailable()) {

			networ_state = false;
			// 沒有網路要跳一個ALERT 請使用者先打開網路
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		}

		return networ_state;

	}

	/**
	 * Binder for position 0: loads button1 to button31 into the 31 buttons of v and gives each one
	 * a listener that sends TYPE 0 and NUM from "0" to "30". v must be a page root inflated from
	 * R.layout.single, because each findViewById here expects one of that layout's button ids.
	 */
	public void single(View v) {
		// 初始化imageView，設定圖片 ， 設定Listener

		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.button1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.button2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.button3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.button4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.button5));
		single_button6 = (ImageButton) v.findViewById(R.id.imageButton6);
		single_button6.setImageDrawable(getResources().getDrawable(
				R.drawable.button6));
		single_button7 = (ImageButton) v.findViewById(R.id.imageButton7);
		single_button7.setImageDrawable(getResources().getDrawable(
				R.drawable.button7));
		single_button8 = (ImageButton) v.findViewById(R.id.imageButton8);
		single_button8.setImageDrawable(getResources().getDrawable(
				R.drawable.button8));
		single_button9 = (ImageButton) v.findViewById(R.id.imageButton9);
		single_button9.setImageDrawable(getResources().getDrawable(
				R.drawable.button9));
		single_button10 = (ImageButton) v.findViewById(R.id.imageButton10);
		single_button10.setImageDrawable(getResources().getDrawable(
				R.drawable.button10));
		single_button11 = (ImageButton) v.findViewById(R.id.imageButton11);
		single_button11.setImageDrawable(getResources().getDrawable(
				R.drawable.button11));
		single_button12 = (ImageButton) v.findViewById(R.id.imageButton12);
		single_button12.setImageDrawable(getResources().getDrawable(
				R.drawable.button12));
		single_button13 = (ImageButton) v.findViewById(R.id.imageButton13);
		single_button13.setImageDrawable(getResources().getDrawable(
				R.drawable.button13));
		single_button14 = (ImageButton) v.findViewById(R.id.imageButton14);
		single_button14.setImageDrawable(getResources().getDrawable(
				R.drawable.button14));
		single_button15 = (ImageButton) v.findViewById(R.id.imageButton15);
		single_button15.setImageDrawable(getResources().getDrawable(
				R.drawable.button15));
		single_button16 = (ImageButton) v.findViewById(R.id.imageButton16);
		single_button16.setImageDrawable(getResources().getDrawable(
				R.drawable.button16));
		single_button17 = (ImageButton) v.findViewById(R.id.imageButton17);
		single_button17.setImageDrawable(getResources().getDrawable(
				R.drawable.button17));
		single_button18 = (ImageButton) v.findViewById(R.id.imageButton18);
		single_button18.setImageDrawable(getResources().getDrawable(
				R.drawable.button18));
		single_button19 = (ImageButton) v.findViewById(R.id.imageButton19);
		single_button19.setImageDrawable(getResources().getDrawable(
				R.drawable.button19));
		single_button20 = (ImageButton) v.findViewById(R.id.imageButton20);
		single_button20.setImageDrawable(getResources().getDrawable(
				R.drawable.button20));
		single_button21 = (ImageButton) v.findViewById(R.id.imageButton21);
		single_button21.setImageDrawable(getResources().getDrawable(
				R.drawable.button21));
		single_button22 = (ImageButton) v.findViewById(R.id.imageButton22);
		single_button22.setImageDrawable(getResources().getDrawable(
				R.drawable.button22));
		single_button23 = (ImageButton) v.findViewById(R.id.imageButton23);
		single_button23.setImageDrawable(getResources().getDrawable(
				R.drawable.button23));
		single_button24 = (ImageButton) v.findViewById(R.id.imageButton24);
		single_button24.setImageDrawable(getResources().getDrawable(
				R.drawable.button24));
		single_button25 = (ImageButton) v.findViewById(R.id.imageButton25);
		single_button25.setImageDrawable(getResources().getDrawable(
				R.drawable.button25));
		single_button26 = (ImageButton) v.findViewById(R.id.imageButton26);
		single_button26.setImageDrawable(getResources().getDrawable(
				R.drawable.button26));
		single_button27 = (ImageButton) v.findViewById(R.id.imageButton27);
		single_button27.setImageDrawable(getResources().getDrawable(
				R.drawable.button27));
		single_button28 = (ImageButton) v.findViewById(R.id.imageButton28);
		single_button28.setImageDrawable(getResources().getDrawable(
				R.drawable.button28));
		single_button29 = (ImageButton) v.findViewById(R.id.imageButton29);
		single_button29.setImageDrawable(getResources().getDrawable(
				R.drawable.button29));
		single_button30 = (ImageButton) v.findViewById(R.id.imageButton30);
		single_button30.setImageDrawable(getResources().getDrawable(
				R.drawable.button30));
		// imageButton31 is the highest button id looked up anywhere in this class, and only this
		// binder and the first-boot block in DummySectionFragment reach it.
		single_button31 = (ImageButton) v.findViewById(R.id.imageButton31);
		single_button31.setImageDrawable(getResources().getDrawable(
				R.drawable.button31));

		single_button1.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Same gate as in every listener: no intent is built unless the network check
				// passes.
				if (check_network_state()) {
					Intent intent = new Intent();
					// Tabtest.this is needed because a bare this inside the anonymous listener is
					// the listener itself, not a Context.
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}
			}
		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});

		single_button6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "5");
					startActivity(intent);
				}

			}

		});

		single_button7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "6");
					startActivity(intent);
				}

			}

		});

		single_button8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "7");
					startActivity(intent);
				}

			}

		});

		single_button9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "8");
					startActivity(intent);
				}

			}

		});

		single_button10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "9");
					startActivity(intent);
				}

			}

		});

		single_button11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "10");
					startActivity(intent);
				}

			}

		});

		single_button12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "11");
					startActivity(intent);
				}

			}

		});

		single_button13.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "12");
					startActivity(intent);
				}

			}

		});

		single_button14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "13");
					startActivity(intent);
				}

			}

		});

		single_button15.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "14");
					startActivity(intent);
				}

			}

		});

		single_button16.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "15");
					startActivity(intent);
				}

			}

		});

		single_button17.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "16");
					startActivity(intent);
				}

			}

		});

		single_button18.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "17");
					startActivity(intent);
				}

			}

		});

		single_button19.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "18");
					startActivity(intent);
				}

			}

		});
		single_button20.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "19");
					startActivity(intent);
				}

			}

		});

		single_button21.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "20");
					startActivity(intent);
				}

			}

		});

		single_button22.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "21");
					startActivity(intent);
				}

			}

		});

		single_button23.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "22");
					startActivity(intent);
				}

			}

		});

		single_button24.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "23");
					startActivity(intent);
				}

			}

		});

		single_button25.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "24");
					startActivity(intent);
				}

			}

		});
		single_button26.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "25");
					startActivity(intent);
				}

			}

		});

		single_button27.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "26");
					startActivity(intent);
				}

			}

		});

		single_button28.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "27");
					startActivity(intent);
				}

			}

		});

		single_button29.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "28");
					startActivity(intent);
				}

			}

		});

		single_button30.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "29");
					startActivity(intent);
				}

			}

		});

		single_button31.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 0);
					intent.putExtra("NUM", "30");
					// Last button of this page: index 31 maps to NUM "30".
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 1: five buttons with drawables album1 to album5, sending TYPE 1 and NUM
	 * "0" to "4". Slots 6 to 31 stay null after the release in onPageSelected, and this method
	 * sets no listener on those buttons.
	 */
	public void album(View v) {

		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.album1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.album2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.album3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.album4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.album5));

		// These buttons are bound only when page 1 is selected; until then they show whatever the
		// layout defines and carry no listener set here.
		single_button1.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					// TYPE 1 equals this page's position, the same rule every binder follows.
					intent.putExtra("TYPE", 1);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}
			}
		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 1);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 1);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 1);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 1);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});
	}

	/**
	 * Binder for position 2: six buttons with drawables tomomi1 to tomomi6, sending TYPE 2 and NUM
	 * "0" to "5".
	 */
	public void tomomi(View v) {
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.tomomi1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.tomomi2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.tomomi3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.tomomi4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.tomomi5));
		single_button6 = (ImageButton) v.findViewById(R.id.imageButton6);
		single_button6.setImageDrawable(getResources().getDrawable(
				R.drawable.tomomi6));

		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 2);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 2);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 2);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 2);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 2);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});
		single_button6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 2);
					intent.putExtra("NUM", "5");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 3: two buttons with drawables maeda1 and maeda2, sending TYPE 3 and NUM
	 * "0" or "1"; the other 29 slots stay null after the release.
	 */
	public void maeda(View v) {
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.maeda1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.maeda2));
		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 3);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 3);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 4: four buttons with drawables mayuyu1 to mayuyu4, sending TYPE 4 and
	 * NUM "0" to "3".
	 */
	public void mayuyu(View v) {
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.mayuyu1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.mayuyu2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.mayuyu3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.mayuyu4));

		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 4);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 4);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 4);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 4);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 5: six buttons with drawables teama1 to teama6, sending TYPE 5 and NUM
	 * "0" to "5".
	 */
	public void team_a(View v) {
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.teama1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.teama2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.teama3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.teama4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.teama5));
		single_button6 = (ImageButton) v.findViewById(R.id.imageButton6);
		single_button6.setImageDrawable(getResources().getDrawable(
				R.drawable.teama6));
		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 5);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 5);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 5);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 5);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 5);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});
		single_button6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 5);
					intent.putExtra("NUM", "5");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 7: five buttons with drawables teamb1 to teamb5, sending TYPE 7 and NUM
	 * "0" to "4". It comes before team_k in the class, but the values follow the page position,
	 * not the order of the methods.
	 */
	public void team_b(View v) {
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.teamb1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.teamb2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.teamb3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.teamb4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.teamb5));
		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					// TYPE 7 because this binder is reached from case 7 of the onPageSelected
					// switch.
					intent.putExtra("TYPE", 7);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 7);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 7);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 7);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 7);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 6: six buttons with drawables teamk1 to teamk6, sending TYPE 6 and NUM
	 * "0" to "5".
	 */
	public void team_k(View v) {
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.teamk1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.teamk2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.teamk3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.teamk4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.teamk5));
		single_button6 = (ImageButton) v.findViewById(R.id.imageButton6);
		single_button6.setImageDrawable(getResources().getDrawable(
				R.drawable.teamk6));
		single_button1.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					// TYPE 6 because this binder is reached from case 6 of the onPageSelected
					// switch.
					intent.putExtra("TYPE", 6);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 6);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 6);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 6);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 6);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});
		single_button6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 6);
					intent.putExtra("NUM", "5");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 8: two buttons with drawables sunflower1 and sunflower2, sending TYPE 8
	 * and NUM "0" or "1".
	 */
	public void team_sunflower(View v) {
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.sunflower1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.sunflower2));
		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 8);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 8);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 9: eleven buttons with drawables go1 to go11, sending TYPE 9 and NUM "0"
	 * to "10".
	 */
	public void go7(View v) {
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.go1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.go2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.go3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.go4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.go5));
		single_button6 = (ImageButton) v.findViewById(R.id.imageButton6);
		single_button6.setImageDrawable(getResources().getDrawable(
				R.drawable.go6));
		single_button7 = (ImageButton) v.findViewById(R.id.imageButton7);
		single_button7.setImageDrawable(getResources().getDrawable(
				R.drawable.go7));
		single_button8 = (ImageButton) v.findViewById(R.id.imageButton8);
		single_button8.setImageDrawable(getResources().getDrawable(
				R.drawable.go8));
		single_button9 = (ImageButton) v.findViewById(R.id.imageButton9);
		single_button9.setImageDrawable(getResources().getDrawable(
				R.drawable.go9));
		single_button10 = (ImageButton) v.findViewById(R.id.imageButton10);
		single_button10.setImageDrawable(getResources().getDrawable(
				R.drawable.go10));
		single_button11 = (ImageButton) v.findViewById(R.id.imageButton11);
		single_button11.setImageDrawable(getResources().getDrawable(
				R.drawable.go11));

		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});
		single_button6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "5");
					startActivity(intent);
				}

			}

		});
		single_button7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "6");
					startActivity(intent);
				}

			}

		});
		single_button8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "7");
					startActivity(intent);
				}

			}

		});

		single_button9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "8");
					startActivity(intent);
				}

			}

		});

		single_button10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					intent.putExtra("NUM", "9");
					startActivity(intent);
				}

			}

		});

		single_button11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 9);
					// Button 11 is the last on this page and sends NUM "10".
					intent.putExtra("NUM", "10");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 10: ten buttons with drawables no3b_1 to no3b_10, sending TYPE 10 and
	 * NUM "0" to "9".
	 */
	public void no3b(View v) {
		Log.d(TAG, "no3b()");
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_5));
		single_button6 = (ImageButton) v.findViewById(R.id.imageButton6);
		single_button6.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_6));
		single_button7 = (ImageButton) v.findViewById(R.id.imageButton7);
		single_button7.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_7));
		single_button8 = (ImageButton) v.findViewById(R.id.imageButton8);
		single_button8.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_8));
		single_button9 = (ImageButton) v.findViewById(R.id.imageButton9);
		single_button9.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_9));
		single_button10 = (ImageButton) v.findViewById(R.id.imageButton10);
		single_button10.setImageDrawable(getResources().getDrawable(
				R.drawable.no3b_10));

		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});
		single_button6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "5");
					startActivity(intent);
				}

			}

		});
		single_button7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "6");
					startActivity(intent);
				}

			}

		});
		single_button8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "7");
					startActivity(intent);
				}

			}

		});

		single_button9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "8");
					startActivity(intent);
				}

			}

		});

		single_button10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 10);
					intent.putExtra("NUM", "9");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 11: five buttons with drawables kiss1 to kiss5, sending TYPE 11 and NUM
	 * "0" to "4".
	 */
	public void frenchkiss(View v) {
		Log.d(TAG, "frenchkiss()");
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.kiss1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.kiss2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.kiss3));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.kiss4));
		single_button5 = (ImageButton) v.findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(getResources().getDrawable(
				R.drawable.kiss5));

		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 11);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 11);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 11);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 11);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
		single_button5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 11);
					intent.putExtra("NUM", "4");
					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Binder for position 12: four buttons, the first two with choco1 and choco2 and the last two
	 * with sakura and skirt, all sending TYPE 12 with NUM "0" to "3".
	 */
	public void choco(View v) {
		Log.d(TAG, "choco()");
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.choco1));
		single_button2 = (ImageButton) v.findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(getResources().getDrawable(
				R.drawable.choco2));
		single_button3 = (ImageButton) v.findViewById(R.id.imageButton3);
		// The drawable names change here, but NUM still follows the button order: imageButton3
		// sends "2" and imageButton4 sends "3".
		single_button3.setImageDrawable(getResources().getDrawable(
				R.drawable.sakura));
		single_button4 = (ImageButton) v.findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(getResources().getDrawable(
				R.drawable.skirt));

		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 12);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});
		single_button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 12);
					intent.putExtra("NUM", "1");
					startActivity(intent);
				}

			}

		});

		single_button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 12);
					intent.putExtra("NUM", "2");
					startActivity(intent);
				}

			}

		});
		single_button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 12);
					intent.putExtra("NUM", "3");
					startActivity(intent);
				}

			}

		});
	}

	/**
	 * Binder for position 13: a single button with the surprise drawable, sending TYPE 13 and NUM
	 * "0".
	 */
	public void surprise(View v) {
		Log.d(TAG, "surprise()");
		single_button1 = (ImageButton) v.findViewById(R.id.imageButton1);
		// With one button bound, the slots for buttons 2 to 31 stay null after the release in
		// onPageSelected.
		single_button1.setImageDrawable(getResources().getDrawable(
				R.drawable.surprise));

		single_button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (check_network_state()) {
					Intent intent = new Intent();
					intent.setClass(Tabtest.this, album1_exbedd.class);
					intent.putExtra("TYPE", 13);
					intent.putExtra("NUM", "0");
					startActivity(intent);
				}

			}

		});

	}

}
