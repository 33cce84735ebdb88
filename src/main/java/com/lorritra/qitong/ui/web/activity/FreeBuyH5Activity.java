/*
 * Hosts one H5FreeBuyFragment in the fl_content container and hands it the launching Intent, so
 * the fragment reads the extras itself; the three constants are page-type values for that flow.
 */
package com.lorritra.qitong.ui.web.activity;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleActivity;
import com.lorritra.qitong.ui.web.fragment.H5FreeBuyFragment;

public class FreeBuyH5Activity extends SimpleActivity {

    public static final String PAGE_TYPE_FREE_BUY_HOME = "page_type_free_buy_home";
    public static final String PAGE_TYPE_FREE_BUY_DETAIL = "page_type_free_buy_detail";
    public static final String PAGE_TYPE_FREE_BUY_AGAIN = "page_type_free_buy_again";

    @Override
    protected void initEventAndData() {
        // The fragment is loaded only when none of this class is present yet, so running this
        // again does not stack a second copy.
        if (findFragment(H5FreeBuyFragment.class) == null) {
            loadRootFragment(R.id.fl_content, H5FreeBuyFragment.newInstance(getIntent()));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_buy_h5;
    }

}
