/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists the given strings in a
 * vertical RecyclerView and reports the one the user taps. The public constructor stores the
 * context and list, and onCreate later inflates the layout, sizes the window and builds the
 * adapter from that list. Tapping an item passes its string to the registered
 * OnConfirmClickListener and then closes the dialog, so the listener must be set before the dialog
 * is shown.
 */
package com.solririx.social.assets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;
import com.solririx.social.assets.adapter.ChooseTypeAdapter;

import java.util.List;

public class ChooseTypeDialog extends AppCompatDialog {

    private RecyclerView rv_type_name;
    private Context mContext;
    private List<String> mList;
    private OnConfirmClickListener confirmClickListener;

    /**
     * Chains to the private constructor to apply the commonDialog style. The list reference is
     * kept as given and is handed to the adapter only when onCreate runs.
     */
    public ChooseTypeDialog(@NonNull Context context, List<String> mList) {
        this(context, R.style.commonDialog);
        this.mContext = context;
        this.mList = mList;
    }

    private ChooseTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_type, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // Full width, anchored at the bottom of the screen
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        initView();
    }

    private void initView() {
        rv_type_name = findViewById(R.id.rv_type_name);
        if (rv_type_name != null) {
            rv_type_name.setLayoutManager(new LinearLayoutManager(mContext));
        }
        ChooseTypeAdapter adapter = new ChooseTypeAdapter(mList, mContext);
        // The listener is called with no null check, so tapping an item before
        // setOnConfirmClickListener has been called throws. dismiss runs only after the listener
        // returns.
        adapter.setOnItemClickListener(type -> {
            confirmClickListener.onConfirmClick(type);
            dismiss();
        });
        rv_type_name.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String type);
    }
}
