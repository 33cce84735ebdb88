/*
 * Shows an income summary and a paged list of income entries for one of four periods, which the
 * user picks with tabs. initEventAndData sets up the SmartRefreshLayout and adapter, then asks the
 * injected presenter for page 1 of the current type. Results come back through
 * fetchIncomeListSuccess and failures through showErrorMsg. The fields page and type are shared
 * state: every request sends both, and fetchIncomeListSuccess reads page to decide whether to
 * replace the list or append to it. Tab clicks go through selectView, which sets type and resets
 * page to 1 before it asks again.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.IncomeContract;
import com.lorritra.qitong.model.bean.IncomeListBean;
import com.lorritra.qitong.presenter.newretail.IncomePresenter;
import com.lorritra.qitong.ui.newretail.retailmine.adapter.IncomeAdapter;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends RootFragment<IncomePresenter> implements OnRefreshLoadMoreListener, IncomeContract.View {
    @BindView(R.id.tv_income_all_value)
    TextView tvAllIncome;
    @BindView(R.id.income_today)
    TextView tvToday;
    @BindView(R.id.income_yesterday)
    TextView tvYesterday;
    @BindView(R.id.income_month)
    TextView tvMonth;
    @BindView(R.id.income_last_month)
    TextView tvLastMonth;
    @BindView(R.id.income_today_line)
    View todayLine;
    @BindView(R.id.income_yesterday_line)
    View yesterdayLine;
    @BindView(R.id.income_month_line)
    View monthLine;
    @BindView(R.id.income_last_month_line)
    View lastMonthLine;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.sl_income)
    SmartRefreshLayout sl;
    @BindView(R.id.total_goods_value)
    TextView totalGoods;
    @BindView(R.id.total_deal_value)
    TextView totalDeal;
    @BindView(R.id.total_settle_value)
    TextView totalSettle;
    @BindView(R.id.view)
    View view;

    private IncomeAdapter incomeAdapter;
    /**
     * Backs the adapter until the first page arrives; after that, setNewInstance gives the adapter
     * that page's list instead.
     */
    private List<IncomeListBean.EarningsListBean.ListBean> list = new ArrayList<>();
    /**
     * Starts at 1. onLoadMore raises it before it sends a request, and showErrorMsg lowers it
     * again if that load-more fails.
     */
    private int page = 1;
    private int type = 1; //1今日，2昨日，3本月，4上月

    /**
     * The Bundle is empty and nothing in this fragment reads arguments, so each instance starts on
     * type 1, page 1.
     */
    public static IncomeFragment newInstance() {
        Bundle args = new Bundle();
        IncomeFragment fragment = new IncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initImmersionBar() {
        // The spacer view is sized for the status bar and then shown, because the layout may start
        // with it hidden.
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        sl.setOnRefreshLoadMoreListener(this);
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more stays off until a response holds a full page of 10 or more entries.
        sl.setEnableLoadMore(false);
        incomeAdapter = new IncomeAdapter(R.layout.item_income, list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(incomeAdapter);
        // Setting page to 1 makes fetchIncomeListSuccess replace the list rather than append to
        // it.
        page = 1;
        mPresenter.fetchIncomeList(type,page);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more leaves the layout in Loading. Undoing the increment makes the next
        // pull ask for the same page again: for example, page 3 fails, page drops back to 2, and
        // the next pull requests 3 again. A failed refresh leaves page at 1.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        // Both are called because either kind of request may have been the one that failed.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps the current type, so paging stays within the selected period.
        page++;
        mPresenter.fetchIncomeList(type,page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads the first page of the period that is already selected.
        page = 1;
        mPresenter.fetchIncomeList(type,page);
    }

    @OnClick({R.id.income_last_month,R.id.income_month,R.id.income_today,R.id.income_yesterday,
            R.id.tv_withdraw,R.id.iv_back,R.id.income_rule})
    public void onClick(View view) {
        // Each period tab passes its own TextView to selectView. selectView switches on that
        // view's id, so the field and the clicked id must refer to the same view.
        switch (view.getId()) {
            case R.id.income_last_month:
                selectView(tvLastMonth);
                break;
            case R.id.income_month:
                selectView(tvMonth);
                break;
            case R.id.income_today:
                selectView(tvToday);
                break;
            case R.id.income_yesterday:
                selectView(tvYesterday);
                break;
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.income_rule:
                start(H5Fragment.newInstance("提现规则","http://app.example/driver/h5/yhxy"));
                break;
            default:
                break;
        }
    }

    /**
     * First clears the selected state and hides the underline on all four tabs, so exactly one tab
     * ends up marked. A view whose id matches none of the cases stays selected but shows no
     * underline and sends no request.
     */
    private void selectView(TextView view) {
        tvToday.setSelected(false);
        tvYesterday.setSelected(false);
        tvMonth.setSelected(false);
        tvLastMonth.setSelected(false);
        todayLine.setVisibility(View.GONE);
        yesterdayLine.setVisibility(View.GONE);
        monthLine.setVisibility(View.GONE);
        lastMonthLine.setVisibility(View.GONE);
        view.setSelected(true);
        switch (view.getId()) {
            case R.id.income_today:
                todayLine.setVisibility(View.VISIBLE);
                page = 1;
                type = 1;
                mPresenter.fetchIncomeList(type,page);
                break;
            case R.id.income_yesterday:
                yesterdayLine.setVisibility(View.VISIBLE);
                page = 1;
                type = 2;
                mPresenter.fetchIncomeList(type,page);
                break;
            case R.id.income_month:
                monthLine.setVisibility(View.VISIBLE);
                page = 1;
                type = 3;
                mPresenter.fetchIncomeList(type,page);
                break;
            case R.id.income_last_month:
                lastMonthLine.setVisibility(View.VISIBLE);
                page = 1;
                type = 4;
                mPresenter.fetchIncomeList(type,page);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchIncomeListSuccess(IncomeListBean listBean) {
        // The goods count is set as it arrives, while the three money values get a "¥" prefix. All
        // four read from earnings_count, which must be non-null.
        totalGoods.setText(listBean.getEarnings_count().getGoods_count());
        totalDeal.setText("¥"+listBean.getEarnings_count().getPredict_earnings_make_sum());
        totalSettle.setText("¥"+listBean.getEarnings_count().getPredict_earnings_settle_sum());
        tvAllIncome.setText("¥"+listBean.getEarnings_count().getAccumulative_total());
        // Fewer than 10 entries is treated as the last page. With 7 entries load-more turns off.
        // With exactly 10 it stays on, and if the next page comes back empty it turns off then.
        if (listBean.getEarnings_list().getList().size() < 10) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Only page 1 replaces the adapter's data and ends a refresh. Any later page appends and
        // ends a load-more, so the two spinners are closed by the matching path.
        if (page == 1) {
            incomeAdapter.setNewInstance(listBean.getEarnings_list().getList());
            sl.finishRefresh();
        } else {
            incomeAdapter.addData(listBean.getEarnings_list().getList());
            sl.finishLoadMore();
        }
    }
}
