/*
 * Binds one row per evaluation type, showing the type label and a nested vertical list of that
 * type's entries, each handled by EvaluationDetailUp_detailAdapter. The nested layout manager uses
 * the context set through setContext, so that call must happen before the list binds.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.CheckEvaDetailAct_bean;

public class EvaluationDetailUpAdapter extends BaseQuickAdapter<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity> {

    List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity> pjInfo;
    Context context;

    public Context getContext() {

        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity> getPjInfo() {

        return pjInfo;
    }

    public void setPjInfo(List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity> pjInfo) {

        this.pjInfo = pjInfo;

    }


    public EvaluationDetailUpAdapter(int layoutResId, List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity> pjInfo) {
        super(layoutResId, pjInfo);


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity pjInfoEntity) {


        // The prefix "评价方式：" is five characters, so the span 5 to 7 colours the first two
        // characters of the type blue. The type must be at least two characters long or setSpan
        // throws.
        SpannableStringBuilder ssb = new SpannableStringBuilder("评价方式：" + pjInfoEntity.getType());
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#529cff")), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.item_evaluation_detail_pjfs, ssb);

        RecyclerView pingjiadetail_whole = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.pingjiadetail_whole);
        // Each bind installs a new layout manager and a new nested adapter built from this entry's
        // info list, so a reused row always shows the list of the entry it is bound to.
        pingjiadetail_whole.setLayoutManager(new LinearLayoutManager(context));
        EvaluationDetailUp_detailAdapter itemadp = new EvaluationDetailUp_detailAdapter(R.layout.item_evaluation_detail_up_detail, pjInfoEntity.getInfo());
        pingjiadetail_whole.setAdapter(itemadp);
    }
}
