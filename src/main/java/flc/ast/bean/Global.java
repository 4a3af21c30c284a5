/*
 * Lazily created single shared instance carrying one app-wide ping flag, false until set.
 */
package flc.ast.bean;

public class Global {

    public static Global getInstance() {
        if (instance == null) {
            instance = new Global();
        }
        return instance;
    }

    public static Global instance;
    public boolean ping = false;

}
