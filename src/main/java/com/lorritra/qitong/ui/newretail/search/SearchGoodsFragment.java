/*
 * Search entry screen. On setup it asks the presenter for the search history and for recommended
 * goods, then fills a tag flow layout with past search terms and a two-column grid with the
 * recommended goods. Submitting the keyboard's search action or tapping a history tag opens
 * SearchGoodsListFragment with that keyword, and tapping a grid item opens GoodsDetailsFragment
 * with its goods and store ids. The presenter answers through the ResponseView callbacks, and the
 * delete icon asks it to clear the history. listFlow is created in initEventAndData, so the
 * history callbacks depend on that having run first.
 */
package com.lorritra.qitong.ui.newretail.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.NewSearchGoodsContract;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.NewSearchBean;
import com.lorritra.qitong.model.bean.ShopGoodsBean;
import com.lorritra.qitong.presenter.NewSearchGoodsPresenter;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.home.adapter.HomePageGuessGoodsAdapter;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.widget.GridItemDecoration;
import com.lorritra.qitong.widget.TitlebarView;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsFragment extends RootFragment<NewSearchGoodsPresenter> implements NewSearchGoodsContract.ResponseView {

    /**
     * Attaches an empty argument bundle, since this screen reads no arguments.
     */
    public static SearchGoodsFragment newInstance() {
        Bundle args = new Bundle();

        SearchGoodsFragment fragment = new SearchGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @BindView(R.id.view)
    View view;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.edt_search_store)
    EditText edtSearch;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;

    /**
     * Holds the search terms shown as tags; it is cleared before each rebuild so repeated history
     * responses do not duplicate tags.
     */
    private List<String> listFlow = null;
    private int page = 1;
    private int limit = 20;
    private String searchKey = "";
    private List<ShopGoodsBean> guessGoodsList = null;
    private HomePageGuessGoodsAdapter homePageGuessGoodsAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search_goods;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
        listFlow = new ArrayList<>();
        // The adapter is built before any data arrives; requestGuessLikeGoodsSuccess later
        // replaces its contents with setNewData.
        homePageGuessGoodsAdapter = new HomePageGuessGoodsAdapter(guessGoodsList);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext).setHorizontalSpan(R.dimen.dp_size_10).setVerticalSpan(R.dimen.dp_size_10).setColorResource(R.color.color_F5F7FA).setShowLastLine(true).build();
        rv.addItemDecoration(gridItemDecoration);
        rv.setAdapter(homePageGuessGoodsAdapter);
        homePageGuessGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopGoodsBean item = (ShopGoodsBean) adapter.getItem(position);
            start(GoodsDetailsFragment.newInstance(item.getGoods_id(), item.getStore_id()));
        });
        edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the search action is consumed by returning true; other actions return false so
            // the editor keeps its default handling. The trimmed text is passed on as is, so an
            // empty box still opens the result list with an empty keyword.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                searchKey = edtSearch.getText().toString().trim();
                page = 1;
                start(SearchGoodsListFragment.newInstance(searchKey));
                return true;
            }
            return false;
        });
        // History and recommendations are requested separately, and each fills its own view in its
        // own success callback.
        mPresenter.requestSearchHistoryList("0");
        mPresenter.requestGuessLikeGoods();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open so it does not outlive the screen.
        LoadingUtils.getInstance().closeLoadingDelay();
    }

    @Override
    public void showErrorMsg(String text) {
        super.showErrorMsg(text);
        LoadingUtils.getInstance().closeLoadingDelay();
    }

    @OnClick({R.id.tv_cancel, R.id.img_delete_history})
    public void onClickView(View view) {
        // The keyboard is hidden before either action. Delete only sends the request, and the tags
        // are cleared when requestSearchHistoryDeleteSuccess reports back.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.img_delete_history:
                mPresenter.requestSearchHistoryDelete("0", "0", "");
                break;
            case R.id.tv_cancel:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestSearchHistoryListSuccess(NewSearchBean bean) {
        listFlow.clear();
        // Keeps only the search text of each history entry, in the order the response lists them.
        for (int i = 0; i < bean.getList().size(); i++) {
            listFlow.add(bean.getList().get(i).getSearch());
        }
        // A tag click stores the term in searchKey and opens the result list, the same path as a
        // typed search.
        flowLayout.setViews(listFlow, key -> {
            searchKey = key;
            start(SearchGoodsListFragment.newInstance(searchKey));
        });
    }

    @Override
    public void requestSearchHistoryDeleteSuccess() {
        // Clears both the backing list and the tag views so the two stay in step.
        listFlow.clear();
        flowLayout.removeAllViews();
    }

    @Override
    public void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean bean) {
        homePageGuessGoodsAdapter.setNewData(bean.getList());
    }
}
