/*
 * Inflates the layout, binds views and hands over to initEventAndData, for activities with no
 * presenter or injection.
 */
package com.lorritra.qitong.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 无 Presenter 的 Activity 基类
 */
public abstract class SimpleActivity extends SupportActivity {

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding needs the views that setContentView has just created.
        mUnBinder = ButterKnife.bind(this);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnBinder is set in onCreate, which runs before onDestroy.
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
