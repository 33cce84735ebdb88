/*
 * Pairs the user-info view and presenter for changing the avatar from an image string and changing
 * the nickname. Only the avatar result carries a bean; the nickname callback takes nothing.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AvatarBean;

public interface UserInfoContract {

    interface View extends BaseView {

        //修改头像
        void fetchAvatarSuccess(AvatarBean bean);
        // 仅限昵称
        void fetchNickNameSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        //修改头像
        void fetchAvatar(String image);
        // 仅限昵称
        void fetchNickName(String nickname);
    }

}
