/*
 * Pairs errand address requests with view callbacks: analysing a text for an address, adding an
 * address, editing one by id, and uploading a picture as a multipart part into a named directory.
 * Add and edit share one field order (province, city, address, detail, longitude, latitude, name,
 * mobile), and both results arrive as the same bean type.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ErrandAddAddressBean;
import com.lorritra.qitong.model.bean.ErrandDiscernAddressBean;
import com.lorritra.qitong.model.bean.UploadFileBean;

import okhttp3.MultipartBody;

/**
 * 添加地址|编辑地址
 */
public interface ErrandAddAddressContract {

    interface Presenter extends BasePresenter<View> {
        void fetchErrandDiscernAddress(String text);

        void fetchErrandAddAddress(String province, String city, String address, String detail, String lng
                , String lat, String name, String mobile);

        /**
         * Same fields as add, with id first to select the address to edit.
         */
        void fetchErrandEditAddress(String id, String province, String city, String address, String detail, String lng
                , String lat, String name, String mobile);

        /**
         * The caller supplies the file as an OkHttp multipart part, and the directory as a string.
         */
        void fetchErrandAddressPicFile(MultipartBody.Part file, String directory);
    }

    interface View extends BaseView {
        //智能分析地址
        void fetchErrandDiscernAddressCallBack(ErrandDiscernAddressBean discernAddressBean);

        //添加地址
        void fetchErrandAddAddressSuccess(ErrandAddAddressBean errandAddAddressBean);

        //编辑地址
        void fetchErrandEditAddressSuccess(ErrandAddAddressBean errandAddAddressBean);

        //上传文件
        void fetchErrandAddressPicFileSuccess(UploadFileBean uploadFileBean);
    }
}
