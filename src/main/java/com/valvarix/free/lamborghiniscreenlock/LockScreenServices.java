package com.valvarix.free.lamborghiniscreenlock;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock is on. Screen-off is sent only to receivers registered at run time, so the
 * receiver lives as long as the service does.
 */
public class LockScreenServices extends Service {

	private final BroadcastReceiver screenOff = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent lock = new Intent(context, LockScreen.class);
			// The service is not an activity, so starting an activity from it needs a new task.
			lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(lock);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(screenOff, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public void onDestroy() {
		// Pairs with onCreate; without it the receiver outlives the service and keeps starting
		// LockScreen.
		unregisterReceiver(screenOff);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Only started, never bound.
		return null;
	}
}
