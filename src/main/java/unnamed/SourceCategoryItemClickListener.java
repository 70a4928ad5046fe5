/*
 * Opens KbrowserActivity on the redirect page for the tapped source category.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivavo.novel.adapter.bean.SourceCategory;
import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.flagment.SourceCategoryFragment;
import com.mivavo.novel.kbrowser.KbrowserActivity;

public class SourceCategoryItemClickListener implements AdapterView.OnItemClickListener {
	final SourceCategoryFragment sourceCategoryFragment;
	
	public SourceCategoryItemClickListener(SourceCategoryFragment sourceCategoryFragment) {
		this.sourceCategoryFragment = sourceCategoryFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes the fragment's category list directly, so the list and the adapter
		// must stay in the same order.
		SourceCategory sourceCategory = SourceCategoryFragment.getCategories(sourceCategoryFragment).get(position);
		Intent intent = new Intent(SourceCategoryFragment.getContext(sourceCategoryFragment), KbrowserActivity.class);
		// The category id is added as a query parameter: with id 12 the URL is the redirect URL
		// followed by "?cId=12".
		intent.putExtra("url", HttpUrlEnum.SOURCE_REDIRECT_URL.getValue() + "?cId="  + sourceCategory.getId());
		sourceCategoryFragment.startActivity(intent);
	}

}
