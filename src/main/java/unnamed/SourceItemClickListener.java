/*
 * Opens the screen for the tapped source, and the source's isOwn flag chooses which activity
 * opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivavo.novel.SourceCategoryActivity;
import com.mivavo.novel.StoreActivity;
import com.mivavo.novel.adapter.bean.Source;
import com.mivavo.novel.flagment.SourceListFragment;

public class SourceItemClickListener implements AdapterView.OnItemClickListener {
	final SourceListFragment sourceListFragment;

	public SourceItemClickListener(SourceListFragment sourceListFragment) {
		this.sourceListFragment = sourceListFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes the fragment's sources list directly.
		Source source = SourceListFragment.getSources(sourceListFragment).get(position);
		Intent intent = null;
		// With 0 the source's category JSON and name go to SourceCategoryActivity; with 1 only the
		// name goes to StoreActivity.
		if (source.getIsOwn() == 0) {
			intent = new Intent(SourceListFragment.getActivityContext(sourceListFragment), SourceCategoryActivity.class);
			intent.putExtra("sourceCategoryJson", source.getSourceCategoryJson());
			intent.putExtra("sourceName", source.getName());
		}else if (source.getIsOwn() == 1) {
			intent = new Intent(SourceListFragment.getActivityContext(sourceListFragment), StoreActivity.class);
			intent.putExtra("sourceName", source.getName());
		}
		sourceListFragment.startActivity(intent);
	}
}
