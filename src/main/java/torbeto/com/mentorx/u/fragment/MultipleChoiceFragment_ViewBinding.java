/*
 * Looks up every view of a multiple-choice question form in a layout source, stores each one in a
 * field of the target MultipleChoiceFragment, and attaches click handlers that call back into that
 * fragment. The constructor resolves each view by resource id through the Finder and casts it to
 * its widget type. The six grids and four choice images each get a listener and are also kept in
 * private fields of this binding. unbind reverses the work: it nulls the fragment's fields,
 * removes the listeners through the kept references, and clears target, so each binding can be
 * unbound only once.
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

public class MultipleChoiceFragment_ViewBinding<T extends MultipleChoiceFragment> implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and unbind uses that null to
   * detect a second call.
   */
  protected T target;

  /**
   * Views that received a listener are kept here because unbind nulls the fragment's fields before
   * it removes listeners, so it can't reach these views through the target.
   */
  private View boundHeaderGrid;

  private View boundChoiceAImg;

  private View boundChoiceAGrid;

  private View boundChoiceBImg;

  private View boundChoiceBGrid;

  private View boundChoiceCImg;

  private View boundChoiceCGrid;

  private View boundChoiceDImg;

  private View boundChoiceDGrid;

  private View boundFooterGrid;

  /**
   * Every lookup is required: ButterKnife's Finder raises an error that includes the quoted
   * description when an id is missing from source, so the layout must contain all twenty-one ids.
   */
  public MultipleChoiceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs a listener, so the same object can be cast into the fragment
    // field, kept for unbind, and given its listener.
    View view;
    target.item_create_question_header_keyet = finder.findRequiredViewAsType(source, R.id.item_create_question_header_keyet, "field 'item_create_question_header_keyet'", EditText.class);
    target.item_create_question_header_question = finder.findRequiredViewAsType(source, R.id.item_create_question_header_question, "field 'item_create_question_header_question'", EditText.class);
    // Looked up as a plain View so the same reference can go to castView for the GridView field
    // and to the AdapterView cast for the item listener.
    view = finder.findRequiredView(source, R.id.item_create_question_header_imggrid, "field 'item_create_question_header_imggrid' and method 'onItemClick'");
    target.item_create_question_header_imggrid = finder.castView(view, R.id.item_create_question_header_imggrid, "field 'item_create_question_header_imggrid'", GridView.class);
    boundHeaderGrid = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // All six grids forward to the same target.onItemClick, so that method must tell the grids
        // apart by the AdapterView passed as p0.
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    // The picture slot for choice A is clickable, while its TextView and EditText below get no
    // listener and so are not kept.
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimg_a, "field 'choiceAImg' and method 'onClick'");
    target.choiceAImg = finder.castView(view, R.id.item_create_question_choiceimg_a, "field 'choiceAImg'", ImageView.class);
    boundChoiceAImg = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its posted re-enable
    // runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four choice images share target.onClick, which must branch on the clicked view's id.
        target.onClick(p0);
      }
    });
    target.choiceATv = finder.findRequiredViewAsType(source, R.id.item_create_question_choicetv_a, "field 'choiceATv'", TextView.class);
    target.choiceAEt = finder.findRequiredViewAsType(source, R.id.item_create_question_choiceet_a, "field 'choiceAEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimggrid_a, "field 'choiceAGrid' and method 'onItemClick'");
    target.choiceAGrid = finder.castView(view, R.id.item_create_question_choiceimggrid_a, "field 'choiceAGrid'", GridView.class);
    boundChoiceAGrid = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    // Choice B repeats choice A's pattern: clickable image, plain label and edit text, then a grid
    // with an item listener.
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimg_b, "field 'choiceBImg' and method 'onClick'");
    target.choiceBImg = finder.castView(view, R.id.item_create_question_choiceimg_b, "field 'choiceBImg'", ImageView.class);
    boundChoiceBImg = view;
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
    boundChoiceBGrid = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    // Choice C follows the same four-view pattern, with its own ids and kept fields.
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimg_c, "field 'choiceCImg' and method 'onClick'");
    target.choiceCImg = finder.castView(view, R.id.item_create_question_choiceimg_c, "field 'choiceCImg'", ImageView.class);
    boundChoiceCImg = view;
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
    boundChoiceCGrid = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    // Choice D is the last of the four choice blocks; the footer views follow.
    view = finder.findRequiredView(source, R.id.item_create_question_choiceimg_d, "field 'choiceDImg' and method 'onClick'");
    target.choiceDImg = finder.castView(view, R.id.item_create_question_choiceimg_d, "field 'choiceDImg'", ImageView.class);
    boundChoiceDImg = view;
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
    boundChoiceDGrid = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    // The footer has a question EditText and a grid but no key field or image, unlike the header.
    target.item_create_question_footer_question = finder.findRequiredViewAsType(source, R.id.item_create_question_footer_question, "field 'item_create_question_footer_question'", EditText.class);
    // Last lookup; if any earlier required view was missing, the constructor has already failed
    // before this grid gets a listener.
    view = finder.findRequiredView(source, R.id.item_create_question_footer_imggrid, "field 'item_create_question_footer_imggrid' and method 'onItemClick'");
    target.item_create_question_footer_imggrid = finder.castView(view, R.id.item_create_question_footer_imggrid, "field 'item_create_question_footer_imggrid'", GridView.class);
    boundFooterGrid = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  /**
   * Must run after the constructor has finished; a binding whose constructor failed partway is
   * never returned, so every kept view field is set at this point.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The second call throws because target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops the fragment from holding on to views from a layout that
    // is being torn down.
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

    ((AdapterView<?>) boundHeaderGrid).setOnItemClickListener(null);
    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the anonymous listeners that hold the target.
    boundHeaderGrid = null;
    boundChoiceAImg.setOnClickListener(null);
    boundChoiceAImg = null;
    ((AdapterView<?>) boundChoiceAGrid).setOnItemClickListener(null);
    boundChoiceAGrid = null;
    boundChoiceBImg.setOnClickListener(null);
    boundChoiceBImg = null;
    ((AdapterView<?>) boundChoiceBGrid).setOnItemClickListener(null);
    boundChoiceBGrid = null;
    boundChoiceCImg.setOnClickListener(null);
    boundChoiceCImg = null;
    ((AdapterView<?>) boundChoiceCGrid).setOnItemClickListener(null);
    boundChoiceCGrid = null;
    boundChoiceDImg.setOnClickListener(null);
    boundChoiceDImg = null;
    ((AdapterView<?>) boundChoiceDGrid).setOnItemClickListener(null);
    boundChoiceDGrid = null;
    ((AdapterView<?>) boundFooterGrid).setOnItemClickListener(null);
    boundFooterGrid = null;

    // Cleared last, so the state check above can fail only once every field has been released.
    this.target = null;
  }
}
