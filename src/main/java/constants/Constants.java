/*
 * Holds the preference keys and the file name: the toggle and image path for default preferences,
 * plus the theme file and key.
 */
package constants;

/**
 * Constants Class
 * */
public class Constants {

	public final static String PREF_TOGGLE_BTN = "togle";
	public final static String PREF_IMAGE_PATH = "filepath";

	public static String SETTING_PREFERENCE = "settingPreference";
	public static String SETTING_LOCKSCREEN_THEME = "LOCKSCREEN_Theme";

}
