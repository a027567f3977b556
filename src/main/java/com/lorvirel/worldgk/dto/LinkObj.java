/*
 * Serializable record for one menu link: a display name, a target URL, a question count and a link
 * number. The constructors fill growing prefixes of these fields and leave any omitted int at 0.
 * toString reports every field except linkNo.
 */
package com.lorvirel.worldgk.dto;

public class LinkObj implements java.io.Serializable {
    private String linkName;
    private String linkUrl;
    /**
     * Count of questions in the linked test; MainFragment fills it from the "nq" entry of the menu
     * data.
     */
    private int noQues;
    private int linkNo;

    public String getLinkName() {
        return linkName;
    }

    /**
     * The no-argument form leaves both strings null and both counts at 0.
     */
    public LinkObj(){}

    public LinkObj(String linkName, String linkUrl) {
        this.linkName = linkName;
        this.linkUrl = linkUrl;
    }

    public LinkObj(String linkName, String linkUrl, int noques) {
        this.linkName = linkName;
        this.linkUrl = linkUrl;
        this.noQues = noques;
    }

    public LinkObj(String linkName, String linkUrl, int noques,int linkNo) {
        this.linkName = linkName;
        this.linkUrl = linkUrl;
        this.noQues = noques;
        this.linkNo = linkNo;
    }

    public int getNoQues() {
        return noQues;
    }

    public void setNoQues(int noQues) {
        this.noQues = noQues;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getLinkNo() {
        return linkNo;
    }

    public void setLinkNo(int linkNo) {
        this.linkNo = linkNo;
    }

    @Override
    public String toString() {
        return "LinkObj{" +
                "linkName='" + linkName + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", noQues=" + noQues +
                '}';
    }
}
