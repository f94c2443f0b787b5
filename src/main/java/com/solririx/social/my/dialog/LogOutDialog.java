/*
 * Full-width sheet anchored at the bottom that offers log out or cancel. Log out runs the shared
 * ActivityManagerUtil logout with the construction context, then opens LoginStartActivity in a
 * fresh task and closes the dialog; cancel just closes it.
 */
package com.solririx.social.my.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.solririx.common.base.ActivityManagerUtil;
import com.solririx.social.R;
import com.solririx.social.login.view.LoginStartActivity;

public class LogOutDialog extends AppCompatDialog implements View.OnClickListener {
    private TextView tvLogOut;
    /**
     * Context from the constructor, kept to run the logout and to start the login screen.
     */
    private Context mContext;

    public LogOutDialog(Context context) {
        this(context,R.style.backDialog);
    }

    public LogOutDialog(Context context, int themeResId) {
        super(context,themeResId);
        mContext = context;
        setContentView(R.layout.dialog_log_out);
        if(getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        initView();
    }

    private void initView() {
        tvLogOut = findViewById(R.id.tv_log_out);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if(tvCancel != null) tvCancel.setOnClickListener(this);
        // Only tvCancel is null-checked here, so the layout must contain tv_log_out.
        tvLogOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_log_out:
                ActivityManagerUtil.getInstance().logout(mContext);
                Intent intent = new Intent(mContext, LoginStartActivity.class);
                // NEW_TASK with CLEAR_TASK clears every activity in the target task before the
                // login screen starts, so Back cannot return to signed-in screens; NEW_TASK also
                // allows starting from a non-Activity context.
                mContext.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK ));
                dismiss();
                break;
        }
    }
}
