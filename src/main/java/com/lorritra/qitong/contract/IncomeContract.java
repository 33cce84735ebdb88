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
         * Page and page size are ints here, while most other contracts pass them as strings.
         */
        void fetchIncomeList(int page, int pageSize);

    }
}
