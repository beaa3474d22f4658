/*
 * Supplies a gallery with one stretched image view per entry of Utility.image_backg, so a gallery
 * position is the same index that LockScreen later reads from the saved theme preference.
 */
package com.valvarix.free.lamborghiniscreenlock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import utility.Utility;

/**
 * One thumbnail a theme, in the order of Utility.image_backg.
 */
public class Galleryadapter extends BaseAdapter {
	private Context context;

	public Galleryadapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return Utility.image_backg.length;
	}

	public Object getItem(int position) {
		return Utility.image_backg[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(Utility.image_backg[position]);
		// Each thumbnail is 240 by 400 pixels, and FIT_XY stretches the image to fill that box
		// without keeping its aspect ratio.
		imageView.setLayoutParams(new Gallery.LayoutParams(240, 400));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}
}
