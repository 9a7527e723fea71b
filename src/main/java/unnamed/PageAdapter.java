/*
 * Serves a fixed list of fragments as ViewPager pages, indexing the list by page position, and
 * forces every page to be recreated whenever the data set changes.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvatra.anzenbokusu.base.BaseFragment;

import java.util.List;

public class PageAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, not copied, so changes to the caller's list change getCount; call
     * notifyDataSetChanged after them.
     */
    private List<BaseFragment> fragments;

    public PageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Reports every item as no longer present, so pages are rebuilt
     * when notifyDataSetChanged is called.
     */
    @Override
    public int getItemPosition(Object object) {
        super.getItemPosition(object);
        return -2;
    }

}
