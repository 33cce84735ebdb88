/*
 * Binds MyCollectionFragment's views with ButterKnife. The constructor looks up each required view
 * in source, stores it on the target fragment's fields, and wires six clickable views to the
 * fragment's single onClickView handler through debouncing listeners. Those clickable views are
 * also kept in private fields so that unbind() can detach their listeners. unbind() must run once,
 * after construction. It clears the fragment's view fields and drops both the target and the view
 * references.
 */
package com.lorritra.qitong.ui.newretail.retailmine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

/**
 * T may be any subclass of MyCollectionFragment. target stays set until unbind() nulls it, and it
 * is the object whose fields every step writes and whose handler every click calls.
 */
public class MyCollectionFragment_ViewBinding<T extends MyCollectionFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields holds a view that got a click listener, because unbind() needs the
   * reference to set that listener back to null. img_back, img_search, tv_cancel and
   * tv_cancel_collection have no field on the fragment, so this is their only reference.
   */
  private View tvEditView;

  private View tvSelectAllView;

  private View imgBackView;

  private View imgSearchView;

  private View tvCancelView;

  private View tvCancelCollectionView;

  public MyCollectionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source, so a layout that drops any of
    // these ids makes binding fail at once instead of leaving a null field. The quoted text names
    // the field in that error.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.groupTitle = finder.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", Group.class);
    target.groupSearch = finder.findRequiredViewAsType(source, R.id.group_search, "field 'groupSearch'", Group.class);
    View view;
    // A view bound to both a field and the click method is found once, cast to its widget type,
    // then given the listener. The same local variable view is reused for each of these.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClickView'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // The debouncing listener drops a click that follows another too closely, then hands the view
    // to onClickView, which has to tell the six sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    // rv is looked up under the view_main id, not an id matching its name.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.ctBottom = finder.findRequiredViewAsType(source, R.id.ct_bottom, "field 'ctBottom'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClickView'");
    target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.imgMantle = finder.findRequiredViewAsType(source, R.id.img_mantle, "field 'imgMantle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onClickView'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_collection, "method 'onClickView'");
    tvCancelCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * A second call finds target already null and throws IllegalStateException, so each binding must
   * be unbound exactly once.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are cleared first so it stops holding the bound views. Listeners are
    // removed next so the views no longer hold the anonymous listeners that reference target.
    target.view = null;
    target.groupTitle = null;
    target.groupSearch = null;
    target.tvEdit = null;
    target.sr = null;
    target.rv = null;
    target.edtSearch = null;
    target.ctBottom = null;
    target.tvSelectAll = null;
    target.imgMantle = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCancelCollectionView.setOnClickListener(null);
    tvCancelCollectionView = null;

    // Nulling target last is what marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
