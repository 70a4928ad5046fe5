/*
 * Plain holder of one row's icon and four text views, which are filled and read elsewhere.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class BookSummaryViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView author;
    public TextView time;
    public TextView summary;
}
