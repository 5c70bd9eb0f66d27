/*
 * Bottom-anchored popup that lists strings through PopUploadAdapter in a panel half the screen
 * tall. The list is fixed at construction, showPop toggles visibility, and a tap on the outer
 * layout closes the window.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.PopUploadAdapter;

public class PopUploadWindow extends PopBasewindow implements View.OnClickListener {
    RecyclerView mRecyclerView;
    View v;
    LinearLayout mLinearLayout;
    RelativeLayout mRelativeLayout;
    List<String> mDatas;

    public PopUploadWindow(Context context, List<String> datas) {
        super(context);
        mDatas = datas;
        // Runs after super and relies on initView having already set mRecyclerView. The adapter
        // receives the constructor's list, and there is no setter to replace it later.
        initRecyclerView();
    }

    @Override
    public View initView() {
        v = mInflater.inflate(R.layout.pop_upload_layout, null);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.pop_upload_RecyclerView);
        mLinearLayout = (LinearLayout) v.findViewById(R.id.pop_upload_LinearLayout);
        // The height is half the screen by integer division; for example, 1921 gives 960.
        mLinearLayout.getLayoutParams().height = App.SCREEN_HEIGHT / 2;
        mRelativeLayout = (RelativeLayout) v.findViewById(R.id.pop_upload);
        mRelativeLayout.setOnClickListener(this);
        return v;
    }

    private void initRecyclerView() {

        PopUploadAdapter popUploadAdapter = new PopUploadAdapter(mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(popUploadAdapter);

    }

    /**
     * Each call flips visibility: it shows the window at the bottom edge with zero offsets, or
     * dismisses it if it is already showing.
     */
    public void showPop() {
        if (!isShowing()) {
            showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Any click on the outer layout closes the window, with no callback.
        dismiss();
    }
}
