/*
 * Holds the five views of one bookmark row, looked up once by id from the row's root view so
 * callers can reuse the references instead of searching again.
 */
package unnamed;

import android.support.v7.appcompat.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class BookmarkItemHolder {
		public final ImageView firstIcon;
		public final ImageView secondIcon;
		public final ImageView editIcon;
		public final TextView firstText;
		public final TextView secondText;
		
		public BookmarkItemHolder(View root) {
			this.firstText = (TextView) root.findViewById(android.R.id.text1);
			this.secondText = (TextView) root.findViewById(android.R.id.text2);
			this.firstIcon = (ImageView) root.findViewById(android.R.id.icon1);
			this.secondIcon = (ImageView) root.findViewById(android.R.id.icon2);
			// Unlike the other four, this id comes from the appcompat resource class, not the
			// platform one.
			this.editIcon = (ImageView) root.findViewById(R.id.edit_query);
		}
}
