// Stand-in for AbstractAdapterItem of the lansavio expandable-recycler-adapter library: one row kind,
// naming its layout, finding its views once and filling them for each model.
package com.lansavio.expandablerecycleradapter.viewholder;

import android.view.View;

public abstract class AbstractAdapterItem {

    public abstract int getLayoutResId();

    public abstract void onBindViews(View root);

    public abstract void onSetViews();

    public abstract void onUpdateViews(Object model, int position);
}
