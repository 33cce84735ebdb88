/*
 * Form for adding or editing a retail delivery address. Whether the id is empty decides both which
 * presenter call save makes and whether delete is shown. Province, city, region and coordinates
 * have no inputs: they come from the edited address or from the recognition result, and are sent
 * as they are on save. Gender and default are kept as the selected state of text views. Each
 * successful add, edit or delete shows a toast and pops back.
 */
package com.lorritra.qitong.ui.newretail.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.AddressUpdateContract;
import com.lorritra.qitong.model.bean.ErrandDiscernAddressBean;
import com.lorritra.qitong.model.bean.RetailAddressListBean;
import com.lorritra.qitong.presenter.newretail.AddressUpdatePresenter;
import com.lorritra.qitong.widget.TitlebarView;

/**
 * 新增 / 编辑收货地址；传入地址 json 为编辑（可删除），空字符串为新增。粘贴文本可识别姓名、电话、地址。
 */
public class AddressUpdateFragment extends BaseFragment<AddressUpdatePresenter> implements AddressUpdateContract.View, View.OnClickListener {

    /**
     * These views are found by hand in initEventAndData, not bound by annotation, so they are null
     * before it runs.
     */
    private EditText etDiscern, etName, etMobile, etAddress, etDoor;
    private TextView tvBoy, tvGirl, tvDefault;
    /**
     * 编辑时的地址id，新增为空
     */
    private String id = "";
    /**
     * Hidden location fields. A new address saved without running recognition sends all five as
     * empty strings.
     */
    private String province = "", city = "", region = "", lng = "", lat = "";

    /**
     * @param addressJson 编辑的地址 json，新增传 ""
     */
    public static AddressUpdateFragment newInstance(String addressJson) {
        Bundle args = new Bundle();
        args.putString("address", addressJson);
        AddressUpdateFragment fragment = new AddressUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_update;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
        // getView must already exist here, since the status-bar spacer is looked up from it.
        initBarWithView(getView().findViewById(R.id.view));
    }

    @Override
    protected void initEventAndData() {
        View root = getView();
        TitlebarView titleBar = root.findViewById(R.id.title_bar_view);
        etDiscern = root.findViewById(R.id.et_discern);
        etName = root.findViewById(R.id.et_name);
        etMobile = root.findViewById(R.id.et_mobile);
        etAddress = root.findViewById(R.id.et_address);
        etDoor = root.findViewById(R.id.et_door);
        tvBoy = root.findViewById(R.id.tv_boy);
        tvGirl = root.findViewById(R.id.tv_girl);
        tvDefault = root.findViewById(R.id.tv_default);
        TextView tvDelete = root.findViewById(R.id.tv_delete);
        // A single listener serves all six buttons, and onClick tells them apart by view id.
        for (int viewId : new int[]{R.id.tv_discern, R.id.tv_boy, R.id.tv_girl, R.id.tv_default, R.id.tv_save, R.id.tv_delete}) {
            root.findViewById(viewId).setOnClickListener(this);
        }
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
        // Male is preselected before the arguments are read, and edit mode overrides it from the
        // saved type.
        tvBoy.setSelected(true);
        String json = getArguments().getString("address");
        // An empty or missing json means add mode. Delete is hidden there because there is no id
        // to delete.
        if (TextUtils.isEmpty(json)) {
            titleBar.setTitle("新增收货地址");
            tvDelete.setVisibility(View.GONE);
        } else {
            titleBar.setTitle("编辑收货地址");
            // The saved address is parsed back from the JSON given to newInstance, and its hidden
            // location fields are copied over so that saving without changes keeps them.
            RetailAddressListBean.ListBean bean = GsonUtils.fromJson(json, RetailAddressListBean.ListBean.class);
            id = bean.getId();
            province = bean.getProvince();
            city = bean.getCity();
            region = bean.getRegion();
            lng = bean.getLng();
            lat = bean.getLat();
            etName.setText(bean.getName());
            etMobile.setText(bean.getMobile());
            etAddress.setText(bean.getAddress_detail());
            etDoor.setText(bean.getAddress_complete());
            // Type "2" selects the female tab, and any other value, including null, selects male.
            // For example, type "1" gives male.
            tvBoy.setSelected(!"2".equals(bean.getType()));
            tvGirl.setSelected("2".equals(bean.getType()));
            // Only is_default "1" shows the address as default.
            tvDefault.setSelected("1".equals(bean.getIs_default()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_discern:
                // Blank or whitespace-only text shows a toast and sends no request.
                if (TextUtils.isEmpty(etDiscern.getText().toString().trim())) {
                    ToastUtils.showShort("请粘贴或输入地址信息");
                    return;
                }
                mPresenter.fetchErrandDiscernAddress(etDiscern.getText().toString().trim());
                break;
            case R.id.tv_boy:
                tvBoy.setSelected(true);
                tvGirl.setSelected(false);
                break;
            case R.id.tv_girl:
                tvBoy.setSelected(false);
                tvGirl.setSelected(true);
                break;
            case R.id.tv_default:
                // Default toggles on each tap, and its state becomes "1" or "0" on save.
                tvDefault.setSelected(!tvDefault.isSelected());
                break;
            case R.id.tv_delete:
                // Reachable only in edit mode, where id was filled from the parsed address.
                mPresenter.fetchRetailDelAddress(id);
                break;
            case R.id.tv_save:
                // 字段顺序：姓名、电话、省、市、区、详细地址、经度、纬度、是否默认、门牌号、称呼（1 先生 / 2 女士）
                String name = etName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                String door = etDoor.getText().toString().trim();
                // A selected default becomes "1", otherwise "0".
                String isDefault = tvDefault.isSelected() ? "1" : "0";
                // The two gender tabs are always switched together, so exactly one is selected.
                // Female becomes "2" and male "1".
                String gender = tvGirl.isSelected() ? "2" : "1";
                // An empty id adds a new address, otherwise the existing one is edited with the id
                // passed first. Field values are sent as entered, with no checks here.
                if (TextUtils.isEmpty(id)) {
                    mPresenter.fetchRetailAddAddress(name, mobile, province, city, region, address, lng, lat, isDefault, door, gender);
                } else {
                    mPresenter.fetchRetailEditAddress(id, name, mobile, province, city, region, address, lng, lat, isDefault, door, gender);
                }
                break;
        }
    }

    @Override
    public void fetchRetailDelAddressSuccess() {
        ToastUtils.showShort("删除成功");
        // Pops back to the previous screen after the delete succeeds.
        pop();
    }

    @Override
    public void fetchRetailAddAddressSuccess() {
        ToastUtils.showShort("保存成功");
        // Returns to the previous screen after a successful add.
        pop();
    }

    @Override
    public void fetchRetailEditAddressSuccess() {
        ToastUtils.showShort("保存成功");
        // Returns to the previous screen after a successful edit.
        pop();
    }

    /**
     * 识别结果填入表单；省市区和坐标随保存一起提交
     */
    @Override
    public void fetchErrandDiscernAddressCallBack(ErrandDiscernAddressBean bean) {
        // Name and mobile are overwritten only when recognized. For example, text without a phone
        // number keeps the mobile already typed.
        if (!TextUtils.isEmpty(bean.getName())) {
            etName.setText(bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            etMobile.setText(bean.getMobile());
        }
        // The location fields and the detail text are replaced every time, even when recognition
        // returns them empty.
        province = bean.getProvince();
        city = bean.getCity();
        // The recognized district is stored as region, the field that save sends.
        region = bean.getDistrict();
        lng = bean.getLng();
        lat = bean.getLat();
        etAddress.setText(bean.getDetail());
    }
}
