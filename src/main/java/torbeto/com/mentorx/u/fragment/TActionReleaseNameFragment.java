/*
 * Edits the name and end time of the activity held by the TNewActionBean instance. It restores
 * both into the views, writes the name back on every text change, and writes the end time after
 * each date pick. Name input is capped by calculateLength at 100, where ASCII characters count as
 * half. It also sends the same pl_getGroupsByteacherId request as the group screen, through the
 * group presenter and Ui contract, and on success only shows a toast when the teacher leads no
 * group.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lvfq.pickerview.TimePickerView;
import com.xw.repo.xedittext.XEditText;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.TAGroupManagerBean;
import torbeto.com.mentorx.p.bean.TNewActionBean;
import torbeto.com.mentorx.p.constract.fragmentc.TActionReleaseGroupFConstract;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseGroupFPresenter;
import torbeto.com.mentorx.utils.DatePickerUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TActionReleaseNameFragment extends BaseFragment<TActionReleaseGroupFPresenter> implements TActionReleaseGroupFConstract.Ui {
    /**
     * Set from the group response; here it is only checked for null or empty.
     */
    private List<TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean> leaderGroupList;
    @BindView(R.id.tv_release_time_select)
    TextView tv_release_time_select;
    @BindView(R.id.et_new_action_name)
    XEditText et_new_action_name;
    /**
     * Shared object that the name and end time are read from and written to.
     */
    private TNewActionBean instance;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_release_name;
    }

    @Override
    protected void initEventAndData() {
        // Sends the request with mUid rather than the SPUtils uid that the other two fragments
        // read.
        initRequest();//初始化网络请求
        //获取单例对象
        instance = TNewActionBean.getInstance();
        // Both values are restored before the TextWatcher is attached, so setting the saved name
        // does not run the length check.
        et_new_action_name.setText(instance.activityName);//设置活动名字
        tv_release_time_select.setText(instance.endTime);//设置截止时间
        //动态监听并输入文字个数
        et_new_action_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int editStart = et_new_action_name.getSelectionStart();
                int editEnd = et_new_action_name.getSelectionEnd();
                // Worked example: 200 ASCII characters total 100.0 and pass, while 201 total
                // 100.5, which rounds to 101 and triggers trimming.
                if (calculateLength(s.toString()) > 100L) {
                    Toast.makeText(mContext, "输入超过限定字符长度", Toast.LENGTH_SHORT).show();
                    // The watcher is detached while deleting so the edits below do not call
                    // onTextChanged again, and it is reattached afterwards.
                    et_new_action_name.removeTextChangedListener(this);
                    // Each pass deletes from one before the selection start to the selection end,
                    // then moves both back by one, trimming text behind the cursor until the
                    // length is at most 100.
                    while (calculateLength(s.toString()) > 100L) {
                        ((Editable) s).delete(editStart - 1, editEnd);
                        editStart--;
                        editEnd--;
                    }
                    et_new_action_name.addTextChangedListener(this);
                }
                // Runs on every change, including after trimming, so the instance holds the text
                // as it now stands.
                instance.activityName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initRequest() {
        //请求老师的群组列表
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);  //老师uid
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        mPresenter.fetchGroupRequest("pl_getGroupsByteacherId", json);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @OnClick({R.id.tv_release_time_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_release_time_select://弹出日期选择器
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE); //强制隐藏键盘
                imm.hideSoftInputFromWindow(et_new_action_name.getWindowToken(), 0);
                openDatePicker();
                break;
        }
    }

    public void openDatePicker() {
        // The picker shows both date and time (Type.ALL) and returns the choice formatted with
        // this pattern, which showDate stores unchanged.
        String format = "yyyy-MM-dd HH:mm";//默认日期格式
        TimePickerView.Type type = TimePickerView.Type.ALL;//显示类型
        DatePickerUtils.timePicker(mContext, type, format, new DatePickerUtils.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                showDate(date);
            }
        });
    }

    private void showDate(String date) {
        tv_release_time_select.setText(date);
        // endTime is read back from the TextView, so it holds the same text that is shown.
        instance.endTime = (String) tv_release_time_select.getText();
    }

    @Override
    public void fetchGroupRequestSuccess(TAGroupManagerBean.BodyBean.ContentBean content) {
        //请求成功
        leaderGroupList = content.leaderGroupList;
        if (leaderGroupList == null || leaderGroupList.size() == 0) {
            ToastUtil.shortShow("请先创建群组");
        }
    }

    @Override
    public void fetchGroupRequestFail() {
        //请求失败
        ToastUtil.shortShow("请检查网络连接");
    }

    /**
     * 计算文字长度：ASCII字符算半个，其他字符（如汉字）算一个，结果四舍五入
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            // Codes 1 to 126 count 0.5; code 0 and every code from 127 up count 1, so a character
            // outside the Basic Multilingual Plane, stored as two chars, adds 2.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        // Math.round rounds halves up: "ab中" gives 0.5 + 0.5 + 1 = 2, and "abc" gives 1.5, which
        // becomes 2.
        return Math.round(len);
    }
}
