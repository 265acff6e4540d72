/*
 * The constructor registers a PageEvents that passes each ViewPager callback on to every listener
 * in pageListeners, in list order. The list is null until a caller assigns it, and each callback
 * skips the loop while it is null. Only onPageSelected passes on its position; the scroll offset
 * and the scroll state are dropped.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A ViewPager whose page events go to the PageListeners in the public pageListeners list.
 */
public class SwipePager extends ViewPager {
    /**
     * Null until set; read on each page event, so listeners added later are heard from the next
     * event.
     */
    public ArrayList<PageListener> pageListeners;

    public SwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageEvents(this));
    }

    public interface PageListener {
        void onPageScrolled();

        void onScrollStateChanged();

        void onPageSelected(int position);
    }

    /**
     * Static and holding its pager, so it reads the current pageListeners at each event rather
     * than a copy.
     */
    static final class PageEvents implements ViewPager.OnPageChangeListener {
        final SwipePager pager;

        PageEvents(SwipePager pager) {
            this.pager = pager;
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (pager.pageListeners != null) {
                for (PageListener listener : pager.pageListeners) {
                    listener.onPageScrolled();
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (pager.pageListeners != null) {
                for (PageListener listener : pager.pageListeners) {
                    listener.onPageSelected(position);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pager.pageListeners != null) {
                for (PageListener listener : pager.pageListeners) {
                    listener.onScrollStateChanged();
                }
            }
        }
    }
}
