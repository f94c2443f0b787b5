// Stand-in for the outside market-data API (tickers, k-line candles) and the app server's list of market pairs, all from the data file's candles.
package com.solririx.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.stub.StandInServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.function.LongUnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Market {
    final State st;

    Market(State st) {
        this.st = st;
    }

    /** ticker/findTickerCurrencyList: the pairs the app lists. */
    Object pairs(Req q) {
        JSONArray list = new JSONArray();
        for (Object o : st.data.getJSONArray("pairs")) {
            JSONObject p = (JSONObject) o;
            JSONObject row = new JSONObject();
            row.put("name", p.getString("name"));
            row.put("nickName", p.getString("nickName"));
            row.put("realName", p.getString("realName"));
            row.put("imgUrl", q.base + "/ez/file/" + p.getString("image"));
            list.add(row);
        }
        return list;
    }

    JSONObject pair(String symbol) {
        for (Object o : st.data.getJSONArray("pairs")) {
            if (((JSONObject) o).getString("realName").equals(symbol)) return (JSONObject) o;
        }
        return null;
    }

    /** The data file's candles of one series as {id, open, close, high, low, vol, amount}, oldest first. */
    static List<JSONObject> series(JSONObject pair, String key, long step) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray rows = pair.getJSONArray(key);
        for (int i = 0; i < rows.size(); i++) {
            JSONArray r = rows.getJSONArray(i);
            JSONObject c = new JSONObject();
            c.put("id", pair.getLongValue(key + "Start") + i * step);
            c.put("open", r.getBigDecimal(0));
            c.put("high", r.getBigDecimal(1));
            c.put("low", r.getBigDecimal(2));
            c.put("close", r.getBigDecimal(3));
            c.put("vol", r.getBigDecimal(4));
            c.put("amount", r.getBigDecimal(4).multiply(r.getBigDecimal(3)).setScale(2, RoundingMode.HALF_UP));
            list.add(c);
        }
        return list;
    }

    /** Merges consecutive candles whose id maps to the same period start. */
    static List<JSONObject> group(List<JSONObject> in, LongUnaryOperator periodStart) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : in) {
            long id = periodStart.applyAsLong(c.getLongValue("id"));
            JSONObject last = out.isEmpty() ? null : out.get(out.size() - 1);
            if (last == null || last.getLongValue("id") != id) {
                JSONObject g = c.clone();
                g.put("id", id);
                out.add(g);
            } else {
                last.put("close", c.getBigDecimal("close"));
                last.put("high", last.getBigDecimal("high").max(c.getBigDecimal("high")));
                last.put("low", last.getBigDecimal("low").min(c.getBigDecimal("low")));
                last.put("vol", last.getBigDecimal("vol").add(c.getBigDecimal("vol")));
                last.put("amount", last.getBigDecimal("amount").add(c.getBigDecimal("amount")));
            }
        }
        return out;
    }

    static long utc(LocalDate d) {
        return d.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    static LocalDate date(long epochSecond) {
        return Instant.ofEpochSecond(epochSecond).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** A period's candles: 15min and 1day from the series, 60min from 15min, 1week and 1month from 1day; null for another period. */
    static List<JSONObject> candles(JSONObject pair, String period) {
        switch (period) {
            case "15min":
                return series(pair, "m15", 900);
            case "60min":
                return group(series(pair, "m15", 900), id -> id - id % 3600);
            case "1day":
                return series(pair, "d1", 86400);
            case "1week":
                return group(series(pair, "d1", 86400), id -> utc(date(id).with(DayOfWeek.MONDAY)));
            case "1month":
                return group(series(pair, "d1", 86400), id -> utc(date(id).withDayOfMonth(1)));
            default:
                return null;
        }
    }

    /** The last 24 hours (the 15-minute series): last close, high, low, volume, amount and change as a fraction. */
    static JSONObject day(JSONObject pair) {
        List<JSONObject> one = group(series(pair, "m15", 900), id -> 0);
        JSONObject c = one.get(0);
        BigDecimal open = c.getBigDecimal("open"), last = c.getBigDecimal("close");
        JSONObject t = new JSONObject();
        t.put("symbol", pair.getString("realName"));
        t.put("last", last.toPlainString());
        t.put("high", c.getBigDecimal("high").toPlainString());
        t.put("low", c.getBigDecimal("low").toPlainString());
        t.put("vol", c.getBigDecimal("vol").toPlainString());
        t.put("amount", c.getBigDecimal("amount").toPlainString());
        t.put("rose", last.subtract(open).divide(open, 4, RoundingMode.HALF_UP).toPlainString());
        return t;
    }

    static JSONObject reply(Object data) {
        JSONObject r = new JSONObject();
        r.put("code", data == null ? "1" : "0");
        r.put("msg", data == null ? "symbol not found" : "suc");
        r.put("data", data);
        return r;
    }

    /** open/api/get_allticker */
    JSONObject allTicker() {
        JSONArray tickers = new JSONArray();
        for (Object o : st.data.getJSONArray("pairs")) tickers.add(day((JSONObject) o));
        JSONObject data = new JSONObject();
        data.put("date", System.currentTimeMillis());
        data.put("ticker", tickers);
        return reply(data);
    }

    /** open/api/get_ticker?symbol= */
    JSONObject ticker(String symbol) {
        JSONObject pair = pair(symbol);
        if (pair == null) return reply(null);
        JSONObject data = day(pair);
        data.remove("symbol");
        data.put("time", System.currentTimeMillis());
        return reply(data);
    }

    /** The websocket "req": the channel market_<symbol>_kline_<period>'s candles since params.since, in data. */
    JSONObject kline(JSONObject params) {
        String channel = params.getString("channel");
        Matcher m = Pattern.compile("market_([a-z0-9]+)_kline_(\\w+)").matcher(channel == null ? "" : channel);
        JSONObject pair = m.matches() ? pair(m.group(1)) : null;
        List<JSONObject> candles = pair == null ? null : candles(pair, m.group(2));
        JSONObject rep = new JSONObject();
        rep.put("event_rep", "rep");
        rep.put("channel", channel);
        rep.put("cb_id", params.getString("cb_id"));
        rep.put("ts", System.currentTimeMillis());
        if (candles == null) {
            rep.put("status", "error");
            rep.put("err-msg", "channel not found");
            return rep;
        }
        long since = params.getLongValue("since");
        candles.removeIf(c -> c.getLongValue("id") < since);
        rep.put("status", "ok");
        rep.put("data", candles);
        return rep;
    }
}
