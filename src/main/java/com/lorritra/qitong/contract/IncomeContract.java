package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.IncomeListBean;

public interface IncomeContract {

    interface View extends BaseView {

        void fetchIncomeListSuccess(IncomeListBean incomeListBean);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The type and page are ints here, while most other contracts pass paging as strings.
         */
        void fetchIncomeList(int type, int page);

    }
}
