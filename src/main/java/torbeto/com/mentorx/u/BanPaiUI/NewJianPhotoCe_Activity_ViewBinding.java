/*
 * Finds five views and assigns each to a field of the target activity. Debounced clicks on the
 * back button and the save layout go to target.onClick, and item taps on the image grid go to
 * target.onItemClick. The save layout is looked up only for its click and has no target field.
 * Each wired view is kept in a private field so unbind can detach its listener; unbind then nulls
 * target, so a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class NewJianPhotoCe_Activity_ViewBinding<T extends NewJianPhotoCe_Activity> implements Unbinder {
    /**
     * Set to null by unbind; unbind uses the null value to detect that it has already run.
     */
    protected T target;
    private View headBackView;
    private View uploadPhotoceImageView;
    private View saverPhotoceLayoutView;

    public NewJianPhotoCe_Activity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredView fails if the id is absent from source, and the description string names
        // the field and method in that error.
        View view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
        target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
        headBackView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
        target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
        target.photo_ce_name = finder.findRequiredViewAsType(source, R.id.photo_ce_name, "field 'photo_ce_name'", EditText.class);
        // The grid gets a plain item-click listener, with no debouncing, unlike the two click
        // targets.
        view = finder.findRequiredView(source, R.id.upload_photoce_image, "field 'upload_photoce_image' and method 'onItemClick'");
        target.upload_photoce_image = finder.castView(view, R.id.upload_photoce_image, "field 'upload_photoce_image'", GridView.class);
        uploadPhotoceImageView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(parent, view, position, id);
            }
        });
        // Only the click method is bound here, so this view is kept solely so unbind can remove
        // its listener.
        view = finder.findRequiredView(source, R.id.saver_photoce_layout, "method 'onClick'");
        saverPhotoceLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.head_Back = null;
        target.head_title_RelativeLayout = null;
        target.head_title_TextView = null;
        target.photo_ce_name = null;
        target.upload_photoce_image = null;

        // The listeners are cleared through the kept references, because the target fields were
        // nulled just above.
        headBackView.setOnClickListener(null);
        headBackView = null;
        ((AdapterView<?>) uploadPhotoceImageView).setOnItemClickListener(null);
        uploadPhotoceImageView = null;
        saverPhotoceLayoutView.setOnClickListener(null);
        // Unlike the other views, this one was never stored on the target, so this private
        // reference is the only one to clear.
        saverPhotoceLayoutView = null;

        this.target = null;
    }
}
