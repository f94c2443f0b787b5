package com.solririx.social.quotation.bean;

import java.util.List;

/**
 * Price history for the line chart: one ListBean per point.
 */
public class BargainBean {
    private List<ListBean> list;

    public BargainBean() {
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Price of the point (the chart's y value).
         */
        private double avgPrice;
        /**
         * Time of the point in epoch milliseconds.
         */
        private long createTime;

        public ListBean() {
        }

        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
