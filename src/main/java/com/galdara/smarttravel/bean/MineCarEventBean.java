/*
 * Pairs a title string with a content string, both set by the constructor and changeable through
 * setters. It is Serializable, so both fields travel with the object when it is serialized.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MineCarEventBean implements Serializable {

     //标题 内容
     public String title;
     public String con;

     public MineCarEventBean(String title, String con) {
          this.title = title;
          this.con = con;
     }

     public String getCon() {
          return con;
     }

     public String getTitle() {
          return title;
     }

     public void setCon(String con) {
          this.con = con;
     }

     public void setTitle(String title) {
          this.title = title;
     }
}
