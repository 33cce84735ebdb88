/*
 * Form for creating or editing an express sender or receiver address. Arguments pick the mode:
 * isEdit fills the form from an address in JSON, type chooses sender or receiver for the title and
 * the add request, and flag sets the save toggle. Region and coordinates come from
 * SelectPoiFragment, smart recognition of pasted text, or the edited address, and name and phone
 * can come from the contacts. saveAddress validates, then asks the presenter to add or edit;
 * success posts a refresh event and, when from is 1, returns the address with result code 2 before
 * going back.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import com.lorritra.qitong.contract.AddressContract;
import com.lorritra.qitong.model.bean.AddAddressBean;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.DiscernInfoBean;
import com.lorritra.qitong.presenter.address.AddressPresenter;
import com.lorritra.qitong.ui.errand.fragment.SelectPoiFragment;
import com.lorritra.qitong.ui.main.event.ExpressAddressRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 快递寄件地址添加/编辑
 * from 0地址管理(地址簿、我的地址)  1首页(保存后以结果码2带回地址)
 * type 0寄件地址  1收件地址
 */
public class ExpressAddAddressFragment extends BaseFragment<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.edt_intelligence)
    EditText edtIntelligence;
    @BindView(R.id.address_is_save)
    TextView tvIsSave;
    @BindView(R.id.edt_name_value)
    EditText etName;
    @BindView(R.id.edt_mobile_value)
    EditText etPhone;
    @BindView(R.id.edt_address_value)
    TextView edtAddress;
    @BindView(R.id.edt_address_details_value)
    EditText edtAddressDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;

    /**
     * Distinct codes keep the contact picker's result apart from the place picker's result.
     */
    private static final int REQUEST_CONTACT = 100;
    private static final int REQUEST_POI = 998;

    /**
     * from decides whether saveSuccess returns the address to the caller.
     */
    private int from;
    /**
     * Sent with add requests as a string, and chooses the title wording.
     */
    private int type;
    private boolean isEdit;
    /**
     * Address id sent with edit requests; after an add, the id from the server is stored here so
     * the returned bean carries it.
     */
    private String id = "";
    /**
     * Region and coordinates live in fields rather than in views, because edtAddress shows only
     * the joined province, city and district text.
     */
    private String province = "";
    private String city = "";
    private String dist = "";
    private String lng = "";
    private String lat = "";

    public static ExpressAddAddressFragment newInstance(int from, int type, boolean isEdit, String addressJson, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putInt("type", type);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("addressJson", addressJson);
        bundle.putBoolean("flag", flag);
        ExpressAddAddressFragment fragment = new ExpressAddAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_express_add_address;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        from = getArguments().getInt("from");
        type = getArguments().getInt("type");
        isEdit = getArguments().getBoolean("isEdit");
        // The save toggle starts in the state passed as flag.
        tvIsSave.setSelected(getArguments().getBoolean("flag"));
        tvTitle.setText((isEdit ? "编辑" : "新增") + (type == 0 ? "寄件地址" : "收件地址"));
        // 编辑时用传入的地址填好表单
        if (isEdit) {
            // The JSON must parse into AddressBookBean.ListBean; besides the visible fields it
            // supplies the id, region and coordinates used when saving.
            AddressBookBean.ListBean bean = GsonUtils.fromJson(getArguments().getString("addressJson"), AddressBookBean.ListBean.class);
            id = bean.getId();
            etName.setText(bean.getName());
            etPhone.setText(bean.getMobile());
            province = bean.getProvince();
            city = bean.getCity();
            dist = bean.getDist();
            lng = bean.getLng();
            lat = bean.getLat();
            edtAddress.setText(province + city + dist);
            edtAddressDetail.setText(bean.getAddress());
        }
    }

    @OnClick({R.id.address_is_save, R.id.edt_address_value, R.id.img_mobile_select, R.id.address_save, R.id.img_back,
            R.id.tv_pic, R.id.tv_clear, R.id.tv_submit, R.id.tv_paste, R.id.img_address_select, R.id.tv_voice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.address_is_save:
                tvIsSave.setSelected(!tvIsSave.isSelected());
                break;
            case R.id.edt_address_value:
            case R.id.img_address_select:
                //选择所在地区
                startForResult(SelectPoiFragment.newInstance(true, false, "", ""), REQUEST_POI);
                break;
            case R.id.img_mobile_select:
                //通讯录
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT);
                break;
            case R.id.tv_paste:
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the first clip item is used, and coerceToText turns non-text clips into
                // text so something can still be pasted.
                if (cm != null && cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {
                    edtIntelligence.setText(cm.getPrimaryClip().getItemAt(0).coerceToText(mActivity));
                }
                break;
            case R.id.tv_clear:
                edtIntelligence.setText("");
                break;
            case R.id.tv_submit:
                //智能识别
                if (TextUtils.isEmpty(edtIntelligence.getText().toString().trim())) {
                    ToastUtils.showShort("请输入或粘贴地址信息");
                } else {
                    // Recognition results replace name, phone, region, coordinates and detail in
                    // fetchDiscernInfoSuccess.
                    mPresenter.fetchDiscernInfo(edtIntelligence.getText().toString().trim());
                }
                break;
            case R.id.tv_pic:
            case R.id.tv_voice:
                ToastUtils.showShort("暂不支持该识别方式");
                break;
            case R.id.address_save:
                saveAddress();
                break;
            default:
                break;
        }
    }

    private void saveAddress() {
        String name = etName.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();
        String detail = edtAddressDetail.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast shows; the phone
        // rule is length alone, exactly 11 characters after trimming.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
        } else if (mobile.length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
        } else if (TextUtils.isEmpty(province)) {
            ToastUtils.showShort("请选择所在地区");
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
        } else if (isEdit) {
            mPresenter.fetchEditAddress(id, province, city, dist, lng, lat, detail, name, mobile);
        } else {
            mPresenter.fetchAddAddress(province, city, dist, String.valueOf(type), lng, lat, detail, name, mobile);
        }
    }

    @Override
    public void fetchAddAddressSuccess(AddAddressBean addAddressBean) {
        // Keeping the new id lets the bean returned in saveSuccess refer to the saved address.
        id = addAddressBean.getId();
        saveSuccess();
    }

    @Override
    public void fetchEditAddressSuccess(AddAddressBean addAddressBean) {
        saveSuccess();
    }

    /**
     * 通知首页刷新常用地址；从首页进入时以结果码2带回保存的地址
     */
    private void saveSuccess() {
        ToastUtils.showShort("保存成功");
        // Posted after every save, whichever page opened the form.
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
        if (from == 1) {
            // Built from the current form text and stored fields, with 0 as the last argument,
            // then sent back as JSON under "data".
            AddressBookBean.ListBean bean = new AddressBookBean.ListBean(id, etName.getText().toString().trim(),
                    etPhone.getText().toString().trim(), province, city, dist,
                    edtAddressDetail.getText().toString().trim(), lng, lat, 0);
            Bundle bundle = new Bundle();
            bundle.putString("data", GsonUtils.toJson(bean));
            setFragmentResult(2, bundle);
        }
        // Goes back in both cases; any result is set first so it is in place when this fragment is
        // popped.
        mActivity.onBackPressed();
    }

    @Override
    public void fetchDiscernInfoSuccess(DiscernInfoBean discernInfoBean) {
        // Overwrites whatever was typed or chosen earlier, including the region from the place
        // picker.
        etName.setText(discernInfoBean.getName());
        etPhone.setText(discernInfoBean.getMobile());
        province = discernInfoBean.getProvince();
        city = discernInfoBean.getCity();
        dist = discernInfoBean.getDist();
        lng = discernInfoBean.getLng();
        lat = discernInfoBean.getLat();
        edtAddress.setText(province + city + dist);
        edtAddressDetail.setText(discernInfoBean.getAddress());
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 选点结果：省市区、经纬度，地点名作详细地址
        if (requestCode == REQUEST_POI && resultCode == 1) {
            // Read with the same keys SelectPoiFragment writes into its result Bundle.
            province = data.getString("province");
            city = data.getString("city");
            dist = data.getString("dist");
            lng = data.getString("lng");
            lat = data.getString("lat");
            edtAddress.setText(province + city + dist);
            edtAddressDetail.setText(data.getString("poiName"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 通讯录选择的联系人：姓名、号码(去掉空格和横线)
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Two columns are requested and read back by position: 0 is the display name, 1 the
            // number.
            Cursor cursor = mActivity.getContentResolver().query(data.getData(), new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    etName.setText(cursor.getString(0));
                    // Example: a number stored as 123 4567-8901 becomes 12345678901, 11
                    // characters, which passes the save check.
                    etPhone.setText(cursor.getString(1).replace(" ", "").replace("-", ""));
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
    }
}
