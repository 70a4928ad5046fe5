/*
 * Plain holder for a single caption text view, with no behavior.
 */
package unnamed;

import android.widget.TextView;

public class CaptionViewHolder {

    public TextView caption;

}
