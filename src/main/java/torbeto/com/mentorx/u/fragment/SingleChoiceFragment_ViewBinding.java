/*
 * Binds SingleChoiceFragment's question-editing views. These are a header with key and question
 * inputs and an image grid, choices A to D that each have an image, a label, an input and an image
 * grid, and a footer with a question input and an image grid. All six grids send item clicks to
 * target.onItemClick, and the four choice images send clicks to target.onClick. Views that carry a
 * listener are also kept in private fields so unbind can detach exactly those listeners, and
 * unbind works once, after which target is null.
 */
package torbeto.com.mentorx.u.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SingleChoiceFragment_ViewBinding<T extends SingleChoiceFragment> implements Unbinder {
  protected T target;

  /**
   * One field per view that got a listener: the header grid, the four choice images, the four
   * choice grids and the footer grid. The inputs and labels have no listeners and are not kept
   * here.
   */
  private View headerGridView;

  private View choiceAImgView;

  private View choiceAGridView;

  private View choiceBImgView;

  private View choiceBGridView;

  private View choiceCImgView;

  private View choiceCGridView;

  private View choiceDImgView;

  private View choiceDGridView;

  private View footerGridView;

  public SingleChoiceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that gets a listener. findRequiredView fetches it, castView checks its
    // type for the field, and the raw reference is stored for unbind.
    View view;
    target.item_create_question_header_keyet = finder.findRequiredViewAsType(source, R.id.item_create_question_header_keyet, "field 'item_create_question_header_keyet'", EditText.class);
    target.item_create_question_header_question = finder.findRequiredViewAsType(source, R.id.item_create_question_header_question, "field 'item_create_question_header_question'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_header_imggrid, "field 'item_create_question_header_imggrid' and method 'onItemClick'");
    target.item_create_question_header_imggrid = finder.castView(view, R.id.item_create_question_header_imggrid, "field 'item_create_question_header_imggrid'", GridView.class);
    headerGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The header, choice and footer grids all call the same target.onItemClick, so that method
        // has to tell them apart by the AdapterView passed as p0.
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimg_a, "field 'choiceAImg' and method 'onClick'");
    target.choiceAImg = finder.castView(view, R.id.item_create_question_choiceimg_a, "field 'choiceAImg'", ImageView.class);
    choiceAImgView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one is
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four choice images share target.onClick, which tells them apart by the clicked view.
        target.onClick(p0);
      }
    });
    // The label and input for each choice need no listener, so only their fields are set.
    target.choiceATv = finder.findRequiredViewAsType(source, R.id.item_create_question_choicetv_a, "field 'choiceATv'", TextView.class);
    target.choiceAEt = finder.findRequiredViewAsType(source, R.id.item_create_question_choiceet_a, "field 'choiceAEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimggrid_a, "field 'choiceAGrid' and method 'onItemClick'");
    target.choiceAGrid = finder.castView(view, R.id.item_create_question_choiceimggrid_a, "field 'choiceAGrid'", GridView.class);
    choiceAGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimg_b, "field 'choiceBImg' and method 'onClick'");
    target.choiceBImg = finder.castView(view, R.id.item_create_question_choiceimg_b, "field 'choiceBImg'", ImageView.class);
    choiceBImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.choiceBTv = finder.findRequiredViewAsType(source, R.id.item_create_question_choicetv_b, "field 'choiceBTv'", TextView.class);
    target.choiceBEt = finder.findRequiredViewAsType(source, R.id.item_create_question_choiceet_b, "field 'choiceBEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimggrid_b, "field 'choiceBGrid' and method 'onItemClick'");
    target.choiceBGrid = finder.castView(view, R.id.item_create_question_choiceimggrid_b, "field 'choiceBGrid'", GridView.class);
    choiceBGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimg_c, "field 'choiceCImg' and method 'onClick'");
    target.choiceCImg = finder.castView(view, R.id.item_create_question_choiceimg_c, "field 'choiceCImg'", ImageView.class);
    choiceCImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.choiceCTv = finder.findRequiredViewAsType(source, R.id.item_create_question_choicetv_c, "field 'choiceCTv'", TextView.class);
    target.choiceCEt = finder.findRequiredViewAsType(source, R.id.item_create_question_choiceet_c, "field 'choiceCEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimggrid_c, "field 'choiceCGrid' and method 'onItemClick'");
    target.choiceCGrid = finder.castView(view, R.id.item_create_question_choiceimggrid_c, "field 'choiceCGrid'", GridView.class);
    choiceCGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimg_d, "field 'choiceDImg' and method 'onClick'");
    target.choiceDImg = finder.castView(view, R.id.item_create_question_choiceimg_d, "field 'choiceDImg'", ImageView.class);
    choiceDImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.choiceDTv = finder.findRequiredViewAsType(source, R.id.item_create_question_choicetv_d, "field 'choiceDTv'", TextView.class);
    target.choiceDEt = finder.findRequiredViewAsType(source, R.id.item_create_question_choiceet_d, "field 'choiceDEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimggrid_d, "field 'choiceDGrid' and method 'onItemClick'");
    target.choiceDGrid = finder.castView(view, R.id.item_create_question_choiceimggrid_d, "field 'choiceDGrid'", GridView.class);
    choiceDGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    // The footer follows the same pattern as the header: a plain input field and an image grid
    // that sends clicks to onItemClick.
    target.item_create_question_footer_question = finder.findRequiredViewAsType(source, R.id.item_create_question_footer_question, "field 'item_create_question_footer_question'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_footer_imggrid, "field 'item_create_question_footer_imggrid' and method 'onItemClick'");
    target.item_create_question_footer_imggrid = finder.castView(view, R.id.item_create_question_footer_imggrid, "field 'item_create_question_footer_imggrid'", GridView.class);
    footerGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field is nulled so the fragment keeps no views after unbind.
    target.item_create_question_header_keyet = null;
    target.item_create_question_header_question = null;
    target.item_create_question_header_imggrid = null;
    target.choiceAImg = null;
    target.choiceATv = null;
    target.choiceAEt = null;
    target.choiceAGrid = null;
    target.choiceBImg = null;
    target.choiceBTv = null;
    target.choiceBEt = null;
    target.choiceBGrid = null;
    target.choiceCImg = null;
    target.choiceCTv = null;
    target.choiceCEt = null;
    target.choiceCGrid = null;
    target.choiceDImg = null;
    target.choiceDTv = null;
    target.choiceDEt = null;
    target.choiceDGrid = null;
    target.item_create_question_footer_question = null;
    target.item_create_question_footer_imggrid = null;

    ((AdapterView<?>) headerGridView).setOnItemClickListener(null);
    // Each listener is removed through the stored reference before the reference is nulled,
    // because after that nothing in this class can reach the view again.
    headerGridView = null;
    choiceAImgView.setOnClickListener(null);
    choiceAImgView = null;
    ((AdapterView<?>) choiceAGridView).setOnItemClickListener(null);
    choiceAGridView = null;
    choiceBImgView.setOnClickListener(null);
    choiceBImgView = null;
    ((AdapterView<?>) choiceBGridView).setOnItemClickListener(null);
    choiceBGridView = null;
    choiceCImgView.setOnClickListener(null);
    choiceCImgView = null;
    ((AdapterView<?>) choiceCGridView).setOnItemClickListener(null);
    choiceCGridView = null;
    choiceDImgView.setOnClickListener(null);
    choiceDImgView = null;
    ((AdapterView<?>) choiceDGridView).setOnItemClickListener(null);
    choiceDGridView = null;
    ((AdapterView<?>) footerGridView).setOnItemClickListener(null);
    footerGridView = null;

    // Clearing target makes the check at the start of unbind throw IllegalStateException on a
    // second call.
    this.target = null;
  }
}
