/*
 * Shows a centred dialog with a password field and cancel and confirm buttons. Cancel closes the
 * dialog. Confirm with an empty field shows the field's hint as a toast and keeps the dialog open.
 * Otherwise confirm passes the typed text to the caller-set listener and closes.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.solririx.social.R;
import com.solririx.utils.layout.LayoutUtil;

public class InputPwdDialog extends AppCompatDialog implements View.OnClickListener {
    private Context mContext;
    private EditText et_pwd;
    private OnConfirmClickListener confirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public InputPwdDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
        mContext = context;
    }

    private InputPwdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_user, null);
        setContentView(view);

        // The width is the screen width minus four times 16dp. For example, if 16dp converts to
        // 48px, a 1080px screen gives 1080 - 192 = 888px.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - (LayoutUtil.dp2px(getContext(), 16.0F) * 4);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        initView();
    }


    private void initView() {
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        // Kept in a field because onClick reads it when confirm is tapped.
        et_pwd = findViewById(R.id.et_pwd);

        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(this);
        }
        if (tv_confirm != null) {
            tv_confirm.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            String str_edit = et_pwd.getText().toString();
            // An empty field stops here with the hint text as the message, so the listener never
            // receives an empty string.
            if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                Toast.makeText(mContext, et_pwd.getHint().toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The listener is called without a null check, so it must be set before confirm is
            // tapped.
            confirmClickListener.onConfirmClick(str_edit);
            dismiss();

        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String edit);
    }

}
