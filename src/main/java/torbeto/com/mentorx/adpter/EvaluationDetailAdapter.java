/*
 * Binds one evaluation item per row: a content and subject line, up to two index labels split from
 * a pipe-separated string, the points text, and up to four labels that turn evaluation-way codes
 * into readable names. Each bind first hides all four way labels and the container marked
 * quarteryuan_detail, then shows only as many as the item has ways, so a reused row never keeps
 * labels from its previous item.
 */
package torbeto.com.mentorx.adpter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.Setanresetbean;

public class EvaluationDetailAdapter extends BaseQuickAdapter<Setanresetbean.BodyEntity.ContentEntity.ResultEntity> {

    List<TextView> list_textview;

    public EvaluationDetailAdapter(int layoutResId, List<Setanresetbean.BodyEntity.ContentEntity.ResultEntity> data) {
        super(layoutResId, data);
    }

    List positionList;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Setanresetbean.BodyEntity.ContentEntity.ResultEntity listEntity) {
        int postion = baseViewHolder.getLayoutPosition();

        TextView pjfangshi_0 = (TextView) baseViewHolder.itemView.findViewById(R.id.pjfangshi_0);
        TextView pjfangshi_1 = (TextView) baseViewHolder.itemView.findViewById(R.id.pjfangshi_1);
        TextView pjfangshi_2 = (TextView) baseViewHolder.itemView.findViewById(R.id.pjfangshi_2);
        TextView pjfangshi_3 = (TextView) baseViewHolder.itemView.findViewById(R.id.pjfangshi_3);
        // The four way labels are collected again on every bind, so the field always refers to the
        // views of the row being bound.
        list_textview = new ArrayList<>();
        positionList = new ArrayList<>();
        list_textview.add(pjfangshi_0);
        list_textview.add(pjfangshi_1);
        list_textview.add(pjfangshi_2);
        list_textview.add(pjfangshi_3);

        baseViewHolder.setText(R.id.pjneironganxueke, "评价内容: " + listEntity.getPjContent() + "     评价学科：" + listEntity.getPjCourseName());
        // The pipe is escaped because split takes a regular expression. "A|B" gives two labels,
        // while "A", "" or "A|" give one array element because trailing empty strings are dropped,
        // which hides the second label.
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
        baseViewHolder.setVisible(R.id.quarteryuan_detail, false);
        list_textview.get(0).setVisibility(View.GONE);
        list_textview.get(1).setVisibility(View.GONE);
        list_textview.get(2).setVisibility(View.GONE);
        list_textview.get(3).setVisibility(View.GONE);
        // pjWay can hold at most four entries, one per label. Known codes are shown as names, such
        // as "sp" as 师评 (teacher review) and "zp" as 自评 (self review), and any other code is shown
        // unchanged.
        if (pjWay.size() > 0) {
            baseViewHolder.setVisible(R.id.quarteryuan_detail, true);
            for (int i = 0; i < pjWay.size(); i++) {
                list_textview.get(i).setVisibility(View.VISIBLE);
                switch (pjWay.get(i).toString()) {
                    case "sp":
                        list_textview.get(i).setText("师评");
                        break;
                    case "jp":
                        list_textview.get(i).setText("家评");
                        break;
                    case "hp":
                        list_textview.get(i).setText("互评");
                        break;
                    case "zp":
                        list_textview.get(i).setText("自评");
                        break;
                    default:
                        list_textview.get(i).setText(pjWay.get(i));
                        break;
                }
            }
        } else {
            baseViewHolder.setVisible(R.id.quarteryuan_detail, false);
            list_textview.get(0).setVisibility(View.GONE);
            list_textview.get(1).setVisibility(View.GONE);
            list_textview.get(2).setVisibility(View.GONE);
            list_textview.get(3).setVisibility(View.GONE);
        }
    }
}
