/*
 * Adds state switching to presenter-backed list screens. During initEventAndData it replaces the
 * R.id.view_main view with a FrameLayout holding that view plus inflated loading, empty and error
 * layouts. From then on, showState keeps exactly one of the four visible. The BaseView state
 * callbacks are overridden to drive it, and cancelLoading turns a pending load into the error
 * page.
 */
package com.lorritra.qitong.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.ui.errand.event.AddAddressEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 列表页基类：在 R.id.view_main 所在位置套一层容器，切换 加载中 / 内容 / 空 / 错误 四种状态
 */
public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private static final int STATE_MAIN = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    private View viewMain;
    private View viewLoading;
    private View viewEmpty;
    private View viewError;
    private ImageView ivEmpty;
    private TextView tvEmpty;
    private TextView tvEmptyButton;
    private int currentState = STATE_MAIN;

    @Override
    protected void initEventAndData() {
        // The subclass layout must contain R.id.view_main. A subclass that overrides
        // initEventAndData must call super before any state method, because the state views are
        // null until this runs.
        viewMain = getView().findViewById(R.id.view_main);
        // 用同样的布局参数把 view_main 换成一个 FrameLayout，再把 view_main 和状态页放进去
        ViewGroup parent = (ViewGroup) viewMain.getParent();
        // Keeping the index and the original layout params puts the wrapper exactly where
        // view_main was among its siblings.
        int index = parent.indexOfChild(viewMain);
        ViewGroup.LayoutParams params = viewMain.getLayoutParams();
        parent.removeView(viewMain);
        FrameLayout stateLayout = new FrameLayout(mContext);
        parent.addView(stateLayout, index, params);
        // view_main now fills the wrapper, so it keeps the size its old params gave it.
        stateLayout.addView(viewMain, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = LayoutInflater.from(mContext);
        viewLoading = inflater.inflate(R.layout.view_progress, stateLayout, false);
        viewEmpty = inflater.inflate(R.layout.view_empty, stateLayout, false);
        viewError = inflater.inflate(R.layout.view_error, stateLayout, false);
        stateLayout.addView(viewLoading);
        stateLayout.addView(viewEmpty);
        stateLayout.addView(viewError);
        ivEmpty = viewEmpty.findViewById(R.id.iv_empty);
        tvEmpty = viewEmpty.findViewById(R.id.tv_empty);
        tvEmptyButton = viewEmpty.findViewById(R.id.tv_empty_button);
        // Every screen built on this class gets the same action from this button: an
        // AddAddressEvent posted on the default EventBus.
        tvEmptyButton.setOnClickListener(v -> EventBus.getDefault().post(new AddAddressEvent()));
        // Only the main view starts visible, matching the initial STATE_MAIN in currentState.
        viewLoading.setVisibility(View.GONE);
        viewEmpty.setVisibility(View.GONE);
        viewError.setVisibility(View.GONE);
        viewMain.setVisibility(View.VISIBLE);
    }

    public void stateLoading() {
        showState(STATE_LOADING);
    }

    @Override
    public void stateMain() {
        showState(STATE_MAIN);
    }

    @Override
    public void stateEmpty() {
        stateEmpty(R.mipmap.img_null_order, "暂无数据");
    }

    @Override
    public void stateEmpty(int resId, String text) {
        ivEmpty.setImageResource(resId);
        tvEmpty.setText(text);
        // Hides any button that a previous stateEmptyBottomButton call showed.
        tvEmptyButton.setVisibility(View.GONE);
        showState(STATE_EMPTY);
    }

    /**
     * 空页面带底部按钮，点击发送 AddAddressEvent
     */
    public void stateEmptyBottomButton(int resId, String text, String buttonText) {
        ivEmpty.setImageResource(resId);
        tvEmpty.setText(text);
        tvEmptyButton.setText(buttonText);
        tvEmptyButton.setVisibility(View.VISIBLE);
        showState(STATE_EMPTY);
    }

    public void stateError() {
        showState(STATE_ERROR);
    }

    /**
     * 加载中的请求失败时结束加载状态，显示错误页
     */
    @Override
    public void cancelLoading() {
        super.cancelLoading();
        // Only a pending load turns into the error page. If content or the empty page is showing,
        // cancelling leaves it as it is.
        if (currentState == STATE_LOADING) {
            stateError();
        }
    }

    private void showState(int state) {
        // Recorded so that cancelLoading can tell whether a load is pending.
        currentState = state;
        viewMain.setVisibility(state == STATE_MAIN ? View.VISIBLE : View.GONE);
        viewLoading.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        viewEmpty.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.GONE);
        viewError.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    }
}
