/*
 * Declares the View, Presenter and Model roles for three operations: creating an agent, finding
 * member roles, and fetching agent-type control lists. The signatures pair up. Each Presenter
 * request matches a Model execute with the same parameters, and each Presenter response matches a
 * View handle with the same payload.
 */
package com.solririx.social.home.contract;

import com.solririx.social.home.bean.FindMemberRoleBean;
import com.solririx.social.home.bean.GetAgentTypeControlListBean;

import java.util.List;

public interface CampaignForContract {
    interface View {
        /**
         * Takes no arguments, so the View gets no result data through this call.
         */
        void handleCreateAgent();

        void handleFindMemberRole(List<FindMemberRoleBean> memberRoleBeans);

        void handleGetAgentTypeControlList(List<GetAgentTypeControlListBean> controlListBeans);

    }

    interface Presenter {
        /**
         * All six arguments are Strings, so a swapped argument still compiles. The street
         * comes fourth, after the district, and executeCreateAgent uses the same order.
         */
        void requestCreateAgent(String payPassword, String city, String district, String street, String inviterUid, String role);

        void requestFindMemberRole();

        void responseCreateAgent();

        void responseFindMemberRole(List<FindMemberRoleBean> memberRoleBeans);

        /**
         * All three parameters are Strings, so the compiler does not catch a swapped order.
         * Model.executeGetAgentTypeControlList takes them in the same order.
         */
        void requestGetAgentTypeControlList(String address, String region, String memberRoleUid);

        void responseGetAgentTypeControlList(List<GetAgentTypeControlListBean> controlListBeans);

    }

    interface Model {
        void executeCreateAgent(String payPassword, String city, String district, String street, String inviterUid, String role);

        void executeFindMemberRole();

        void executeGetAgentTypeControlList(String address, String region, String memberRoleUid);

    }

}
