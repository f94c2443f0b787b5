/*
 * Shows a bottom sheet dialog that lists agent-type control entries in a RecyclerView and reports
 * the tapped entry to a caller-set listener before closing. onCreate first sets the window to full
 * width at the bottom of the screen. It then hands the list and the int type from the constructor
 * to ChooseTypeAdapter2.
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
import com.solririx.social.home.adapter.ChooseTypeAdapter2;
import com.solririx.social.home.bean.GetAgentTypeControlListBean;

import java.util.List;

public class ChooseTypeDialog2 extends AppCompatDialog {
    private RecyclerView rv_type_name;
    private OnConfirmClickListener confirmClickListener;
    private List<GetAgentTypeControlListBean> mList;
    private Context mContext;
    /**
     * Passed unchanged to ChooseTypeAdapter2; this class never reads the value itself.
     */
    private int type;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    /**
     * Chains to the private constructor for the commonDialog style, then stores what initView
     * needs. Nothing is built until onCreate runs.
     */
    public ChooseTypeDialog2(@NonNull Context context, List<GetAgentTypeControlListBean> list, int type) {
        this(context, R.style.commonDialog);
        mContext = context;
        mList = list;
        this.type = type;
    }

    private ChooseTypeDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_type2, null);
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
            rv_type_name.setLayoutManager(new LinearLayoutManager(mContext));
        }
        ChooseTypeAdapter2 chooseTypeAdapter = new ChooseTypeAdapter2(mList,mContext, type);
        chooseTypeAdapter.setOnItemClickListener(new ChooseTypeAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(GetAgentTypeControlListBean bean) {
                // The listener is called without a null check, so setOnConfirmClickListener must
                // run before the user can tap. The dialog dismisses after reporting the entry.
                confirmClickListener.onConfirmClick(bean);
                dismiss();
            }
        });
        rv_type_name.setAdapter(chooseTypeAdapter);
        // Asks the RecyclerView to rebind every row from the adapter's list.
        chooseTypeAdapter.notifyDataSetChanged();
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(GetAgentTypeControlListBean bean);
    }

}
