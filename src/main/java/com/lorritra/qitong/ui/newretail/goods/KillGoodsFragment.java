/*
 * Shows a paged list of flash-sale goods with pull-to-refresh, load-more, a rule popup and an
 * hours-minutes-seconds countdown. `initEventAndData` sets up the title bar, refresh layout and
 * list, then asks the presenter for page 1. The presenter answers through
 * `requestKillGoodsSuccess`, which stores the rule text, fills or extends the list and restarts
 * the countdown, or through `stopRefresh`. `onRefresh` and `onLoadMore` change the shared `page`
 * counter before each new request, and `stopRefresh` rolls it back after a failed load-more. A
 * single RxJava ticker, held in `disposable`, updates the countdown until it ends or the fragment
 * is destroyed.
 */
package com.lorritra.qitong.ui.newretail.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.KillGoodsListContract;
import com.lorritra.qitong.model.bean.KillGoodsBean;
import com.lorritra.qitong.presenter.killGoodsListPresenter;
import com.lorritra.qitong.ui.newretail.goods.adapter.KillGoodsListAdapter;
import com.lorritra.qitong.ui.newretail.specialty.dialog.RuleDialog;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;
import com.lorritra.qitong.widget.TitlebarView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 限时抢购
 */
public class KillGoodsFragment extends RootFragment<killGoodsListPresenter> implements KillGoodsListContract.ResponseView, OnRefreshLoadMoreListener {

    /**
     * The bar view passed to `initBarWithView` for the immersive status bar.
     */
    @BindView(R.id.view)
    View view;

    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;

    @BindView(R.id.view_main)
    RecyclerView rv;

    @BindView(R.id.srl)
    SmartRefreshLayout sl;

    @BindView(R.id.tv_hour)
    TextView tvHour;

    @BindView(R.id.tv_minute)
    TextView tvMinute;

    @BindView(R.id.tv_second)
    TextView tvSecond;

    /**
     * Still null when the adapter is built; rows only arrive later through `setNewInstance` and
     * `addData`.
     */
    private List<KillGoodsBean.ItemBean> list = null;
    private KillGoodsListAdapter mAdapter = null;

    /**
     * Uses an empty argument Bundle; the fragment takes all its data from the presenter.
     */
    public static KillGoodsFragment newInstance() {
        Bundle args = new Bundle();
        KillGoodsFragment fragment = new KillGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kill_goods;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {
                // `rule` stays empty until the first successful response, so the right button does
                // nothing before then.
                if (!TextUtils.isEmpty(rule)) {
                    new XPopup.Builder(mActivity)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .autoOpenSoftInput(true)
                            .asCustom(new RuleDialog(mActivity, rule))
                            .show();
                }
            }
        });
        // Load-more starts off and is only turned on once a response holds a full page.
        sl.setEnableLoadMore(false);
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);

        mAdapter = new KillGoodsListAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // The divider is 10 dp and transparent, so it only adds spacing between rows.
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.transparent)));
        rv.setAdapter(mAdapter);
        // The lambda's `view` parameter hides the field of the same name, and the item is read
        // from the adapter's current data at the clicked position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            KillGoodsBean.ItemBean itemBean = mAdapter.getData().get(position);
            //plan 为 100 时不进入详情
            if (!itemBean.getPlan().equals("100")) {
                // Opens details with the goods id, store id and seckill goods id of the clicked
                // item.
                start(KillGoodsDetailsFragment.newInstance(itemBean.getGoods_id(), itemBean.getStore_id(), itemBean.getSeckill_goods_id()));
            }

        });
        // First request, always for page 1, sent with the current location from TokenUtil.
        mPresenter.requestKillGoods(TokenUtil.getLng(), TokenUtil.getLat(), page, limit, "list");
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void stopRefresh() {
        // The Loading state means a load-more was running, and that request had already increased
        // `page`; stepping it back lets the next load-more ask for the same page. For example, if
        // page 2 fails, `page` returns to 1 and the next load-more asks for 2 again.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    /**
     * `page` starts at 1, and `limit` is both the page size sent to the server and the threshold
     * for "more pages".
     */
    private int page = 1;
    private int limit = 10;
    private String rule = "";

    @Override
    public void requestKillGoodsSuccess(KillGoodsBean bean) {
        rule = bean.getRule();
        // A short page is taken as the last one: with `limit` 10, 7 items turn load-more off,
        // while exactly 10 keep it on even if the next page turns out empty.
        if (bean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Page 1 replaces the adapter data (first load or refresh); any later page is appended.
        if (page == 1) {
            mAdapter.setNewInstance(bean.getList());
            sl.finishRefresh();
        } else {
            mAdapter.addData(bean.getList());
            sl.finishLoadMore();
        }

        // Every successful response restarts the timer, load-more pages included, using that
        // response's countdown value.
        startCountDown(bean.getCountdown());

    }

    /**
     * The running countdown subscription; it is replaced on each new countdown and disposed in
     * `onDestroy`.
     */
    private Disposable disposable;

    /**
     * `intervalRange(0, countdown + 1, 0, 1s)` emits 0 up to `countdown` straight away and then
     * once a second, so the display counts down to 0 inclusive. For example, 3 emits 0,1,2,3 and
     * shows 3,2,1,0, while -1 gives a count of 0 and shows nothing.
     */
    private void startCountDown(long countdown){
        if (disposable != null) disposable.dispose();
        disposable = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setCountDown(countdown - aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe();
    }

    /**
     * Splits the seconds into hours, minutes and seconds, with hours not capped at 24. For
     * example, 3725 gives "01","02","05" and 90000 gives "25","00","00". The null checks skip
     * updates once the view fields have been cleared, since the ticker is only stopped in
     * `onDestroy`.
     */
    private void setCountDown(long countdown){
        long allSecond = countdown;
        long hourCount = allSecond / 3600;
        long minute = allSecond % 3600 / 60;
        long second =  allSecond % 60;
        // Values of one digit get a leading zero, so 5 shows as "05" and 12 stays "12".
        String hour2 = String.valueOf(hourCount).length() == 1 ? "0" + hourCount : String.valueOf(hourCount);
        String minute2 = String.valueOf(minute).length() == 1 ? "0" + minute : String.valueOf(minute);
        String second2 =String.valueOf(second).length() == 1 ? "0" + second : String.valueOf(second);
        if (tvHour!=null)
            tvHour.setText(hour2);
        if (tvMinute!=null)
            tvMinute.setText(minute2);
        if (tvSecond!=null)
            tvSecond.setText(second2);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer calls `setCountDown` after the fragment is gone.
        if (disposable!=null){
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter is raised before the request; `stopRefresh` undoes this if the load
        // fails.
        page++;
        mPresenter.requestKillGoods(TokenUtil.getLng(), TokenUtil.getLat(), page, limit, "list");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the success handler replace the list rather than append to
        // it.
        page = 1;
        mPresenter.requestKillGoods(TokenUtil.getLng(), TokenUtil.getLat(), page, limit, "list");
    }
}
