/*
 * Hosts a two-tab pager of red-envelope lists and closes itself when a RedPacketEvent arrives,
 * passing that event on as a fragment result. newInstance stores accessType in the arguments, and
 * initEventAndData reads it back, builds one child page per title and links the tabs to the pager.
 * The fragment listens to EventBus from initEventAndData until onDestroy.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.mine.adapter.MyFragmentPagerAdapter;
import com.lorritra.qitong.ui.mine.event.RedPacketEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedEnvelopesParentFragment extends SimpleFragment {

    @BindView(R.id.tab) TabLayout tab;
    @BindView(R.id.viewpager) ViewPager viewPager;
    /**
     * Tab texts in page order, unused first and expired second; the length also sets how many
     * child pages are built.
     */
    private String[] titles = {"未使用", "已失效"};
    private ArrayList<Fragment> fragments = null;

    public static RedEnvelopesParentFragment newInstance(int accessType) {
        Bundle bundle = new Bundle();
        bundle.putInt("accessType", accessType);
        RedEnvelopesParentFragment envelopesParentFragment = new RedEnvelopesParentFragment();
        envelopesParentFragment.setArguments(bundle);
        return envelopesParentFragment;
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // getArguments() is only filled when the fragment comes from newInstance.
        int accessType = getArguments().getInt("accessType");
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Every child gets the same accessType plus its page index, so child 0 backs the first
            // title and child 1 the second.
            fragments.add(RedEnvelopesChildFragment.newInstance(accessType, i));
            tab.addTab(tab.newTab());
        }
        tab.setupWithViewPager(viewPager, false);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Texts are set last because attaching the pager and its adapter makes TabLayout rebuild
        // its tabs from the adapter, which replaces earlier texts; getTabAt(i) must find a tab for
        // every title.
        for (int i = 0; i < titles.length; i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelopes;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each RedPacketEvent posted while registered: the content goes
     * under "data" with the event's result code, and only then does the fragment go back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forResultData(RedPacketEvent redPacketEvent) {
        Bundle bundle = new Bundle();
        bundle.putString("data", redPacketEvent.getContent());
        setFragmentResult(redPacketEvent.getResultCode(), bundle);
        mActivity.onBackPressed();
    }
}
