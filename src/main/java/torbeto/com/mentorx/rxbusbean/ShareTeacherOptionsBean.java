/*
 * Carries one resource-sharing request as private String fields: the resource (id, name, size,
 * type, format, catalog ids, subject names, description), its author and area, and the chosen
 * recipients in userIds next to a single userId. Every field has a getter and all but description
 * have a setter.
 */
package torbeto.com.mentorx.rxbusbean;

/**
 * 共享资源给老师时在各步骤之间传递的资源信息和选中的老师
 */
public class ShareTeacherOptionsBean {

    private String resourceId;
    private String resourceName;
    /**
     * fileSize is text, so any size display or comparison must parse it first.
     */
    private String fileSize;
    private String resType;
    private String catalogDetialIds;
    private String subjNames;
    /**
     * authorId and authorName are set independently, so nothing here keeps the id and the name
     * matched.
     */
    private String authorId;
    private String authorName;
    /**
     * areaCode and areaName likewise are set apart, each through its own setter.
     */
    private String areaCode;
    private String areaName;
    private String description;
    private String format;
    /**
     * type and resType are distinct fields, each with its own getter and setter.
     */
    private String type;
    /**
     * userIds and userId are separate fields with separate setters; filling one leaves the other
     * unchanged.
     */
    private String userIds;
    private String userId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getCatalogDetialIds() {
        return catalogDetialIds;
    }

    public void setCatalogDetialIds(String catalogDetialIds) {
        this.catalogDetialIds = catalogDetialIds;
    }

    public String getSubjNames() {
        return subjNames;
    }

    public void setSubjNames(String subjNames) {
        this.subjNames = subjNames;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDescription() {
        return description;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
