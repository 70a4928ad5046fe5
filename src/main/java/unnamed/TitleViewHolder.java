/*
 * Plain holder for a row's single title text view.
 */
package unnamed;

import android.widget.TextView;

public class TitleViewHolder {

    public TextView title;
}
