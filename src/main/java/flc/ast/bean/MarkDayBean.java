/*
 * Plain mutable holder for one mark day, with one getter and setter per field. Nothing here checks
 * the date format or computes time, so whoever fills it must keep time consistent with data.
 */
package flc.ast.bean;

/**
 * One mark day. data is the date text (yyyy-MM-dd) and time the whole days from the day it was
 * created to that date, negative for a date already past.
 */
public class MarkDayBean {
    public String content;//名称
    public String data;//日期
    public boolean top;//置顶
    public int time;//天数

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
