/*
 * Declares a paged red packet list filtered by a status string, whose view has success, failure
 * and stopRefresh callbacks.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.RedEnvelopesBean;

public interface RedPacketContract {

    interface View extends BaseView {

        void fetchPersonalRedPacketFail();

        void stopRefresh();

        void fetchPersonalRedPacketSuccess(RedEnvelopesBean data);

    }

    interface Presenter extends BasePresenter<View> {

        void fetchPersonalRedPacket(String status, String page, String pageSize);

    }

}
