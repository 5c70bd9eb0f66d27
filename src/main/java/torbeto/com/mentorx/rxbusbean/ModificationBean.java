/*
 * Holds a resource's editable properties in one object of String fields that can be passed whole
 * between screens, with a getter and setter for each field except mr4, which has only a setter.
 */
package torbeto.com.mentorx.rxbusbean;

import java.io.Serializable;

/**
 * 编辑资源属性时从更多弹窗传给编辑页面的资源信息，type为0是我上传的，1是收藏的
 */
public class ModificationBean implements Serializable {

    /**
     * Every field is a String, which is itself Serializable, so the whole object serializes
     * without extra work; with no serialVersionUID declared, the JVM derives one from the class
     * shape, so adding or removing a field changes it.
     */
    private String title;
    private String description;
    private String keywords;
    private String mr9;
    private String objId;
    private String subjIds;
    private String subjNames;
    private String id;
    private String state;
    private String mr4;
    /**
     * type is kept as text, so match it with equals rather than parsing it as a number.
     */
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getMr9() {
        return mr9;
    }

    public void setMr9(String mr9) {
        this.mr9 = mr9;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getSubjIds() {
        return subjIds;
    }

    public void setSubjIds(String subjIds) {
        this.subjIds = subjIds;
    }

    public String getSubjNames() {
        return subjNames;
    }

    public void setSubjNames(String subjNames) {
        this.subjNames = subjNames;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setMr4(String mr4) {
        this.mr4 = mr4;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
