/*
 * Plain data holder for one finished speed-test result, with every value, including speeds and
 * times, kept as a string and exposed through getters, setters and toString.
 */
package flc.ast.bean;

public class NetResultBean {
    public String delay;//时延
    public String downloadSpeed;//下载速度
    public String type;
    public String uploadSpeed;//上传速度
    public String resultTime;//结算时间

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String toString() {
        // Each value is quoted, so a null field appears as 'null' in the output rather than being
        // dropped.
        return "NetResultBean{" +
                "delay='" + delay + '\'' +
                ", downloadSpeed='" + downloadSpeed + '\'' +
                ", type='" + type + '\'' +
                ", uploadSpeed='" + uploadSpeed + '\'' +
                ", resultTime='" + resultTime + '\'' +
                '}';
    }
}
