/*
 * Shows a bottom sheet for settling into a chosen agent type and collects a payment password. It
 * displays the bean's check price and a label built from the city nickname. Tapping close just
 * dismisses the dialog. Tapping release either sends a non-empty password to the caller-set
 * listener or shows the field's hint as a toast, and in both cases the dialog then closes.
 */
package com.solririx.social.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.solririx.social.R;
import com.solririx.social.home.bean.FindAgentTypeListBean;

public class SettledDialog extends AppCompatDialog implements View.OnClickListener {
    private EditText et_pwd;
    private OnConfirmClickListener confirmClickListener;
    private FindAgentTypeListBean findAgentTypeListBean;
    private Context mContext;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    /**
     * The bean is stored here and read in initView, so it must be non-null by the time the dialog
     * is shown.
     */
    public SettledDialog(@NonNull Context context, FindAgentTypeListBean findAgentTypeListBean) {
        this(context, R.style.commonDialog);
        mContext = context;
        this.findAgentTypeListBean = findAgentTypeListBean;

    }

    private SettledDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_settled, null);
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        initView();
    }


    private void initView() {
        RelativeLayout rl_close = findViewById(R.id.rl_close);
        TextView tv_release = findViewById(R.id.tv_release);
        TextView tv_price = findViewById(R.id.tv_price);
        TextView tv_ruzhu = findViewById(R.id.tv_ruzhu);
        et_pwd = findViewById(R.id.et_pwd);

        // The layout must contain both the price and label views, since they are used without a
        // null check. A check price of 50 would read "50 SWZ".
        tv_price.setText(findAgentTypeListBean.getCheckPrice() + " SWZ");
        tv_ruzhu.setText("立即入驻" + findAgentTypeListBean.getCityNickname() + "空间站");
        if (rl_close != null) {
            rl_close.setOnClickListener(this);
        }
        if (tv_release != null) {
            tv_release.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_close) {
            dismiss();
        } else if (id == R.id.tv_release) {
            String str_pwd = et_pwd.getText().toString();
            // An empty password never reaches the listener; it only triggers a toast of the
            // field's hint.
            if (!TextUtils.isEmpty(str_pwd)) {
                // Called without a null check, so the listener must be set first.
                confirmClickListener.onConfirmClick(str_pwd);
            } else {
                Toast.makeText(mContext, et_pwd.getHint().toString(), Toast.LENGTH_SHORT).show();
            }
            // Runs on both branches, so an empty password also closes the dialog and the user must
            // reopen it to retry.
            dismiss();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String pwd);
    }

}
