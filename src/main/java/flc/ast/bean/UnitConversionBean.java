/*
 * Plain holder pairing a category icon id with its title, with one getter and setter per field and
 * no checks.
 */
package flc.ast.bean;

/**
 * One unit category: its icon (a drawable resource id) and its title, e.g. "长度".
 */
public class UnitConversionBean {
    public int image;
    public String title;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
