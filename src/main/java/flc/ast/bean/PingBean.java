/*
 * Plain holder for one ping reply row that keeps all three fields as already formatted text, so a
 * list can show them without further conversion.
 */
package flc.ast.bean;

/**
 * One ping reply as display text: its number ("#0"), the target address and the time ("12.3ms").
 */
public class PingBean {
    public String index;
    public String address;
    public String value;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
