/*
 * Describes one mailbox entry with its attachments and replies: scalar fields for the entry
 * itself, a list of AttachListDTO and a list of ReplyListDTO. Neither this class nor its nested
 * classes implement Serializable, so none of them can go through Java serialization as written.
 * Numeric fields are primitives that default to 0, while attachList and replyList default to null,
 * so callers must null-check both before iterating.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class DetailsOfTheSecretarySMailboxBean {
    /**
     * attachId sits beside attachList with no code tying them together, so either can be set
     * without the other.
     */
    public String attachId;
    public List<AttachListDTO> attachList;
    public String content;
    public String createTime;
    public String house;
    public int houseId;
    public int id;
    /**
     * pageNum and pageSize are plain ints with no range check; 0 is both their default and a value
     * a caller could set.
     */
    public int pageNum;
    public int pageSize;
    public String phone;
    /**
     * replyCount is stored independently of replyList, so it need not match replyList.size(); for
     * example, a count of 3 can sit next to a null list.
     */
    public int replyCount;
    public List<ReplyListDTO> replyList;
    public int status;
    public int userId;
    /**
     * replyFlag has a boolean getter named isReplyFlag rather than getReplyFlag, which matters to
     * any code that finds accessors by name.
     */
    public boolean replyFlag;

    public String getAttachId() {
        return attachId;
    }

    public List<AttachListDTO> getAttachList() {
        return attachList;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHouse() {
        return house;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getId() {
        return id;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<ReplyListDTO> getReplyList() {
        return replyList;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns false until setReplyFlag is called, since a primitive boolean field defaults to
     * false.
     */
    public boolean isReplyFlag() {
        return replyFlag;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public void setAttachList(List<AttachListDTO> attachList) {
        this.attachList = attachList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyFlag(boolean replyFlag) {
        this.replyFlag = replyFlag;
    }

    public void setReplyList(List<ReplyListDTO> replyList) {
        this.replyList = replyList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * AttachListDTO is static, so attachments can be built without an enclosing mailbox object.
     */
    public static class AttachListDTO {
        public String attachId;
        public String attachUrl;
        public String createTime;
        /**
         * id is a long here while the outer class and ReplyListDTO use int ids, so copying one
         * into an int needs an explicit cast that wraps around for values above Integer.MAX_VALUE.
         */
        public long id;

        public String getAttachId() {
            return attachId;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public void setAttachId(String attachId) {
            this.attachId = attachId;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * ReplyListDTO is static and carries its own mailId and parentId, both ints defaulting to 0;
     * nothing here checks that mailId matches the enclosing entry's id.
     */
    public static class ReplyListDTO {
        public String attachId;
        public String content;
        public String createTime;
        public int id;
        public int mailId;
        public int parentId;
        public int replyUser;

        public String getAttachId() {
            return attachId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getMailId() {
            return mailId;
        }

        public int getParentId() {
            return parentId;
        }

        public int getReplyUser() {
            return replyUser;
        }

        public void setAttachId(String attachId) {
            this.attachId = attachId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMailId(int mailId) {
            this.mailId = mailId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setReplyUser(int replyUser) {
            this.replyUser = replyUser;
        }
    }
}
