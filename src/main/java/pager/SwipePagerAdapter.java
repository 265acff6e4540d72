package pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages for a SwipePager. Every page is rebuilt on notifyChanged, so a removed photo does not
 * leave its page behind.
 */
public abstract class SwipePagerAdapter extends PagerAdapter {

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on each change, at the
        // cost of rebuilding all of them.
        return POSITION_NONE;
    }
}
