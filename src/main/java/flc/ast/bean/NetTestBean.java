/*
 * Bindable holder for the live values of a speed test: delay, download and upload speed, the gauge
 * reading and the start text, all as strings. Its setters only assign fields and send no change
 * notification of their own, so a bound layout shows new values only after the binding itself is
 * refreshed.
 */
package flc.ast.bean;

import androidx.databinding.BaseObservable;

public class NetTestBean extends BaseObservable {

    public String downloadSpeed;
    public String gaugeSpeed;
    public String uploadSpeed;
    public String delay;
    public String startTest;

    public String getStartTest() {
        return startTest;
    }

    public void setStartTest(String startTest) {
        this.startTest = startTest;
    }

    /**
     * Delay comes first here even though it is declared last. Callers must pass delay, download,
     * the download speed shown on the gauge, upload, then start text.
     */
    public NetTestBean(String delay, String downloadSpeed, String gaugeSpeed, String uploadSpeed, String startTest) {
        this.downloadSpeed = downloadSpeed;
        this.gaugeSpeed = gaugeSpeed;
        this.uploadSpeed = uploadSpeed;
        this.delay = delay;
        this.startTest = startTest;
    }

    public String getGaugeSpeed() {
        return gaugeSpeed;
    }

    public void setGaugeSpeed(String gaugeSpeed) {
        this.gaugeSpeed = gaugeSpeed;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }
}
