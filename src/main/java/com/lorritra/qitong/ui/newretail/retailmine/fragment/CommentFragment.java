/*
 * Lets the user rate and review an order, then submits the review through RetailCommentPresenter.
 * newInstance packs the order id, store icon and store name into the arguments. initEventAndData
 * reads them back, shows the icon and name, and keeps the latest star value from the RatingBar in
 * score. Tapping comment_commit checks the text, then calls fetchComment with the order id, score,
 * text and "1" or "0" from the select toggle. The presenter reports success through
 * fetchCommentSuccess, which goes back.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.RetailCommentContract;
import com.lorritra.qitong.presenter.newretail.RetailCommentPresenter;
import com.lorritra.qitong.widget.RatingBar;

public class CommentFragment extends BaseFragment<RetailCommentPresenter> implements RetailCommentContract.View {

    @BindView(R.id.iv_comment_order)
    ImageView ivCommentOrder;
    @BindView(R.id.comment_tv_name)
    TextView tvName;
    @BindView(R.id.comment_iv_select)
    TextView ivSelect;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rb_comment)
    RatingBar rb;
    @BindView(R.id.et_comment)
    EditText etComment;

    /**
     * score starts as "0", so submitting without touching the stars sends "0"; otherwise it holds
     * the string form of the last star value reported.
     */
    private String orderId, storeIcon, storeName, score = "0";

    public static CommentFragment newInstance(String orderId, String storeIcon, String storeName) {
        Bundle bundle = new Bundle();
        CommentFragment fragment = new CommentFragment();
        bundle.putString("orderId", orderId);
        bundle.putString("storeIcon", storeIcon);
        bundle.putString("storeName", storeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @OnClick({R.id.iv_back, R.id.comment_iv_select, R.id.comment_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.comment_iv_select:
                // Only flips the selected state; the state is read when the review is submitted
                // and sent as "1" if selected, else "0".
                ivSelect.setSelected(!ivSelect.isSelected());
                break;
            case R.id.comment_commit:
                // Submission goes through only when checkParam passes; the result arrives later
                // through fetchCommentSuccess.
                if (checkParam())
                    mPresenter.fetchComment(orderId, score, etComment.getText().toString(),
                            ivSelect.isSelected() ? "1" : "0");
                break;
            default:
                break;
        }
    }

    /**
     * Only rejects text of length zero, so a comment made only of spaces passes; the star score is
     * not checked.
     */
    private boolean checkParam() {
        if (TextUtils.isEmpty(etComment.getText().toString())) {
            ToastUtils.showShort("请输入评价");
            return false;
        }
        return true;
    }

    @Override
    protected void initEventAndData() {
        orderId = getArguments().getString("orderId");
        storeIcon = getArguments().getString("storeIcon");
        storeName = getArguments().getString("storeName");
        ImageLoader.loadImg(mActivity, storeIcon, ivCommentOrder);
        tvName.setText(storeName);
        // Each star change overwrites score, so only the last value set before commit is sent.
        rb.setOnStarChangeListener((star, index) -> score = String.valueOf(star));
    }

    @Override
    protected void initInject() {
        // Supplies mPresenter; it must run before onClick can reach the commit branch.
        getFragmentComponent().inject(this);
    }

    /**
     * Called by the presenter after a successful submission; returns to the previous screen.
     */
    @Override
    public void fetchCommentSuccess() {
        mActivity.onBackPressed();
    }
}
