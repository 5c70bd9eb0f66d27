/*
 * Each onResume reads the stored class id and requests the history, and the success callback joins
 * the four lists into one row per date for a SimpleAdapter. Rows live in a LinkedHashMap keyed by
 * the exact date string. day() makes a row with every count at 0 the first time a date appears, so
 * a date missing from some lists still shows all four labels. The list view found in
 * initEventAndData is used by that callback, so that setup must come first. The today-attendance
 * callbacks of the shared contract are ignored.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.BanPaiBean.HistoryAttenDanceBean;
import torbeto.com.mentorx.p.BanPaiBean.TodayAttenDanceBean;
import torbeto.com.mentorx.p.BanPaiPresenter.TodayAttenDancePresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.TodayAttenDanceConstract;
import torbeto.com.mentorx.utils.SPUtils;

/**
 * 出勤统计 - 历史出勤：one row per day with the number of students who were 正常, 缺勤, 迟到 and 早退.
 * The server sends the four counts as four lists of (date, shuju); they are joined here by date.
 */
public class HistoryAttenDance_Fragment extends BaseFragment<TodayAttenDancePresenter> implements TodayAttenDanceConstract.Ui {

    /**
     * The keys are paired by position with the view ids given to the adapter: the first key fills
     * history_date and the last fills history_zaotui. They must also match the keys that day()
     * puts.
     */
    private static final String[] COLUMNS = {"date", "zhengchang", "queqin", "chidao", "zaotui"};

    ListView historyattendance_listview;
    String classId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public HistoryAttenDance_Fragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.historyattendance_fragment_layout;
    }

    @Override
    protected void initEventAndData() {
        historyattendance_listview = (ListView) mView.findViewById(R.id.historyattendance_listview);
    }

    @Override
    public void onResume() {
        super.onResume();
        classId = (String) SPUtils.get(mContext, "classId", "");
        // "3" asks for a class (2 a grade, 1 a school).
        mPresenter.selectLishiChuqinLv(classId, "3");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void selectTodayChuqinRequestSucess(TodayAttenDanceBean todayAttenDanceBean) {

    }

    @Override
    public void selectTodayChuqinRequestFaile() {

    }

    @Override
    public void selectLishiChuqinLvRequestSucess(HistoryAttenDanceBean historyAttenDanceBean) {
        // A non-200 answer or a missing data map leaves the list as it was.
        if (historyAttenDanceBean.getRet() != 200 || historyAttenDanceBean.getDataMap() == null) {
            return;
        }
        HistoryAttenDanceBean.DataMapBean dataMap = historyAttenDanceBean.getDataMap();
        // Insertion order sets row order: dates from the zhengchang list come first, then dates
        // first seen in later lists. Example: 正常 gives d1=30 and d2=28, and 缺勤 gives d2=2 and
        // d3=1. The rows are then d1 (正常 30, 缺勤 0, ...), d2 (正常 28, 缺勤 2, ...) and d3 (正常 0, 缺勤 1,
        // ...).
        Map<String, Map<String, String>> days = new LinkedHashMap<>();
        if (dataMap.getZhengchang() != null) {
            for (HistoryAttenDanceBean.DataMapBean.ZhengchangBean bean : dataMap.getZhengchang()) {
                // A date that appears twice in one list keeps the later count, since put
                // overwrites.
                day(days, bean.getDate()).put("zhengchang", "正常 " + bean.getShuju());
            }
        }
        if (dataMap.getQueqin() != null) {
            for (HistoryAttenDanceBean.DataMapBean.QueqinBean bean : dataMap.getQueqin()) {
                day(days, bean.getDate()).put("queqin", "缺勤 " + bean.getShuju());
            }
        }
        if (dataMap.getChidao() != null) {
            for (HistoryAttenDanceBean.DataMapBean.ChidaoBean bean : dataMap.getChidao()) {
                day(days, bean.getDate()).put("chidao", "迟到 " + bean.getShuju());
            }
        }
        if (dataMap.getZaotui() != null) {
            for (HistoryAttenDanceBean.DataMapBean.ZaotuiBean bean : dataMap.getZaotui()) {
                day(days, bean.getDate()).put("zaotui", "早退 " + bean.getShuju());
            }
        }
        List<Map<String, String>> rows = new ArrayList<>(days.values());
        // Each successful answer sets a new adapter, which replaces the rows shown before.
        historyattendance_listview.setAdapter(new SimpleAdapter(mContext, rows, R.layout.historyattendance_item_layout, COLUMNS,
                new int[]{R.id.history_date, R.id.history_zhengchang, R.id.history_queqin, R.id.history_chidao, R.id.history_zaotui}));
    }

    /**
     * The row of that date, made (with zero counts) the first time the date is met.
     */
    private Map<String, String> day(Map<String, Map<String, String>> days, String date) {
        Map<String, String> row = days.get(date);
        if (row == null) {
            row = new HashMap<>();
            row.put("date", date);
            row.put("zhengchang", "正常 0");
            row.put("queqin", "缺勤 0");
            row.put("chidao", "迟到 0");
            row.put("zaotui", "早退 0");
            days.put(date, row);
        }
        return row;
    }

    @Override
    public void selectLishiChuqinLvRequestFaile() {

    }
}
