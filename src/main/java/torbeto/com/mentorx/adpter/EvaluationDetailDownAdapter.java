/*
 * Binds one evaluation item per row: a content and subject line, one or two index labels taken
 * from a pipe-separated string, the points text, and up to four evaluation-way labels. Unlike the
 * similar detail adapter, the way codes are shown exactly as received.
 */
package torbeto.com.mentorx.adpter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.CheckEvaDetailAct_bean;

public class EvaluationDetailDownAdapter extends BaseQuickAdapter<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity> {

    List<TextView> list_textview;

    public EvaluationDetailDownAdapter(int layoutResId, List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity listEntity) {

        TextView pjfangshi_0 = (TextView) baseViewHolder.itemView.findViewById(R.id.pjfangshi_0);
        TextView pjfangshi_1 = (TextView) baseViewHolder.itemView.findViewById(R.id.pjfangshi_1);
        TextView pjfangshi_2 = (TextView) baseViewHolder.itemView.findViewById(R.id.pjfangshi_2);
        TextView pjfangshi_3 = (TextView) baseViewHolder.itemView.findViewById(R.id.pjfangshi_3);
        list_textview = new ArrayList<>();
        list_textview.add(pjfangshi_0);
        list_textview.add(pjfangshi_1);
        list_textview.add(pjfangshi_2);
        list_textview.add(pjfangshi_3);

        baseViewHolder.setText(R.id.pjneironganxueke, "评价内容: " + listEntity.getPjContent() + "     评价学科：" + listEntity.getPjCourseName());
        // The regex-escaped pipe splits "A|B" into two labels; a string with no pipe, or only a
        // trailing one, yields one element and hides the second label.
        String[] split1 = listEntity.getPjIndex().split("\\|");
        if (split1.length > 1) {
            baseViewHolder.setText(R.id.pjzhibiao_1, split1[0]);
            baseViewHolder.setText(R.id.pjzhibiao_2, split1[1]);
            baseViewHolder.setVisible(R.id.pjzhibiao_2, true);
        } else {
            baseViewHolder.setText(R.id.pjzhibiao_1, split1[0]);
            baseViewHolder.setVisible(R.id.pjzhibiao_2, false);
        }
        baseViewHolder.setText(R.id.item_evaluation_detail_plyd, listEntity.getPjPoints());
        List<String> pjWay = listEntity.getPjWay();
        // All four labels are hidden first because rows are reused, then the first pjWay.size()
        // labels are shown. This requires pjWay to hold no more than four entries.
        for (TextView textView : list_textview) {
            textView.setVisibility(View.GONE);
        }
        for (int i = 0; i < pjWay.size(); i++) {
            list_textview.get(i).setVisibility(View.VISIBLE);
            list_textview.get(i).setText(pjWay.get(i));
        }
    }
}
