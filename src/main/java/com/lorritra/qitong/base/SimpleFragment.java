/*
 * Gives presenter-less fragments the same view sequence as BaseFragment, without injection:
 * inflate getLayoutId, bind views, initialise data, then set up the status bar. Bindings are
 * released when the view is destroyed. The host activity saved in onAttach serves the status bar
 * helper.
 */
package com.lorritra.qitong.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 无 Presenter 的 Fragment 基类
 */
public abstract class SimpleFragment extends SupportFragment {

    protected FragmentActivity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a FragmentActivity.
        mActivity = (FragmentActivity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
        initImmersionBar();
    }

    @Override
    public void onDestroyView() {
        // Guarded in case no binding was made before the view is destroyed.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * 沉浸式状态栏，状态栏高度由占位 view 撑开
     */
    protected void initBarWithView(View view) {
        // Needs mActivity from onAttach, so call it only while the fragment is attached.
        ImmersionBar.with(mActivity)
                .statusBarView(view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    public abstract void initImmersionBar();
}
