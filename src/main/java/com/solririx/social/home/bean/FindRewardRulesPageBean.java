/*
 * Plain data holder for one record: type, creation time and yield as strings, plus a nested status
 * object whose value is a code and whose name is text.
 */
package com.solririx.social.home.bean;

/**
 * One power record from rewardRules/findRewardRulesPage.
 */
public class FindRewardRulesPageBean {

    private String type;
    /**
     * Creation time kept as text and not parsed into a date.
     */
    private String createTime;
    /**
     * A JSON mapper fills the field through setYeild, so the name must match the reply's key as it
     * stands.
     */
    private String yeild;
    /**
     * A nested object, not a plain string, so the reply has to carry status as an object.
     */
    private StatusBean status;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getYeild() {
        return yeild;
    }

    public void setYeild(String yeild) {
        this.yeild = yeild;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Record status; value "END" marks a finished one.
     */
    public static class StatusBean {

        /**
         * Status code that callers compare, such as END for a finished record.
         */
        private String value;
        /**
         * Display text for the status.
         */
        private String name;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
