package com.valvarix.free.lamborghiniscreenlock;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Snippet {

	/**
	 * Decodes a file in assets/ to a Bitmap, or returns null when it can't be read.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String filePath) {
		// The stream is closed even when decoding fails.
		try (InputStream istr = context.getAssets().open(filePath)) {
			// Unreadable image data also yields null, so null covers both cases.
			return BitmapFactory.decodeStream(istr);
		} catch (IOException e) {
			return null;
		}
	}
}
