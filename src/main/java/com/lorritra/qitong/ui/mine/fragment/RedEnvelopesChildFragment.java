/*
 * Shows a paged list of the user's red packets of one type, with pull-to-refresh and load-more.
 * initEventAndData reads accessType and type, sets up the refresh layout, list and adapter, and
 * loads page 1. onRefresh and onLoadMore reset or advance page and request again, and the
 * presenter answers through fetchPersonalRedPacketSuccess, fetchPersonalRedPacketFail or
 * stopRefresh. When accessType is 1, tapping a packet posts a RedPacketEvent on the EventBus.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.RedPacketContract;
import com.lorritra.qitong.model.bean.RedEnvelopesBean;
import com.lorritra.qitong.presenter.mine.RedPacketPresenter;
import com.lorritra.qitong.ui.mine.adapter.RedEnvelopesAdapter;
import com.lorritra.qitong.ui.mine.event.RedPacketEvent;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedEnvelopesChildFragment extends RootFragment<RedPacketPresenter> implements RedPacketContract.View, OnRefreshLoadMoreListener {
	@BindView(R.id.view_main)
	RecyclerView rvRedEnvelopes;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout sr;

	//适配器
	private RedEnvelopesAdapter redEnvelopesAdapter = null;
	//数据源头
	private List<RedEnvelopesBean.ListBean> list = null;
	//分页参数
	private int page = 1;
	//每页数量参数
	private int limit = 10;
	//为1时点击红包发送选择事件
	private int accessType = 0;
	//红包状态 0可用  其他已失效
	private int type = 0;

	/**
	 * Both values travel in the arguments Bundle and are read back in initEventAndData; type is
	 * also passed to the presenter and the adapter.
	 */
	public static RedEnvelopesChildFragment newInstance(int accessType, int type) {
		Bundle args = new Bundle();
		args.putInt("accessType", accessType);
		args.putInt("type", type);
		RedEnvelopesChildFragment fragment = new RedEnvelopesChildFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initInject() {
		getFragmentComponent().inject(this);
	}

	@Override
	public void initImmersionBar() {
	}

	@Override
	protected void initEventAndData() {
		super.initEventAndData();
		list = new ArrayList<>();

		Bundle args = getArguments();
		type = args.getInt("type");
		accessType = args.getInt("accessType");

		sr.setRefreshHeader(new ClassicsHeader(mActivity));
		sr.setRefreshFooter(new ClassicsFooter(mActivity));
		sr.setOnRefreshLoadMoreListener(this);

		rvRedEnvelopes.setLayoutManager(new LinearLayoutManager(mActivity));
		// Each row gets a 10 dp separator in color_f4.
		rvRedEnvelopes.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10f), ContextCompat.getColor(mActivity, R.color.color_f4)));
		redEnvelopesAdapter = new RedEnvelopesAdapter(R.layout.item_red_envelopes, list, type);
		rvRedEnvelopes.setAdapter(redEnvelopesAdapter);

		redEnvelopesAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// With accessType 1, a tap on a type 0 packet posts event code 3 with the item's
				// JSON, and a tap on any other type posts code 4 with a message. With other
				// accessType values, taps do nothing.
				if (accessType == 1) {
					if (type == 0) {
						RedEnvelopesBean.ListBean redEnvelopeBean = (RedEnvelopesBean.ListBean) adapter.getData().get(position);
						EventBus.getDefault().post(new RedPacketEvent(3, GsonUtils.toJson(redEnvelopeBean)));
					} else {

						EventBus.getDefault().post(new RedPacketEvent(4, "已失效的红包无法使用"));
					}
				}
			}
		});

		mPresenter.fetchPersonalRedPacket(String.valueOf(type), String.valueOf(page), String.valueOf(limit));
	}

	@Override
	public void showErrorMsg(String message) {
		super.showErrorMsg(message);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.feagment_envelopes_child;
	}

	@Override
	public void fetchPersonalRedPacketSuccess(RedEnvelopesBean data) {
		sr.setEnableRefresh(true);
		stateMain();
		// A page shorter than limit is taken as the last one. With limit 10, a page of 4 items
		// turns load-more off, while a page of exactly 10 keeps it on even if the next page then
		// comes back empty.
		if (data.getList().size() < limit) {
			sr.setEnableLoadMore(false);
		} else {
			sr.setEnableLoadMore(true);
		}

		//刷新、加载操作
		if (page == 1) {
			redEnvelopesAdapter.setNewData(data.getList());
			sr.finishRefresh();
		} else {
			redEnvelopesAdapter.addData(data.getList());
			sr.finishLoadMore();
		}
	}

	@Override
	public void fetchPersonalRedPacketFail() {
		// A failure on the first page switches to the empty state and turns off load-more.
		if (page > 1) {
			page--;
			sr.finishLoadMore(false);
			return;
		}
		stateEmpty(R.mipmap.img_red_packet_no_data, "暂无红包");
		sr.setEnableLoadMore(false);
		sr.finishRefresh(1000);
	}

	@Override
	public void stopRefresh() {
		//禁止刷新
		sr.setEnableRefresh(false);
		sr.setEnableLoadMore(false);
		sr.finishRefresh(1000);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// page is advanced before the request so that a success appends;
		// fetchPersonalRedPacketFail undoes the increment.
		page++;
		mPresenter.fetchPersonalRedPacket(String.valueOf(type), String.valueOf(page), String.valueOf(limit));
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// page is reset to 1 so the success handler replaces the list instead of appending to it.
		page = 1;
		mPresenter.fetchPersonalRedPacket(String.valueOf(type), String.valueOf(page), String.valueOf(limit));
	}

}
