/*
 * Robolectric tests that drive the app as a user would: launching from the launcher intent,
 * toggling the lock, picking a theme, following store links and turning the screen off. The shadow
 * of the application queues every started activity and service, and next() takes one entry per
 * call, so each test must consume them in the order they were started. Images are checked either
 * by pixel comparison with an asset or by the resource id a drawable was created from.
 */
package com.valvarix.free.lamborghiniscreenlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvarix.free.cristiano.ronaldo.screen.lock.cr7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import constants.Constants;
import quasator.PreferenceData;
import utility.Utility;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Opens the activity that the manifest's launcher intent names, as the home screen does. */
	private Setting launch() {
		app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		return next(Setting.class);
	}

	private <T extends Activity> T next(Class<T> type) {
		// Removes the intent from the shadow's queue, so a second call returns the activity
		// started after it, or null.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup() runs the activity through create, start and resume until it is visible, so its
		// views and listeners exist.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private boolean shows(Activity activity, int id, String asset) {
		ImageView view = activity.findViewById(id);
		// The cast assumes the image was set from a bitmap, not from a resource.
		return ((BitmapDrawable) view.getDrawable()).getBitmap()
				.sameAs(Snippet.getBitmapFromAsset(app, asset));
	}

	private static String font(Activity activity, int id) {
		TextView view = activity.findViewById(id);
		// Returns the font name that the typeface was created from, which the tests compare with
		// font file names.
		return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
	}

	private static boolean spinning(Activity activity) {
		// Runs pending main-looper work so that a just-started animation reports itself as
		// started.
		shadowOf(Looper.getMainLooper()).idle();
		Animation animation = activity.findViewById(R.id.testImage).getAnimation();
		return animation.hasStarted() && !animation.hasEnded();
	}

	private static int resourceShown(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	/** Opens ShowRoom from Setting's Themes button and taps the thumbnail at position. */
	private ShowRoom pickTheme(Setting setting, int position) {
		setting.findViewById(R.id.biv1).performClick();
		ShowRoom room = next(ShowRoom.class);
		Gallery gallery = room.findViewById(R.id.gallery);
		// The view argument is null, and the id equals the position because
		// Galleryadapter.getItemId returns the position.
		gallery.performItemClick(null, position, position);
		return room;
	}

	private void screenOff() {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Delivers the queued broadcast to receivers registered at run time.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsFromLauncherIntentWithLockOff() {
		Setting setting = launch();
		assertEquals("GeorgiaBold.ttf", font(setting, R.id.title));
		assertEquals("Georgia.ttf", font(setting, R.id.text));
		assertTrue(shows(setting, R.id.testImage1, "bb.png"));
		assertTrue(shows(setting, R.id.testImage, "aacc.png"));
		assertTrue(spinning(setting));
	}

	@Test
	public void startsStillWhenLockIsOn() {
		// The toggle is saved before launch, so Setting reads it while it is being created.
		PreferenceData.setToggle(app, 1);
		Setting setting = launch();
		assertTrue(shows(setting, R.id.testImage, "ring.png"));
		assertFalse(spinning(setting));
	}

	@Test
	public void toggleTurnsLockOnAndOff() {
		Setting setting = launch();
		setting.findViewById(R.id.testImage1).performClick();
		assertEquals(1, PreferenceData.getToggle(app));
		assertEquals(LockScreenServices.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(shows(setting, R.id.testImage, "ring.png"));
		assertFalse(spinning(setting));
		assertEquals("Screen Lock Activated", ShadowToast.getTextOfLatestToast());

		setting.findViewById(R.id.testImage1).performClick();
		assertEquals(0, PreferenceData.getToggle(app));
		assertEquals(LockScreenServices.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertTrue(shows(setting, R.id.testImage, "aacc.png"));
		assertTrue(spinning(setting));
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Lock is Stopped"));
	}

	@Test
	public void themesShowsSixteenAndSavesThePick() {
		ShowRoom room = pickTheme(launch(), 2);
		Gallery gallery = room.findViewById(R.id.gallery);
		// 16 is the length of Utility.image_backg, and each index is then checked against the view
		// the adapter builds for it.
		assertEquals(16, gallery.getAdapter().getCount());
		for (int i = 0; i < Utility.image_backg.length; i++) {
			assertEquals(Utility.image_backg[i],
					resourceShown(gallery.getAdapter().getView(i, null, gallery)));
		}
		// A default of -1 makes a missing key fail; tapping position 2 stores 2.
		assertEquals(2, app.getSharedPreferences(Constants.SETTING_PREFERENCE, Context.MODE_PRIVATE)
				.getInt(Constants.SETTING_LOCKSCREEN_THEME, -1));
		// The toast counts from one: position 2 is shown as "3 theme selected".
		assertEquals("3 theme selected", ShadowToast.getTextOfLatestToast());
		assertTrue(room.isFinishing());
	}

	@Test
	public void storeLinksOpenTheirAddresses() {
		Setting setting = launch();
		setting.findViewById(R.id.biv2).performClick();
		Intent search = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		assertEquals("https://play.google.com/store/search?q=ExampleStudio", search.getDataString());
		setting.findViewById(R.id.biv3).performClick();
		Intent rate = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
		// With no store app installed, the tap tells the user and Setting stays open.
		shadowOf(app).checkActivities(true);
		// With checkActivities(true), starting an intent that no activity resolves throws
		// ActivityNotFoundException instead of being recorded.
		setting.findViewById(R.id.biv3).performClick();
		assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void screenOffShowsTheLockScreenWhileTheLockIsOn() {
		Setting setting = launch();
		setting.findViewById(R.id.testImage1).performClick();
		ServiceController<LockScreenServices> service = Robolectric
				.buildService(LockScreenServices.class, shadowOf(app).getNextStartedService()).create();

		screenOff();
		LockScreen lock = next(LockScreen.class);
		assertTrue((lock.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue((lock.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
		// No theme has been picked yet, so index 0 is shown.
		assertEquals(Utility.image_backg[0], resourceShown(lock.findViewById(R.id.theme)));
		lock.findViewById(R.id.unlock).performClick();
		assertTrue(lock.isFinishing());

		// ShowRoom saves index 2, and the next LockScreen reads it when it is created.
		pickTheme(setting, 2);
		screenOff();
		lock = next(LockScreen.class);
		assertEquals(Utility.image_backg[2], resourceShown(lock.findViewById(R.id.theme)));

		setting.findViewById(R.id.testImage1).performClick();
		assertEquals(LockScreenServices.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Stopping from Setting only records the stop, so the service is destroyed here to
		// unregister its receiver.
		service.destroy();
		screenOff();
		// Null shows that no receiver started a lock screen once the service was gone.
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
