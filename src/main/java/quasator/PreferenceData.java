/*
 * Wraps default shared preferences with static helpers for two values: the lock on/off toggle as
 * an int, and an image path as a string. Each setter opens an editor and commits at once. Each
 * getter reads fresh from the same preferences, so callers share state only through storage.
 */
package quasator;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import constants.Constants;

public class PreferenceData {

		public static SharedPreferences getSharedPreferences(Context ctx) {
			return PreferenceManager.getDefaultSharedPreferences(ctx);
		}
		public static void setToggle(Context ctx, int toggle) {
			Editor editor = getSharedPreferences(ctx).edit();
			editor.putInt(Constants.PREF_TOGGLE_BTN, toggle);
			editor.commit();
		}
		public static void setImagePath(Context ctx, String path) {
			Editor editor = getSharedPreferences(ctx).edit();
			editor.putString(Constants.PREF_IMAGE_PATH, path);
			editor.commit();
		}
		
		
		/**
		 * Returns 0 when the toggle was never saved, so a fresh install starts with the lock off.
		 */
		public static int getToggle(Context ctx) {
			return getSharedPreferences(ctx).getInt(Constants.PREF_TOGGLE_BTN , 0);
		}
		
		public static String getImagePath(Context ctx) {
			// Returns an empty string when no path was saved.
			return getSharedPreferences(ctx).getString(Constants.PREF_IMAGE_PATH , "");
		}
		
		
}
