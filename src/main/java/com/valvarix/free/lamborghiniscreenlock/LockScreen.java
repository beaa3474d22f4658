/*
 * Full-screen activity that shows the saved theme image above the keyguard and closes when the
 * unlock view is tapped. The theme is read again from the settings preferences each time the
 * activity is created.
 */
package com.valvarix.free.lamborghiniscreenlock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.valvarix.free.cristiano.ronaldo.screen.lock.cr7.R;

import constants.Constants;
import utility.Utility;

/**
 * Shown over the keyguard when the screen goes off, with the theme picked in ShowRoom.
 */
public class LockScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

		setContentView(R.layout.lock_screen);

		// Falls back to theme 0 when none has been saved; the stored value is used directly as an
		// index into Utility.image_backg, so it must stay below that array's length.
		int theme = getSharedPreferences(Constants.SETTING_PREFERENCE, MODE_PRIVATE)
				.getInt(Constants.SETTING_LOCKSCREEN_THEME, 0);
		((ImageView) findViewById(R.id.theme)).setImageResource(Utility.image_backg[theme]);

		findViewById(R.id.unlock).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
