/*
 * Holds the four strings of a share: img_url, description, title and url, each behind a getter and
 * setter. The property keeps its underscore as img_url, so its accessors are getImg_url and
 * setImg_url, and every value stays null until set.
 */
package com.jalrarix.walke.model.bean;

public class ShareData {
    private String img_url;
    private String description;
    private String title;
    private String url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
