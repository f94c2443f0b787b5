package com.solririx.social.quotation.bean;

/**
 * The whole open/api/get_ticker reply: {code, msg, data:{vol, last, high, low, rose, ...}}. Numbers
 * are kept as strings, as the screen passes them to BigDecimal or shows them as text.
 */
public class QuotationDetailBean {
    private String code;
    private String msg;
    private DataBean data;

    public QuotationDetailBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String vol;
        private String last;
        private String high;
        private String low;
        /**
         * 24h change as a fraction, e.g. "-0.0123".
         */
        private String rose;

        public DataBean() {
        }

        public String getVol() {
            return vol;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getRose() {
            return rose;
        }

        public void setRose(String rose) {
            this.rose = rose;
        }
    }
}
