// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout (not served by any
// registry here): a layout wrapping one content view (declared in the layout XML). Pulling the content down
// at its top starts a refresh; pulling it up at its end, or scrolling it to its end, starts a load-more. The
// listener is told, and the header / footer line shows until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View mContent;
    private View mHeader;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    /** How far the content must be pulled to start a refresh / load-more. */
    private final float mPullDistance;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        } else if (mContent != null) {
            mContent.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        mHeader = replace(mHeader, header, Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        mFooter = replace(mFooter, footer, Gravity.BOTTOM);
        return this;
    }

    private View replace(View old, View line, int gravity) {
        if (old != null) {
            removeView(old);
        }
        line.setVisibility(GONE);
        // The line sits over the content's top or bottom edge and stays gone until a refresh or
        // load-more starts, whereas SmartRefreshLayout shows its header as the content is pulled
        // down.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return line;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        show(mHeader, false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, while SmartRefreshLayout's ClassicsHeader shows a
        // failure text when it is false.
        return finishRefresh();
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        show(mFooter, false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here as well, while ClassicsFooter shows a failure text when
        // it is false.
        return finishLoadMore();
    }

    public RefreshState getState() {
        // Only three states exist here, while SmartRefreshLayout's RefreshState also has pulling,
        // releasing and finishing states.
        return mRefreshing ? RefreshState.Refreshing : mLoading ? RefreshState.Loading : RefreshState.None;
    }

    private void startRefresh() {
        if (mEnableRefresh && !mRefreshing && !mLoading && mRefreshListener != null) {
            mRefreshing = true;
            show(mHeader, true);
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (mEnableLoadMore && !mRefreshing && !mLoading && mLoadMoreListener != null) {
            mLoading = true;
            show(mFooter, true);
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void show(View line, boolean shown) {
        if (line != null) {
            line.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** Down past the top of the content (refresh) or up past its end (load-more). */
    private boolean canPull(float dy) {
        if (mContent == null || mRefreshing || mLoading) {
            return false;
        }
        return dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)
                || dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - mDownY)) {
            mDragging = true;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = canPull(dy);
                }
                if (mDragging) {
                    // Only the content moves, by half the finger's travel, and the header or
                    // footer line stays hidden while dragging.
                    mContent.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // The content snaps back at once, without the animation SmartRefreshLayout
                    // plays on release.
                    mContent.setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (dy >= mPullDistance) {
                            startRefresh();
                        } else if (dy <= -mPullDistance) {
                            startLoadMore();
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
