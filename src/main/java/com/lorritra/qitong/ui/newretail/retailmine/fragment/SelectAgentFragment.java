/*
 * Shows a list of agents near a location, lets the user pick one and returns that pick to the
 * caller. It must be created with newInstance, because initEventAndData reads the lng and lat
 * arguments to set up the list and ask the presenter for agents. The presenter answers through
 * fetchGetAgentSuccess, which replaces the list's data. A tap marks one agent and remembers its id
 * and name, and the next button returns them as the fragment result before going back.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.AgentContract;
import com.lorritra.qitong.model.bean.SelectAgentBean;
import com.lorritra.qitong.presenter.newretail.AgentPresenter;
import com.lorritra.qitong.ui.newretail.retailmine.adapter.SelectAgentAdapter;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SelectAgentFragment extends BaseFragment<AgentPresenter> implements AgentContract.View {
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.view)
    View view;

    private SelectAgentAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before the first result arrives; fetchGetAgentSuccess
     * replaces it with the fetched list.
     */
    private List<SelectAgentBean.ListBean> data = new ArrayList<>();

    /**
     * Both stay null until an agent is tapped.
     */
    private String agentId;
    private String agentName;

    public static SelectAgentFragment newInstance(String lng,String lat) {
        Bundle bundle = new Bundle();
        bundle.putString("lng", lng);
        bundle.putString("lat", lat);
        SelectAgentFragment fragment = new SelectAgentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_agent;
    }

    @Override
    protected void initEventAndData() {
        // getArguments() is only set by newInstance, so a fragment created any other way throws a
        // NullPointerException here.
        String lat = getArguments().getString("lat");
        String lng = getArguments().getString("lng");
        mAdapter = new SelectAgentAdapter(R.layout.item_select_agent, data);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(15f),ContextCompat.getColor(mContext,R.color.color_F5F7FA)));
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.agent_empty_list);
        // single selection: mark only the tapped agent and remember it
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Example: with three agents and a tap on position 1, the loop clears all three flags,
            // then only entry 1 is set and its id and name are kept. notifyDataSetChanged then
            // redraws every row.
            for (int j = 0; j < data.size(); j++) {
                data.get(j).setSelected(false);
            }
            data.get(position).setSelected(true);
            agentId = data.get(position).getId();
            agentName = data.get(position).getAgent_name();
            mAdapter.notifyDataSetChanged();
        });
        // The presenter takes longitude first, then latitude, the reverse of the order they are
        // read in above.
        mPresenter.fetchGetAgent(lng,lat);
    }
    @OnClick({R.id.agent_next,R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agent_next:
                Bundle bundle = new Bundle();
                // If no agent was tapped, both values are sent back as null.
                bundle.putString("agentId",agentId);
                bundle.putString("agentName",agentName);
                setFragmentResult(RESULT_OK,bundle);
                mActivity.onBackPressed();
                break;
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchGetAgentSuccess(SelectAgentBean bean) {
        // data points at the same list the adapter now shows, so the click handler's positions
        // index the rows on screen.
        data = bean.getList();
        mAdapter.setNewInstance(bean.getList());
    }
}
