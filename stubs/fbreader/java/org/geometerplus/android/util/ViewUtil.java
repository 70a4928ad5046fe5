// Plain stand-in for the reader engine's view lookup helper.
package org.geometerplus.android.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewUtil {
	public static ImageView findImageView(View container, int id) {
		return (ImageView) container.findViewById(id);
	}

	public static TextView findTextView(View container, int id) {
		return (TextView) container.findViewById(id);
	}
}
