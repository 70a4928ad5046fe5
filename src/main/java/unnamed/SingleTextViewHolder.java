/*
 * Plain holder for one row's single text view, with no behavior.
 */
package unnamed;

import android.widget.TextView;

public class SingleTextViewHolder {

    public TextView text;

}
