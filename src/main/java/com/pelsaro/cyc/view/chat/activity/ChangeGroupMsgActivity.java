/*
 * Lets the user edit one text value, a nickname when the intent's "type" is 0 or a description
 * when it is 1, prefilled from the "data" extra. On submit, a non-blank entry goes back to the
 * caller with RESULT_OK and the same type, so the caller can tell which field changed. Blank input
 * only shows a toast.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.BaseActivity;

public class ChangeGroupMsgActivity  extends BaseActivity {

    private int type;
    private String detail;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_submit)
    TextView  tvSubmit;


    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_change_group;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        // A missing extra falls back to type 0, the nickname title; a type other than 0 or 1
        // leaves the title unset.
        type = getIntent().getIntExtra("type", 0);
        detail = getIntent().getStringExtra("data");
        etName.setText(detail);
        switch (type) {
            case 0: {
                setPagerTitle("修改昵称");
            }
            break;
            case 1: {
                setPagerTitle("修改描述");
            }
            break;
        }
    }

    @Override
    protected void initEvent() {

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blankness is judged on the trimmed text, but the untrimmed text is returned, so
                // "  ab " comes back with its spaces.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    Global.showToast("输入不能为空！");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("data", etName.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void onClick(View v, int id) {

    }
}
