/*
 * Finds the fragment's RecyclerView by id and stores it in the fragment's field when constructed.
 * unbind clears that field and drops the fragment, so it may run only once per binding.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * Binds the views of Search_AllResourcesFragment.
 */
public class Search_AllResourcesFragment_ViewBinding<T extends Search_AllResourcesFragment> implements Unbinder {
    protected T target;

    public Search_AllResourcesFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.allresourceRecyclerView = finder.findRequiredViewAsType(source, R.id.allresource_RecyclerView, "field 'allresourceRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.allresourceRecyclerView = null;

        this.target = null;
    }
}
