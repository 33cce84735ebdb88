/*
 * Binds the views of a home page fragment's layout to fields on the target fragment and sends
 * clicks from seven views to the target's onClickBtn, then undoes all of it in unbind. The
 * constructor looks up each view by resource id through the Finder and casts it to the field's
 * type. If a required view is absent, the lookup fails and the description string names the field
 * or method in the error. The seven clickable views are also kept in private fields so that unbind
 * can detach their listeners. unbind may run only once per instance.
 */
package com.lorritra.qitong.ui.newretail.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.stx.xhb.xbanner.XBanner;

public class NewHomePageFragment_ViewBinding<T extends NewHomePageFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Each private View field keeps a clickable view so unbind can remove its listener. Three of
   * them (see more, close, check all) have no matching field on the target, so this is the only
   * reference kept to them.
   */
  private View llSearchView;

  private View imgPlateLeftView;

  private View imgPlateRightTopView;

  private View imgPlateRightBottomView;

  private View tvSeeMoreKillView;

  private View imgCloseView;

  private View checkAllView;

  /**
   * The source is the object the Finder searches for views, for example the fragment's root view.
   * The target's fields are filled before any listener is attached.
   */
  public NewHomePageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvCategory = finder.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvKill = finder.findRequiredViewAsType(source, R.id.rv_kill, "field 'rvKill'", RecyclerView.class);
    // rvAll is bound to the rv_like id, so renaming either the field or the id means updating this
    // pairing.
    target.rvAll = finder.findRequiredViewAsType(source, R.id.rv_like, "field 'rvAll'", RecyclerView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location_value, "field 'tvLocation'", TextView.class);
    View view;
    // The lookup and the cast are separate steps so that the same view instance fills the field
    // and receives the listener.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClickBtn'");
    target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. All seven views share onClickBtn, which must tell them apart by the id of the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plate_left, "field 'imgPlateLeft' and method 'onClickBtn'");
    target.imgPlateLeft = finder.castView(view, R.id.img_plate_left, "field 'imgPlateLeft'", ImageView.class);
    imgPlateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plate_right_top, "field 'imgPlateRightTop' and method 'onClickBtn'");
    target.imgPlateRightTop = finder.castView(view, R.id.img_plate_right_top, "field 'imgPlateRightTop'", ImageView.class);
    imgPlateRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plate_right_bottom, "field 'imgPlateRightBottom' and method 'onClickBtn'");
    target.imgPlateRightBottom = finder.castView(view, R.id.img_plate_right_bottom, "field 'imgPlateRightBottom'", ImageView.class);
    imgPlateRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    target.tvRecommend = finder.findRequiredViewAsType(source, R.id.home_recommend, "field 'tvRecommend'", TextView.class);
    target.llRecommend = finder.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvKillCountdown = finder.findRequiredViewAsType(source, R.id.kill_countdown, "field 'tvKillCountdown'", TextView.class);
    target.clKill = finder.findRequiredViewAsType(source, R.id.cl_kill, "field 'clKill'", ConstraintLayout.class);
    target.killName = finder.findRequiredViewAsType(source, R.id.kill_name, "field 'killName'", TextView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.srl, "field 'sl'", SmartRefreshLayout.class);
    // Only a click listener is wanted for this view, so no target field is set.
    view = finder.findRequiredView(source, R.id.tv_see_more_kill, "method 'onClickBtn'");
    tvSeeMoreKillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close, "method 'onClickBtn'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_all, "method 'onClickBtn'");
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the target's references to views that belong to a layout which may
    // already be destroyed.
    target.banner = null;
    target.rvCategory = null;
    target.rvKill = null;
    target.rvAll = null;
    target.tvLocation = null;
    target.ll_search = null;
    target.imgPlateLeft = null;
    target.imgPlateRightTop = null;
    target.imgPlateRightBottom = null;
    target.tvRecommend = null;
    target.llRecommend = null;
    target.tvKillCountdown = null;
    target.clKill = null;
    target.killName = null;
    target.sl = null;

    // Each listener captures the target, so it is cleared before the view reference is dropped;
    // otherwise the view would keep the fragment reachable.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    imgPlateLeftView.setOnClickListener(null);
    imgPlateLeftView = null;
    imgPlateRightTopView.setOnClickListener(null);
    imgPlateRightTopView = null;
    imgPlateRightBottomView.setOnClickListener(null);
    imgPlateRightBottomView = null;
    tvSeeMoreKillView.setOnClickListener(null);
    tvSeeMoreKillView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;

    this.target = null;
  }
}
