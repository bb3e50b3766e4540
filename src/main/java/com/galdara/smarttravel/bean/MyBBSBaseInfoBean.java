/*
 * Holds a forum profile's background image path, photo path, level text and a forum string, all as
 * Strings with getters and setters. forumLevel is kept as whole text, so the caller must cut out
 * any numeric level. friends_photo keeps snake_case while the others use camelCase, and renaming
 * it to match would change the key that any name-based mapping uses.
 */
package com.galdara.smarttravel.bean;

public class MyBBSBaseInfoBean {

    /**
     * backgroundImage : /20220601104209.jpg
     * forumLevel : Lv3
     * friends_photo : /20220614143812.png
     */

    public String backgroundImage;
    /**
     * forum isn't in the class comment's sample, so it stays null when never set.
     */
    public String forum;
    public String forumLevel;
    public String friends_photo;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getForum() {
        return forum;
    }

    public String getForumLevel() {
        return forumLevel;
    }

    public String getFriends_photo() {
        return friends_photo;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setForum(String forum) {
        this.forum = forum;
    }

    public void setForumLevel(String forumLevel) {
        this.forumLevel = forumLevel;
    }

    public void setFriends_photo(String friends_photo) {
        this.friends_photo = friends_photo;
    }
}
