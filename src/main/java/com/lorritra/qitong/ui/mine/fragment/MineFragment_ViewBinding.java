/*
 * Looks up MineFragment's views by id and wires its four clickable views to onClickView, which
 * tells them apart by id. The avatar and the name label are both fields and click sources, while
 * the back image and the agreement link are click-only. Each clickable view gets its own field so
 * unbind can remove its listener. Unbind then nulls the fragment's fields and may run only once.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.RoundImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  private View view2131231104;

  private View view2131231944;

  private View view2131231105;

  private View view2131231801;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each lookup, so the same found view feeds both the cast into the field and the
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClickView'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'", RoundImageView.class);
    view2131231104 = view;
    // ButterKnife's debouncing listener ignores further clicks on any bound view until the main
    // thread re-enables it, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rv = finder.findRequiredViewAsType(source, R.id.rv_more_btn, "field 'rv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_login_and_user_name, "field 'tvLoginAndUserName' and method 'onClickView'");
    target.tvLoginAndUserName = finder.castView(view, R.id.tv_login_and_user_name, "field 'tvLoginAndUserName'", TextView.class);
    view2131231944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvRedPacket = finder.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
    // The back image gets no fragment field; only its listener is bound.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal, "method 'onClickView'");
    view2131231801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.rv = null;
    target.tvLoginAndUserName = null;
    target.tvBalance = null;
    target.tvIntegral = null;
    target.tvRedPacket = null;

    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231944.setOnClickListener(null);
    view2131231944 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231801.setOnClickListener(null);
    view2131231801 = null;

    this.target = null;
  }
}
