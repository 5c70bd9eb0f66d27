/*
 * Binds a list of question records into list rows, choosing a true/false layout, a shared
 * multiple-choice layout or a cloze layout by item type, and renders HTML stems, options and
 * analyses with RichText. For each row, convert sets up the score field and draws a section title
 * when the question type changes from the row above. It then fills the type-specific content and
 * shows a resource link. Rows share adapter state: the mode flag given to the constructor, the one
 * row whose analysis is expanded, the per-section question counts, and the global
 * Constants.judgestate, which locks scores and reveals answers when it is 4. User actions leave
 * the adapter only through the score, notion and resource listener interfaces.
 */
package torbeto.com.mentorx.adpter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.CheckTestBean;
import torbeto.com.mentorx.p.bean.ResourceJsonBean;
import torbeto.com.mentorx.u.EvaluateSelectJpBigImageActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.StringUtil;

/**
 * Rows are keyed by view types 1 to 8; the constructor maps each type to a layout and convert
 * switches on the same numbers, so a new type needs an entry in both places.
 */
public class CheckTestAdapter extends BaseMultiItemQuickAdapter<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> {

    /**
     * The list handed to the base adapter; convert and initQueTypeTitle read neighbouring entries
     * from it by position to find where the question type changes.
     */
    private List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> mData;

    /**
     * One count per run of consecutive rows sharing a questionType, in list order;
     * initQueTypeTitle reads entry mNum - 1 to print how many questions a section holds.
     */
    private List<Integer> mCount;
    /**
     * Section number of the title being drawn; initQueTypeTitle recomputes it from the row
     * position, so its value between binds carries no meaning.
     */
    private int mNum = 1;
    private int mSmallNum = 1;
    /**
     * Mode flag from the constructor: 1 shows the state row and the notion view, while 0 takes
     * answers from the question body (body.answer, child answers) instead of the row's own answer
     * fields.
     */
    private int mSwitchAc = -1;
    /**
     * Position of the single row whose analysis panel is expanded; -1 means none, and it changes
     * only when the tv_ckjx view of a row is tapped.
     */
    private int mAnalysisposition = -1;
    /**
     * Scratch list reused across binds to build the lettered option lines when options contain
     * images; it is cleared before each rebuild.
     */
    List<String> optionstrlist = new ArrayList<>();
    /**
     * Letter labels appended from 'A' to 'Z' on each image-option bind; option j takes the entry
     * at index j.
     */
    List<String> answerzimu = new ArrayList<>();

    /**
     * Last image size reported by any RichText render in this adapter; every onSizeReady callback
     * overwrites both values, so they hold whichever image resolved most recently.
     */
    public int pictureWidth, pictureHeight;

    /**
     * data and count must line up: count needs one entry per run of equal questionType in data, or
     * the lookup in initQueTypeTitle goes out of range.
     */
    public CheckTestAdapter(List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> data, List<Integer> count, int switchAc) {
        super(data);
        mData = data;
        mCount = count;
        mSwitchAc = switchAc;
        /*将数据中不同类型的item布局引入 */
        addItemType(1, R.layout.item_judge);
        // Types 2 to 6 and 8 share the multiple-choice layout; convert tells them apart only by
        // which views it fills.
        addItemType(2, R.layout.item_multiplechoice);
        addItemType(3, R.layout.item_multiplechoice);
        addItemType(4, R.layout.item_multiplechoice);
        addItemType(5, R.layout.item_multiplechoice);
        addItemType(6, R.layout.item_multiplechoice);
        addItemType(7, R.layout.item_cloze);
        addItemType(8, R.layout.item_multiplechoice);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean arrBean) {

        // Captured as final so the click listeners and score watcher created below report the
        // position this row had when it was bound.
        final int position = viewHolder.getLayoutPosition();
        View convertView = viewHolder.convertView;

        viewHolder.setVisible(R.id.item_state_LinearLayout, mSwitchAc == 1); //根据mSwitchAc决定是否显示错题分析和分数

        TextView noTion = convertView.findViewById(R.id.item_notion);
        viewHolder.setVisible(R.id.item_notion, mSwitchAc == 1);
        // The notion view is visible only in mode 1, but the listener is attached in every mode
        // and forwards the bound position.
        noTion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNotionListener != null) {
                    onNotionListener.onNotion(position);
                }
            }
        });

        // A qscore of -1 means this row has no score field to show. In that case the EditText
        // is hidden.
        if (arrBean.qscore != -1) {
            final EditText score = convertView.findViewById(R.id.item_score);
            score.setVisibility(View.VISIBLE);
            // Views are recycled, so the watcher added for an earlier row is kept in the view's
            // default tag and removed here; otherwise edits would still be reported for that old
            // position.
            if (score.getTag() instanceof TextWatcher) {
                score.removeTextChangedListener((TextWatcher) score.getTag());
            }
            // The EditText's own KeyListener is saved once under a keyed tag and restored on every
            // bind, because read-only rows set it to null and a recycled view would otherwise stay
            // uneditable.
            if (score.getTag(R.id.item_score) == null) {
                score.setTag(R.id.item_score, score.getKeyListener());
            }
            score.setKeyListener((KeyListener) score.getTag(R.id.item_score));
            // When judgestate is 4, every score is shown read-only whatever the type, and no
            // watcher is attached.
            if (Constants.judgestate == 4) {
                // A whole value is shown without a fraction: if isDoubleWhole accepts 5.0 it is
                // cast and shown as 5, while a non-whole 2.5 is shown as 2.5.
                if (StringUtil.isDoubleWhole(arrBean.qscore)) {
                    score.setText(String.valueOf((int) (arrBean.qscore)));

                } else {
                    score.setText(String.valueOf(arrBean.qscore));
                }
                score.setKeyListener(null);
            } else
                switch (viewHolder.getItemViewType()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                        if (StringUtil.isDoubleWhole(arrBean.qscore)) {
                            score.setText(String.valueOf((int) arrBean.qscore));
                        } else {
                            score.setText(String.valueOf(arrBean.qscore));
                        }
                        score.setKeyListener(null);
                        break;
                    case 3:
                        if (arrBean.body.isexact) {
                            if (StringUtil.isDoubleWhole(arrBean.qscore)) {
                                score.setText(String.valueOf((int) arrBean.qscore));
                            } else {
                                score.setText(String.valueOf(arrBean.qscore));
                            }
                            score.setKeyListener(null);
                        } else {
                            setTextChangedListener(score, position);
                        }
                        break;
                    default:
                        setTextChangedListener(score, position);
                        break;
                }
        } else {
            convertView.findViewById(R.id.item_score).setVisibility(View.GONE);
        }


        //初始化当前题型标题
        if (position > 0) {
            if (!arrBean.questionType.equals(mData.get(position - 1).questionType)) {
                mSmallNum = 1;
                initQueTypeTitle(viewHolder, arrBean);
            } else {
                viewHolder.setVisible(R.id.item_type, false);
                viewHolder.setVisible(R.id.divider, true);
            }
        } else {
            initQueTypeTitle(viewHolder, arrBean);
        }

        // Mode 0 takes the answer key from body.answer; any other mode uses the row's own answer
        // field.
        String ans = "";
        if (mSwitchAc == 0) {
            ans = arrBean.body.answer;

        } else {
            ans = arrBean.answer;
        }
        String answ = "";
        if (mSwitchAc == 0) {
            answ = arrBean.body.answer;

        } else {
            answ = arrBean.answer;
        }

        //查看解析
        setAnalysisListener(viewHolder, position, viewHolder.getItemViewType(), arrBean);
        // Type-specific content. Every branch renders the stem as HTML through RichText; types 1,
        // 3 and 5 to 8 first strip <p> tags with delspecialsign, while types 2 and 4 pass
        // body.question unchanged.
        switch (viewHolder.getItemViewType()) {
            case 1: /*判断题*/
                TextView panduantigan = viewHolder.getView(R.id.item_judge_question);
                RichText.from(delspecialsign(arrBean.body.question)).size(Integer.MAX_VALUE, Integer.MIN_VALUE).fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                        // Only the reported image size is recorded; the other callbacks do
                        // nothing.
                        pictureWidth = imageWidth;
                        pictureHeight = imageHeight;

                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                }).imageClick(new OnImageClickListener() {
                    // Taps on stem images are ignored; only images in the analysis text open in a
                    // separate screen.
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {

                    }
                }).into(panduantigan);


                // The answer is compared after StringUtil.handleString: "08F" highlights
                // item_judge_answer_f and clears the _t background, "08T" does the reverse, and
                // any other value leaves both backgrounds as the recycled view last had them.
                if ("08F".equals(StringUtil.handleString(ans))) {
                    viewHolder.setBackgroundRes(R.id.item_judge_answer_f, R.drawable.btn_bg_blue);
                    viewHolder.setBackgroundRes(R.id.item_judge_answer_t, 0);

                } else if ("08T".equals(StringUtil.handleString(ans))) {
                    viewHolder.setBackgroundRes(R.id.item_judge_answer_t, R.drawable.btn_bg_blue);
                    viewHolder.setBackgroundRes(R.id.item_judge_answer_f, 0);
                }
                break;
            case 2:
            case 4:
                TextView tiganText = viewHolder.getView(R.id.item_multiolechoice_text);
                RichText.from(arrBean.body.question).size(Integer.MAX_VALUE, Integer.MIN_VALUE).fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                        pictureWidth = imageWidth;
                        pictureHeight = imageHeight;
                        L.d("-------- imageWidth;-------" + imageWidth);
                        L.d("-------- imageHeight;-------" + imageHeight);
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                }).imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {

                    }
                }).into(tiganText);

                // The second text view carries the options and is made visible here; types 2 and 4
                // are the only ones that fill it.
                TextView textView = viewHolder.getView(R.id.item_multiolechoice_text1);
                textView.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();

                // Only the first four options are checked for images, so body.option must hold at
                // least four entries. If any of them contains an <img src= tag, all options go
                // through RichText; otherwise they are shown as plain text.
                if (arrBean.body.option.get(0).contains("<img src=") || arrBean.body.option.get(1).contains("<img src=") || arrBean.body.option.get(2).contains("<img src=") || arrBean.body.option.get(3).contains("<img src=")) {
                    if (optionstrlist != null && optionstrlist.size() > 0) {
                        optionstrlist.clear();
                    }
                    // Character codes 65 to 90 are 'A' to 'Z', so index j holds the label for
                    // option j.
                    for (int i = 65; i <= 90; i++) {
                        answerzimu.add("" + (char) (i));

                    }
                    for (int j = 0; j < arrBean.body.option.size(); j++) {
                        String str = arrBean.body.option.get(j);
                        // Each line becomes, for the second option, "B、" plus its text with <p>
                        // tags removed plus "<br>", so RichText renders one option per line.
                        optionstrlist.add(answerzimu.get(j) + "、" + delspecialsign(str) + "<br>");
                    }
                    L.d("-----optionstrlist-----" + optionstrlist);

                    // ListToString joins the lines in list order into one HTML string for
                    // RichText.
                    RichText.from(ListToString(optionstrlist)).size(Integer.MAX_VALUE, Integer.MIN_VALUE).fix(new ImageFixCallback() {
                        @Override
                        public void onInit(ImageHolder holder) {

                        }

                        @Override
                        public void onLoading(ImageHolder holder) {

                        }

                        @Override
                        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                            pictureWidth = imageWidth;
                            pictureHeight = imageHeight;
                            L.d("-------- imageWidth;-------" + imageWidth);
                            L.d("-------- imageHeight;-------" + imageHeight);
                        }

                        @Override
                        public void onImageReady(ImageHolder holder, int width, int height) {

                        }

                        @Override
                        public void onFailure(ImageHolder holder, Exception e) {

                        }
                    }).imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {

                        }
                    }).into(textView);

                } else {
                    // Text-only case: exactly four lines, each starting on a new line, such as
                    // "\nA、first\nB、second"; any option past the fourth is not shown.
                    sb.append("\n" + "A、").append(StringUtil.handleString(arrBean.body.option.get(0)))
                            .append("\n" + "B、").append(StringUtil.handleString(arrBean.body.option.get(1)))
                            .append("\n" + "C、").append(StringUtil.handleString(arrBean.body.option.get(2)))
                            .append("\n" + "D、").append(StringUtil.handleString(arrBean.body.option.get(3)));
                    textView.setText(sb);
                }


                break;
            case 3:
                TextView tiankongtiganText = viewHolder.getView(R.id.item_multiolechoice_text);
                RichText.from(delspecialsign(arrBean.body.question)).size(Integer.MAX_VALUE, Integer.MIN_VALUE).fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                        pictureWidth = imageWidth;
                        pictureHeight = imageHeight;
                        L.d("-------- imageWidth;-------" + imageWidth);
                        L.d("-------- imageHeight;-------" + imageHeight);
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                }).imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {

                    }
                }).into(tiankongtiganText);
                break;
            case 5:
                TextView yudulijietiganText = viewHolder.getView(R.id.item_multiolechoice_text);
                RichText.from(delspecialsign(arrBean.body.question)).size(Integer.MAX_VALUE, Integer.MIN_VALUE).fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                        pictureWidth = imageWidth;
                        pictureHeight = imageHeight;
                        L.d("-------- imageWidth;-------" + imageWidth);
                        L.d("-------- imageHeight;-------" + imageHeight);
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                }).imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {

                    }
                }).into(yudulijietiganText);
                break;
            case 6:
            case 8:
                TextView cailiaotiganText = viewHolder.getView(R.id.item_multiolechoice_text);
                RichText.from(delspecialsign(arrBean.body.question)).size(Integer.MAX_VALUE, Integer.MIN_VALUE).fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                        pictureWidth = imageWidth;
                        pictureHeight = imageHeight;
                        L.d("-------- imageWidth;-------" + imageWidth);
                        L.d("-------- imageHeight;-------" + imageHeight);
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                }).imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {

                    }
                }).into(cailiaotiganText);

                break;
            case 7:   /*完型*/
                // Outside mode 0 the blank answers arrive as one comma-separated string: "A,C,B"
                // gives A for blank 1, C for blank 2 and B for blank 3.
                String[] split = StringUtil.handleString(ans).split(",");
                TextView wanxingtiganText = viewHolder.getView(R.id.item_cloze_text);
                RichText.from(delspecialsign(arrBean.body.question)).size(Integer.MAX_VALUE, Integer.MIN_VALUE).fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                        pictureWidth = imageWidth;
                        pictureHeight = imageHeight;
                        L.d("-------- imageWidth;-------" + imageWidth);
                        L.d("-------- imageHeight;-------" + imageHeight);
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                }).imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {

                    }
                }).into(wanxingtiganText);
                LinearLayout item_cloze_answer = convertView.findViewById(R.id.item_cloze_answer);
                List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.ChildBean> child = arrBean.body.child;

                //清空选项列表
                item_cloze_answer.removeAllViews();
                // One cloze_choice row is inflated per child question after the container was
                // emptied, so a recycled row keeps no stale blanks. The choice group must hold
                // four CheckBoxes, and each child must have four options.
                for (int i = 0; i < child.size(); i++) {
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.cloze_choice, null, false);
                    TextView text = inflate.findViewById(R.id.cloze_choice_text);

                    // Blank numbers are 1-based, so child 0 is labelled "1.".
                    text.setText((i + 1) + ".\t");
                    List<String> option = child.get(i).option;
                    LinearLayout choice = (LinearLayout) inflate.findViewById(R.id.choice);
                    CheckBox c1 = (CheckBox) choice.getChildAt(0);
                    CheckBox c2 = (CheckBox) choice.getChildAt(1);
                    CheckBox c3 = (CheckBox) choice.getChildAt(2);
                    CheckBox c4 = (CheckBox) choice.getChildAt(3);
                    c1.setText("\tA." + StringUtil.handleString(option.get(0)));
                    c2.setText("\tB." + StringUtil.handleString(option.get(1)));
                    c3.setText("\tC." + StringUtil.handleString(option.get(2)));
                    c4.setText("\tD." + StringUtil.handleString(option.get(3)));
                    //答案数量可能少于小题数量，超出部分按空处理
                    if (split != null && split.length != 0) {
                        String choiceAnswer = "";
                        if (i < split.length) {
                            choiceAnswer = split[i];
                        }
                        // Mode 0 reads each child's own answer, which must not be null because
                        // switching on a null String throws. Only exact "A" to "D" check a box;
                        // any other value, including the fallback for a missing piece, leaves the
                        // freshly inflated boxes unchecked.
                        switch (mSwitchAc == 0 ? child.get(i).answer : choiceAnswer) {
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
                    }

                    //动态加载控件
                    item_cloze_answer.addView(inflate);
                }
                break;
        }
        //查看资源
        boolean show = !TextUtils.isEmpty(arrBean.resourceIds) && !TextUtils.equals("-1", arrBean.resourceIds);
        // The resource link shows only when resourceIds is neither empty nor "-1"; resourceJson
        // must then be present, since its title is read without a null check.
        viewHolder.setVisible(R.id.ll_resouce, show);
        if (show) {
            ResourceJsonBean resourceJsonBean = arrBean.resourceJson;
            TextView tv_resource = convertView.findViewById(R.id.tv_resource);
            tv_resource.setText(resourceJsonBean.title);
            tv_resource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the bound position rather than the bean, so the listener looks the
                    // row up in its own data.
                    if (onGetResListener != null)
                        onGetResListener.onClickShowRes(position);
                }
            });
        }
    }

    /**
     * 更新当前题型标题
     *
     * @param viewHolder
     * @param arrBean
     */
    private void initQueTypeTitle(BaseViewHolder viewHolder, CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean arrBean) {
        viewHolder.setVisible(R.id.item_type, true);
        int position = viewHolder.getLayoutPosition();
        mNum = 1;
        // Counts type changes from the top, where each i whose questionType differs from row i - 1
        // starts a new section. For types [1,1,2,2,3] at position 4, the changes at i = 2 and i =
        // 4 give mNum 3, so this is the third section and it reads mCount.get(2).
        for (int i = 1; i <= position; i++) {
            if (!mData.get(i).questionType.equals(mData.get(i - 1).questionType)) {
                mNum++;
            }
        }
        // The title is the section numeral from int2Str, the type name, then the per-question
        // score, count and total. With score 2.0 and a count of 5 the bracket reads
        // (每题2分，共5*2=10分); a non-whole score keeps its fraction, so 1.5 with a count of 4 gives
        // 4*1.5=6.0.
        if (StringUtil.isDoubleWhole(arrBean.score)) {
            viewHolder.setText(R.id.item_type, StringUtil.int2Str(mNum) + "、" + StringUtil.getTypeName(arrBean.questionType) + "(每题" + (int) arrBean.score + "分，共" + String.valueOf(mCount.get(mNum - 1)) + "*" + (int) arrBean.score + "=" + mCount.get(mNum - 1) * (int) arrBean.score + "分)");
        } else {
            viewHolder.setText(R.id.item_type, StringUtil.int2Str(mNum) + "、" + StringUtil.getTypeName(arrBean.questionType) + "(每题" + arrBean.score + "分，共" + String.valueOf(mCount.get(mNum - 1)) + "*" + arrBean.score + "=" + mCount.get(mNum - 1) * arrBean.score + "分)");
        }

        // The divider is hidden on title rows, mirroring convert, which shows it only on rows
        // without a title.
        viewHolder.setVisible(R.id.divider, false);
        // mNum is recomputed from the row's position whenever a title is drawn, so title numbering
        // does not depend on the order in which rows are bound.
        mNum++;
    }

    /**
     * Receives the score field, the row position and the full current text after every change in
     * an editable score field.
     */
    public interface OnScoreListener {
        void onScore(EditText editText, int p, String s);
    }

    private OnScoreListener onScoreListener;

    /**
     * Null is ignored, so a listener stays in place once it is set; the two setters below behave
     * the same way.
     */
    public void setOnScoreListener(OnScoreListener l) {
        if (l != null)
            onScoreListener = l;
    }

    /**
     * Called with the bound row position when that row's resource title is tapped.
     */
    public interface OnGetResListener {
        void onClickShowRes(int pos);
    }

    private OnGetResListener onGetResListener;

    public void setOnGetResListener(OnGetResListener l) {
        if (l != null)
            onGetResListener = l;
    }

    /**
     * Called with the bound row position when that row's notion view is tapped.
     */
    public interface OnNotionListener {
        void onNotion(int pos);
    }

    private OnNotionListener onNotionListener;

    public void setOnNotionListener(OnNotionListener l) {
        if (l != null)
            onNotionListener = l;
    }

    /**
     * Installs a watcher that forwards each text change with the bound position and also stores it
     * as the view's default tag, so the next bind of this view can remove it. Nothing is attached
     * when judgestate is 4.
     */
    private void setTextChangedListener(final EditText score, final int position) {
        if (Constants.judgestate != 4) {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onScoreListener != null) {
                        onScoreListener.onScore(score, position, String.valueOf(s));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            score.setTag(watcher);
            score.addTextChangedListener(watcher);
        }
    }

    /**
     * Shown only when judgestate is 4: it builds the correct-answer line from the question body
     * and, for the one expanded row, renders the analysis HTML.
     */
    private void setAnalysisListener(BaseViewHolder viewHolder, final int position, int tpe, CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean data) {
        viewHolder.setVisible(R.id.rl_analysis, Constants.judgestate == 4);
        if (Constants.judgestate == 4) {
            String tAnswer = "";
            // Types 5 and 7 list every child answer, each followed by a tab, bar, tab separator,
            // so answers A and C give "A\t|\tC\t|\t". Type 1 prints 错误 for "08F" and 正确 for
            // anything else; the other types show body.answer as it is.
            if (viewHolder.getItemViewType() == 5 || viewHolder.getItemViewType() == 7) {
                for (int i = 0; i < data.body.child.size(); i++) {
                    tAnswer += data.body.child.get(i).answer + "\t|\t";
                }
            } else if (viewHolder.getItemViewType() != 1) {
                tAnswer = data.body.answer;
            } else {
                if (TextUtils.equals("08F", data.body.answer)) {
                    tAnswer = "错误";
                } else
                    tAnswer = "正确";
            }
            viewHolder.setText(R.id.tv_ans, "正确答案：" + tAnswer);
            // Only the row matching mAnalysisposition expands, so opening another row's analysis
            // collapses the previous one on the next full rebind.
            viewHolder.setVisible(R.id.ll_analysis, position == mAnalysisposition);
            if (position == mAnalysisposition) {
                TextView jiexiText = viewHolder.getView(R.id.tv_analysis);
                RichText.from(data.body.analysis).size(Integer.MAX_VALUE, Integer.MIN_VALUE).fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                        pictureWidth = imageWidth;
                        pictureHeight = imageHeight;
                        L.d("-------- imageWidth;-------" + imageWidth);
                        L.d("-------- imageHeight;-------" + imageHeight);
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                }).imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {
                        // Opens the tapped analysis image in a separate screen, passing its URL as
                        // the readfileList extra; this position is the index inside imageUrls, not
                        // the row.
                        Intent intent = null;
                        intent = new Intent(mContext, EvaluateSelectJpBigImageActivity.class);
                        intent.putExtra("readfileList", imageUrls.get(position));
                        mContext.startActivity(intent);
                    }
                }).into(jiexiText);

            }
            // A tap records this row as expanded and resets the counters. It then rebinds every
            // row, because the row that was expanded before must collapse too.
            viewHolder.convertView.findViewById(R.id.tv_ckjx).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAnalysisposition = position;
                    mNum = 1;
                    mSmallNum = 1;
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 去掉字符串中的<p></p>标签
     */
    public String delspecialsign(String strdelspecialsign) {
        // Removes every <p> and </p>, so "<p>x</p><p>y</p>" becomes "xy"; the argument must not be
        // null.
        if (strdelspecialsign.contains("<p>")) {
            strdelspecialsign = strdelspecialsign.replace("<p>", "");
        }
        if (strdelspecialsign.contains("</p>")) {
            strdelspecialsign = strdelspecialsign.replace("</p>", "");
        }
        return strdelspecialsign;
    }

    /**
     * Separators that the two converters below append after a nested list, a nested map and a
     * plain value respectively.
     */
    private static final String SEP1 = "";
    private static final String SEP2 = "";
    private static final String SEP3 = "";

    /**
     * List转换String
     *
     * @param list:需要转换的List
     * @return String转换后的字符串
     */
    public static String ListToString(List<?> list) {
        // Appends the elements' string forms in order and recurses into nested lists and maps.
        // Null elements, and elements that are the same object as the "" literal, are skipped; a
        // null or empty list gives an empty result.
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null || list.get(i) == "") {
                    continue;
                }
                // 如果值是list类型则调用自己
                if (list.get(i) instanceof List) {
                    sb.append(ListToString((List<?>) list.get(i)));
                    sb.append(SEP1);
                } else if (list.get(i) instanceof Map) {
                    sb.append(MapToString((Map<?, ?>) list.get(i)));
                    sb.append(SEP2);
                } else {
                    sb.append(list.get(i));
                    sb.append(SEP3);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Map转换String
     *
     * @param map：需要转换的Map
     * @return String转换后的字符串
     */
    public static String MapToString(Map<?, ?> map) {
        // For each non-null key, appends the key, a separator and the value's string form,
        // recursing when the value is a list or a map. Order follows the map's keySet iteration,
        // and a plain entry with a null value fails at value.toString().
        StringBuffer sb = new StringBuffer();
        // 遍历map
        for (Object obj : map.keySet()) {
            if (obj == null) {
                continue;
            }
            Object key = obj;
            Object value = map.get(key);
            if (value instanceof List<?>) {
                sb.append(key.toString() + SEP1
                        + ListToString((List<?>) value));
                sb.append(SEP1);
            } else if (value instanceof Map<?, ?>) {
                sb.append(key.toString() + SEP2
                        + MapToString((Map<?, ?>) value));
                sb.append(SEP2);
            } else {
                sb.append(key.toString() + SEP3 + value.toString());
                sb.append(SEP3);
            }
        }
        return sb.toString();
    }
}
