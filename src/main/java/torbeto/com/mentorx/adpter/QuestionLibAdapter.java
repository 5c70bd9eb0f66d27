/*
 * Renders question-bank rows, picking a layout by each item's view type and filling it from the
 * item's JSON body. convert parses the body into a QuestionBodyBean, falling back to an empty bean
 * when parsing fails, and builds a numbered stem for each type. For types 1, 2 and 4, any "<img"
 * tags in the stem are loaded with Glide and replaced by clickable 220x220 image spans that open
 * the big-image screen. Each branch ends in setState, which shows publish, delete or collect
 * controls from the item's fromType, collection and state fields. Clicks on those controls go to
 * the OnHandleQuesListener set through setOnHandleQuesListener, with the row position.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.QuestionBean;
import torbeto.com.mentorx.p.bean.QuestionBodyBean;
import torbeto.com.mentorx.u.BigImagDeatilActivty;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.MixedrowUtil;
import torbeto.com.mentorx.utils.StringUtil;

/**
 * Class: 题库适配器
 */

public class QuestionLibAdapter extends BaseMultiItemQuickAdapter<QuestionBean.ResultBean.ListBean> {

    /**
     * Used for Glide loads, inflating cloze choice rows and starting the image viewer activity.
     */
    private Context mContext;
    /**
     * Compared with each item's createBy in setState to hide the collect control on the user's own
     * questions.
     */
    private String mUid;

    /**
     * View types 2 to 6 and 8 share item_multiplechoice, so every view id those branches look up
     * must exist in that one layout. Type 1 uses the judge layout and type 7 the cloze layout.
     */
    public QuestionLibAdapter(List<QuestionBean.ResultBean.ListBean> data, Context context, String uid) {
        super(data);
        addItemType(1, R.layout.item_judge);
        addItemType(2, R.layout.item_multiplechoice);
        addItemType(3, R.layout.item_multiplechoice);
        addItemType(4, R.layout.item_multiplechoice);
        addItemType(5, R.layout.item_multiplechoice);
        addItemType(6, R.layout.item_multiplechoice);
        addItemType(7, R.layout.item_cloze);
        addItemType(8, R.layout.item_multiplechoice);
        mUid = uid;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionBean.ResultBean.ListBean item) {

        // Used for numbering, for example position 0 gives "1、", and captured by setState's click
        // listeners.
        final int position = baseViewHolder.getLayoutPosition();

        baseViewHolder.setVisible(R.id.divider, position == 0 ? false : true);   // 隐藏第一个item顶部分割线
        QuestionBodyBean bean = null;
        String body;
        String question;
        // Only types 1 to 8 have cases. Any other type binds nothing beyond the divider.
        switch (baseViewHolder.getItemViewType()) {
            case 1: //判断题
                body = item.getBody();
                L.e("dev", "body--" + body + "," + item.getTypeName() + "," + item.getCreateBy());
                if (baseViewHolder.getItemViewType() == 7) { // 完型
                    body = body.replaceAll(",1", "");
                }
                try {
                    // A parse exception is printed and leaves bean null. The check below then
                    // substitutes a new QuestionBodyBean so the getter calls after it have an
                    // object.
                    bean = GsonUtils.json2Bean(body, QuestionBodyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    bean = new QuestionBodyBean();
                }
                question = bean.getQuestion();
                StringBuilder builder1 = new StringBuilder();
                // Position 2 with question "X" gives "3、X". A null question is appended as the
                // text "null".
                builder1.append((position + 1) + "、" + question);


                String judge_str = builder1.toString();
                Log.e("======题干", judge_str);

                // Tags the stem view with the item it is bound to. The async image callback
                // compares this tag to detect that the row was recycled before the bitmap arrived.
                baseViewHolder.getView(R.id.item_judge_question).setTag(R.id.item_judge_question, item);
                // The four tags are stripped before indexes are taken. The index lists and the
                // SpannableString are built from the same stripped string, so the span offsets
                // line up with the text being shown.
                if (judge_str.contains("<img")) {
                    judge_str = judge_str.replaceAll("<br>", "");
                    judge_str = judge_str.replaceAll("<br/>", "");
                    judge_str = judge_str.replaceAll("<lp>", "");
                    judge_str = judge_str.replaceAll("<p>", "");

                    // <img 标签的起止位置
                    final List<Integer> indexlist1 = MixedrowUtil.getIndex(judge_str, "<img");
                    // The i-th "<img" is paired with the i-th "/>". For "<img src='u'/>" starting
                    // at offset 5, "<img" is at 5 and "/>" is at 17, so the span covers 5 to 19,
                    // including the two characters of "/>".
                    final List<Integer> indexlist2 = MixedrowUtil.getIndex(judge_str, "/>");
                    // The URL list index must match the tag index, because entry i is loaded for
                    // tag i and also passed to the viewer.
                    final ArrayList<String> stemImgUrl = MixedrowUtil.getImgUrl(judge_str);

                    // A single SpannableString is shared by every image callback of this row. Each
                    // callback adds its spans and then sets the whole string again, so the view
                    // shows all images loaded so far.
                    final SpannableString spannableString = new SpannableString(judge_str);

                    for (int i1 = indexlist1.size() - 1; i1 >= 0; i1--) {

                        final int a = i1;  //此处为方式循环遍历取不到的解决方案

                        // Shows the launcher icon while loading and on failure.
                        RequestOptions options = new RequestOptions().centerCrop();
                        options.error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher);
                        // The load is asynchronous. onResourceReady may run after the row has been
                        // rebound, which the tag check inside handles.
                        Glide.with(mContext)
                                .asBitmap()
                                .apply(options)
                                .load(stemImgUrl.get(i1))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                        int width = resource.getWidth();

                                        int height = resource.getHeight();

                                        // If the row now shows another item, the bitmap is dropped
                                        // so it is not drawn into the wrong question.
                                        if (baseViewHolder.getView(R.id.item_judge_question).getTag(R.id.item_judge_question) != item) {
                                            return;
                                        }

                                        // Width and height are scaled separately, so the aspect
                                        // ratio is not kept. A 440x110 image gets scales 0.5 and
                                        // 2.0 and ends up 220x220.
                                        int newWidth = 220;

                                        int newHeight = 220;

                                        // 计算缩放比例

                                        float scaleWidth = ((float) newWidth) / width;

                                        float scaleHeight = ((float) newHeight) / height;

                                        // 取得想要缩放的matrix参数

                                        Matrix matrix = new Matrix();

                                        matrix.postScale(scaleWidth, scaleHeight);

                                        // 得到新的图片
                                        final Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);

                                        // The ImageSpan draws the bitmap over the tag's text
                                        // range. The ClickableSpan on the same range makes that
                                        // image tappable.
                                        ImageSpan span = new ImageSpan(bitmap);
                                        ClickableSpan clickableSpan = new ClickableSpan() {
                                            @Override
                                            public void onClick(View widget) {
                                                // Passes the full URL list and the tapped index a
                                                // under the keys "readfileList" and "postion", so
                                                // the viewer can open at that image.
                                                Intent intent = new Intent(mContext.getApplicationContext(), BigImagDeatilActivty.class);
                                                intent.putStringArrayListExtra("readfileList", stemImgUrl);
                                                intent.putExtra("postion", a);
                                                mContext.startActivity(intent);
                                            }
                                        };
                                        spannableString.setSpan(span, indexlist1.get(a), indexlist2.get(a) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString.setSpan(clickableSpan, indexlist1.get(a), indexlist2.get(a) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        TextView yy = baseViewHolder.getView(R.id.item_judge_question);
                                        // Without LinkMovementMethod the TextView does not deliver
                                        // taps to the ClickableSpan.
                                        yy.setMovementMethod(LinkMovementMethod.getInstance());
                                        baseViewHolder.setText(R.id.item_judge_question, spannableString);
                                    }
                                });


                    }

                } else {
                    // Stems without images go through handleString as one plain string.
                    baseViewHolder.setText(R.id.item_judge_question, StringUtil.handleString(judge_str));
                }
                // Only "08F" and "08T" set an answer highlight. Any other value clears both
                // backgrounds.
                if ("08F".equals(bean.getAnswer())) {
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_f, R.drawable.btn_bg_blue);
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_t, 0);
                } else if ("08T".equals(bean.getAnswer())) {
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_t, R.drawable.btn_bg_blue);
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_f, 0);
                } else {
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_t, 0);
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_f, 0);
                }
                // Passes the judge layout's own ids, because setState works for every layout
                // through the ids it is given.
                setState(item, baseViewHolder, R.id.item_judge_state, R.id.item_judge_collection, R.id.item_judge_del);

                break;

            // Types 4 and 2 parse the raw body and append the answer to the stem. Position 0,
            // question "Q" and answer "B" give "1、Q\t(\tB\t)".
            case 4:
            case 2:
                body = item.getBody();
                L.e("dev", "body--" + body + "," + item.getTypeName() + "," + item.getCreateBy());
                if (baseViewHolder.getItemViewType() == 7) { // 完型
                    body = body.replaceAll(",1", "");
                }
                try {
                    bean = GsonUtils.json2Bean(body, QuestionBodyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    bean = new QuestionBodyBean();
                }
                question = bean.getQuestion();
                StringBuilder builder = new StringBuilder();
                builder.append((position + 1) + "、" + question).append("\t(\t").append(bean.getAnswer()).append("\t)");
                String ss = builder.toString();
                Log.e("======题干", ss);
                // Same recycling guard as the judge branch, here on the multiple-choice text view.
                baseViewHolder.getView(R.id.item_multiolechoice_text).setTag(R.id.item_multiolechoice_text, item);
                // The same image handling as the judge branch, with the answer text included in
                // the string that is scanned and shown.
                if (ss.contains("<img")) {
                    ss = ss.replaceAll("<br>", "");
                    ss = ss.replaceAll("<br/>", "");
                    ss = ss.replaceAll("<lp>", "");
                    ss = ss.replaceAll("<p>", "");

                    // <img 标签的起止位置
                    final List<Integer> indexlist3 = MixedrowUtil.getIndex(ss, "<img");
                    final List<Integer> indexlist4 = MixedrowUtil.getIndex(ss, "/>");
                    final ArrayList<String> stemImgUrl = MixedrowUtil.getImgUrl(ss);

                    final SpannableString spannableString = new SpannableString(ss);

                    for (int i1 = indexlist3.size() - 1; i1 >= 0; i1--) {

                        final int a = i1;  //此处为方式循环遍历取不到的解决方案

                        RequestOptions options = new RequestOptions().centerCrop();
                        options.error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher);
                        Glide.with(mContext)
                                .asBitmap()
                                .apply(options)
                                .load(stemImgUrl.get(i1))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                        int width = resource.getWidth();

                                        int height = resource.getHeight();

                                        // Drops the bitmap if this row has been rebound to another
                                        // item.
                                        if (baseViewHolder.getView(R.id.item_multiolechoice_text).getTag(R.id.item_multiolechoice_text) != item) {
                                            return;
                                        }

                                        int newWidth = 220;

                                        int newHeight = 220;

                                        // 计算缩放比例

                                        float scaleWidth = ((float) newWidth) / width;

                                        float scaleHeight = ((float) newHeight) / height;

                                        // 取得想要缩放的matrix参数

                                        Matrix matrix = new Matrix();

                                        matrix.postScale(scaleWidth, scaleHeight);

                                        // 得到新的图片
                                        final Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);

                                        ImageSpan span = new ImageSpan(bitmap);
                                        ClickableSpan clickableSpan = new ClickableSpan() {
                                            @Override
                                            public void onClick(View widget) {
                                                Intent intent = new Intent(mContext.getApplicationContext(), BigImagDeatilActivty.class);
                                                intent.putStringArrayListExtra("readfileList", stemImgUrl);
                                                intent.putExtra("postion", a);
                                                mContext.startActivity(intent);
                                            }
                                        };
                                        spannableString.setSpan(span, indexlist3.get(a), indexlist4.get(a) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString.setSpan(clickableSpan, indexlist3.get(a), indexlist4.get(a) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        TextView yy = baseViewHolder.getView(R.id.item_multiolechoice_text);
                                        yy.setMovementMethod(LinkMovementMethod.getInstance());
                                        // Sets the whole shared spannable again, so images that
                                        // loaded earlier stay in place.
                                        baseViewHolder.setText(R.id.item_multiolechoice_text, spannableString);
                                    }
                                });
                    }

                } else {
                    baseViewHolder.setText(R.id.item_multiolechoice_text, StringUtil.handleString(ss));
                }


                // Shows the options as a block under the stem, or hides it.
                TextView tv1 = baseViewHolder.getView(R.id.item_multiolechoice_text1);
                StringBuilder optionBuilder = new StringBuilder();
                if (bean.getOption() != null) {
                    // With fewer than four options the options view is hidden, setState is called
                    // for this row and "break" leaves the switch.
                    if (bean.getOption().size() < 4) {
                        tv1.setVisibility(View.GONE);
                        setState(item, baseViewHolder, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);
                        break;
                    } else {
                        // With four or more options, only entries 0 to 3 are shown as A to D, each
                        // passed through handleString. Any further entries are not displayed.
                        tv1.setVisibility(View.VISIBLE);
                        optionBuilder.append("\nA、").append(StringUtil.handleString(bean.getOption().get(0))).append("\nB、")
                                .append(StringUtil.handleString(bean.getOption().get(1))).append("\nC、")
                                .append(StringUtil.handleString(bean.getOption().get(2))).append("\nD、")
                                .append(StringUtil.handleString(bean.getOption().get(3)));

                        tv1.setText(optionBuilder);
                    }
                } else {
                    // A null option list hides the block and falls through to the setState call
                    // below.
                    tv1.setVisibility(View.GONE);
                }


                setState(item, baseViewHolder, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);

                break;

            // Unlike types 1, 2 and 4, type 3 runs the body through handleString before parsing.
            // It shows no images or options, only the stem and the answer.
            case 3:
                body = StringUtil.handleString(item.getBody());
                L.e("dev", "body--" + body + "," + item.getTypeName() + "," + item.getCreateBy());
                if (baseViewHolder.getItemViewType() == 7) { // 完型
                    body = body.replaceAll(",1", "");
                }
                try {
                    bean = GsonUtils.json2Bean(body, QuestionBodyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    bean = new QuestionBodyBean();
                }
                question = bean.getQuestion();
                StringBuilder builder3 = new StringBuilder();
                // Position 1, question "Q" and answer "C" give "2、Q\n正确答案：C".
                builder3.append((position + 1) + "、" + question).append("\n").append("正确答案：").append(bean.getAnswer());
                baseViewHolder.setText(R.id.item_multiolechoice_text, builder3);

                setState(item, baseViewHolder, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);
                break;

            // Type 5 lists child questions under the stem, each with its answer and options A to D
            // inline.
            case 5:
                body = StringUtil.handleString(item.getBody());
                L.e("dev", "body--" + body + "," + item.getTypeName() + "," + item.getCreateBy());
                if (baseViewHolder.getItemViewType() == 7) { // 完型
                    body = body.replaceAll(",1", "");
                }
                try {
                    bean = GsonUtils.json2Bean(body, QuestionBodyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    bean = new QuestionBodyBean();
                }

                question = bean.getQuestion();
                StringBuilder builder5 = new StringBuilder();
                StringBuilder builder6 = new StringBuilder();
                // The stem starts with a tab and is followed by a blank line before the children.
                builder6.append("\t").append((position + 1) + "、" + question).append("\n").append("\n");
                List<QuestionBodyBean.ChildBean> child1 = bean.getChild();
                // A null getChild() lists no children. Every child must have at least four
                // options. Answers are shown inline in parentheses.
                for (int i = 0; child1 != null && i < child1.size(); i++) {
                    List<String> option1 = child1.get(i).getOption();
                    // Child 0 with question "Q", answer "B" and options a, b, c, d appends
                    // "1.\tQ（B）\nA.\ta\nB.\tb\nC.\tc\nD.\td\n".
                    builder6.append((i + 1)).append(".\t").append(child1.get(i).getQuestion()).append("（").append(child1.get(i).getAnswer()).append("）")
                            .append("\nA.\t").append(option1.get(0)).append("\nB.\t").append(option1.get(1)).append("\nC.\t").append(option1.get(2)).append("\nD.\t").append(option1.get(3)).append("\n");
                }
                baseViewHolder.setText(R.id.item_multiolechoice_text, builder6);

                setState(item, baseViewHolder, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);
                break;

            // Types 8 and 6 show the handled stem and, after a blank line, the answer, for example
            // "1、Q\n\n正确答案：A".
            case 8:
            case 6:
                body = StringUtil.handleString(item.getBody());
                L.e("dev", "body--" + body + "," + item.getTypeName() + "," + item.getCreateBy());
                if (baseViewHolder.getItemViewType() == 7) { // 完型
                    body = body.replaceAll(",1", "");
                }
                try {
                    bean = GsonUtils.json2Bean(body, QuestionBodyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    bean = new QuestionBodyBean();
                }
                question = bean.getQuestion();
                StringBuilder builder7 = new StringBuilder();
                StringBuilder builder8 = new StringBuilder();
                builder8.append((position + 1) + "、" + question).append("\n\n正确答案：").append(bean.getAnswer());
                baseViewHolder.setText(R.id.item_multiolechoice_text, builder8);
                setState(item, baseViewHolder, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);
                break;

            // Because the view type is 7, the ",1" removal below takes effect here. Every ",1" is
            // deleted from the handled body before it is parsed.
            case 7: //完型填空题
                body = StringUtil.handleString(item.getBody());
                L.e("dev", "body--" + body + "," + item.getTypeName() + "," + item.getCreateBy());
                if (baseViewHolder.getItemViewType() == 7) { // 完型
                    body = body.replaceAll(",1", "");
                }
                try {
                    bean = GsonUtils.json2Bean(body, QuestionBodyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    bean = new QuestionBodyBean();
                }
                question = bean.getQuestion();
                StringBuilder builder9 = new StringBuilder();
                // Only the numbered stem goes in the text view. Child answers are shown as checked
                // boxes in the layout below.
                baseViewHolder.setText(R.id.item_cloze_text, (position + 1) + "、" + question);

                // Clearing first keeps a recycled row from keeping the previous item's choice
                // rows.
                LinearLayout item_cloze_answer = (LinearLayout) baseViewHolder.convertView.findViewById(R.id.item_cloze_answer);
                item_cloze_answer.removeAllViews();
                // 此处有坑的，页面上的布局根目录是 LinearLayout，所以此处也需要使用 LinearLayout 作为类型转换
                List<QuestionBodyBean.ChildBean> child = bean.getChild();
                for (int i = 0; child != null && i < child.size(); i++) {
                    // Each child gets a new cloze_choice row, inflated without a parent and
                    // attached by addView below.
                    LinearLayout choiceView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.cloze_choice, null, false);

                    TextView choiceText = choiceView.findViewById(R.id.cloze_choice_text);
                    choiceText.setText((i + 1) + ".\t");
                    List<String> options = child.get(i).getOption();

                    LinearLayout choiceLayout = choiceView.findViewById(R.id.choice);

                    // The choice layout's first four children must be CheckBoxes. Option 0 to 3 is
                    // labelled A to D.
                    CheckBox c1 = (CheckBox) choiceLayout.getChildAt(0);
                    CheckBox c2 = (CheckBox) choiceLayout.getChildAt(1);
                    CheckBox c3 = (CheckBox) choiceLayout.getChildAt(2);
                    CheckBox c4 = (CheckBox) choiceLayout.getChildAt(3);
                    c1.setText("\tA." + options.get(0));
                    c2.setText("\tB." + options.get(1));
                    c3.setText("\tC." + options.get(2));
                    c4.setText("\tD." + options.get(3));

                    String answer = child.get(i).getAnswer();
                    // The answer letter checks the matching box. Any other letter leaves all four
                    // unchecked. Because the boxes are newly inflated, no check is left over from
                    // an earlier bind.
                    switch (answer) {
                        case "A":
                            c1.setChecked(true);
                            break;
                        case "B":
                            c2.setChecked(true);
                            break;
                        case "C":
                            c3.setChecked(true);
                            break;
                        case "D":
                            c4.setChecked(true);
                            break;
                    }

                    item_cloze_answer.addView(choiceView);
                }

                // Called only after all child rows are added, using the cloze layout's ids.
                setState(item, baseViewHolder, R.id.item_cloze_state, R.id.item_cloze_collection, R.id.item_cloze_del);
                break;


        }
    }

    /**
     * 根据 state 进行判断设置控件是否显示、显示什么文字
     *
     * @param item
     * @param baseViewHolder
     * @param stateViewId    （公开、取消公开）控件位置
     * @param collViewId     （收藏、取消收藏）控件位置
     * @param delViewId      （删除）控件的 Id
     */
    private void setState(final QuestionBean.ResultBean.ListBean item, BaseViewHolder baseViewHolder, int stateViewId, int collViewId, int delViewId) {
        // The position is captured at bind time and is the value each click listener below passes
        // to the callback.
        final int position = baseViewHolder.getLayoutPosition();
        // fromType "1" hides publish and delete. The collect control is hidden when createBy
        // equals mUid; TextUtils.equals treats two nulls as equal.
        if ("1".equals(item.getFromType())) {
            baseViewHolder.setVisible(stateViewId, false);
            baseViewHolder.setVisible(delViewId, false);
            if (TextUtils.equals(item.getCreateBy(), mUid)) { // 是自己发布的题，不显示 【收藏】
                baseViewHolder.setVisible(collViewId, false);
            } else {
                baseViewHolder.setVisible(collViewId, true);
                // Collection "0" shows 收藏 and wires a click to onPubCollQues. "1" shows 已收藏 and
                // removes the click listener. Other values leave the text and listener from the
                // last bind.
                if ("0".equals(item.getCollection())) { // 没有收藏
                    baseViewHolder.setText(collViewId, "收藏");
                    baseViewHolder.convertView.findViewById(collViewId).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnHandleQuesListener != null) {
                                mOnHandleQuesListener.onPubCollQues(position);
                            }
                        }
                    });

                } else if ("1".equals(item.getCollection())) { // 已收藏
                    baseViewHolder.setText(collViewId, "已收藏");
                    baseViewHolder.convertView.findViewById(collViewId).setOnClickListener(null);
                }
            }
        } else if ("0".equals(item.getFromType())) {
            if ("1".equals(item.getCollection())) { // 显示取消收藏
                baseViewHolder.setVisible(stateViewId, false);
                baseViewHolder.setVisible(delViewId, false);
                baseViewHolder.setVisible(collViewId, true);

                baseViewHolder.setText(collViewId, "取消收藏");
                // Un-collecting goes through onDeleteQues, the same callback as the delete button.
                baseViewHolder.convertView.findViewById(collViewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnHandleQuesListener != null) {
                            mOnHandleQuesListener.onDeleteQues(position);
                        }
                    }
                });

            } else { // 显示 【公开】删除
                baseViewHolder.setVisible(collViewId, false);
                baseViewHolder.setVisible(stateViewId, true);
                baseViewHolder.setVisible(delViewId, true);
                // 如果是公开状态，则可以取消公开
                if ("3".equals(item.getState())) {
                    baseViewHolder.setText(stateViewId, "取消公开");
                } else {
                    baseViewHolder.setText(stateViewId, "公开");
                }

                baseViewHolder.convertView.findViewById(delViewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnHandleQuesListener != null) {
                            mOnHandleQuesListener.onDeleteQues(position);
                        }
                    }
                });
                baseViewHolder.convertView.findViewById(stateViewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnHandleQuesListener != null) {
                            mOnHandleQuesListener.onPubQues(position);
                        }
                    }
                });
            }
        }
    }

    // 以下为回调
    public interface OnHandleQuesListener {
        void onPubQues(int position);
        void onDeleteQues(int position);
        void onPubCollQues(int position);
    }

    /**
     * Stays null until a listener is set. Every click handler checks for null, so clicks do
     * nothing before that.
     */
    private OnHandleQuesListener mOnHandleQuesListener;

    /**
     * A null argument is ignored, so this method cannot clear a listener once one is set.
     */
    public void setOnHandleQuesListener(OnHandleQuesListener l) {
        if (l != null) {
            mOnHandleQuesListener = l;
        }
    }

}
