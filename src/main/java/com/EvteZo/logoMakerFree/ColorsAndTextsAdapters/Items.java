package com.EvteZo.logoMakerFree.ColorsAndTextsAdapters;

/**
 * One entry of the editor's lists: a drawable or colour resource id, and a text.
 */
public class Items {
    private int image;
    private String text;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String gettext() {
        return text;
    }

    public void settext(String text) {
        this.text = text;
    }
}
