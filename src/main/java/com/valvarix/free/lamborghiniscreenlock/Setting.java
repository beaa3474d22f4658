/*
 * Runs the settings screen that turns the lock-screen service on and off and links to other
 * screens. The on/off state is an int toggle in default shared preferences, read and written
 * through PreferenceData: 1 means on and 0 means off. While the lock is off, a ring image spins,
 * and while it is on, a still ring is shown. A tap on the main image flips the toggle, starts or
 * stops LockScreenServices, and swaps the ring. The other buttons open the ShowRoom theme picker
 * or a store page, and a banner ad loads into adLayout.
 */
package com.valvarix.free.lamborghiniscreenlock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.valvarix.free.cristiano.ronaldo.screen.lock.cr7.R;

import quasator.PreferenceData;

public class Setting extends Activity {
	/**
	 * Service intent built once in onCreate, so startService and stopService always name the same
	 * service class.
	 */
	Intent i;
	ImageView iv, iv2, b_iv1, b_iv2, b_iv3;

	TextView tv, tv1;

	Typeface tf, tf1;
	/**
	 * Animation most recently made by rotate(); it stays null until the first call, and each call
	 * replaces it.
	 */
	RotateAnimation rotateAnim;
	ImageView animationTarget;
	private LinearLayout adLayout;
    private AdView adview;
	/**
	 * Lint would flag findViewById with a repeated id here, since testImage is looked up twice, as
	 * animationTarget and as iv2.
	 */
	@SuppressLint("CutPasteId")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The layout must hold adLayout, testImage, testImage1, biv1 to biv3, title and text, or
		// the lookups below return null.
		setContentView(R.layout.ads_in_prefs);
		adview= new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout= findViewById(R.id.adLayout);
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());
		
		i = new Intent(Setting.this, LockScreenServices.class);

		animationTarget = findViewById(R.id.testImage);
		// This must run before the toggle check, because rotateAnim.cancel() below needs a
		// non-null animation.
		rotate(720.0f);

		iv = findViewById(R.id.testImage1);
		// This is the same view as animationTarget, so swapping its bitmap changes the image that
		// spins.
		iv2 = findViewById(R.id.testImage);

		b_iv1 = findViewById(R.id.biv1);
		b_iv2 = findViewById(R.id.biv2);
		b_iv3 = findViewById(R.id.biv3);

		tv = findViewById(R.id.title);
		tv1 = findViewById(R.id.text);

		tf = Typeface.createFromAsset(getAssets(), "GeorgiaBold.ttf");
		tf1 = Typeface.createFromAsset(getAssets(), "Georgia.ttf");

		tv.setTypeface(tf);
		tv.setTextColor(Color.WHITE);
		tv1.setTextColor(Color.WHITE);

		tv.setText("Cristiano Lock Screen");

		tv1.setTypeface(tf1);
		tv1.setText("Click to start Ronaldo Lock Screen");

		Bitmap bm1 = Snippet.getBitmapFromAsset(getBaseContext(), "bb.png");
		iv.setImageBitmap(bm1);

		// A value of 1 means the lock was left on, so the spin just started is cancelled and the
		// still ring is shown.
		final int lock_start = PreferenceData.getToggle(getBaseContext());
		if (lock_start == 1) {

			Bitmap bm = Snippet.getBitmapFromAsset(getBaseContext(), "ring.png");
			iv2.setImageBitmap(bm);

			rotateAnim.cancel();

		} else {

			Bitmap bm = Snippet.getBitmapFromAsset(getBaseContext(),"aacc.png");
			iv2.setImageBitmap(bm);
		}

		iv.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// The branches test this local value, read before either write, so a click that
				// sets the toggle from 0 to 1 does not fall into the second branch in the same
				// call. A stored value other than 0 or 1 matches neither branch.
				int lock = PreferenceData.getToggle(getBaseContext());
				if (lock == 0) {

					Bitmap bm = Snippet.getBitmapFromAsset(getBaseContext(), "ring.png");
					iv2.setImageBitmap(bm);
					PreferenceData.setToggle(getBaseContext(), 1);
					startService(i);
					
					// This stops the animation built by the latest rotate() call, the one held in
					// the field.
					rotateAnim.cancel();
					
					Show_Toast("Screen Lock Activated");
				}
				if (lock == 1) {
					PreferenceData.setToggle(getBaseContext(), 0);

					Bitmap bm = Snippet.getBitmapFromAsset(getBaseContext(),"aacc.png");
					iv2.setImageBitmap(bm);
					
					// A new animation object is made here, so the next turn-on click cancels this
					// one and not the old one.
					rotate(720.0f);
					stopService(i);
					Show_Toast("Ronaldo Lock is Stopped");
				}

			}
		});

		b_iv1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This local intent hides the service intent field i, so it opens the theme picker
				// and leaves the service untouched.
				Intent i = new Intent(Setting.this, ShowRoom.class);
				startActivity(i);
			}
		});
		b_iv2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// An https search address, which a browser or a store app can open.
				crossPromotion("https://play.google.com/store/search?q=ExampleStudio");

			}
		});
		b_iv3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// A market: address for the package named in the app's own resource class.
				crossPromotion("market://details?id=com.valvarix.free.cristiano.ronaldo.screen.lock.cr7");
			
			}
		});
	}

	/**
	 * Spins animationTarget about its own center. With 720 degrees over 8000 ms, it turns twice
	 * per cycle. It repeats in reverse, so it spins back and forth without end.
	 */
	private void rotate(float degree) {
		rotateAnim = new RotateAnimation(0.0f, degree,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		
		rotateAnim.setDuration(8000);
		rotateAnim.setFillAfter(true);
		rotateAnim.setRepeatCount(Animation.INFINITE);
		rotateAnim.setRepeatMode(Animation.REVERSE);

		animationTarget.startAnimation(rotateAnim);
	}

	/**
	 * Opens the address with any app that handles ACTION_VIEW. A market: address needs a store app
	 * to be installed; with none, a toast says so.
	 */
	private void crossPromotion(String AppAddress) {

		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		  intent.setData(Uri.parse(AppAddress));
		  
		  try {
			  startActivity(intent);
		  } catch (ActivityNotFoundException e) {
			  Show_Toast("No app can open this link");
		  }
	
	}

	public void Show_Toast(String msg) {

		// Uses the application context and the long duration, so the message outlasts this screen
		// if it finishes.
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	
	}
	
}
