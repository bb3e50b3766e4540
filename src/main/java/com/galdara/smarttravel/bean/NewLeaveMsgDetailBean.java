package com.galdara.smarttravel.bean;

public class NewLeaveMsgDetailBean {

    public String picture;
    public String title;
    public String contactName;
    public String replyPicture;
    public String personnelCategory;
    public String messageTime;
    public String content;
    public String respondContent;
    public String respondTime;
    public String messageBoardCategory;
    public int replyStatus;
    public String name;

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getContactName() {
        return contactName;
    }

    public String getReplyPicture() {
        return replyPicture;
    }

    public String getPersonnelCategory() {
        return personnelCategory;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getContent() {
        return content;
    }

    public String getRespondContent() {
        return respondContent;
    }

    public String getRespondTime() {
        return respondTime;
    }

    public String getMessageBoardCategory() {
        return messageBoardCategory;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getName() {
        return name;
    }
}
