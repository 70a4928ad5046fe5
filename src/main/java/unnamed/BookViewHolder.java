/*
 * Plain holder for one book row's cover image and six text views; it has no behavior of its own.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class BookViewHolder {

    public ImageView cover;
    public TextView title;
    public TextView status;
    public TextView wordCount;
    public TextView category;
    public TextView author;
    public TextView updateTime;

}
