/*
 * Holds one notice's title, creation time and content as strings, filled through setters.
 */
package com.solririx.social.index.bean;

/**
 * One notice from index/findNotesParent.
 */
public class NotificationBean {

    private String title;
    /**
     * Kept as the string given; nothing here parses or formats it.
     */
    private String createTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
