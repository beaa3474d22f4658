/*
 * Lists sixteen thumbnail drawable resource IDs in a static array, reached by index 0 to 15
 * without creating an instance.
 */
package utility;

import com.valvarix.free.cristiano.ronaldo.screen.lock.cr7.R;

public class Utility {

	public static final int[] image_backg = { R.drawable.ronaldo_thumb1,
			R.drawable.ronaldo_thumb2, R.drawable.ronaldo_thumb3,
			R.drawable.ronaldo_thumb4, R.drawable.ronaldo_thumb5,
			R.drawable.ronaldo_thumb6, R.drawable.ronaldo_thumb7,
			R.drawable.ronaldo_thumb8, R.drawable.ronaldo_thumb9,
			R.drawable.ronaldo_thumb10, R.drawable.ronaldo_thumb11,
			R.drawable.ronaldo_thumb12, R.drawable.ronaldo_thumb13,
			R.drawable.ronaldo_thumb14, R.drawable.ronaldo_thumb15,
			R.drawable.ronaldo_thumb16 };

	

}
