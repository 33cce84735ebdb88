/*
 * Hosts the login screens in the activity_login layout and puts LoginMainFragment into the
 * login_content container as the root fragment.
 */
package com.lorritra.qitong.ui.login.avtivity;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleActivity;
import com.lorritra.qitong.ui.login.fragment.LoginMainFragment;

public class LoginActivity extends SimpleActivity {
    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;

    @Override
    protected void initEventAndData() {

        // The root fragment is loaded only when none is attached, so a recreated activity does not
        // stack a second copy.
        if (findFragment(LoginMainFragment.class) == null) {
            loadRootFragment(R.id.login_content, LoginMainFragment.newInstance());
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}
