/*
 * Holds one image of an article, either by its URL or as a local File; each constructor sets only
 * one of the two, and the other fields stay 0 or null.
 */
package com.example.hasee.everyoneschool.model;

import java.io.File;

public class ImgEntity {
    public int img_id;
    public int article_id;
    public String img_url;
    public String img_title;

    public File img;

    public ImgEntity(String img_url) {
        this.img_url = img_url;
    }

    public ImgEntity(File img) {
        this.img = img;
    }

    public ImgEntity() {
    }
}
