/*
 * Shows a bottom sheet dialog that lists member roles in a RecyclerView and reports the tapped
 * role to a caller-set listener before closing. The constructor stores the context and the list.
 * onCreate inflates the layout, stretches the window to full width at the bottom of the screen,
 * and then builds the list. The adapter is built in onCreate from the list given at construction.
 */
package com.solririx.social.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;
import com.solririx.social.home.adapter.ChooseTypeAdapter;
import com.solririx.social.home.bean.FindMemberRoleBean;

import java.util.List;

public class ChooseTypeDialog extends AppCompatDialog {
    private RecyclerView rv_type_name;
    private OnConfirmClickListener confirmClickListener;
    private List<FindMemberRoleBean> mList;
    private Context mContext;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    /**
     * Chains to the private constructor to apply the commonDialog style, then stores the context
     * and list that initView uses later.
     */
    public ChooseTypeDialog(@NonNull Context context, List<FindMemberRoleBean> list) {
        this(context, R.style.commonDialog);
        mContext = context;
        mList = list;
    }

    private ChooseTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_type, null);
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        initView();
    }


    private void initView(){
        rv_type_name=findViewById(R.id.rv_type_name);
        if (rv_type_name != null) {
            // This whole block is skipped if the layout lacks the RecyclerView, which leaves the
            // dialog with no rows.
            rv_type_name.setLayoutManager(new LinearLayoutManager(mContext));
            ChooseTypeAdapter chooseTypeAdapter = new ChooseTypeAdapter(mList,mContext);
            chooseTypeAdapter.setOnItemClickListener(new ChooseTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(FindMemberRoleBean findMemberRoleBean) {
                    // The listener is called without a null check, so it must be set before the
                    // user taps a row. The dialog closes right after reporting the choice.
                    confirmClickListener.onConfirmClick(findMemberRoleBean);
                    dismiss();
                }
            });
            rv_type_name.setAdapter(chooseTypeAdapter);
            chooseTypeAdapter.notifyDataSetChanged();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(FindMemberRoleBean bean);
    }

}
