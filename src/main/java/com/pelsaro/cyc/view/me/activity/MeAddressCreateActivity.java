/*
 * Lets the user create a new delivery address, or edit or delete an existing one, depending on
 * whether a MeAddressListBean.DataBean arrives as the intent extra "data". initView fills the form
 * and sets type (0 create, 1 edit). The picker listener stores the chosen province, city and area
 * into mAddressOptions. onSubmit validates the fields and hands a parameter map plus type to the
 * injected presenter. A successful save comes back through loadMeCreateAddressData, which posts
 * AddressCreateEvent on EventBus and closes the screen. initView must run before initEvent,
 * because initEvent registers the listener on the CityChoiceUtils that initView creates.
 */
package com.pelsaro.cyc.view.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.createAddress.presenter.MeCreateAddressPresenterImpl;
import com.pelsaro.cyc.utils.CityChoiceUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;
import com.pelsaro.cyc.view.me.event.AddressCreateEvent;
import com.pelsaro.cyc.view.me.view.MeAddressCreateView;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/****************************************************************************
 *
 * @description: 新建地址管理
 ***************************************************************************/
public class MeAddressCreateActivity extends BaseActivity implements MeAddressCreateView {

    @Inject
    MeCreateAddressPresenterImpl mMeAddressPresenter;

    @BindView(R.id.tv_consignee)
    TextView mTvConsignee;
    @BindView(R.id.et_consignee_content)
    EditText mEtConsigneeContent;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_phone_content)
    EditText mEtPhoneContent;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_address_content)
    TextView mTvAddressContent;
    @BindView(R.id.tv_detailed_address)
    TextView mTvDetailedAddress;
    @BindView(R.id.et_detailed_address_content)
    EditText mEtDetailedAddressContent;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.create)
    TextView create;

    private CityChoiceUtils mCityChoiceUtils;
    private MeAddressListBean.DataBean mAddressBean;
    /**
     * Province, city and area names sent with the request. They are filled from the edited bean in
     * initView or from the picker, and in create mode they stay null until the user picks a
     * region.
     */
    private String[] mAddressOptions = new String[3];
    int type = 0;//0新增，1编辑

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_me_address_create;
    }

    @Override
    public void initInject() {
        // The component sets mMeAddressPresenter, so the assignment to mPresenter must come after
        // inject or mPresenter would be left null.
        mActivityComponent.inject(this);
        mPresenter = mMeAddressPresenter;
    }

    @Override
    protected void initView() {
        mCityChoiceUtils = new CityChoiceUtils(this);
        //B.为了区分是否是编辑还是创建地址
        mAddressBean = (MeAddressListBean.DataBean) getIntent().getSerializableExtra("data");
        // A non-null extra means edit mode: the fields are prefilled, the delete action is shown,
        // and the existing region seeds mAddressOptions so that an unchanged region is still
        // submitted.
        if (mAddressBean != null) {
            initDataIntoView();
            type = 1;
            setPagerTitle("编辑地址");
            mAddressOptions[0] = mAddressBean.getProvince();
            mAddressOptions[1] = mAddressBean.getCity();
            mAddressOptions[2] = mAddressBean.getArea();
            // The region is shown with two spaces between its parts, the same format the picker
            // listener writes.
            mTvAddressContent.setText(mAddressOptions[0] + "  " + mAddressOptions[1] + "  " + mAddressOptions[2]);

            tvDelete.setVisibility(View.VISIBLE);//显示删除
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//删除数据
                    showProgress(false);
                    onDel();
                }
            });
        } else {
            type = 0;
            setPagerTitle("新增地址");
        }
    }

    private void initDataIntoView() {
        mEtConsigneeContent.setText(mAddressBean.getDeliveryName());
        mEtPhoneContent.setText(mAddressBean.getDeliveryMobile());
        mEtDetailedAddressContent.setText(mAddressBean.getAddress());
    }

    @Override
    protected void initEvent() {
        mTvAddressContent.setOnClickListener(this);
        mCityChoiceUtils.setOnOptionsSelectListener(mOnOptionsSelectListener);
        create.setOnClickListener(this);
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_address_content:
                mCityChoiceUtils.checkLocation();
                break;
            case R.id.create://保存数据
                onSubmit();
                break;
        }
    }

    /**
     * options选择监听
     */
    private OnOptionsSelectListener mOnOptionsSelectListener = new OnOptionsSelectListener() {
        // Each index selects one level of the nested lists in CityChoiceUtils: for indices (2, 0,
        // 5) the names come from options1Items[2], options2Items[2][0] and options3Items[2][0][5].
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            mAddressOptions[0] = CityChoiceUtils.options1Items.get(options1).getName();
            mAddressOptions[1] = CityChoiceUtils.options2Items.get(options1).get(option2).getName();
            mAddressOptions[2] = CityChoiceUtils.options3Items.get(options1).get(option2).get(options3).getName();
            String addressContent = CityChoiceUtils.options1Items.get(options1).getName()
                    + "  " + CityChoiceUtils.options2Items.get(options1).get(option2).getName()
                    + "  " + CityChoiceUtils.options3Items.get(options1).get(option2).get(options3).getName();
            mTvAddressContent.setText(addressContent);
        }
    };

    /**
     * Checks run in the order consignee, phone, region, detailed address, and only the first
     * failure is shown as a toast. The request is sent only when all of them pass.
     */
    private void onSubmit() {//C.洗选完区域后再去判断是否保存，是否符合要求
        String consigneePerson = mEtConsigneeContent.getText().toString().trim();
        String phone = mEtPhoneContent.getText().toString().trim();
        String addressContent = mTvAddressContent.getText().toString().trim();
        String detailAddress = mEtDetailedAddressContent.getText().toString().trim();
        int defAddress = 2;//地址是否为默认地址，1为默认，2为不默认
        // A one-character consignee such as "A" is rejected, while "AB" passes.
        if (!TextUtils.isEmpty(consigneePerson) && consigneePerson.length() > 1) {//收货人不能为1
            // The whole string must match: 11 digits, starting with 1 and then 3, 4, 5, 7 or 8. So
            // 13800000000 passes, while 12800000000 or any 10-digit number fails.
            boolean matches = phone.matches("1[34578]\\d{9}");
            if (!matches) {//手机号为电话的正则
                Global.showToast("请输入正确格式的手机号码");
            } else if (!TextUtils.isEmpty(addressContent) && !addressContent.equals("省>市>区/县")) {//地址不能为空或默认值
                // The detailed address needs at least five characters after trimming: "Room1"
                // passes, "Rm1" fails.
                if (!TextUtils.isEmpty(detailAddress) && detailAddress.length() >= 5) {//详细设置至少5个字
                    //通过验证上传数据
                    HashMap<String, Object> parames = new HashMap<>();
                    // The stored token is read from SPUtils at submit time and sent with the
                    // request.
                    parames.put("token", SPUtils.getInstance(this).getString("token"));
                    if (mAddressBean != null) {//有数据的就是编辑，而编辑需要id
                        parames.put("id", mAddressBean.getId() + "");
                    }
                    parames.put("deliveryName", consigneePerson);
                    parames.put("deliveryMobile", phone);
                    parames.put("address", detailAddress);
                    // isDefault is sent only when creating, so an edit request carries no
                    // isDefault entry.
                    if (mAddressBean == null) {//不是编辑，新建时都不设置默认
                        parames.put("isDefault", defAddress + "");
                    }
                    parames.put("province", mAddressOptions[0]);
                    parames.put("city", mAddressOptions[1]);
                    parames.put("area", mAddressOptions[2]);
                    // type tells the presenter whether to create (0) or update (1); the result
                    // arrives in loadMeCreateAddressData.
                    mMeAddressPresenter.onLoadMeCreateAddress(false, parames, type);
                } else Global.showToast("请输入正确的详细地址");
            } else Global.showToast("请选择地区");
        } else Global.showToast("收货人不能为空或长度不能为一");
    }

    /**
     * Sends a delete request for the edited address. It is reached only from the delete button,
     * which initView shows only in edit mode, so the id is present whenever this runs from that
     * button.
     */
    private void onDel() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        if (mAddressBean != null) {//有数据的就是编辑，而编辑需要id
            parames.put("id", mAddressBean.getId() + "");
        }
        mMeAddressPresenter.onLoadMeDeleteAddress(false, parames);
    }

    /**
     * 新增或编辑地址返回的数据
     */
    @Override
    public void loadMeCreateAddressData(boolean pullToRefresh, String bean) {
        // Hides any progress indicator, then posts AddressCreateEvent so EventBus subscribers can
        // react before this screen finishes.
        hideProgress();
        Global.showToast("执行成功！");
        EventBus.getDefault().post(new AddressCreateEvent());
        finish();
    }
}
