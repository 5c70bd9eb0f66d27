/*
 * Single list adapter for the linked search popups, showing areas, schools or teachers. Each row
 * is told apart by its runtime bean type, sets its name text, and passes the row's layout position
 * and TextView to SelectUtil. Areas and schools use single-select display with a type key, and
 * teachers use multi-select display.
 */
package torbeto.com.mentorx.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentorx.p.bean.SearchTeacherSchoolBean;
import torbeto.com.mentorx.p.bean.SearchTeacherTeachersBean;
import torbeto.com.mentorx.utils.SelectUtil;

public class PopActionGroupLinkedAdapter extends BaseQuickAdapter {

    public PopActionGroupLinkedAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Beans are matched by instanceof. An object of none of the three types gets no text, so a
        // reused row keeps its old label.
        if (o instanceof SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea) {
            SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea areaBean = (SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea) o;
            baseViewHolder.setText(R.id.tv_item_group, areaBean.name);
            TextView tv_item_group = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_item_group);
            // The key "area" is passed so SelectUtil can keep area selection apart from school
            // selection.
            SelectUtil.showSingleSelected(baseViewHolder.getLayoutPosition(), tv_item_group,"area");
        } else if (o instanceof SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea) {
            SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea schoolBean = (SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea) o;
            baseViewHolder.setText(R.id.tv_item_group, schoolBean.name);
            TextView tv_item_group = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_item_group);
            // Same single-select call as for areas, under the key "school".
            SelectUtil.showSingleSelected(baseViewHolder.getLayoutPosition(), tv_item_group,"school");
        }else if(o instanceof SearchTeacherTeachersBean.BodyBean.ContentBean.SchoolListBean){
            SearchTeacherTeachersBean.BodyBean.ContentBean.SchoolListBean teacherBean = (SearchTeacherTeachersBean.BodyBean.ContentBean.SchoolListBean) o;
            // Teachers show teaName, not name.
            baseViewHolder.setText(R.id.tv_item_group, teacherBean.teaName);
            TextView tv_item_group = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_item_group);
            // Teachers go through the multi-select path, which takes no key.
            SelectUtil.showMultSelected(baseViewHolder.getLayoutPosition(), tv_item_group);

        }
    }
}
