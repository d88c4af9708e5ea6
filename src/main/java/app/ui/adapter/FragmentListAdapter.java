/*
 * Pager adapter that serves pages from a list of fragments handed in at construction. The page
 * count is the list size, and each position returns the fragment at that index, so list order is
 * page order.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalrarix.walke.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FragmentListAdapter extends FragmentPagerAdapter {

    /**
     * The field is public and not final, so it can be replaced after construction. If it is set to
     * null, getCount and getItem throw a NullPointerException.
     */
    public ArrayList<BaseFragment> fragments;

    @Override
    public int getCount() {
        ArrayList list = this.fragments;
        if (list == null) {
            Intrinsics.throwNpe();
        }
        return list.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        ArrayList list = this.fragments;
        if (list == null) {
            Intrinsics.throwNpe();
        }
        // A position outside 0 to size - 1 makes ArrayList.get throw IndexOutOfBoundsException.
        Object fragment = list.get(position);
        Intrinsics.checkExpressionValueIsNotNull(fragment, "list!![position]");
        return (Fragment) fragment;
    }

    public FragmentListAdapter(@NotNull FragmentManager fragmentManager, @NotNull ArrayList<BaseFragment> list) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.fragments = list;
    }
}
