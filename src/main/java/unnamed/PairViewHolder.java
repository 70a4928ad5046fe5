/*
 * Plain holder for a row's title and subtitle text views.
 */
package unnamed;

import android.widget.TextView;

public class PairViewHolder {

    public TextView title;
    public TextView subtitle;

}
