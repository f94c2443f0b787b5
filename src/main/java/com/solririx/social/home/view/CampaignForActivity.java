/*
 * Runs a form for pledging to run for city governance at one of three levels: the whole city, one
 * region, or one region plus a street. The flow starts with the role request in initView;
 * handleFindMemberRole then preselects the role with the highest uid and asks for the city-level
 * list. Each later choice in the role or area pickers sets userType and asks the presenter for an
 * area list. handleGetAgentTypeControlList files each response by the value userType has when the
 * response arrives. The pledge button needs the rules checkbox and a password, then checkData
 * turns userType and the area labels into one requestCreateAgent call, and handleCreateAgent
 * closes the screen on success.
 */
package com.solririx.social.home.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.home.bean.FindMemberRoleBean;
import com.solririx.social.home.bean.GetAgentTypeControlListBean;
import com.solririx.social.home.contract.CampaignForContract;
import com.solririx.social.home.dialog.ChooseTypeDialog;
import com.solririx.social.home.dialog.ChooseTypeDialog2;
import com.solririx.social.home.dialog.InputPwdDialog;
import com.solririx.social.home.presenter.CampaignForPresenter;

import java.util.ArrayList;
import java.util.List;

public class CampaignForActivity extends BaseActivity<CampaignForPresenter, CampaignForContract.View> implements CampaignForContract.View, View.OnClickListener {
    private RelativeLayout rlBack;
    private TextView tvTitle;
    private RelativeLayout rlChooseId;
    private TextView tvChooseIdentity;
    private RelativeLayout rlChooseArea1;
    private TextView tvChooseCity;
    private LinearLayout llChooseArea2;
    private RelativeLayout rlChooseRegion;
    private TextView tvChooseRegion;
    private RelativeLayout rlChooseStreet;
    private TextView tvChooseStreet;
    private TextView tvCoinNum;
    private TextView tvZhiya;
    private ImageView ivCheck;
    //身份列表
    private List<FindMemberRoleBean> mFindMemberRoleBeanList = new ArrayList<>();
    //街道列表
    private List<GetAgentTypeControlListBean> mGetAgentTypeControlListBeansRegion = new ArrayList<>();
    //城市/行政区列表
    private List<GetAgentTypeControlListBean> mGetAgentTypeControlListBeans = new ArrayList<>();
    /**
     * State of the rules checkbox; the pledge button does nothing but show a prompt while it is
     * false.
     */
    private boolean isCheck = false;
    /**
     * The role picker and handleFindMemberRole also set "3", "4" and "5" from the chosen role uid.
     * The value decides which list a response fills and which request checkData sends.
     */
    private String userType = "0";//0为没选，1为已选街道，2为已选行政区
    /**
     * region and block are written only in checkData, just before a request, so they hold the last
     * submitted values.
     */
    private String region = "";
    private String block = "";

    @Override
    public CampaignForPresenter getPresenter() {
        return new CampaignForPresenter();
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_campaign_for;
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        rlChooseId = findViewById(R.id.rl_choose_id);
        tvChooseIdentity = findViewById(R.id.tv_choose_identity);

        rlChooseArea1 = findViewById(R.id.rl_choose_area1);
        tvChooseCity = findViewById(R.id.tv_choose_city);

        llChooseArea2 = findViewById(R.id.ll_choose_area2);
        rlChooseRegion = findViewById(R.id.rl_choose_region);
        tvChooseRegion = findViewById(R.id.tv_choose_region);
        rlChooseStreet = findViewById(R.id.rl_choose_street);
        tvChooseStreet = findViewById(R.id.tv_choose_street);

        tvCoinNum = findViewById(R.id.tv_coin_num);
        tvZhiya = findViewById(R.id.tv_zhiya);

        ivCheck = findViewById(R.id.iv_check);

        tvTitle.setText("城市治理竞选");

        //获取身份列表
        p.getContract().requestFindMemberRole();
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        rlChooseId.setOnClickListener(this);
        rlChooseArea1.setOnClickListener(this);

        rlChooseRegion.setOnClickListener(this);
        rlChooseStreet.setOnClickListener(this);

        ivCheck.setOnClickListener(this);
        tvZhiya.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_check:
                // Flips the flag and mirrors it in the image's selected state, so a selector
                // drawable can show the tick.
                if (isCheck) {
                    isCheck = false;
                    ivCheck.setSelected(false);
                } else {
                    isCheck = true;
                    ivCheck.setSelected(true);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            //身份
            case R.id.rl_choose_id:
                // The picker gets whatever role list is stored now, which is the empty initial
                // list if the role response has not arrived yet.
                ChooseTypeDialog chooseTypeDialog = new ChooseTypeDialog(this, mFindMemberRoleBeanList);
                chooseTypeDialog.setOnConfirmClickListener(new ChooseTypeDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(FindMemberRoleBean findMemberRoleBean) {
                        // The identity label is set before the uid checks, so it changes even when
                        // a branch returns early or the uid is not 3, 4 or 5.
                        tvChooseIdentity.setText(findMemberRoleBean.getRoleName());
                        switch (findMemberRoleBean.getUid()) {
                            case 3:
                                // "2" and "1" are later stages of this same role (region picked,
                                // street picked), so picking uid 3 again keeps the current
                                // selections instead of resetting them.
                                if (userType.equals("3")
                                        || userType.equals("2")
                                        || userType.equals("1")) {
                                    return;
                                }
                                userType = "3";
                                rlChooseArea1.setVisibility(View.GONE);
                                llChooseArea2.setVisibility(View.VISIBLE);
                                tvCoinNum.setText("");
                                tvChooseRegion.setText("");
                                tvChooseStreet.setText("");
                                // Type "4" with an empty region asks for the city's region list;
                                // with userType "3" the response fills the region list and may
                                // auto-select a lone region.
                                p.getContract().requestGetAgentTypeControlList(GlobalConstants.USER_INFO.getCityNickname() + "市", "", "4");
                                break;
                            case 4:
                                if (userType.equals("4")) {
                                    return;
                                }
                                userType = "4";
                                // Re-enables the area row that the city-level role disables, so
                                // the picker on it works again; the type "4" response lands in the
                                // shared list through the "4" branch.
                                rlChooseArea1.setEnabled(true);
                                rlChooseArea1.setVisibility(View.VISIBLE);
                                llChooseArea2.setVisibility(View.GONE);
                                tvChooseCity.setText("");
                                tvCoinNum.setText("");
                                p.getContract().requestGetAgentTypeControlList(GlobalConstants.USER_INFO.getCityNickname() + "市", "", "4");
                                break;
                            case 5:
                                if (userType.equals("5")) {
                                    return;
                                }
                                userType = "5";
                                rlChooseArea1.setVisibility(View.VISIBLE);
                                llChooseArea2.setVisibility(View.GONE);
                                // The city-level role fixes the label to the user's city and
                                // disables the row, so taps do not open the picker. The coin label
                                // is left for the "5" response to fill.
                                tvChooseCity.setText(GlobalConstants.USER_INFO.getCityNickname() + "市");
                                rlChooseArea1.setEnabled(false);
                                p.getContract().requestGetAgentTypeControlList(GlobalConstants.USER_INFO.getCityNickname() + "市", "", "5");
                                break;
                        }
                    }
                });
                chooseTypeDialog.show();
                break;
            case R.id.rl_choose_area1:
                // This picker and the region picker both read mGetAgentTypeControlListBeans in
                // mode 1, which holds the last type "5" or "4" response. A choice writes region
                // and amount into labels that checkData reads.
                ChooseTypeDialog2 chooseTypeDialog2 = new ChooseTypeDialog2(this, mGetAgentTypeControlListBeans, 1);
                chooseTypeDialog2.setOnConfirmClickListener(new ChooseTypeDialog2.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(GetAgentTypeControlListBean getAgentTypeControlListBean) {
                        tvChooseCity.setText(getAgentTypeControlListBean.getRegion());
                        tvCoinNum.setText(getAgentTypeControlListBean.getAmount() + "");
                    }
                });
                chooseTypeDialog2.show();
                break;
            case R.id.rl_choose_region:
                ChooseTypeDialog2 chooseTypeDialog3 = new ChooseTypeDialog2(this, mGetAgentTypeControlListBeans, 1);
                chooseTypeDialog3.setOnConfirmClickListener(new ChooseTypeDialog2.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(GetAgentTypeControlListBean getAgentTypeControlListBean) {
                        // Picking the region already shown returns early and keeps the chosen
                        // street. A new region clears the street label and requests its streets
                        // with type "3". userType "2" sends that response to the street list and
                        // makes checkData refuse until a street is chosen.
                        if (tvChooseRegion.getText().toString().equals(getAgentTypeControlListBean.getRegion())) {
                            return;
                        }
                        tvChooseStreet.setText("");
                        tvChooseRegion.setText(getAgentTypeControlListBean.getRegion());
                        p.getContract().requestGetAgentTypeControlList(GlobalConstants.USER_INFO.getCityNickname() + "市", getAgentTypeControlListBean.getRegion(), "3");
                        userType = "2";
                    }
                });
                chooseTypeDialog3.show();
                break;
            case R.id.rl_choose_street:
                // Reads the street list that the "2" branch of the response handler fills. Only a
                // confirmed street sets userType "1", the one value that lets checkData send a
                // street-level pledge.
                ChooseTypeDialog2 chooseTypeDialog4 = new ChooseTypeDialog2(this, mGetAgentTypeControlListBeansRegion, 2);
                chooseTypeDialog4.setOnConfirmClickListener(new ChooseTypeDialog2.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(GetAgentTypeControlListBean getAgentTypeControlListBean) {
                        if (tvChooseStreet.getText().toString().equals(getAgentTypeControlListBean.getRegion())) {
                            return;
                        }
                        tvChooseStreet.setText(getAgentTypeControlListBean.getBlock() + "");
                        tvCoinNum.setText(getAgentTypeControlListBean.getAmount() + "");
                        userType = "1";
                    }
                });
                chooseTypeDialog4.show();
                break;
            case R.id.tv_zhiya:
                // The pledge needs the rules agreed to first.
                if (!isCheck) {
                    showToast("请先阅读并同意《城市治理竞选规则》");
                    break;
                }
                // The entered password goes unchanged into checkData, which decides whether any
                // request is sent.
                InputPwdDialog inputPwdDialog = new InputPwdDialog(this);
                inputPwdDialog.setOnConfirmClickListener(new InputPwdDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String pwd) {
                        checkData(pwd);
                    }
                });
                inputPwdDialog.show();
                break;
        }
    }

    /**
     * Maps userType to a level index and either sends one create request or shows a prompt. For
     * example, userType "2" gives 3, which only shows a prompt. Any other value, such as the
     * initial "0", leaves -1 and falls to default, so nothing is sent and no prompt appears.
     */
    private void checkData(String pwd) {
        int i = -1;
        switch (userType) {
            case "1":
                i = 4;
                break;
            case "2":
                i = 3;
                break;
            case "3":
                i = 2;
                break;
            case "4":
                i = 1;
                break;
            case "5":
                i = 0;
                break;
        }
        switch (i) {
            default:
                break;
            case 0:
                // The "（已有治理者）" suffix is written only by the "5" response handler when the city
                // entry has a non-empty identification, so the label text itself serves as the
                // taken flag.
                if (tvChooseCity.getText().toString().equals(GlobalConstants.USER_INFO.getCityNickname() + "市（已有治理者）")) {
                    showToast("该市已有治理者！");
                    return;
                }
                // A city pledge names no district or street, whatever an earlier attempt left.
                p.getContract().requestCreateAgent(pwd, GlobalConstants.USER_INFO.getCityNickname() + "市", "", "", "", "5");
                break;
            case 1:
                // A district pledge needs a district picked, and names no street.
                if (TextUtils.isEmpty(tvChooseCity.getText().toString())) {
                    showToast("请选择要质押的团");
                    return;
                }
                // The region comes from the area label that the mode-1 picker filled; the street
                // argument stays empty.
                region = tvChooseCity.getText().toString();
                p.getContract().requestCreateAgent(pwd, GlobalConstants.USER_INFO.getCityNickname() + "市", region, "", "", "4");
                break;
            //未选街道
            case 2:
            // Index 3 comes from userType "2" (region but no street) and index 2 from "3" (no
            // region yet); both get the same prompt and send nothing.
            case 3:
                showToast("请选择要质押的团");
                break;
            case 4:
                // Both values are read from the labels, so they are whatever the pickers or the
                // single-region auto-selection last wrote.
                region = tvChooseRegion.getText().toString();
                block = tvChooseStreet.getText().toString();
                p.getContract().requestCreateAgent(pwd, GlobalConstants.USER_INFO.getCityNickname() + "市", region, block, "", "3");
                break;
        }
    }

    @Override
    public void handleFindMemberRole(List<FindMemberRoleBean> findMemberRoleBeanList) {
        if (findMemberRoleBeanList != null && findMemberRoleBeanList.size() > 0) {
            mFindMemberRoleBeanList = findMemberRoleBeanList;
            int max = 0;
            for (int i = 0; i < findMemberRoleBeanList.size(); i++) {
                if (findMemberRoleBeanList.get(i).getUid() > max) {
                    max = findMemberRoleBeanList.get(i).getUid();
                }
            }
            for (int i = 0; i < findMemberRoleBeanList.size(); i++) {
                if (findMemberRoleBeanList.get(i).getUid() == max) {
                    tvChooseIdentity.setText(findMemberRoleBeanList.get(i).getRoleName());
                    rlChooseArea1.setVisibility(View.VISIBLE);
                    llChooseArea2.setVisibility(View.GONE);
                    tvChooseCity.setText(GlobalConstants.USER_INFO.getCityNickname() + "市");
                    rlChooseArea1.setEnabled(false);
                    userType = max + "";
                }
            }
            p.getContract().requestGetAgentTypeControlList(GlobalConstants.USER_INFO.getCityNickname() + "市", "", "5");
        }
    }

    @Override
    public void handleGetAgentTypeControlList(List<GetAgentTypeControlListBean> getAgentTypeControlListBeans) {
        if (getAgentTypeControlListBeans != null && getAgentTypeControlListBeans.size() > 0) {

            if (userType.equals("5")) {
                if (mGetAgentTypeControlListBeans != null) {
                    mGetAgentTypeControlListBeans.clear();
                }
                mGetAgentTypeControlListBeans = getAgentTypeControlListBeans;
                //判断用户所属城市竞选情况
                for (int i = 0; i < mGetAgentTypeControlListBeans.size(); i++) {
                    // Finds the entry whose address is the user's city name plus "市". Its amount
                    // fills the coin label, and a non-empty identification marks the city as taken
                    // in the city label.
                    if (mGetAgentTypeControlListBeans.get(i).getAddress().equals(GlobalConstants.USER_INFO.getCityNickname() + "市")) {
                        tvCoinNum.setText(mGetAgentTypeControlListBeans.get(i).getAmount() + "");
                        if (!TextUtils.isEmpty(mGetAgentTypeControlListBeans.get(i).getIdentification())) {
                            tvChooseCity.setText(GlobalConstants.USER_INFO.getCityNickname() + "市（已有治理者）");
                        }
                    }
                }

            } else if (userType.equals("4")) {
                // For the region-level role the list is only stored for the area picker; no label
                // changes until the user picks.
                if (mGetAgentTypeControlListBeans != null) {
                    mGetAgentTypeControlListBeans.clear();
                }
                mGetAgentTypeControlListBeans = getAgentTypeControlListBeans;
            } else if (userType.equals("3")) {
                if (mGetAgentTypeControlListBeans != null) {
                    mGetAgentTypeControlListBeans.clear();
                }
                mGetAgentTypeControlListBeans = getAgentTypeControlListBeans;
                // With exactly one region, it is taken as chosen and shown in its label, which
                // checkData reads. Its streets are requested at once and userType moves to "2",
                // so the next response fills the street list.
                if (mGetAgentTypeControlListBeans.size() == 1) {
                    tvChooseRegion.setText(mGetAgentTypeControlListBeans.get(0).getRegion());
                    p.getContract().requestGetAgentTypeControlList(GlobalConstants.USER_INFO.getCityNickname() + "市", mGetAgentTypeControlListBeans.get(0).getRegion(), "3");
                    userType = "2";
                }
            } else if (userType.equals("2")) {
                // Streets go to a separate field, so the region list stays intact and the region
                // can be picked again.
                if (mGetAgentTypeControlListBeansRegion != null) {
                    mGetAgentTypeControlListBeansRegion.clear();
                }
                mGetAgentTypeControlListBeansRegion = getAgentTypeControlListBeans;
            }
        }
    }

    @Override
    public void handleCreateAgent() {
        // Called once the create request succeeds; the toast is shown and the screen closes.
        showToast("质押成功");
        finish();
    }

    @Override
    public CampaignForContract.View getContract() {
        // The activity is its own view contract.
        return this;
    }
}
