/*
 * Builds a ten-page swipeable menu where each page is a grid of image buttons that open other
 * activities, and one banner ad view moves to whichever page is showing. onCreate inflates the
 * pages into mListViews, and both ViewPagerAdapter and the page-change listener index that list by
 * pager position. When a page is selected, the listener detaches the banner from the page at
 * LastPositon and calls that page's setup method (single, album, go7 and so on). The setup method
 * reattaches the banner, requests an ad, binds drawables to buttons and sets click listeners.
 * Every click runs check_network_state first and starts the target activity only when it returns
 * true. getThumbnail with getPowerOfTwoForSampleRatio decodes a content Uri to a downsampled
 * bitmap and touches none of the pager state.
 */
package akb.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that hosts the pager; all page setup methods write into the same shared fields below,
 * so those fields describe only the page that was set up most recently.
 */
public class AKB_App_Test1Activity extends Activity {
	/**
	 * Log tag from the simple class name, used by every Log.d call in this class.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

	/**
	 * Upper bound for the longer side in getThumbnail: an image whose longer side is bigger than
	 * this is decoded with a sample size derived from originalSize / THUMBNAIL_SIZE.
	 */
	private static final int THUMBNAIL_SIZE = 1000;

	/**
	 * Single banner instance shared by all pages. A view can have only one parent, so it is moved
	 * from page to page rather than copied, and onDestroy releases it.
	 */
	private AdView adView;
	/**
	 * Scratch reference to the ad container of whichever page was handled last; onPageSelected and
	 * every page setup method reassign it, so its value means nothing between calls.
	 */
	private LinearLayout layout;

	private ViewPager pager;
	/**
	 * Adapter that serves the pre-inflated views in mListViews; it creates no pages of its own.
	 */
	private ViewPagerAdapter  adapter;					
	/**
	 * Page views in pager order, so index i is the view for position i. getCount's fixed 10 must
	 * match the number of entries added in onCreate, or get(position) throws
	 * IndexOutOfBoundsException.
	 */
	private List<View> mListViews;
	private LayoutInflater mInflater;
	/**
	 * Position whose page currently holds the banner. It starts at 0 because the pager starts on
	 * page 0, and onPageSelected updates it only after moving the banner.
	 */
	private int LastPositon = 0;

	/**
	 * Page roots are inflated in onCreate with a null parent, because the pager attaches them
	 * itself in instantiateItem.
	 */
	private View layout1 = null;
	private View layout2 = null;
	private View layout3 = null;
	private View layout4 = null;
	private View layout5 = null;
	private View layout6 = null;
	private View layout7 = null;
	private View layout8 = null;
	private View layout9 = null;
	private View layout10 = null;
	private View layout11 = null;
	private View layout12 = null;
	private View layout13 = null;
	private View layout14 = null;
	/**
	 * True until the adapter instantiates its first page. That first page is set up by single()
	 * inside instantiateItem, because the page-change listener is registered only after
	 * setCurrentItem(0) and so never reports the initial page.
	 */
	private Boolean FirstBoot = true;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must run before findViewById(R.id.viewpager); without it the lookup finds
		// nothing and the cast result is null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Log.d(TAG, "onCreate");

		// One banner-sized ad view for the whole activity; it joins a page only later, when a page
		// setup method adds it to that page's container.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// The adapter reads mListViews whenever the pager asks for a page, so the list must be
		// filled before any page is requested.
		adapter = new ViewPagerAdapter();
		pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(adapter);

		mListViews = new ArrayList<View>();

		// Inflater from this activity, used once for each page layout below.
		mInflater = getLayoutInflater();

		// The order of inflation and of the add calls fixes each page's position: single at 0,
		// album at 1, tomomi at 2, maeda at 3, mayuyu at 4, team_a at 5, team_k at 6, team_b at 7,
		// team_sunflower at 8, go7 at 9.
		layout1 = mInflater.inflate(R.layout.single, null);
		layout2 = mInflater.inflate(R.layout.album, null);
		layout3 = mInflater.inflate(R.layout.tomomi, null);
		layout4 = mInflater.inflate(R.layout.maeda, null);
		layout5 = mInflater.inflate(R.layout.mayuyu, null);
		layout6 = mInflater.inflate(R.layout.team_a, null);
		layout7 = mInflater.inflate(R.layout.team_k, null);
		layout8 = mInflater.inflate(R.layout.team_b, null);
		layout9 = mInflater.inflate(R.layout.team_sunflower, null);
		layout10 = mInflater.inflate(R.layout.go7, null);

		// These add calls are what tie position numbers to layouts. Adding or reordering a page
		// means changing getCount, this list and the position branches in onPageSelected together.
		mListViews.add(layout1);
		mListViews.add(layout2);
		mListViews.add(layout3);
		mListViews.add(layout4);
		mListViews.add(layout5);
		mListViews.add(layout6);
		mListViews.add(layout7);
		mListViews.add(layout8);
		mListViews.add(layout9);
		mListViews.add(layout10);

		// Starts on page 0, which matches LastPositon's initial value, so the first removal in
		// onPageSelected looks at page 0.
		pager.setCurrentItem(0);

		// Only onPageSelected does work; the scroll callbacks are present because the interface
		// requires them.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageSelected(int position) {
				Log.d(TAG, "onPageSelected - " + position + "LastPositon = " + LastPositon);
				// v is the page being shown and lastv is the page that held the banner until now;
				// both come from the same position-indexed list the adapter uses.
				View v = mListViews.get(position);
				View lastv = mListViews.get(LastPositon);

				Log.d(TAG, "onPageSelected View = " + v + "adView = " + String.valueOf(AKB_App_Test1Activity.this.adView));

				// move the banner from the previous page to the selected one
				layout = (LinearLayout)lastv.findViewById(R.id.linearLayout_ad);
				// The banner must leave the old page before the setup method adds it to the new
				// one, because ViewGroup.addView throws IllegalStateException for a child that
				// already has a parent. The previous page's layout must contain a linearLayout_ad
				// container for this call to work.
				layout.removeView(adView);

				// Each branch maps a position to its page setup method. No branch covers positions
				// outside 0 to 9, and getCount keeps the pager inside that range.
				if( position == 0 ){
					single(v) ;
				}
				else if( position == 1){
					album(v);
				}
				else if( position == 2){
					tomomi(v);
				}
				else if( position == 3){
					maeda(v);
				}
				else if( position == 4){
					mayuyu(v);
				}
				else if( position == 5){
					team_a(v);
				}
				else if( position == 6){
					team_k(v);
				}
				else if( position == 7){
					team_b(v);
				}
				else if( position == 8){
					team_sunflower(v);
				}
				else if( position == 9){
					go7(v);
				}
				// Updated last, so the next selection detaches the banner from the page set up
				// here.
				LastPositon = position;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/**
	 * Returns true when there is an active network that reports itself available. Otherwise it
	 * pops a "Network error!" dialog and returns false, which makes the calling button listener
	 * skip starting its activity. When there is no default network, getActiveNetworkInfo returns
	 * null, and that case also takes the false branch.
	 */
	private boolean check_network_state(){
		boolean networkFlag = true;

		// ConnectivityManager is obtained from the system service on each call, so the answer
		// reflects the state at tap time.
		ConnectivityManager conManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networInfo  = conManager.getActiveNetworkInfo();
		// The null test comes first, so isAvailable is never called on a missing NetworkInfo.
		if( networInfo != null && networInfo.isAvailable()){
			networkFlag = true;
		}
		else {
			networkFlag = false;
			// The dialog is built on the activity context and shown without blocking, so false is
			// returned at once while the message is still on screen.
			new AlertDialog.Builder(AKB_App_Test1Activity.this).setMessage("Network error!").show();
		}

		return( networkFlag );
	}

	/**
	 * These lifecycle overrides only log; each calls its superclass method first, as Activity
	 * requires.
	 */
	public void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");
	}

	public void onStart() {
		super.onStart();
		Log.d(TAG, "onStart");
	}

	public void onStop() {
		super.onStop();
		Log.d(TAG, "onStop");
	}

	public void onRestart() {
		super.onRestart();
		Log.d(TAG, "onRestart");
	}

	/**
	 * Releases the shared banner's resources when the activity is destroyed; the null test keeps
	 * destroy from being called on an unassigned field.
	 */
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
		Log.d(TAG, "onDestroy");
	}

	/**
	 * Serves the ten views kept in mListViews. Pages are never rebuilt here, only attached and
	 * detached, so a view keeps its state, listeners included, while it is off screen.
	 */
	private class ViewPagerAdapter extends PagerAdapter{
		/**
		 * Fixed at 10 to match the ten entries added to mListViews in onCreate.
		 */
		public int getCount() {
			return 10;                                          //set page size
		}
		
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

	   //Add page 
        @Override
        public Object instantiateItem(View arg0, int arg1) {
        	Log.d(TAG, "instantiateItem position = " + arg1);
            ((ViewPager) arg0).addView(mListViews.get(arg1), 0);

			// Only the first instantiation runs single(), on whichever view was just attached. The
			// flag is cleared on every call, so pages instantiated later are set up only through
			// onPageSelected.
			if( FirstBoot == true){
	        	single(mListViews.get(arg1));
			}
			FirstBoot = false;

            // Returning the same object that was added lets isViewFromObject match it by identity
            // and lets destroyItem cast it back to View.
            return mListViews.get(arg1);
        }
        
        //Remove page
        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
        	Log.d(TAG, "destroyItem position = " + arg1);
        	// The cast holds because every key this adapter hands out is a View from
        	// instantiateItem.
        	View view = (View)arg2;
            ((ViewPager) arg0).removeView(view);
        }

        /**
         * The remaining overrides do nothing: there is no batching around updates, saveState keeps
         * nothing, and restoreState ignores what it receives.
         */
        @Override
        public void finishUpdate(View arg0) {}
        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {}
        @Override
        public Parcelable saveState() {return null;}
        @Override
        public void startUpdate(View arg0) {}
	}

	/**
	 * Button slots shared by every page setup method. Each method points the first n slots at its
	 * own page's buttons, so the slots refer to the most recently set up page. Only single() fills
	 * all 31.
	 */
	private ImageButton single_button1 = null;
	private ImageButton single_button2 = null;
	private ImageButton single_button3 = null;
	private ImageButton single_button4 = null;
	private ImageButton single_button5 = null;
	private ImageButton single_button6 = null;
	private ImageButton single_button7 = null;
	private ImageButton single_button8 = null;
	private ImageButton single_button9 = null;
	private ImageButton single_button10 = null;
	private ImageButton single_button11 = null;
	private ImageButton single_button12 = null;
	private ImageButton single_button13 = null;
	private ImageButton single_button14 = null;
	private ImageButton single_button15 = null;
	private ImageButton single_button16 = null;
	private ImageButton single_button17 = null;
	private ImageButton single_button18 = null;
	private ImageButton single_button19 = null;
	private ImageButton single_button20 = null;
	private ImageButton single_button21 = null;
	private ImageButton single_button22 = null;
	private ImageButton single_button23 = null;
	private ImageButton single_button24 = null;
	private ImageButton single_button25 = null;
	private ImageButton single_button26 = null;
	private ImageButton single_button27 = null;
	private ImageButton single_button28 = null;
	private ImageButton single_button29 = null;
	private ImageButton single_button30 = null;
	private ImageButton single_button31 = null;
	/**
	 * Sets up page 0. It moves the banner into the page's linearLayout_ad and requests an ad, then
	 * binds 31 buttons to drawables button1 to button31 and to activities single1 to single31.
	 * Buttons are found with the activity's findViewById, not through v, so the page must already
	 * be attached to the window, as it is when instantiateItem calls this right after addView.
	 */
	public void single(View v){
		Log.d(TAG, "single()");

		// A page layout without a linearLayout_ad container just skips the banner and still gets
		// its buttons.
		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			// adView must have no parent at this point. onPageSelected detaches it from the
			// previous page, and on the first call from instantiateItem it has not been attached
			// anywhere yet.
			layout.addView(adView);
			// A new AdRequest is sent on every call, so each page selection asks for a fresh ad.
			adView.loadAd(new AdRequest());
		}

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

		// findViewById returns null for an id that no attached view carries, and the
		// setImageDrawable call after it would then throw NullPointerException, so every
		// imageButton id used here must exist on this page.
		single_button1 = (ImageButton)findViewById(R.id.imageButton1);
		// Images are set in code on each setup call, so revisiting a page binds the same drawables
		// again.
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.button1));
		single_button2 = (ImageButton)findViewById(R.id.imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.button2));
		single_button3 = (ImageButton)findViewById(R.id.imageButton3);
		single_button3.setImageDrawable(this.getResources().getDrawable(R.drawable.button3));
		single_button4 = (ImageButton)findViewById(R.id.imageButton4);
		single_button4.setImageDrawable(this.getResources().getDrawable(R.drawable.button4));
		single_button5 = (ImageButton)findViewById(R.id.imageButton5);
		single_button5.setImageDrawable(this.getResources().getDrawable(R.drawable.button5));
		single_button6 = (ImageButton)findViewById(R.id.imageButton6);
		single_button6.setImageDrawable(this.getResources().getDrawable(R.drawable.button6));
		single_button7 = (ImageButton)findViewById(R.id.imageButton7);
		single_button7.setImageDrawable(this.getResources().getDrawable(R.drawable.button7));
		single_button8 = (ImageButton)findViewById(R.id.imageButton8);
		single_button8.setImageDrawable(this.getResources().getDrawable(R.drawable.button8));
		single_button9 = (ImageButton)findViewById(R.id.imageButton9);
		single_button9.setImageDrawable(this.getResources().getDrawable(R.drawable.button9));
		single_button10 = (ImageButton)findViewById(R.id.imageButton10);
		single_button10.setImageDrawable(this.getResources().getDrawable(R.drawable.button10));

		single_button11 = (ImageButton)findViewById(R.id.imageButton11);
		single_button11.setImageDrawable(this.getResources().getDrawable(R.drawable.button11));
		single_button12 = (ImageButton)findViewById(R.id.imageButton12);
		single_button12.setImageDrawable(this.getResources().getDrawable(R.drawable.button12));
		single_button13 = (ImageButton)findViewById(R.id.imageButton13);
		single_button13.setImageDrawable(this.getResources().getDrawable(R.drawable.button13));
		single_button14 = (ImageButton)findViewById(R.id.imageButton14);
		single_button14.setImageDrawable(this.getResources().getDrawable(R.drawable.button14));
		single_button15 = (ImageButton)findViewById(R.id.imageButton15);
		single_button15.setImageDrawable(this.getResources().getDrawable(R.drawable.button15));
		single_button16 = (ImageButton)findViewById(R.id.imageButton16);
		single_button16.setImageDrawable(this.getResources().getDrawable(R.drawable.button16));
		single_button17 = (ImageButton)findViewById(R.id.imageButton17);
		single_button17.setImageDrawable(this.getResources().getDrawable(R.drawable.button17));
		single_button18 = (ImageButton)findViewById(R.id.imageButton18);
		single_button18.setImageDrawable(this.getResources().getDrawable(R.drawable.button18));
		single_button19 = (ImageButton)findViewById(R.id.imageButton19);
		single_button19.setImageDrawable(this.getResources().getDrawable(R.drawable.button19));
		single_button20 = (ImageButton)findViewById(R.id.imageButton20);
		single_button20.setImageDrawable(this.getResources().getDrawable(R.drawable.button20));

		single_button21 = (ImageButton)findViewById(R.id.imageButton21);
		single_button21.setImageDrawable(this.getResources().getDrawable(R.drawable.button21));
		single_button22 = (ImageButton)findViewById(R.id.imageButton22);
		single_button22.setImageDrawable(this.getResources().getDrawable(R.drawable.button22));
		single_button23 = (ImageButton)findViewById(R.id.imageButton23);
		single_button23.setImageDrawable(this.getResources().getDrawable(R.drawable.button23));
		single_button24 = (ImageButton)findViewById(R.id.imageButton24);
		single_button24.setImageDrawable(this.getResources().getDrawable(R.drawable.button24));
		single_button25 = (ImageButton)findViewById(R.id.imageButton25);
		single_button25.setImageDrawable(this.getResources().getDrawable(R.drawable.button25));
		single_button26 = (ImageButton)findViewById(R.id.imageButton26);
		single_button26.setImageDrawable(this.getResources().getDrawable(R.drawable.button26));
		single_button27 = (ImageButton)findViewById(R.id.imageButton27);
		single_button27.setImageDrawable(this.getResources().getDrawable(R.drawable.button27));
		single_button28 = (ImageButton)findViewById(R.id.imageButton28);
		single_button28.setImageDrawable(this.getResources().getDrawable(R.drawable.button28));
		single_button29 = (ImageButton)findViewById(R.id.imageButton29);
		single_button29.setImageDrawable(this.getResources().getDrawable(R.drawable.button29));
		single_button30 = (ImageButton)findViewById(R.id.imageButton30);
		single_button30.setImageDrawable(this.getResources().getDrawable(R.drawable.button30));

		single_button31 = (ImageButton)findViewById(R.id.imageButton31);
		single_button31.setImageDrawable(this.getResources().getDrawable(R.drawable.button31));


		// Each listener checks the network at tap time, not at setup time, so a connection lost
		// after the page was built still blocks navigation and shows the error dialog instead.
		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					// Explicit intent: setClass names the target activity class directly, so no
					// intent filter takes part in choosing it.
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single1.class);
					startActivity(intent);
				}
			}
		});
		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single2.class);
					startActivity(intent);
				}
			}
		});
		single_button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single3.class);
					startActivity(intent);
				}
			}
		});
		single_button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single4.class);
					startActivity(intent);
				}
			}
		});
		single_button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single5.class);
					startActivity(intent);
				}
			}
		});

		single_button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single6.class);
					startActivity(intent);
				}
			}
		});
		single_button7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single7.class);
					startActivity(intent);
				}
			}
		});
		single_button8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single8.class);
					startActivity(intent);
				}
			}
		});
		single_button9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single9.class);
					startActivity(intent);
				}
			}
		});
		single_button10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single10.class);
					startActivity(intent);
				}
			}
		});

		single_button11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single11.class);
					startActivity(intent);
				}
			}
		});
		single_button12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single12.class);
					startActivity(intent);
				}
			}
		});
		single_button13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single13.class);
					startActivity(intent);
				}
			}
		});
		single_button14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single14.class);
					startActivity(intent);
				}
			}
		});
		single_button15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single15.class);
					startActivity(intent);
				}
			}
		});

		single_button16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single16.class);
					startActivity(intent);
				}
			}
		});
		single_button17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single17.class);
					startActivity(intent);
				}
			}
		});
		single_button18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single18.class);
					startActivity(intent);
				}
			}
		});
		single_button19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single19.class);
					startActivity(intent);
				}
			}
		});
		single_button20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single20.class);
					startActivity(intent);
				}
			}
		});

		// From button 21 on, the intent also carries the extra "AKB", holding the button's own
		// number as a String; for example, button 23 sends "23". Buttons 1 to 20 send no extras,
		// and a receiver has to read this value as a String, not an int.
		single_button21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single21.class);
					intent.putExtra("AKB", "21");
					startActivity(intent);
				}
			}
		});
		single_button22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single22.class);
					intent.putExtra("AKB", "22");
					startActivity(intent);
				}
			}
		});
		single_button23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single23.class);
					intent.putExtra("AKB", "23");
					startActivity(intent);
				}
			}
		});
		single_button24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single24.class);
					intent.putExtra("AKB", "24");
					startActivity(intent);
				}
			}
		});
		single_button25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single25.class);
					intent.putExtra("AKB", "25");
					startActivity(intent);
				}
			}
		});

		single_button26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single26.class);
					intent.putExtra("AKB", "26");
					startActivity(intent);
				}
			}
		});
		single_button27.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single27.class);
					intent.putExtra("AKB", "27");
					startActivity(intent);
				}
			}
		});
		single_button28.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single28.class);
					intent.putExtra("AKB", "28");
					startActivity(intent);
				}
			}
		});
		single_button29.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single29.class);
					intent.putExtra("AKB", "29");
					startActivity(intent);
				}
			}
		});
		single_button30.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single30.class);
					intent.putExtra("AKB", "30");
					startActivity(intent);
				}
			}
		});

		single_button31.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, single31.class);
					intent.putExtra("AKB", "31");
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 1 the way single() sets up page 0, with five buttons bound to drawables album1
	 * to album5 and activities album1 to album5. It reuses slots single_button1 to single_button5
	 * instead of having fields of its own.
	 */
	public void album(View v){
		Log.d(TAG, "album()");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		// Each page uses its own id prefix (album_, tomomi_, maeda_ and so on). This keeps the
		// activity-wide lookups from landing on a button of another page that the pager has
		// attached at the same time.
		single_button1 = (ImageButton)findViewById(R.id.album_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.album1));
		single_button2 = (ImageButton)findViewById(R.id.album_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.album2));
		single_button3 = (ImageButton)findViewById(R.id.album_imageButton3);
		single_button3.setImageDrawable(this.getResources().getDrawable(R.drawable.album3));
		single_button4 = (ImageButton)findViewById(R.id.album_imageButton4);
		single_button4.setImageDrawable(this.getResources().getDrawable(R.drawable.album4));
		single_button5 = (ImageButton)findViewById(R.id.album_imageButton5);
		single_button5.setImageDrawable(this.getResources().getDrawable(R.drawable.album5));

		// setOnClickListener keeps one listener per view, so setting up the same page again
		// replaces the earlier handler instead of stacking a second one.
		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, album1.class);
					startActivity(intent);
				}
			}
		});

		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, album2.class);
					startActivity(intent);
				}
			}
		});
		single_button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, album3.class);
					startActivity(intent);
				}
			}
		});
		single_button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, album4.class);
					startActivity(intent);
				}
			}
		});
		single_button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, album5.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 2: six buttons, with drawables tomomi1 to tomomi6 and target activities of the
	 * same names.
	 */
	public void tomomi(View v){
		Log.d(TAG, "tomomi()");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		// Slots 1 to 6 now refer to this page's buttons; slots with higher numbers still hold
		// whatever the last page to fill them stored.
		single_button1 = (ImageButton)findViewById(R.id.tomomi_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.tomomi1));
		single_button2 = (ImageButton)findViewById(R.id.tomomi_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.tomomi2));
		single_button3 = (ImageButton)findViewById(R.id.tomomi_imageButton3);
		single_button3.setImageDrawable(this.getResources().getDrawable(R.drawable.tomomi3));
		single_button4 = (ImageButton)findViewById(R.id.tomomi_imageButton4);
		single_button4.setImageDrawable(this.getResources().getDrawable(R.drawable.tomomi4));
		single_button5 = (ImageButton)findViewById(R.id.tomomi_imageButton5);
		single_button5.setImageDrawable(this.getResources().getDrawable(R.drawable.tomomi5));
		single_button6 = (ImageButton)findViewById(R.id.tomomi_imageButton6);
		single_button6.setImageDrawable(this.getResources().getDrawable(R.drawable.tomomi6));

		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, tomomi1.class);
					startActivity(intent);
				}
			}
		});

		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, tomomi2.class);
					startActivity(intent);
				}
			}
		});
		single_button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, tomomi3.class);
					startActivity(intent);
				}
			}
		});

		single_button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, tomomi4.class);
					startActivity(intent);
				}
			}
		});

		single_button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, tomomi5.class);
					startActivity(intent);
				}
			}
		});

		single_button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, tomomi6.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 3: two buttons, with drawables maeda1 and maeda2 and target activities of the
	 * same names.
	 */
	public void maeda(View v){
		Log.d(TAG, "maeda()");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		single_button1 = (ImageButton)findViewById(R.id.maeda_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.maeda1));
		single_button2 = (ImageButton)findViewById(R.id.maeda_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.maeda2));

		// The anonymous listeners reach the enclosing activity through AKB_App_Test1Activity.this,
		// which both check_network_state and startActivity rely on.
		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, maeda1.class);
					startActivity(intent);
				}
			}
		});
		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, maeda2.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 4: four buttons, with drawables mayuyu1 to mayuyu4 and target activities of the
	 * same names.
	 */
	public void mayuyu(View v){
		Log.d(TAG, "mayuyu()");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		single_button1 = (ImageButton)findViewById(R.id.mayuyu_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.mayuyu1));
		single_button2 = (ImageButton)findViewById(R.id.mayuyu_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.mayuyu2));
		single_button3 = (ImageButton)findViewById(R.id.mayuyu_imageButton3);
		single_button3.setImageDrawable(this.getResources().getDrawable(R.drawable.mayuyu3));
		single_button4 = (ImageButton)findViewById(R.id.mayuyu_imageButton4);
		single_button4.setImageDrawable(this.getResources().getDrawable(R.drawable.mayuyu4));

		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, mayuyu1.class);
					startActivity(intent);
				}
			}
		});
		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, mayuyu2.class);
					startActivity(intent);
				}
			}
		});
		single_button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, mayuyu3.class);
					startActivity(intent);
				}
			}
		});
		single_button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, mayuyu4.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 5: six buttons. The drawable names drop the underscore (teama1 to teama6) while
	 * the activity class names keep it (team_a1 to team_a6).
	 */
	public void team_a(View v){
		Log.d(TAG, "team_a");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		// The ids use the team_a_ prefix, so renaming either the ids or the drawables means
		// editing both halves of each pair of lines.
		single_button1 = (ImageButton)findViewById(R.id.team_a_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.teama1));
		single_button2 = (ImageButton)findViewById(R.id.team_a_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.teama2));
		single_button3 = (ImageButton)findViewById(R.id.team_a_imageButton3);
		single_button3.setImageDrawable(this.getResources().getDrawable(R.drawable.teama3));
		single_button4 = (ImageButton)findViewById(R.id.team_a_imageButton4);
		single_button4.setImageDrawable(this.getResources().getDrawable(R.drawable.teama4));
		single_button5 = (ImageButton)findViewById(R.id.team_a_imageButton5);
		single_button5.setImageDrawable(this.getResources().getDrawable(R.drawable.teama5));
		single_button6 = (ImageButton)findViewById(R.id.team_a_imageButton6);
		single_button6.setImageDrawable(this.getResources().getDrawable(R.drawable.teama6));

		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_a1.class);
					startActivity(intent);
				}
			}
		});
		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_a2.class);
					startActivity(intent);
				}
			}
		});
		single_button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_a3.class);
					startActivity(intent);
				}
			}
		});
		single_button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_a4.class);
					startActivity(intent);
				}
			}
		});
		single_button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_a5.class);
					startActivity(intent);
				}
			}
		});
		single_button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_a6.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 7, not 6: onPageSelected sends position 6 to team_k and position 7 here,
	 * following the inflation order in onCreate. It binds five buttons to drawables teamb1 to
	 * teamb5 and activities team_b1 to team_b5.
	 */
	public void team_b(View v){
		Log.d(TAG, "team_b");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		single_button1 = (ImageButton)findViewById(R.id.team_b_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.teamb1));
		single_button2 = (ImageButton)findViewById(R.id.team_b_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.teamb2));
		single_button3 = (ImageButton)findViewById(R.id.team_b_imageButton3);
		single_button3.setImageDrawable(this.getResources().getDrawable(R.drawable.teamb3));
		single_button4 = (ImageButton)findViewById(R.id.team_b_imageButton4);
		single_button4.setImageDrawable(this.getResources().getDrawable(R.drawable.teamb4));
		single_button5 = (ImageButton)findViewById(R.id.team_b_imageButton5);
		single_button5.setImageDrawable(this.getResources().getDrawable(R.drawable.teamb5));

		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_b1.class);
					startActivity(intent);
				}
			}
		});
		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_b2.class);
					startActivity(intent);
				}
			}
		});
		single_button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_b3.class);
					startActivity(intent);
				}
			}
		});
		single_button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_b4.class);
					startActivity(intent);
				}
			}
		});
		single_button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_b5.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 6: six buttons, with drawables teamk1 to teamk6 and activities team_k1 to
	 * team_k6.
	 */
	public void team_k(View v){
		Log.d(TAG, "team_k");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		single_button1 = (ImageButton)findViewById(R.id.team_k_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.teamk1));
		single_button2 = (ImageButton)findViewById(R.id.team_k_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.teamk2));
		single_button3 = (ImageButton)findViewById(R.id.team_k_imageButton3);
		single_button3.setImageDrawable(this.getResources().getDrawable(R.drawable.teamk3));
		single_button4 = (ImageButton)findViewById(R.id.team_k_imageButton4);
		single_button4.setImageDrawable(this.getResources().getDrawable(R.drawable.teamk4));
		single_button5 = (ImageButton)findViewById(R.id.team_k_imageButton5);
		single_button5.setImageDrawable(this.getResources().getDrawable(R.drawable.teamk5));
		single_button6 = (ImageButton)findViewById(R.id.team_k_imageButton6);
		single_button6.setImageDrawable(this.getResources().getDrawable(R.drawable.teamk6));

		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_k1.class);
					startActivity(intent);
				}
			}
		});
		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_k2.class);
					startActivity(intent);
				}
			}
		});
		single_button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_k3.class);
					startActivity(intent);
				}
			}
		});
		single_button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_k4.class);
					startActivity(intent);
				}
			}
		});
		single_button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_k5.class);
					startActivity(intent);
				}
			}
		});
		single_button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_k6.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 8: two buttons, with drawables sunflower1 and sunflower2 and activities
	 * team_sunflower1 and team_sunflower2.
	 */
	public void team_sunflower(View v){
		Log.d(TAG, "team_sunflower");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		single_button1 = (ImageButton)findViewById(R.id.team_sunflower_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.sunflower1));
		single_button2 = (ImageButton)findViewById(R.id.team_sunflower_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.sunflower2));

		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_sunflower1.class);
					startActivity(intent);
				}
			}
		});

		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, team_sunflower2.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sets up page 9, the last position: eleven buttons in slots 1 to 11, with ids go_imageButton1
	 * to go_imageButton11, drawables go1 to go11 and activities go1 to go11.
	 */
	public void go7(View v){
		Log.d(TAG, "go7()");

		layout = (LinearLayout)v.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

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

		single_button1 = (ImageButton)findViewById(R.id.go_imageButton1);
		single_button1.setImageDrawable(this.getResources().getDrawable(R.drawable.go1));
		single_button2 = (ImageButton)findViewById(R.id.go_imageButton2);
		single_button2.setImageDrawable(this.getResources().getDrawable(R.drawable.go2));
		single_button3 = (ImageButton)findViewById(R.id.go_imageButton3);
		single_button3.setImageDrawable(this.getResources().getDrawable(R.drawable.go3));
		single_button4 = (ImageButton)findViewById(R.id.go_imageButton4);
		single_button4.setImageDrawable(this.getResources().getDrawable(R.drawable.go4));
		single_button5 = (ImageButton)findViewById(R.id.go_imageButton5);
		single_button5.setImageDrawable(this.getResources().getDrawable(R.drawable.go5));
		single_button6 = (ImageButton)findViewById(R.id.go_imageButton6);
		single_button6.setImageDrawable(this.getResources().getDrawable(R.drawable.go6));
		single_button7 = (ImageButton)findViewById(R.id.go_imageButton7);
		single_button7.setImageDrawable(this.getResources().getDrawable(R.drawable.go7));
		single_button8 = (ImageButton)findViewById(R.id.go_imageButton8);
		single_button8.setImageDrawable(this.getResources().getDrawable(R.drawable.go8));
		single_button9 = (ImageButton)findViewById(R.id.go_imageButton9);
		single_button9.setImageDrawable(this.getResources().getDrawable(R.drawable.go9));
		single_button10 = (ImageButton)findViewById(R.id.go_imageButton10);
		single_button10.setImageDrawable(this.getResources().getDrawable(R.drawable.go10));
		// Slot 11 is filled here and in single(), and is also the last slot this page uses.
		single_button11 = (ImageButton)findViewById(R.id.go_imageButton11);
		single_button11.setImageDrawable(this.getResources().getDrawable(R.drawable.go11));

		single_button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go1.class);
					startActivity(intent);
				}
			}
		});

		single_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go2.class);
					startActivity(intent);
				}
			}
		});
		single_button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go3.class);
					startActivity(intent);
				}
			}
		});
		single_button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go4.class);
					startActivity(intent);
				}
			}
		});
		single_button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go5.class);
					startActivity(intent);
				}
			}
		});
		single_button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go6.class);
					startActivity(intent);
				}
			}
		});
		single_button7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					// go7.class here is the activity class of that name, not this method; Java
					// keeps method names and type names in separate namespaces, so the two do not
					// clash.
					intent.setClass(AKB_App_Test1Activity.this, go7.class);
					startActivity(intent);
				}
			}
		});
		single_button8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go8.class);
					startActivity(intent);
				}
			}
		});
		single_button9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go9.class);
					startActivity(intent);
				}
			}
		});
		single_button10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go10.class);
					startActivity(intent);
				}
			}
		});

		single_button11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if( check_network_state() == true){
					Intent  intent = new Intent();
					intent.setClass(AKB_App_Test1Activity.this, go11.class);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Decodes the image behind a Uri in two passes: the first reads only its dimensions, the
	 * second reads the pixels with a power-of-two sample size so large images are reduced. It
	 * returns null when the first pass cannot find a size, and a Uri that cannot be opened
	 * surfaces as FileNotFoundException from openInputStream.
	 */
	public Bitmap getThumbnail(Uri uri) throws FileNotFoundException, IOException {
		Bitmap bitmap = null;
		Log.d(TAG, "getThumbnail");
		// Opening through the ContentResolver accepts content:, file: and android.resource: Uris
		// alike.
		InputStream input = this.getContentResolver().openInputStream(uri);

		BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and returns
		// no bitmap, so this pass allocates no pixel memory.
		onlyBoundsOptions.inJustDecodeBounds = true;
		onlyBoundsOptions.inDither=true;
		onlyBoundsOptions.inPreferredConfig=Bitmap.Config.ARGB_8888;
		BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
		// The first decode has consumed the stream, so it is closed here and the Uri is opened a
		// second time for the pixel pass.
		input.close();

		// BitmapFactory leaves -1 in outWidth or outHeight when the data cannot be decoded, for
		// example when the Uri points to something that is not an image.
		if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1))
			return null;

		Log.d(TAG, "onlyBoundsOptions.outHeigh = " + onlyBoundsOptions.outHeight + " onlyBoundsOptions.outWidth = " + onlyBoundsOptions.outWidth);

		// The longer side decides the scale: a 3000x2000 image gives originalSize 3000, and a
		// 2000x3000 image gives the same.
		int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight : onlyBoundsOptions.outWidth;

		// Both operands are int, so the division truncates before being widened to double. For
		// example, 3000 / 1000 gives 3.0 and 1999 / 1000 gives 1.0, while any originalSize up to
		// 1000 takes the 1.0 branch and is not reduced.
		double ratio = (originalSize > THUMBNAIL_SIZE) ? (originalSize / THUMBNAIL_SIZE) : 1.0;
		Log.d(TAG, "ratio = " + ratio);

		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// For example, ratio 3.0 becomes inSampleSize 2, so the 3000x2000 image decodes at about
		// 1500x1000.
		bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
		bitmapOptions.inDither=true;
		bitmapOptions.inPreferredConfig=Bitmap.Config.ARGB_8888;
		input = this.getContentResolver().openInputStream(uri);
		// decodeStream returns null if the pixel data cannot be decoded, and that null is passed
		// straight back to the caller.
		bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
		input.close();

		return bitmap;
	}

	/**
	 * Rounds a ratio down to a power of two for inSampleSize: floor it, convert to int, then keep
	 * only the highest set bit. For example, 3.0 gives 2, 5.7 gives 4 and 8.0 gives 8. A ratio
	 * below 1 floors to 0, whose highest bit is 0, so 1 is returned instead.
	 */
	private static int getPowerOfTwoForSampleRatio(double ratio) {

		// The double-to-int cast saturates at Integer.MAX_VALUE for very large ratios, and the
		// highest bit of that value is 2^30, so the result never exceeds 2^30.
		int k = Integer.highestOneBit((int) Math.floor(ratio));
		if (k == 0)
			return 1;
		else
			return k;
	}
}
