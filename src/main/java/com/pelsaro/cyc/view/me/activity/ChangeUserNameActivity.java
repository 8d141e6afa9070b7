/*
 * Lets the user edit a nickname and submit it directly through NetworkUtils, with no presenter or
 * injection. initView prefills the field from the name intent extra; the submit listener set in
 * initEvent rejects an empty field, otherwise posts the stored token and new nickname to
 * user/updateNickName.json. On success it returns RESULT_OK to the caller and closes; on error it
 * shows the throwable's message and stays open.
 */
package com.pelsaro.cyc.view.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;

import java.util.HashMap;

public class ChangeUserNameActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Null when the name extra is missing, in which case setText leaves the field empty.
     */
    private String name;

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_user_name;
    }

    /**
     * Empty because this screen has no injected presenter.
     */
    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("修改昵称");
        name = getIntent().getStringExtra("name");
        etName.setText(name);
    }

    @Override
    protected void initEvent() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a name of only spaces passes this check and is sent
                // as typed.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    Global.showToast("昵称不能为空！");
                } else {
                    HashMap<String, Object> parames = new HashMap<>();
                    parames.put("token", SPUtils.getInstance(ChangeUserNameActivity.this).getString("token"));
                    parames.put("nickName", etName.getText().toString());
                    NetworkUtils.getInstance(Global.getContext()).executePostString("user/updateNickName.json", parames, new ResponseCallBack<String>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onCompleted() {
                        }

                        // The screen stays open with the typed text, so the user can submit again.
                        @Override
                        public void onError(Throwable e) {
                            hideProgress();
                            Global.showToast(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String response) {
                            hideProgress();
                            setResult(RESULT_OK);
                            finish();
                        }
                    });

                }
            }
        });
    }

    @Override
    protected void onClick(View v, int id) {

    }
}
