package com.solririx.social.home.bean;

/**
 * A member role from index/findMemberRole; uid is the role number (3 to 5 here).
 */
public class FindMemberRoleBean {

    private int uid;
    private String roleName;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
