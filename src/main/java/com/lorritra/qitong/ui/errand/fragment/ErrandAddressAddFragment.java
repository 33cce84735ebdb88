/*
 * Screen for creating or editing an errand address. When editing, the fields start from the JSON
 * argument. They can also be filled by the POI picker (request 998) or by server-side recognition
 * of pasted text, and save validates them before the presenter's add or edit request. A success
 * callback then calls back(), which rebuilds the address from the form, id and coordinates,
 * returns it as the fragment result, posts a refresh event and leaves. The fragment must be
 * created through newInstance, since initEventAndData reads its arguments without a null check.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.ErrandAddAddressContract;
import com.lorritra.qitong.model.bean.ErrandAddAddressBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.bean.ErrandDiscernAddressBean;
import com.lorritra.qitong.model.bean.UploadFileBean;
import com.lorritra.qitong.presenter.address.ErrandAddressPresenter;
import com.lorritra.qitong.ui.main.event.ErrandAddressRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 跑腿地址添加|编辑
 * 保存后以结果码 6 带回保存的地址（ErrandAddressBookBean.ListBean 的 JSON，键 "data"）
 */
public class ErrandAddressAddFragment extends BaseFragment<ErrandAddressPresenter> implements ErrandAddAddressContract.View {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_intelligence)
    EditText edtIntelligence;
    @BindView(R.id.edt_name_value)
    EditText etName;
    @BindView(R.id.edt_mobile_value)
    EditText etPhone;
    @BindView(R.id.edt_address_value)
    TextView edtAddress;
    @BindView(R.id.edt_address_details_value)
    EditText edtAddressDetail;

    /**
     * Read once from the arguments; it picks the title and the edit request, and it does not
     * change afterwards.
     */
    private boolean isEdit;
    /**
     * Empty for a new address until the add request succeeds and the server's id is stored; when
     * editing, it comes from the JSON argument.
     */
    private String id = "";
    /**
     * province, city, lng and lat are set only by the edit JSON, the POI picker or recognition.
     * They start empty, so a save without any of those sources sends empty strings.
     */
    private String province = "";
    private String city = "";
    private String lng = "";
    private String lat = "";

    /**
     * @param isEdit 是否编辑
     * @param json   编辑的地址 ErrandAddressBookBean.ListBean 的 JSON
     * @param flag   新增寄件地址、地址管理进入时为 true
     */
    public static ErrandAddressAddFragment newInstance(boolean isEdit, String json, boolean flag) {
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        args.putString("json", json);
        args.putBoolean("flag", flag);
        ErrandAddressAddFragment fragment = new ErrandAddressAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_add_address;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        isEdit = getArguments().getBoolean("isEdit");
        if (isEdit) {
            tvTitle.setText("编辑地址");
            // Coordinates, province and city are copied into fields because the form has no views
            // for them, yet save and back need them.
            ErrandAddressBookBean.ListBean bean = GsonUtils.fromJson(getArguments().getString("json"), ErrandAddressBookBean.ListBean.class);
            id = bean.getId();
            lng = bean.getLng();
            lat = bean.getLat();
            province = bean.getProvince();
            city = bean.getCity();
            etName.setText(bean.getName());
            etPhone.setText(bean.getMobile());
            edtAddress.setText(bean.getAddress());
            edtAddressDetail.setText(bean.getDetail());
        } else {
            tvTitle.setText("新增地址");
        }
    }

    @OnClick({R.id.img_back, R.id.tv_submit, R.id.edt_address_value, R.id.address_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_submit:
                // 智能识别：把粘贴的整段文字交给服务器拆出姓名、电话、地址
                if (TextUtils.isEmpty(edtIntelligence.getText().toString().trim())) {
                    ToastUtils.showShort("请粘贴或输入地址信息");
                } else {
                    // The answer arrives in fetchErrandDiscernAddressCallBack, which overwrites
                    // the form fields.
                    mPresenter.fetchErrandDiscernAddress(edtIntelligence.getText().toString().trim());
                }
                break;
            case R.id.edt_address_value:
                // onFragmentResult matches 998 to take over the picked place.
                startForResult(SelectPoiFragment.newInstance(true, false, "", ""), 998);
                break;
            case R.id.address_save:
                save();
                break;
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        String detail = edtAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入联系人姓名");
            return;
        }
        // Only the length is checked, so any 11 characters pass, while 10 or 12 digits are
        // rejected.
        if (mobile.length() != 11) {
            ToastUtils.showShort("请输入11位手机号");
            return;
        }
        // The address must be set, but the detail may stay empty.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        // 按接口顺序：省、市、地址、门牌、经度、纬度、姓名、电话
        if (isEdit) {
            mPresenter.fetchErrandEditAddress(id, province, city, address, detail, lng, lat, name, mobile);
        } else {
            mPresenter.fetchErrandAddAddress(province, city, address, detail, lng, lat, name, mobile);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Other request or result codes are ignored, so leaving the picker any other way keeps the
        // current address and coordinates.
        if (requestCode == 998 && resultCode == 1) {
            edtAddress.setText(data.getString("poiName"));
            lng = data.getString("lng");
            lat = data.getString("lat");
            province = data.getString("province");
            city = data.getString("city");
        }
    }

    @Override
    public void fetchErrandDiscernAddressCallBack(ErrandDiscernAddressBean discernAddressBean) {
        // The detail field is left untouched, so a detail entered earlier survives recognition.
        etName.setText(discernAddressBean.getName());
        etPhone.setText(discernAddressBean.getMobile());
        edtAddress.setText(discernAddressBean.getAddress());
        province = discernAddressBean.getProvince();
        city = discernAddressBean.getCity();
        lng = discernAddressBean.getLng();
        lat = discernAddressBean.getLat();
    }

    @Override
    public void fetchErrandAddAddressSuccess(ErrandAddAddressBean errandAddAddressBean) {
        // Stores the server's id so back() can put it into the returned bean; the edit path
        // already has its id.
        id = errandAddAddressBean.getId();
        back();
    }

    @Override
    public void fetchErrandEditAddressSuccess(ErrandAddAddressBean errandAddAddressBean) {
        back();
    }

    @Override
    public void fetchErrandAddressPicFileSuccess(UploadFileBean uploadFileBean) {

    }

    /**
     * 带回保存的地址，通知首页刷新常用地址
     */
    private void back() {
        ToastUtils.showShort("保存成功");
        // Built from the trimmed form fields plus the stored id and coordinates; province and city
        // are not passed to this constructor.
        ErrandAddressBookBean.ListBean bean = new ErrandAddressBookBean.ListBean(id,
                etName.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                edtAddress.getText().toString().trim(),
                edtAddressDetail.getText().toString().trim(),
                lng, lat, 0);
        Bundle bundle = new Bundle();
        bundle.putString("data", GsonUtils.toJson(bean));
        // The result and the refresh event are issued before onBackPressed, while this fragment is
        // still active.
        setFragmentResult(6, bundle);
        EventBus.getDefault().post(new ErrandAddressRefreshEvent(1));
        mActivity.onBackPressed();
    }
}
