/*
 * Shows a gallery of lock-screen themes and saves the one the user taps. The choice goes as a
 * zero-based int under SETTING_LOCKSCREEN_THEME into the named SETTING_PREFERENCE file, not the
 * default preferences that PreferenceData uses. The toast counts from 1: tapping the third item
 * shows "3 theme selected" and stores 2. The screen then finishes, and Setting shows again when it
 * is still on the back stack. A banner ad is added the same way as in Setting.
 */
package com.valvarix.free.lamborghiniscreenlock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.valvarix.free.cristiano.ronaldo.screen.lock.cr7.R;

import constants.Constants;

public class ShowRoom extends Activity {
	private SharedPreferences prefs; // Saved User Preferences
	private Gallery gallery;
	private Galleryadapter galleryadapter;

	private LinearLayout adLayout;
    private AdView adview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_show_room);

		adview= new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout= findViewById(R.id.adLayout);
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());
		
		// Add Saved User Preferences
		prefs = getSharedPreferences(Constants.SETTING_PREFERENCE, MODE_PRIVATE);

		gallery = findViewById(R.id.gallery);
		// Gallery spacing is given in pixels.
		gallery.setSpacing(10);

		galleryadapter = new Galleryadapter(getApplicationContext());
		gallery.setAdapter(galleryadapter);

		gallery.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long id) {
				Toast.makeText(getApplicationContext(),
						pos + 1 + " theme selected", Toast.LENGTH_SHORT).show();
				Editor editor = prefs.edit();
				editor.putInt(Constants.SETTING_LOCKSCREEN_THEME, pos);
				// commit() writes synchronously, so the new index is on disk before finish()
				// returns to the caller.
				editor.commit();
				galleryadapter.notifyDataSetChanged();
				
				finish();
				
			}
		});
	}

}
