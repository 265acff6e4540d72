/*
 * Scroll listener whose two callbacks do nothing, for places that need a listener but no response
 * to scrolling.
 */
package app.gallery;

import android.widget.AbsListView;

public final class NoOpScrollListener implements AbsListView.OnScrollListener {
	public NoOpScrollListener() {
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
