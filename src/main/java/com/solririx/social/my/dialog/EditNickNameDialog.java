/*
 * Full-screen, centred dialog that shows the current nickname in an EditText and reports a changed
 * value only when the dialog closes. The caller builds it with the old nickname, registers an Edit
 * callback through getNiackName, then shows it. The close icon only dismisses, and the dismiss
 * listener compares the text with the original before calling Edit.editNick. The callback must be
 * registered before the dialog is dismissed, because the listener uses the edit field at that
 * moment.
 */
package com.solririx.social.my.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.solririx.social.R;

public class EditNickNameDialog extends AppCompatDialog implements View.OnClickListener {
    private EditText etNick;
    private String nickName;
    private Edit edit;

    /**
     * Registers the callback that the dismiss listener calls with a changed nickname; it returns
     * nothing.
     */
    public void getNiackName(Edit edit) {
        this.edit = edit;
    }

    public EditNickNameDialog(Context context, String nickName) {
        this(context,R.style.backDialog,nickName);
    }

    public EditNickNameDialog(Context context, int themeResId, String nickName) {
        super(context,themeResId);
        this.nickName = nickName;
        setContentView(R.layout.dialog_edit_nick_name);
        if(getWindow() != null){
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setGravity(Gravity.CENTER);
        }
        initView();
    }

    private void initView() {
        ImageView clearIcon = findViewById(R.id.iv_close);
        etNick = findViewById(R.id.et_nick);
        if(clearIcon != null) clearIcon.setOnClickListener(this);
        // Prefills only a non-empty name and puts the cursor at the end so typing appends, e.g.
        // "Tom" sets the selection at 3.
        if(etNick != null && !TextUtils.isEmpty(nickName)){
            etNick.setText(nickName);
            etNick.setSelection(nickName.length());
        }
        // Runs on every dismissal, whether from the close icon or from a cancel such as Back, so
        // the result is always reported from here.
        setOnDismissListener(dialogInterface -> {
          String newNick = etNick.getText().toString();
          // Empty text and an unchanged name are not reported, e.g. old "Tom" and new "Tom" give
          // no callback.
          if(!TextUtils.isEmpty(newNick) && !newNick.equals(nickName)){
              edit.editNick(etNick.getText().toString());
          }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close){
            dismiss();
        }
    }

    public interface Edit{
        void editNick(String nickName);
    }
}
