/*
 * Lets a user enter a top-up amount, pick the "wxpay" or "alipay" method and start payment.
 * initEventAndData reads userType and actionType from the arguments, sets the title and default
 * method, and asks the presenter for personal config. onClickView sends the amount and method to
 * fetchAccountPay, and fetchAccountPaySuccess then launches the matching SDK. Success comes back
 * either from the Alipay result on the main thread or from a WxPayEvent on the EventBus, and both
 * leave the screen according to actionType; the fragment is registered with EventBus from setup
 * until onDestroy.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.RechargeContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.mine.RechargePresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.mine.event.AliPayRechargeEvent;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.WxPayUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeFragment extends BaseFragment<RechargePresenter> implements RechargeContract.View {

	@BindView(R.id.edt_recharge_amount)
	EditText edtRechargeAmount;
	@BindView(R.id.view)
	View view;
	@BindView(R.id.tv_pay_wx)
	TextView tvPayWx;
	@BindView(R.id.tv_pay_ali)
	TextView tvPayAli;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	/**
	 * Both start as "wxpay", which matches the button selected in initEventAndData; requestPayType
	 * is copied from payType only at the moment tv_recharge sends a request.
	 */
	private String payType = "wxpay";
	private String requestPayType = "wxpay";
	private int userType;  //0、个人客户充值  1大客户充值
	private int actionType; //1时返回跳转到订单管理页

	@Override
	public void initImmersionBar() {
		initBarWithView(view);
	}

	/**
	 * The values ride in the arguments Bundle, so they survive fragment re-creation, and
	 * initEventAndData reads them back. Example: newInstance(1, 1) shows the second title and
	 * makes back or a successful payment replace this screen with
	 * OrderManageFragment.newInstance(3).
	 */
	public static RechargeFragment newInstance(int userType, int actionType) {
		Bundle args = new Bundle();
		args.putInt("userType", userType);
		args.putInt("actionType", actionType);
		RechargeFragment fragment = new RechargeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initInject() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected void initEventAndData() {
		// 注册订阅者
		EventBus.getDefault().register(this);

		userType = getArguments().getInt("userType");
		actionType = getArguments().getInt("actionType");

		// A userType other than 0 or 1 leaves the title as the layout set it.
		if (userType == 0) {
			tvTitle.setText("用户充值");
		} else if (userType == 1) {
			tvTitle.setText("大客户充值");
		}

		edtRechargeAmount.requestFocus();
		changeUi(tvPayWx);

		KeyboardUtils.showSoftInput();

		//加载个人配置信息信息
		mPresenter.fetchPersonalConfigInfo();
	}

	/**
	 * Returning true consumes the back press after this fragment has been swapped for the order
	 * page; false lets the default back handling run.
	 */
	@Override
	public boolean onBackPressedSupport() {
		if (actionType == 1) {
			startWithPop(OrderManageFragment.newInstance(3));
			return true;
		}
		return false;
	}

	@OnClick({R.id.img_back, R.id.tv_recharge, R.id.tv_pay_wx, R.id.tv_pay_ali})
	public void onClickView(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				hideSoftInput();
				mActivity.onBackPressed();
				break;
			case R.id.tv_pay_ali:
				changeUi(tvPayAli);
				payType = "alipay";
				break;
			case R.id.tv_pay_wx:
				payType = "wxpay";
				changeUi(tvPayWx);
				break;
			case R.id.tv_recharge:
				// Only emptiness is checked: "  " shows the toast, while any non-blank text,
				// numeric or not, goes to the presenter with only the trimming applied.
				if (TextUtils.isEmpty(edtRechargeAmount.getText().toString().trim())) {
					ToastUtils.showShort("请输入充值金额");
					return;
				}
				// The copy is taken before the request so that the response handler picks the SDK
				// for this request. A userType other than 0 or 1 sends nothing, but the copy is
				// still made.
				requestPayType = payType;
				switch (userType) {
					case 0:  //个人客户充值
						mPresenter.fetchAccountPay(edtRechargeAmount.getText().toString().trim(), payType, "0");
						break;
					case 1: //大客户充值
						mPresenter.fetchAccountPay(edtRechargeAmount.getText().toString().trim(), payType, "1");
						break;
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Clears both pay buttons before selecting the given one, so exactly one of them shows as
	 * selected.
	 */
	private void changeUi(TextView view) {
		tvPayWx.setSelected(false);
		tvPayAli.setSelected(false);
		view.setSelected(true);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_recharge;
	}

	@Override
	public void fetchAccountPaySuccess(AliPayInfoBean data) {
		// The SDK is chosen by the payType sent with the request, so switching method during the
		// request does not change which string is used.
		if ("wxpay".equals(requestPayType)) {
			WxPayUtil.startWxPay(mActivity, data.getWxpayinfo());

		} else if ("alipay".equals(requestPayType)) {
			aliPayRxJava(data.getPayinfo());
		}
	}

	/**
	 * Stores the four values as strings under fixed keys in the default SPUtils store; nothing in
	 * this class reads them back.
	 */
	@Override
	public void fetchPersonalConfigInfoSuccess(UserInfoBean data) {
		SPUtils.getInstance().put("balance", String.valueOf(data.getBalance()));
		SPUtils.getInstance().put("authStatus", String.valueOf(data.getAuth_status()));
		SPUtils.getInstance().put("vip_status", String.valueOf(data.getVip_status()));
		SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(data.getRrb_vip_balance()));
	}

	/**
	 * payV2 returns only once payment ends, so it runs on an io thread, and the result map is
	 * delivered on the main thread, where navigation and toasts can run. The Observer is typed
	 * Object and casts the map back.
	 */
	private void aliPayRxJava(final String orderInfo) {
		//创建一个被观察者
		Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
			@Override
			public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
				PayTask alipay = new PayTask(mActivity);
				Map<String, String> result = alipay.payV2(orderInfo, true);
				// Only onNext is emitted; if payV2 throws, the exception reaches onError, which
				// logs it without a toast or event.
				e.onNext(result);
			}
		}).subscribeOn(Schedulers.io())   //指定被观察者的发送事件的线程为IO线程
				.observeOn(AndroidSchedulers.mainThread())  //指定观察者接收事件的线程为主线程
				.subscribe(new Observer<Object>() {
					@Override
					public void onSubscribe(Disposable d) {
						LogUtil.d("TAG", "onSubscribe");
					}

					@Override
					public void onNext(Object object) {
						LogUtil.d("TAG", "onNext");
						Map<String, String> result = (Map<String, String>) object;
						PayResult payResult = new PayResult(result);
						// 支付宝返回此次支付结果及签名，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
						String resultInfo = payResult.getResult();
						// 判断resultStatus 为9000则代表支付成功
						String resultStatus = payResult.getResultStatus();
						// Any other status, including a null one, posts a false
						// AliPayRechargeEvent and shows the failure toast.
						if (TextUtils.equals(resultStatus, "9000")) {
							//发布阿里支付成功消息
							EventBus.getDefault().post(new AliPayRechargeEvent(true));

							// actionType 0 returns to the previous screen; any other value
							// replaces this fragment with OrderManageFragment.newInstance(3), the
							// same as wxPayEvent does.
							if (actionType == 0) {
								mActivity.onBackPressed();
							} else {
								startWithPop(OrderManageFragment.newInstance(3));
							}
						} else {
							//发布阿里支付失败消息
							EventBus.getDefault().post(new AliPayRechargeEvent(false));
							ToastUtils.showShort("支付失败");
						}
					}

					@Override
					public void onError(Throwable e) {
						LogUtil.d("TAG", "onError");
					}

					@Override
					public void onComplete() {
						LogUtil.d("TAG", "onComplete");
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//解除注册
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Runs on the main thread, and only while the fragment is registered, between initEventAndData
	 * and onDestroy.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void wxPayEvent(WxPayEvent event) {
		if (event.isPaySuccess()) {
			if (actionType == 0) {
				mActivity.onBackPressed();
			} else {
				startWithPop(OrderManageFragment.newInstance(3));
			}
		} else {
			ToastUtils.showShort("微信充值失败");
		}
	}
}
